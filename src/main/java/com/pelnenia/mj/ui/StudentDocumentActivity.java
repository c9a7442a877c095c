/*
 * Shows one student's record, opened by the router at "/app/student_doc" with the student id in
 * the "sid" extra. The screen is a RecyclerView driven by one DelegateAdapter, with five item
 * adapters registered under integer keys 0 to 4. StudentViewModel's studentInfo is observed by a
 * StudentDocumentLambda. loadStudentDocuments asks the view model to fetch the record, and another
 * StudentDocumentLambda receives the errors. A fetch is started on every resume, and also when an
 * AddStudentEvent arrives whose obj is 1.
 */
package com.pelnenia.mj.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.a_2;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.ViewModelLazy;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.pelnenia.mj.bus.event.AddStudentEvent;

import app.binding3.ActivityFactoryProvider;
import app.binding2.BindingActivity;
import app.binding2.LessonAdapter;
import app.binding2.PlaceholderAdapter;
import app.binding2.RemarkAdapter;
import app.binding2.StudentCardAdapter;
import app.binding2.StudentDetailAdapter;
import app.binding2.StudentDocumentLambda;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import app.databinding.StudentDocumentBinding;

import com.squareup.otto.Subscribe;

import app.binding.AppContextUtil;
import app.binding.AppHelper;

import java.util.Map;

import app.binding3.ActivityStoreProvider;
import app.binding2.ExtrasProvider;
import app.binding3.FunctionObserver;

import kotlin.jvm.internal.Reflection;

import app.api.request.ErrorToastHandler;
import student.StudentDocumentRequest;
import app.api.request.StudentViewModel;

import app.multitype.DelegateAdapter;
import app.multitype.DispatchFunction;

import util.CommonUtils;
import com.pelnenia.mj.R;

@Route(path = "/app/student_doc")
public final class StudentDocumentActivity extends BindingActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set only in onCreate, where 0 means no id was passed; every later request sends this value
     * as text.
     */
    public int studentId;
    /**
     * The StudentViewModel is only created or looked up on the first getValue call, and it is
     * scoped to this activity's view model store.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(StudentViewModel.class), new ActivityStoreProvider(this, 8), new ActivityFactoryProvider(this), new ExtrasProvider(this, 8));
    public final DelegateAdapter adapter = new DelegateAdapter();

    public StudentDocumentActivity() {
        // The base class inflates this layout, and getBinding below returns that layout's
        // StudentDocumentBinding.
        super(R.layout.activity_student_document);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ImmersionBar room = ImmersionBar.with(this);
        ImmersionBar room2 = room.fitsSystemWindows(true);
        room2.statusBarColor(R.color.white);
        room2.statusBarDarkFont(true, 0.2f);
        room.init();
        ((StudentDocumentBinding) getBinding()).setActivity(this);
        Intent intent = getIntent();
        // Stays 0 when there is no intent or no "sid" extra.
        int val = 0;
        if (intent != null) {
            val = intent.getIntExtra("sid", 0);
        }
        this.studentId = val;
        // An activity that calls finish() inside onCreate goes straight to onDestroy without
        // reaching onResume, so no fetch is started with id 0, although the rest of onCreate still
        // runs.
        if (val == 0) {
            AppHelper.showDebugToast("\u5B66\u751Fid\u4E3A\u7A7A");
            finish();
        }
        // Each key is paired with the item adapter registered for it; all five adapters share the
        // single DelegateAdapter set on the list below.
        Map map = MapsKt.mapOf(new Pair[]{new Pair(0, new StudentDetailAdapter(this)), new Pair(1, new LessonAdapter(this)), new Pair(2, new StudentCardAdapter(this)), new Pair(3, new RemarkAdapter(R.layout.item_rv_student_doc_record)), new Pair(4, new PlaceholderAdapter(R.layout.item_rv_student_doc_holder))});
        com.bumptech.glide.e_2.registerListItems(this.adapter, map);
        ((StudentDocumentBinding) getBinding()).recyclerView.setItemAnimator(null);
        ((StudentDocumentBinding) getBinding()).recyclerView.setAdapter(this.adapter);
        ((StudentViewModel) this.viewModel.getValue()).studentInfo.observe(this, new FunctionObserver(5, new StudentDocumentLambda(this, 2)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Refetching on each resume keeps the record current when the user returns from another
        // screen.
        this.loadStudentDocuments();
    }

    public final void loadStudentDocuments() {
        StudentViewModel value = (StudentViewModel) this.viewModel.getValue();
        String str = String.valueOf(this.studentId);
        StudentDocumentLambda callback = new StudentDocumentLambda(this, 3);
        value.getClass();
        // When no user is logged in, nothing is requested and the callback is not called.
        if (AppContextUtil.isLoggedIn()) {
            if (TextUtils.isEmpty(str)) {
                callback.invoke("no student id found");
            } else {
                // Starts the request for this id inside the view model: DispatchFunction receives
                // the result, and each ErrorToastHandler passes failures to the callback.
                CommonUtils.launchInViewModelWithCompletion(value, new StudentDocumentRequest(str, 0, null), new DispatchFunction(value, 13), new ErrorToastHandler(0, callback), new ErrorToastHandler(1, callback));
            }
        }
    }

    @Subscribe
    public final void onAddStudentEvent(AddStudentEvent e) {
        CommonUtils.checkParameterNotNull(e, "e");
        String message = a_2.h("\u6DFB\u52A0\u5B66\u751F\u72B6\u6001: ", e.getObj());
        // The status is logged under the "ManJi" tag only when CommonUtils.enabled is set.
        if (CommonUtils.enabled) {
            CommonUtils.checkNotNullValue(message);
            Log.i("ManJi", message);
        }
        // The event's obj must be a Number, or this cast throws; only the value 1 triggers a
        // reload, so 0 or 2 is logged but otherwise ignored.
        if ((((Number) e.getObj()).intValue()) == 1) {
            this.loadStudentDocuments();
        }
    }
}
