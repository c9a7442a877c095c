/*
 * Base type for the add-student layout binding. It holds the root layout, the student list and the
 * save button passed by its subclass, and declares setActivity for the screen's activity, which
 * the subclass's click handling reads back from the activity field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenia.mj.ui.AddStudentActivity;

public abstract class AddStudentLayoutBinding extends ViewDataBinding {
    public AddStudentActivity activity;
    public final LinearLayoutCompat container;
    public final AppCompatTextView saveButton;
    public final RecyclerView studentList;

    public abstract void setActivity(AddStudentActivity addStudentActivity);

    /**
     * The subclass passes the root layout, the recycler view and the save text view in that order.
     */
    public AddStudentLayoutBinding(Object obj, View view, LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView, AppCompatTextView appCompatTextView) {
        super(obj, view, 0);
        this.container = linearLayoutCompat;
        this.studentList = recyclerView;
        this.saveButton = appCompatTextView;
    }
}
