/*
 * Kotlin one-argument callback bound to a CourseViewModel, with kind choosing the job. Kind 0
 * receives the student list: an empty list hides the recycler and shows the empty view; otherwise
 * each student is wrapped in an unchecked ListItem, and the adapter's items are swapped and fully
 * refreshed. Kind 1 receives a message string and shows it as a toast while an activity is
 * attached.
 */
package app.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.pelnenia.mj.model.Student;

import java.util.ArrayList;
import java.util.List;

import app.binding.AppHelper;
import app.binding.ListItem;
import app.databinding.LetterIndexListBaseBinding;
import app.databinding.DialogFragmentBinding;
import app.multitype.DelegateAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StudentListHandler extends Lambda implements Function1 {

    public final int kind;
    public final CourseViewModel owner;

    public StudentListHandler(CourseViewModel owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        if (kind == 0) {
            CourseViewModel viewModel = this.owner;
            List<? extends Student> students = (List<? extends Student>) o;
            ArrayList items = new ArrayList<>();

            // On an empty list the adapter keeps its previous items; only the views are switched,
            // so the hidden recycler still holds the old rows.
            if (students.isEmpty()) {
                LetterIndexListBaseBinding dataBinding = viewModel.binding;

                View view = dataBinding.mRecycler;
                view.setVisibility(View.GONE);

                DialogFragmentBinding dataBinding2 = viewModel.binding;
                View view2 = dataBinding2.emptyView;
                view2.setVisibility(View.VISIBLE);
            } else {
                LetterIndexListBaseBinding dataBinding = viewModel.binding;

                View view = dataBinding.mRecycler;
                view.setVisibility(View.VISIBLE);

                DialogFragmentBinding dataBinding2 = viewModel.binding;
                View view2 = dataBinding2.emptyView;
                view2.setVisibility(View.GONE);

                for (Student item : students) {
                    // Type code 0 and checked false: every student starts unselected after a
                    // reload.
                    ListItem listItem = new ListItem(0, item, false);
                    items.add(listItem);
                }

                DelegateAdapter adapter = viewModel.adapter;

                // The new list replaces the old one. The whole data set is reported as changed.
                adapter.items = items;
                adapter.notifyDataSetChanged();
            }
        } else {
            CourseViewModel viewModel = this.owner;
            String message = (String) o;
            FragmentActivity activity = viewModel.getActivity();
            // getActivity is null after detach, and the message is then dropped.
            if (activity != null) {
                AppHelper.showToast(activity, message);
            }
        }

        return Unit.INSTANCE;
    }
}
