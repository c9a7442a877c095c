/*
 * One callback class serves the group-detail screen in several modes. Every mode except 3 takes a
 * message string and shows it as a toast; modes 0 and 2 also post UpdateGroupEvent(2), and mode 1
 * posts DeleteGroupEvent(2). Mode 3 takes a Group instead. It stores the group on the activity and
 * its binding, rebuilds the student rows, switches between the list and the empty view, and
 * replaces the adapter's items.
 */
package app.binding2;

import android.view.View;

import app.binding.AppHelper;
import app.binding.ListItem;
import kotlin.jvm.functions.Function1;
import app.databinding.GroupDetailBindingBase;
import kotlin.Lazy;
import kotlin.Unit;
import app.lazy.SharedLazyHolder;
import app.multitype.DelegateAdapter;
import util.CommonUtils;

import com.pelnenia.mj.bus.event.DeleteGroupEvent;
import com.pelnenia.mj.bus.event.UpdateGroupEvent;
import com.pelnenia.mj.model.Group;
import com.pelnenia.mj.model.Student;
import com.pelnenia.mj.ui.GroupDetailActivity;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.pelnenia.mj.R;

public final class GroupDetailAction extends Lambda implements Function1 {
    public final int mode;
    public final GroupDetailActivity activity;

    public GroupDetailAction(GroupDetailActivity groupDetailActivity, int i) {
        super(1);

        this.mode = i;
        this.activity = groupDetailActivity;
    }

    /**
     * Mode 1 posts its event before showing the toast; modes 0 and 2 show the toast first and then
     * post.
     */
    public final void handleMessage(String it) {
        GroupDetailActivity groupDetailActivity = this.activity;
        switch (this.mode) {
            case 0: {
                CommonUtils.checkParameterNotNull(it, "it");
                AppHelper.showToast(groupDetailActivity, it);
                Lazy lazyValue = SharedLazyHolder.sharedLazy;
                app.bridge.AppHelper.postEvent(new UpdateGroupEvent(2));
                return;
            }
            case 1: {
                CommonUtils.checkParameterNotNull(it, "it");
                Lazy lazyValue = SharedLazyHolder.sharedLazy;
                app.bridge.AppHelper.postEvent(new DeleteGroupEvent(2));
                AppHelper.showToast(groupDetailActivity, it);
                return;
            }
            case 2: {
                CommonUtils.checkParameterNotNull(it, "it");
                AppHelper.showToast(groupDetailActivity, it);
                Lazy lazyValue = SharedLazyHolder.sharedLazy;
                app.bridge.AppHelper.postEvent(new UpdateGroupEvent(2));
                return;
            }
            default:
                CommonUtils.checkParameterNotNull(it, "it");
                AppHelper.showToast(groupDetailActivity, it);
                return;
        }
    }

    @Override // app.callback.ValueAction
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                handleMessage((String) obj);
                return Unit.INSTANCE;
            case 1:
                handleMessage((String) obj);
                return Unit.INSTANCE;
            case 2:
                handleMessage((String) obj);
                return Unit.INSTANCE;
            case 3: {
                Group group = (Group) obj;
                GroupDetailActivity groupDetailActivity = this.activity;
                // The group is kept on the activity as well as set on the binding, so both refer
                // to the same object.
                groupDetailActivity.group = group;
                ((GroupDetailBindingBase) groupDetailActivity.getBinding()).setGroup(group);
                List<Student> students = group.getStudents();
                // Each student becomes one ListItem built with 0 and false, in the group's order;
                // for example, 3 students give 3 rows.
                ArrayList arrayList = new ArrayList<>();
                for (Student student : students) {
                    arrayList.add(new ListItem(0, student, false));
                }
                // Exactly one of the student list and the content_layout view is visible; a group
                // with no students shows only content_layout.
                if (!arrayList.isEmpty()) {
                    View recyclerView = ((GroupDetailBindingBase) groupDetailActivity.getBinding()).studentList;
                    CommonUtils.checkNotNullWithSuffix(recyclerView, "mViewBinding.recyclerView");
                    recyclerView.setVisibility(View.VISIBLE);
                    View emptyView = ((GroupDetailBindingBase) groupDetailActivity.getBinding()).getRoot().findViewById(R.id.content_layout);
                    CommonUtils.checkNotNullWithSuffix(emptyView, "mViewBinding.emptyView");
                    emptyView.setVisibility(View.GONE);
                } else {
                    View recyclerView2 = ((GroupDetailBindingBase) groupDetailActivity.getBinding()).studentList;
                    CommonUtils.checkNotNullWithSuffix(recyclerView2, "mViewBinding.recyclerView");
                    recyclerView2.setVisibility(View.GONE);
                    View emptyView2 = ((GroupDetailBindingBase) groupDetailActivity.getBinding()).getRoot().findViewById(R.id.content_layout);
                    CommonUtils.checkNotNullWithSuffix(emptyView2, "mViewBinding.emptyView");
                    emptyView2.setVisibility(View.VISIBLE);
                }
                DelegateAdapter adapter = groupDetailActivity.adapter;
                Objects.requireNonNull(adapter);
                // The items are replaced, not merged. The change notice covers the whole data set.
                adapter.items = arrayList;
                adapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
            default:
                handleMessage((String) obj);
                return Unit.INSTANCE;
        }
    }
}
