/*
 * Acts as a one-argument callback for CourseManageFragment, with its job picked by a kind fixed at
 * construction. Kind 0 stores an Integer as the fragment's mode. Kind 1 turns a course list into
 * adapter items and switches between the list and the empty view. Any other kind shows a String as
 * a toast. Each call returns Unit.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.binding.AppHelper;
import app.binding.ListItem;
import app.databinding.EmptyRecyclerBinding;
import app.multitype.DelegateAdapter;
import util.CommonUtils;

import kotlin.jvm.internal.Lambda;

import com.pelnenia.mj.model.Course;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CourseManageObserver extends Lambda implements Function1 {
    /**
     * 0 sets the mode, 1 shows a list, and any other value shows a toast.
     */
    public final int kind;
    public final CourseManageFragment fragment;

    public CourseManageObserver(CourseManageFragment courseManageFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = courseManageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        CourseManageFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    Integer integer = (Integer) obj;
                    CommonUtils.checkNotNullWithSuffix(integer, "it");
                    fragment.mode = integer;
                    return unit;
                }
            case 1:
                {
                    List list = (List) obj;
                    ArrayList arrayList = new ArrayList<>();
                    CommonUtils.checkNotNullWithSuffix(list, "list");
                    // A non-empty list shows the RecyclerView and hides the empty view. An empty
                    // list does the reverse, which makes the empty view's add action reachable.
                    if (!((Collection) list).isEmpty()) {
                        for (Course course : (List<Course>) list) {
                            // Each course is wrapped with view type 1, the type that
                            // CourseManageFragment registers for CourseAdapter.
                            arrayList.add(new ListItem(1, course, false));
                        }
                        View view = ((EmptyRecyclerBinding) fragment.getBinding()).mRecyclerView;
                        CommonUtils.checkNotNullWithSuffix(view, "mViewBinding.recyclerView");
                        view.setVisibility(View.VISIBLE);
                        View view2 = ((EmptyRecyclerBinding) fragment.getBinding()).mEmptyView;
                        CommonUtils.checkNotNullWithSuffix(view2, "mViewBinding.emptyView");
                        view2.setVisibility(View.GONE);
                    } else {
                        // An empty list still replaces the adapter's items below, clearing any
                        // earlier courses.
                        View view = ((EmptyRecyclerBinding) fragment.getBinding()).mRecyclerView;
                        CommonUtils.checkNotNullWithSuffix(view, "mViewBinding.recyclerView");
                        view.setVisibility(View.GONE);
                        View view2 = ((EmptyRecyclerBinding) fragment.getBinding()).mEmptyView;
                        CommonUtils.checkNotNullWithSuffix(view2, "mViewBinding.emptyView");
                        view2.setVisibility(View.VISIBLE);
                    }
                    DelegateAdapter delegateAdapter = fragment.adapter;
                    delegateAdapter.getClass();
                    // The new list is swapped in before the notice below, so the refresh uses the
                    // new list.
                    delegateAdapter.items = arrayList;
                    int size = arrayList.size();
                    // The adapter is redrawn in full because the whole item list was replaced.
                    fragment.adapter.notifyDataSetChanged();
                    return unit;
                }
            default:
                {
                    String value = (String) obj;
                    CommonUtils.checkParameterNotNull(value, "it");
                    // A fragment already detached from its activity shows no toast.
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        AppHelper.showToast(activity, value);
                    }
                    return unit;
                }
        }
    }
}
