/*
 * Kotlin single-argument callback for the student list fragment, where the mode picks the input
 * type. Mode 0 takes an Integer and schedules a delayed action when it is 0. Mode 1 takes the
 * loaded students and either shows the empty view or fills the adapter. Any other mode takes an
 * error string, toasts it, and shows the empty view if the adapter holds no rows. Mode 1 and the
 * error mode switch between the same three views: the list, the content layout and the empty view.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.pelnenia.mj.model.Student;

import java.util.ArrayList;
import java.util.List;

import app.binding.AppHelper;
import app.binding.ListItem;
import app.databinding.ListFragmentBinding;
import app.multitype.DelegateAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StudentListCallback extends Lambda implements Function1 {
    public final int mode;
    public final StudentListFragment fragment;

    public StudentListCallback(StudentListFragment fragment, int i) {
        super(1);
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                Integer num = (Integer) obj;
                // A null Integer is ignored. Only exactly 0 posts the action, 400 ms later, on the
                // fragment's handler.
                if (num != null && num.intValue() == 0) {
                    this.fragment.handler.postDelayed(new androidx.constraintlayout.helper.widget.DelayedActions(this.fragment, 11), 400L);
                }
                break;
            }
            case 1: {
                List<Student> it = (List<Student>) obj;
                ArrayList arrayList = new ArrayList();
                // An empty result leaves the adapter's current items in place. It only hides the
                // list and the content layout and shows the empty view.
                if (it.isEmpty()) {
                    View recyclerView = ((ListFragmentBinding) this.fragment.getBinding()).recyclerView;
                    recyclerView.setVisibility(View.GONE);
                    View frameLayout = ((ListFragmentBinding) this.fragment.getBinding()).contentLayout;
                    frameLayout.setVisibility(View.GONE);
                    View linearLayout = ((ListFragmentBinding) this.fragment.getBinding()).emptyView;
                    linearLayout.setVisibility(View.VISIBLE);
                    break;
                } else {
                    View recyclerView2 = ((ListFragmentBinding) this.fragment.getBinding()).recyclerView;
                    recyclerView2.setVisibility(View.VISIBLE);
                    View frameLayout2 = ((ListFragmentBinding) this.fragment.getBinding()).contentLayout;
                    frameLayout2.setVisibility(View.VISIBLE);
                    View linearLayout2 = ((ListFragmentBinding) this.fragment.getBinding()).emptyView;
                    linearLayout2.setVisibility(View.GONE);
                    // Each student becomes a ListItem of type 0 holding the converted data, in
                    // input order. For example, three students give three rows.
                    for (Student student : it) {
                        arrayList.add(new ListItem(0, student.convert(), false));
                    }
                    DelegateAdapter delegateAdapter = this.fragment.studentAdapter;
                    // The adapter's list is replaced by the new one rather than edited, so every
                    // earlier row is dropped.
                    delegateAdapter.items = arrayList;
                    // The whole data set is reported as changed, so rows that were added or
                    // removed are picked up along with changed ones.
                    delegateAdapter.notifyDataSetChanged();
                    break;
                }
            }
            default: {
                String error = (String) obj;
                FragmentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    // The toast needs an attached activity. The empty-view check below runs even
                    // without one.
                    AppHelper.showToast(activity, error);
                }
                // The empty view is shown only when no rows remain from an earlier load. Otherwise
                // the earlier list stays visible beneath the toast.
                if (this.fragment.studentAdapter.items.isEmpty()) {
                    View recyclerView3 = ((ListFragmentBinding) this.fragment.getBinding()).recyclerView;
                    recyclerView3.setVisibility(View.GONE);
                    View frameLayout3 = ((ListFragmentBinding) this.fragment.getBinding()).contentLayout;
                    frameLayout3.setVisibility(View.GONE);
                    View linearLayout3 = ((ListFragmentBinding) this.fragment.getBinding()).emptyView;
                    linearLayout3.setVisibility(View.VISIBLE);
                    break;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
