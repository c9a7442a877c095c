/*
 * Builds the student picker in onCreateView. It inflates the binding, registers StudentItemBinder
 * as item type 0, and sets up the list with a sticky-header decoration and the letter bar, whose
 * callbacks are LetterSelectAction instances. It then calls retry, whose handlers fill the
 * adapter. showLetterTip scrolls the list to a letter and relies on that adapter holding ListItems
 * of Students.
 */
package app.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.AppUtils;
import com.pelnenia.mj.R;
import com.pelnenia.mj.model.Student;

import java.util.HashMap;
import java.util.List;

import app.api.request.StudentViewModel;
import app.binding.CallbackDispatcher;
import app.binding.ListItem;
import app.databinding.DialogFragmentBinding;
import app.multitype.DelegateAdapter;
import app.multitype.ItemDelegate;
import app.ui2.StickyHeaderDecoration;
import util.CommonUtils;

/**
 * Full-screen single-student picker (dialog_student_selected): the students with a letter index
 * and sticky letter headers. A picked student goes to selectionListener and closes the dialog;
 * the close button reports a cancel. The students come from the activity's StudentViewModel.
 */
public final class CourseViewModel extends DialogFragment {
    public SelectionListener selectionListener;

    public DialogFragmentBinding binding;

    public final DelegateAdapter adapter = new DelegateAdapter();

    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public int getTheme() {
        return R.style.UIDialog;
    }

    public void show(FragmentActivity activity) {
        CommonUtils.checkParameterNotNull(activity, "activity");
        // The tag appends this instance's hashCode to the class name, so two pickers shown at once
        // get different tags.
        super.show(activity.getSupportFragmentManager(), CourseViewModel.class.getName() + hashCode());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CommonUtils.checkParameterNotNull(inflater, "inflater");
        super.onCreateView(inflater, container, savedInstanceState);
        if (getDialog() != null) {
            // Neither the back key nor a touch outside the dialog closes it.
            setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);
        }
        DialogFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_student_selected, container, false);
        this.binding = binding;
        binding.setViewModel(this);
        HashMap<Integer, ItemDelegate> binders = new HashMap<>();
        binders.put(0, new StudentItemBinder(this));
        // The binder is registered before retry loads data, so type 0 items have a binder when the
        // first rows appear.
        AppUtils.registerBinders(this.adapter, binders);
        RecyclerView recyclerView = binding.mRecycler;
        // With no item animator, rows are replaced without change animations when the list
        // reloads.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.addItemDecoration(new StickyHeaderDecoration(requireContext(), new CallbackDispatcher(this, 2)));
        recyclerView.setAdapter(this.adapter);
        binding.mLetterList.loadLetters();
        // Mode 0 handles dragging across the letter bar and mode 1 a tap.
        binding.mLetterList.setOnMoveClickListener(new LetterSelectAction(this, 0));
        binding.mLetterList.setOnItemClickListener(new LetterSelectAction(this, 1));
        // Called last, after the adapter and decoration are in place, so the load result has a
        // fully set-up list to fill.
        retry();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            // Stretches the window over the whole screen with a transparent background, so only
            // the layout itself is drawn.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    /**
     * (Re)loads all students; StudentListHandler 0 fills the list, 1 toasts the error.
     */
    public void retry() {
        // The view model is scoped to the host activity, so the picker shares the activity's
        // StudentViewModel instance.
        StudentViewModel viewModel = new ViewModelProvider(requireActivity()).get(StudentViewModel.class);
        viewModel.loadStudents("", new StudentListHandler(this, 0), new StudentListHandler(this, 1));
    }

    /**
     * Scrolls the list so that the first student whose index letter equals letter (ignoring case)
     * is at the top. Nothing scrolls when no student has it.
     */
    public static void showLetterTip(CourseViewModel dialog, String letter) {
        List items = dialog.adapter.getItems();
        int position = -1;
        // A linear scan that stops at the first match; each item must be a ListItem wrapping a
        // Student, or the casts fail. Example: indexes A, A, B, C with letter "b" give position 2,
        // which is then scrolled to the top with offset 0.
        for (int i = 0; i < items.size(); i++) {
            Student student = (Student) ((ListItem) items.get(i)).data;
            if (letter.equalsIgnoreCase(student.getAlphabetIndex())) {
                position = i;
                break;
            }
        }
        if (position >= 0) {
            RecyclerView.LayoutManager layoutManager = dialog.binding.mRecycler.getLayoutManager();
            // Only a LinearLayoutManager can scroll with an offset; onCreateView installs one, so
            // the scroll is skipped only if the manager was replaced.
            if (layoutManager instanceof LinearLayoutManager) {
                ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
            }
        }
    }
}
