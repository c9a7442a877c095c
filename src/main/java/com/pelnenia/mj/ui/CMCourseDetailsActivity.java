package com.pelnenia.mj.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelLazy;

import com.pelnenia.mj.R;
import com.pelnenia.mj.bus.event.AddCourseEvent;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import app.api.request.CourseViewModel;
import app.api.request.GetLessonDetailCall;
import app.binding.ListItem;
import app.binding2.BindingActivity;
import app.binding2.CourseDetailAction;
import app.binding2.CourseDetailsDelegate;
import app.binding2.CourseStudentAdapter;
import app.binding2.ExtrasProvider;
import app.binding3.ActivityFactoryProvider;
import app.binding3.ActivityStoreProvider;
import app.databinding.ActivityBindingBase;
import app.multitype.DelegateAdapter;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Reflection;
import util.CommonUtils;

/**
 * Details of a teaching course (mode 1), chosen by the "lid" extra: the course row (type 0) and
 * its students (type 1); delete, records and the student editing are driven by the bindings.
 */
public final class CMCourseDetailsActivity extends BindingActivity {
    public static final int DEFAULT_ACTION = 0;
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CourseViewModel.class), new ActivityStoreProvider(this, 4), new ActivityFactoryProvider(this), new ExtrasProvider(this, 4));
    /** The same lazy under the name the delete action reads. */
    public final ViewModelLazy viewModel = this.viewModel$delegate;
    public String lessonId;
    public final DelegateAdapter adapter = new DelegateAdapter();

    public CMCourseDetailsActivity() {
        super(R.layout.activity_lesson_details);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        this.lessonId = intent != null ? intent.getStringExtra("lid") : null;
        // Without an id nothing can be loaded, so the screen closes at once.
        if (TextUtils.isEmpty(this.lessonId)) {
            finish();
            return;
        }
        ActivityBindingBase binding = (ActivityBindingBase) getBinding();
        binding.setActivity(this);
        com.bumptech.glide.e_2.registerListItems(this.adapter, MapsKt.linkedMapOf(new Pair[]{new Pair(0, new CourseDetailsDelegate(this)), new Pair(1, new CourseStudentAdapter(this))}));
        // The two rows exist from the start; the loaded course only refreshes them.
        ArrayList items = new ArrayList();
        items.add(new ListItem(0, null, false));
        items.add(new ListItem(1, null, false));
        this.adapter.items = items;
        binding.recyclerView.setAdapter(this.adapter);
        loadLessonDetail();
    }

    /** The edit screen saved the course (status 1): it is read again, so the saved name and cost show. */
    @Subscribe
    public final void onAddCourseEvent(AddCourseEvent event) {
        if (((Number) event.getObj()).intValue() == 1) {
            loadLessonDetail();
        }
    }

    /** Reads the course; the title and both rows follow it, a failure shows the empty view. */
    public final void loadLessonDetail() {
        CourseViewModel courseViewModel = (CourseViewModel) this.viewModel$delegate.getValue();
        String str = this.lessonId;
        CommonUtils.checkNotNullValue(str);
        CommonUtils.launchInViewModel(courseViewModel, new GetLessonDetailCall(str, 1, null), new CourseDetailAction(this, 2), (kotlin.jvm.functions.Function1<Throwable, kotlin.Unit>) error -> {
            // The failure message goes to the same handler as the other failures of this screen.
            new CourseDetailAction(this, 0).invoke(String.valueOf(error.getMessage()));
            return kotlin.Unit.INSTANCE;
        });
    }
}
