/*
 * Shows the student groups in a list and keeps it current. setupViews wires the empty view
 * listener, an error observer, item spacing and the Group delegate, then fetches the groups. Otto
 * handlers refetch on delete or update events whose object equals 1. An add event opens an input
 * dialog with a GroupNameCallback. addGroup sends a non-empty name to the view model's loadGroup.
 * Fetches and loads report through ViewStateUpdater instances with different modes.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;

import app.api.request.GroupViewModel;
import app.binding.AppHelper;
import app.binding3.FunctionObserver;
import app.databinding.EmptyRecyclerBinding2;
import app.decoration.SpaceItemDecoration;
import app.dialog.ExtrasProvider;
import app.dialog.InputDialog;
import util.CommonUtils;
import bill.chart.ActivityStoreProvider;
import com.pelnenia.mj.bus.event.AddGroupEvent;
import com.pelnenia.mj.bus.event.DeleteGroupEvent;
import com.pelnenia.mj.bus.event.UpdateGroupEvent;
import com.pelnenia.mj.model.Group;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import com.pelnenia.mj.R;

public final class GroupFragment extends BaseFragment {

    /**
     * createViewModelLazy builds the view model on the first getValue(), so it does not exist
     * until setupViews or an event first reads it.
     */
    public final Lazy groupViewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(GroupViewModel.class),
            new ActivityStoreProvider(this, 16),
            new ExtrasProvider(this, 12),
            new ActivityFactoryResolver(this));

    public final app.multitype.DelegateAdapter groupAdapter = new app.multitype.DelegateAdapter();

    public GroupFragment() {
        super(R.layout.fragment_student_group);
        new Handler(Looper.getMainLooper());
    }

    @Override
    public final void setupViews() {
        EmptyRecyclerBinding2 emptyRecyclerBinding2 = (EmptyRecyclerBinding2) getBinding();
        emptyRecyclerBinding2.emptyView.listener = new CourseActionRunnable(this, 1);
        ((GroupViewModel) groupViewModel.getValue()).errorData.observe(getViewLifecycleOwner(), new FunctionObserver(12, new ViewStateUpdater(this, 0)));
        RecyclerView recyclerView = ((EmptyRecyclerBinding2) getBinding()).recyclerView;
        // With no item animator, refetched lists redraw without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.addItemDecoration(new SpaceItemDecoration(recyclerView.getResources().getDimensionPixelSize(R.dimen.item_space)));
        recyclerView.setAdapter(groupAdapter);
        // The Group delegate is registered before fetchGroups runs, so the first result can be
        // bound.
        groupAdapter.register(Group.class, new GroupAdapter(this));
        ((GroupViewModel) groupViewModel.getValue()).fetchGroups(null, new ViewStateUpdater(this, 1));
    }

    /*创建分组事件*/
    @com.squareup.otto.Subscribe
    public final void onAddGroupEvent(AddGroupEvent e) {
        CommonUtils.checkParameterNotNull(e, "e");
        FragmentActivity activity = getActivity();
        // No dialog is shown while the fragment is detached from its activity.
        if (activity != null) {
            InputDialog inputDialog = new InputDialog();
            inputDialog.inputType = 5;
            inputDialog.callback = new GroupNameCallback(this, 1);
            inputDialog.showIn(activity);
        }
    }

    /*删除分组事件*/
    @com.squareup.otto.Subscribe
    public final void onGroupDeleteEvent(DeleteGroupEvent e) {
        CommonUtils.checkParameterNotNull(e, "e");
        // Only events whose object equals 1 trigger a refetch; this fragment ignores any other
        // value, including null.
        if (CommonUtils.equalsNullable(e.getObj(), 1)) {
            ((GroupViewModel) groupViewModel.getValue()).fetchGroups(null, new ViewStateUpdater(this, 1));
        }
    }

    /*更新分组事件*/
    @com.squareup.otto.Subscribe
    public final void onGroupUpdateEvent(UpdateGroupEvent e) {
        CommonUtils.checkParameterNotNull(e, "e");
        if (CommonUtils.equalsNullable(e.getObj(), 1)) {
            ((GroupViewModel) groupViewModel.getValue()).fetchGroups(null, new ViewStateUpdater(this, 1));
        }
    }

    /*添加分组*/
    public static final void addGroup(GroupFragment fragment, String name) {
        AppHelper.showDebugToast("请求添加分组 " + name + "?:''");
        // An empty name is not sent. ViewStateUpdater modes 2 and 3 are the two callbacks handed
        // to loadGroup.
        if (name.length() != 0) ((GroupViewModel) fragment.groupViewModel.getValue()).loadGroup(name, new ViewStateUpdater(fragment, 2), new ViewStateUpdater(fragment, 3));
    }
}
