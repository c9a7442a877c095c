/*
 * Abstract data-binding base for a list layout with a RecyclerView, an empty-state text and a
 * LinearLayoutCompat container. It also has a public viewModel of type GroupSelectDialog that
 * subclasses set through setViewModel. Passing 0 to ViewDataBinding means no observable fields are
 * watched, and DEFAULT_ID is a constant 0.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.GroupSelectDialog;

public abstract class RecyclerBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;

    public final LinearLayoutCompat container;

    public final AppCompatTextView emptyText;

    public GroupSelectDialog viewModel;

    public final RecyclerView recyclerView;

    static {
        DEFAULT_ID = 0;
    }

    public RecyclerBinding(Object component, View view, LinearLayoutCompat container, RecyclerView recyclerView, AppCompatTextView emptyText) {
        super(component, view, 0);
        this.container = container;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(GroupSelectDialog viewModel);
}
