/*
 * Lists course records with load-more paging. onCreate reads a student id from the intent extra
 * "student" and a string from "lid". It registers CourseRecordAdapter for CourseRecord items,
 * turns off pull-to-refresh but keeps a load-more listener, and observes the view model's
 * statusLiveData and courseLiveData. Only after that does it store the string as the view model's
 * searchText and launch LoadRecordsCoroutine with the string and the student id.
 */
package com.pelnenia.mj.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.core.state.ScreenCallbacks;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingAccess;
import androidx.lifecycle.ViewModelLazy;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelnenia.mj.model.CourseRecord;

import app.databinding.RefreshListBinding5;
import app.multitype.DelegateAdapter;
import app.multitype.DispatchFunction;
import app.binding2.ActionHandler;
import app.binding2.BaseActivity;
import app.binding2.CourseRecordAdapter;
import app.binding2.CourseRecordsAction;
import app.binding2.CourseViewModel2;
import app.binding2.LoadRecordsCoroutine;
import app.binding2.RecordListCallback;
import app.binding3.ActivityFactoryProvider;
import kotlin.jvm.internal.Reflection;
import app.binding3.ActivityStoreProvider;
import app.binding2.ExtrasProvider;
import app.binding3.FunctionObserver;
import util.CommonUtils;
import com.pelnenia.mj.R;

@Route(path = "/app/course_record")
public final class CourseRecordsActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;
    public int studentId;
    /**
     * The adapter is created with the activity, and onCreate registers the CourseRecord renderer
     * on this same instance.
     */
    public final DelegateAdapter adapter = new DelegateAdapter();
    public final ViewModelLazy viewModel;

    public CourseRecordsActivity() {
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CourseViewModel2.class), new ActivityStoreProvider(this, 5), new ActivityFactoryProvider(this), new ExtrasProvider(this, 5));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        RefreshListBinding5 refreshListBinding = (RefreshListBinding5) ViewDataBindingAccess.inflateInternal(getLayoutInflater(), R.layout.activity_course_record, null, false, DataBindingUtil.getDefaultComponent());
        CommonUtils.checkNotNullWithSuffix(refreshListBinding, "inflate(layoutInflater)");
        View view = refreshListBinding.getRoot();
        CommonUtils.checkNotNullWithSuffix(view, "binding.root");
        setContentView(view);
        setTitle(R.string.course_record_title);
        Intent intent = getIntent();
        // Both a missing intent and a missing "student" extra give 0.
        this.studentId = intent != null ? intent.getIntExtra("student", 0) : 0;
        Intent intent2 = getIntent();
        String str = "";
        // str starts as "" and keeps that value when the intent or the extra is missing, so
        // searchText and the coroutine never receive null.
        String stringExtra = intent2 == null ? str : intent2.getStringExtra("lid");
        if (stringExtra != null) {
            str = stringExtra;
        }
        CourseRecordAdapter recordAdapter = new CourseRecordAdapter(this);
        DelegateAdapter delegateAdapter = this.adapter;
        delegateAdapter.register(CourseRecord.class, recordAdapter);
        refreshListBinding.mRecyclerView.setAdapter(delegateAdapter);
        SmartRefreshLayout refreshLayout = refreshListBinding.mRefreshLayout;
        // Only load-more stays active, so the list can grow at the bottom but cannot be pulled
        // down to reload.
        refreshLayout.setEnableRefresh(false);
        // ScreenCallbacks in mode 0 handles each load-more request from the refresh layout.
        refreshLayout.setOnLoadMoreListener(new ScreenCallbacks(this, 0));
        ((CourseViewModel2) this.viewModel.getValue()).statusLiveData.observe(this, new FunctionObserver(3, new DispatchFunction(refreshListBinding, 5)));
        ((CourseViewModel2) this.viewModel.getValue()).courseLiveData.observe(this, new FunctionObserver(3, new CourseRecordsAction(refreshListBinding, this)));
        // Both observers above are registered before this launch, so the first status change and
        // the first record list are already observed.
        CourseViewModel2 courseViewModel2 = (CourseViewModel2) this.viewModel.getValue();
        int student = this.studentId;
        // This is the same action class the courseLiveData observer uses, but with its two
        // arguments in swapped order; it goes to the launch inside ActionHandler mode 0 together
        // with the view model.
        CourseRecordsAction loadedAction = new CourseRecordsAction(this, refreshListBinding);
        // searchText is set before the launch, so the view model holds the same string the first
        // load uses.
        courseViewModel2.searchText = str;
        CommonUtils.launchInViewModel(courseViewModel2, new LoadRecordsCoroutine(courseViewModel2, str, student, null), new RecordListCallback(courseViewModel2), new ActionHandler(0, loadedAction, courseViewModel2));
    }
}
