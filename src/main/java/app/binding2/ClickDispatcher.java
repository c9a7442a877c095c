/*
 * Handles row clicks for two lists; kind picks the branch, and owner and argument are cast to suit
 * it. Kind 0 deletes a date-mode row in TeacherAddCourseActivity. It removes the entry from the
 * activity's list, writes the list back to the course if one exists, hands the list to the adapter
 * and animates the removal. Any other kind reports a letter-index tap to the
 * LetterIndexRecyclerView's listener, passing the row's position and letter, and then moves that
 * view's selection to the position.
 */
package app.binding2;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingViewHolder;
import app.ui2.LetterItem;
import util.CommonUtils;
import com.pelnenia.mj.model.Course;
import com.pelnenia.mj.ui.TeacherAddCourseActivity;
import com.pelnenia.mj.widget.letterindex.LetterIndexRecyclerView;
import kotlin.jvm.functions.Function2;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final BindingViewHolder holder;
    public final KeyEvent.Callback owner;
    public final Object argument;

    public ClickDispatcher(BindingViewHolder holder, KeyEvent.Callback owner, Object argument, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RecyclerView.ViewHolder viewHolder = this.holder;
                TeacherAddCourseActivity teacherAddCourseActivity = (TeacherAddCourseActivity) this.owner;
                DateModeAdapter2 dateModeAdapter2 = (DateModeAdapter2) this.argument;
                CommonUtils.checkParameterNotNull(viewHolder, "$holder");
                CommonUtils.checkParameterNotNull(teacherAddCourseActivity, "this$0");
                CommonUtils.checkParameterNotNull(dateModeAdapter2, "this$1");
                // The position is read at click time, so removals of earlier rows do not leave it
                // stale. If the holder is no longer bound it is NO_POSITION (-1), and the tap is
                // ignored.
                int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // The removal comes first, so the course and the adapter both receive the already
                // shortened list.
                teacherAddCourseActivity.dateModes.remove(bindingAdapterPosition);
                Course course = teacherAddCourseActivity.course;
                if (course != null) {
                    course.setMDateList(teacherAddCourseActivity.dateModes);
                }
                dateModeAdapter2.getAdapter().setItems(teacherAddCourseActivity.dateModes);
                // Calling notifyItemRemoved after setItems animates only the one row instead of
                // rebinding them all; removing position 2 of 5, for example, moves rows 3 and 4 up
                // by one.
                dateModeAdapter2.getAdapter().notifyItemRemoved(bindingAdapterPosition);
                return;
            default:
                RecyclerView.ViewHolder viewHolder2 = this.holder;
                LetterIndexRecyclerView letterIndexRecyclerView = (LetterIndexRecyclerView) this.owner;
                LetterItem letterItem = (LetterItem) this.argument;
                CommonUtils.checkParameterNotNull(viewHolder2, "$holder");
                CommonUtils.checkParameterNotNull(letterIndexRecyclerView, "this$0");
                CommonUtils.checkParameterNotNull(letterItem, "$item");
                // This branch does not filter NO_POSITION, so a tap on an unbound holder passes -1
                // to the listener and to updateSelection.
                int bindingAdapterPosition2 = viewHolder2.getBindingAdapterPosition();
                Function2 onItemClickListener = letterIndexRecyclerView.getOnItemClickListener();
                // The listener is optional; the selection still updates when none is set.
                if (onItemClickListener != null) {
                    onItemClickListener.invoke(Integer.valueOf(bindingAdapterPosition2), letterItem.letter);
                }
                letterIndexRecyclerView.updateSelection(bindingAdapterPosition2);
                return;
        }
    }
}
