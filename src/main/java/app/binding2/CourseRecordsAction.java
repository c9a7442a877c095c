/*
 * Two callbacks for CourseRecordsActivity's paged list, told apart by which constructor built
 * them: (binding, activity) gives kind 0 and (activity, binding) gives kind 1. Kind 0 receives the
 * full list of loaded records, toggles the empty view and load-more, and tells the adapter that
 * only the new tail was inserted. Kind 1 handles a failure message and shows the empty view only
 * when nothing has been loaded yet.
 */
package app.binding2;

import android.view.View;

import app.databinding.RefreshListBinding5;
import app.multitype.DelegateAdapter;
import util.CommonUtils;
import kotlin.jvm.internal.Lambda;
import com.pelnenia.mj.ui.CourseRecordsActivity;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CourseRecordsAction extends Lambda implements Function1 {
    public final int kind;
    public final CourseRecordsActivity activity;
    public final RefreshListBinding5 binding;

    public CourseRecordsAction(RefreshListBinding5 refreshListBinding5, CourseRecordsActivity courseRecordsActivity) {
        super(1);
        this.kind = 0;
        this.binding = refreshListBinding5;
        this.activity = courseRecordsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                List list = (List) obj;
                // An empty result also turns load-more off, so the refresh layout stops asking for
                // more pages.
                if (list.isEmpty()) {
                    this.binding.mEmptyView.setVisibility(View.VISIBLE);
                    this.binding.mRefreshLayout.setEnableLoadMore(false);
                } else {
                    this.binding.mEmptyView.setVisibility(View.GONE);
                    this.binding.mRefreshLayout.setEnableLoadMore(true);
                }
                // The list holds every page loaded so far. The old count is read before items is
                // replaced; the rows past it are the inserted range.
                int size = this.activity.adapter.items.size();
                ArrayList newItems = new ArrayList();
                newItems.addAll((Collection) list);
                DelegateAdapter adapter = this.activity.adapter;
                adapter.items = newItems;
                // For example, 20 rows before and 30 received gives notifyItemRangeInserted(20,
                // 10).
                adapter.notifyItemRangeInserted(size, newItems.size() - size);
                return Unit.INSTANCE;
            }
            default:
                CommonUtils.checkParameterNotNull((String) obj, "it");
                // A failure after some pages have loaded leaves the existing rows visible; the
                // empty view appears only when the adapter is empty.
                if (this.activity.adapter.items.isEmpty()) {
                    View view = this.binding.mEmptyView;
                    CommonUtils.checkNotNullWithSuffix(view, "binding.empty");
                    view.setVisibility(View.VISIBLE);
                }
                return Unit.INSTANCE;
        }
    }

    public CourseRecordsAction(CourseRecordsActivity courseRecordsActivity, RefreshListBinding5 refreshListBinding5) {
        super(1);
        this.kind = 1;
        this.activity = courseRecordsActivity;
        this.binding = refreshListBinding5;
    }
}
