/*
 * Shows one group's students. onCreate reads the group id from "gid" and finishes with a debug
 * toast when it is 0. Otherwise it sets up a student list with sticky headers, observes groupData
 * and calls loadGroupData. loadGroupData only launches LoadGroupCoroutine while a user is logged
 * in. The two @Subscribe handlers are bus callbacks that call loadGroupData again when their event
 * value is 1. They receive events only while the activity is registered on a bus.
 */
package com.pelnenia.mj.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.a_2;
import android.util.Log;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.c;
import com.gyf.immersionbar.ImmersionBar;
import com.pelnenia.mj.bus.event.AddStudentEvent;
import com.pelnenia.mj.bus.event.DeleteStudentEvent;
import com.pelnenia.mj.model.Group;

import app.binding.AppContextUtil;
import app.binding.AppHelper;
import app.binding.CallbackDispatcher;
import kotlin.Pair;
import app.databinding.GroupDetailBindingBase;
import app.ui2.StickyHeaderDecoration;
import com.squareup.otto.Subscribe;
import app.multitype.DelegateAdapter;
import app.binding2.ActionHandler;
import app.binding2.BindingActivity;
import app.binding2.GroupDetailAction;
import app.binding2.SmsResultHandler;
import app.binding2.StudentItemBinder;
import app.binding3.ActivityFactoryProvider;
import kotlin.jvm.internal.Reflection;
import app.binding3.ActivityStoreProvider;
import app.binding2.ExtrasProvider;
import app.binding3.FunctionObserver;
import util.CommonUtils;
import app.api.request.GroupViewModel;
import viewmodel.LoadGroupCoroutine;

import java.util.Map;
import com.pelnenia.mj.R;

@Route(path = "/app/group_detail")
public final class GroupDetailActivity extends BindingActivity {
    public static final int DEFAULT_CODE = 0;
    /**
     * A value of 0 means no group id was given, and onCreate ends the activity in that case.
     */
    public int groupId;
    public Group group;
    public final ViewModelLazy viewModel;
    public final DelegateAdapter adapter;

    public GroupDetailActivity() {
        super(R.layout.activity_group_detail);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(GroupViewModel.class), new ActivityStoreProvider(this, 7), new ActivityFactoryProvider(this), new ExtrasProvider(this, 7));
        this.adapter = new DelegateAdapter();
    }

    /**
     * Every call returns the same lazily created GroupViewModel.
     */
    public final GroupViewModel getViewModel() {
        return (GroupViewModel) this.viewModel.getValue();
    }

    public final void loadGroupData() {
        GroupViewModel viewModel2 = getViewModel();
        // String.valueOf of an int is never null or empty (7 gives "7"), so the login state is the
        // only condition below that can fail.
        String valueOf = String.valueOf(this.groupId);
        GroupDetailAction action = new GroupDetailAction(this, 4);
        // When no user is logged in, nothing is launched and the list keeps what it already shows.
        if (AppContextUtil.isLoggedIn() && valueOf != null && valueOf.length() != 0) {
            // LoadGroupCoroutine gets the id as a string. Both SmsResultHandler instances, in
            // modes 19 and 20, wrap the same GroupDetailAction in mode 4.
            CommonUtils.launchInViewModelWithCompletion(viewModel2, new LoadGroupCoroutine(valueOf, null), new ActionHandler(2, null, viewModel2), new SmsResultHandler(19, action), new SmsResultHandler(20, action));
        }
    }

    @Subscribe
    public final void onAddStudentEvent(AddStudentEvent addStudentEvent) {
        CommonUtils.checkParameterNotNull(addStudentEvent, "e");
        // Builds a log line from a fixed prefix and the event's value.
        String h = a_2.h("\u7ec4\u4fe1\u606f -> \u6dfb\u52a0\u5b66\u751f\u72b6\u6001: ", addStudentEvent.getObj());
        // The message is logged only while CommonUtils.enabled is set.
        if (CommonUtils.enabled) {
            CommonUtils.checkNotNullValue(h);
            Log.i("ManJi", h);
        }
        // The event value is cast to Number, so a non-numeric value throws ClassCastException
        // here. Only 1 triggers a reload; any other number is ignored.
        if (((Number) addStudentEvent.getObj()).intValue() == 1) {
            loadGroupData();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).init();
        ((GroupDetailBindingBase) getBinding()).setActivity(this);
        Intent intent = getIntent();
        this.groupId = intent != null ? intent.getIntExtra("gid", 0) : 0;
        // A missing intent and a missing "gid" extra both give 0.
        if (this.groupId == 0) {
            AppHelper.showDebugToast("\u7ec4 id \u4e3a\u7a7a");
            finish();
            return;
        }
        Integer viewType = 0;
        // View type 0 is the only type in the map, and it is bound by StudentItemBinder.
        Map binders = c.singletonMap(new Pair(viewType, new StudentItemBinder(this)));
        DelegateAdapter delegateAdapter = this.adapter;
        com.bumptech.glide.e_2.registerListItems(delegateAdapter, binders);
        RecyclerView recyclerView = ((GroupDetailBindingBase) getBinding()).studentList;
        // With no item animator, the list redraws after each reload without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adds sticky headers to the list; CallbackDispatcher in mode 0 is passed to them.
        recyclerView.addItemDecoration(new StickyHeaderDecoration(this, new CallbackDispatcher(this, 0)));
        recyclerView.setAdapter(delegateAdapter);
        // The observer is registered before the first loadGroupData, so the first result is
        // delivered to it.
        getViewModel().groupData.observe(this, new FunctionObserver(4, new GroupDetailAction(this, 3)));
        loadGroupData();
    }

    @Subscribe
    public final void onDeleteStudentEvent(DeleteStudentEvent deleteStudentEvent) {
        CommonUtils.checkParameterNotNull(deleteStudentEvent, "e");
        String h = a_2.h("\u7ec4\u4fe1\u606f-> \u5220\u9664\u5b66\u751f\u72b6\u6001: ", deleteStudentEvent.getObj());
        if (CommonUtils.enabled) {
            CommonUtils.checkNotNullValue(h);
            Log.d("ManJi", h);
        }
        // Same rule as for added students: a value of 1 reloads the group, and any other number is
        // ignored.
        if (((Number) deleteStudentEvent.getObj()).intValue() == 1) {
            loadGroupData();
        }
    }
}
