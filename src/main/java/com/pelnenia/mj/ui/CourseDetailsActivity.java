/*
 * Shows one course's details and lets the user delete it. onCreate reads the course id from the
 * intent extra "lid" and finishes at once if the id is null or empty. Otherwise it inflates the
 * layout, puts a loading icon and text in the inherited state holder, and attaches a list adapter
 * that renders DateMode items. It then observes the shared view model's liveData and launches
 * LessonDetailCoroutine with the id. onDeleteClick reads the same stored id, so its confirm dialog
 * only appears once onCreate has stored a non-empty id.
 */
package com.pelnenia.mj.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.core.state.ScreenCallbacks;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingAccess;
import androidx.lifecycle.ViewModelLazy;

import com.umeng.analytics.MobclickAgent;
import com.pelnenia.mj.R;
import com.pelnenia.mj.model.DateMode;

import analytics.AnalyticsConfig;
import app.databinding.CourseProgressBinding;
import app.dialog.ConfirmDialog;
import app.multitype.DelegateAdapter;
import app.multitype.DispatchFunction;
import app.binding2.BaseActivity;
import app.binding3.ActivityFactoryProvider;
import app.binding2.CourseDeleteAction;
import app.binding2.CourseDetailsHolder;
import app.binding2.CourseDetailsLambda;
import app.binding2.DateModeDelegate;
import pages.DetailsErrorCallback;
import app.binding2.LessonDetailCoroutine;
import app.binding2.SharedLiveDataViewModel;
import app.binding2.StateFlowHolder;
import kotlin.jvm.internal.Reflection;
import app.binding3.ActivityStoreProvider;
import app.binding2.ExtrasProvider;
import app.binding3.FunctionObserver;
import util.CommonUtils;

public final class CourseDetailsActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;
    /**
     * The SharedLiveDataViewModel is built lazily from the store, factory and extras providers
     * given in the constructor; the first getValue creates it and later calls return the same
     * instance.
     */
    public final ViewModelLazy viewModel;
    /**
     * Starts as "" and is replaced in onCreate by the intent extra, which may be null; both the
     * delete dialog and the load call need it non-empty.
     */
    public String courseId;
    public final ActivityResultLauncher resultLauncher;

    @Override
    public final void onDeleteClick() {
        // The delete tap is recorded as an analytics event only while AnalyticsConfig.enabled is
        // set, and this happens even when there is no id.
        if (AnalyticsConfig.enabled && !TextUtils.isEmpty("course_delete_click")) {
            MobclickAgent.onEvent(this, "course_delete_click");
        }
        // With no course id there is nothing to delete, so no dialog is shown.
        if (TextUtils.isEmpty(this.courseId)) {
            return;
        }
        String string = getString(R.string.del_remind_dialog_title);
        CommonUtils.checkNotNullWithSuffix(string, "this.getString(R.string.del_remind_dialog_title)");
        String string2 = getString(R.string.del_remind_dialog_msg);
        CommonUtils.checkNotNullWithSuffix(string2, "this.getString(R.string.del_remind_dialog_msg)");
        String string3 = getString(R.string.cancel);
        CommonUtils.checkNotNullWithSuffix(string3, "this.getString(R.string.cancel)");
        String string4 = getString(R.string.confirm);
        CommonUtils.checkNotNullWithSuffix(string4, "this.getString(R.string.confirm)");
        // The four texts are the dialog's title, message and two button labels. The two callbacks
        // are the same action class built with different mode numbers, 0 and 2.
        com.bumptech.glide.e_2.confirmDialog(string, string2, string3, string4, new CourseDeleteAction(this, 0), new CourseDeleteAction(this, 3 - 1)).showDialog(this);
    }

    public CourseDetailsActivity() {
        // ViewModelLazy only stores the providers here; the view model itself is created on the
        // first getValue in onCreate, once the activity is attached.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SharedLiveDataViewModel.class), new ActivityStoreProvider(this, 2 + 1), new ActivityFactoryProvider(this), new ExtrasProvider(this, 2 + 1));
        this.courseId = "";
        // registerForActivityResult must be called before the activity reaches STARTED, so
        // registering it at construction time meets that rule. The check below fails fast if the
        // result is null.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScreenCallbacks(this, 13));
        CommonUtils.checkNotNullWithSuffix(registerForActivityResult, "registerForActivityResul\u2026        }\n        }\n    }");
        this.resultLauncher = registerForActivityResult;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding is inflated with no parent; its root becomes the whole content view.
        CourseProgressBinding courseProgressBinding = (CourseProgressBinding) ViewDataBindingAccess.inflateInternal(getLayoutInflater(), R.layout.activity_course_details, null, false, DataBindingUtil.getDefaultComponent());
        CommonUtils.checkNotNullWithSuffix(courseProgressBinding, "inflate(layoutInflater)");
        View view = courseProgressBinding.getRoot();
        CommonUtils.checkNotNullWithSuffix(view, "binding.root");
        setContentView(view);
        // Until data arrives, the screen shows the loading icon and loading text through the state
        // holder inherited from BaseActivity.
        StateFlowHolder stateFlowHolder = this.stateHolder;
        ((ObservableField) stateFlowHolder.first.getValue()).set(R.mipmap.ic_loading);
        ((ObservableField) stateFlowHolder.second.getValue()).set(getResources().getString(R.string.loading_text));
        Intent intent = getIntent();
        String stringExtra = null;
        if (intent != null) {
            stringExtra = intent.getStringExtra("lid");
        }
        this.courseId = stringExtra;
        // TextUtils.isEmpty treats null and "" alike, so a missing extra and an empty one both
        // finish the activity before any adapter, observer or request is set up.
        if (TextUtils.isEmpty(stringExtra)) {
            finish();
            return;
        }
        DelegateAdapter delegateAdapter = new DelegateAdapter();
        delegateAdapter.register(DateMode.class, new DateModeDelegate());
        courseProgressBinding.mList.setAdapter(delegateAdapter);
        // The observer on the next line is attached before the load is launched, so it is already
        // in place for whatever the view model posts afterwards.
        courseProgressBinding.setViewModel(new CourseDetailsHolder(this));
        ((SharedLiveDataViewModel) this.viewModel.getValue()).liveData.observe(this, new FunctionObserver(2, new CourseDetailsLambda(courseProgressBinding, this, 0, delegateAdapter)));
        SharedLiveDataViewModel sharedLiveDataViewModel = (SharedLiveDataViewModel) this.viewModel.getValue();
        String str = this.courseId;
        // This check cannot fail here, because an empty or null id has already returned above.
        CommonUtils.checkNotNullValue(str);
        // The id goes into LessonDetailCoroutine, which runs in the view model's scope with a
        // DispatchFunction and DetailsErrorCallback as its further callbacks.
        CommonUtils.launchInViewModel(sharedLiveDataViewModel, new LessonDetailCoroutine(str, null), new DispatchFunction(sharedLiveDataViewModel, 3), DetailsErrorCallback.INSTANCE);
    }
}
