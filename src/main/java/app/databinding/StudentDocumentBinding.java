/*
 * Declares the views of a student document screen: a root layout, an empty view, a list and a
 * header text, plus the activity variable whose setter a subclass implements. The view fields are
 * final and set once from the constructor arguments. The activity field is the only value that can
 * change after construction.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenia.mj.ui.StudentDocumentActivity;
import com.pelnenia.mj.widget.EmptyView;

public abstract class StudentDocumentBinding extends ViewDataBinding {
    public final EmptyView emptyView;
    public final AppCompatTextView headerView;
    public final RecyclerView recyclerView;
    public final LinearLayoutCompat root;
    public StudentDocumentActivity activity;

    public StudentDocumentBinding(Object bindingComponent, View view, LinearLayoutCompat linearLayoutCompat, EmptyView emptyView, RecyclerView recyclerView, AppCompatTextView appCompatTextView) {
        // No observed fields; the activity arrives only through setActivity.
        super(bindingComponent, view, 0);
        this.root = linearLayoutCompat;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.headerView = appCompatTextView;
    }

    public abstract void setActivity(StudentDocumentActivity studentDocumentActivity);
}
