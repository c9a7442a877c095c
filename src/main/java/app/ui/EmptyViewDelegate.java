/*
 * Binds the empty-list row of the student list. It hands the fragment to the binding as its view
 * model and picks the empty view's title. With an attached activity and an available network, the
 * title says there are no students; in every other case it says nothing matched.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BaseItemViewBinder;
import app.binding.BindingViewHolder;
import app.binding.ListItem;
import app.databinding.EmptyViewBinding4;
import app.integration.NetUtils;
import util.CommonUtils;
import com.pelnenia.mj.widget.EmptyView;
import com.pelnenia.mj.R;

/*列表为空时的提示代理：按网络状态显示不同提示*/
public final class EmptyViewDelegate extends BaseItemViewBinder {

    public final StudentListFragment fragment;

    public EmptyViewDelegate(StudentListFragment studentListFragment) {
        super(R.layout.item_rv_student_empty);
        this.fragment = studentListFragment;
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        ListItem listItem = (ListItem) item;
        CommonUtils.checkParameterNotNull(bindingViewHolder, "holder");
        CommonUtils.checkParameterNotNull(listItem, "item");
        EmptyViewBinding4 emptyViewBinding4 = (EmptyViewBinding4) bindingViewHolder.viewBinding;
        StudentListFragment studentListFragment = this.fragment;
        emptyViewBinding4.setViewModel(studentListFragment);
        EmptyView emptyView = emptyViewBinding4.emptyView;
        CommonUtils.checkNotNullWithSuffix(emptyView, "holder.viewBinding.emptyView");
        // getActivity() is checked first because requireActivity() throws on a detached fragment.
        // A detached fragment goes straight to the no-match title.
        if (studentListFragment.getActivity() != null) {
            FragmentActivity requireActivity = studentListFragment.requireActivity();
            CommonUtils.checkNotNullWithSuffix(requireActivity, "requireActivity()");
            if (NetUtils.isNetworkAvailable(requireActivity)) {
                emptyView.setTitle(studentListFragment.getString(R.string.empty_no_student));
                return;
            }
        }
        // Reached when the fragment is detached or the network is unavailable.
        emptyView.setTitle(studentListFragment.getString(R.string.empty_no_match));
    }
}
