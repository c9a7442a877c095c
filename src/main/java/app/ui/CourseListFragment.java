/*
 * A fragment for the course list screen. The constructor requests a CourseViewModel through
 * createViewModelLazy, using ActivityStoreProvider for the store and
 * FragmentViewModelFactoryProvider for the factory. setupViews registers two item binders on
 * courseAdapter: key 0 for student rows using item_rv_student_def, and key 1 for course rows.
 * isNetworkAvailable checks connectivity through NetUtils and returns false when the fragment is
 * detached.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.api.request.CourseViewModel;
import bill.chart.ActivityStoreProvider;
import app.dialog.ExtrasProvider;
import app.integration.NetUtils;
import kotlin.Pair;
import app.multitype.DelegateAdapter;
import util.CommonUtils;

import kotlin.jvm.internal.Reflection;

import kotlin.collections.MapsKt;
import com.pelnenia.mj.R;

public final class CourseListFragment extends BaseFragment {

    public static final int REQUEST_NONE = 0;

    public final DelegateAdapter courseAdapter;

    public CourseListFragment() {
        super(R.layout.fragment_cm_course_mode);
        FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CourseViewModel.class), new ActivityStoreProvider(this, 7), new ExtrasProvider(this, 5), new FragmentViewModelFactoryProvider(this));
        this.courseAdapter = new DelegateAdapter();
        new Handler(Looper.getMainLooper());
    }

    @Override
    public final void setupViews() {
        // linkedMapOf keeps the binders in key order 0 then 1 while they are registered.
        com.bumptech.glide.e_2.registerListItems(this.courseAdapter, MapsKt.linkedMapOf(new Pair[]{new Pair(0, new StudentAdapter(R.layout.item_rv_student_def)), new Pair(1, new CourseItemBinder(this))}));
    }

    public final boolean isNetworkAvailable() {
        // getActivity is checked first because requireActivity throws when the fragment is not
        // attached.
        if (getActivity() == null) {
            return false;
        }
        FragmentActivity requireActivity = requireActivity();
        CommonUtils.checkNotNullWithSuffix(requireActivity, "requireActivity()");
        return NetUtils.isNetworkAvailable(requireActivity);
    }
}
