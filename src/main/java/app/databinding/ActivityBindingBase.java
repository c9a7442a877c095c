/*
 * Abstract data binding base that keeps the lesson details layout's views as final fields, set
 * once by the constructor. The activity field is the one mutable member, and subclasses supply
 * setActivity for it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenia.mj.ui.CMCourseDetailsActivity;
import com.pelnenia.mj.widget.EmptyView;

/**
 * Abstract binding for the lesson details screen. The activity variable is read by the back,
 * delete and empty-view clicks.
 */
public abstract class ActivityBindingBase extends ViewDataBinding {
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public CMCourseDetailsActivity activity;
    public final LinearLayoutCompat rootLayout;
    public final EmptyView emptyView;
    public final RecyclerView recyclerView;
    public final AppCompatTextView deleteText;
    public final AppCompatTextView titleView;

    public abstract void setActivity(CMCourseDetailsActivity activity);

    public ActivityBindingBase(Object bindingComponent, View root, LinearLayoutCompat rootLayout, EmptyView emptyView,
            RecyclerView recyclerView, AppCompatTextView deleteText, AppCompatTextView titleView) {
        // The 0 is the local field count, so this binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.deleteText = deleteText;
        this.titleView = titleView;
    }
}
