/*
 * Abstract data-binding holder for the tag picker dialog layout. It keeps the root
 * LinearLayoutCompat, three RecyclerViews and an empty-state text view, plus a TagPickerDialog
 * variable that concrete subclasses bind through setViewModel. No observable fields are tracked,
 * so the super constructor gets a count of zero.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.TagPickerDialog;
import com.pelnenia.mj.R;

public abstract class CategoryListBindingBase extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    public TagPickerDialog viewModel;

    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final RecyclerView thirdList;
    @NonNull
    public final AppCompatTextView emptyText;

    public CategoryListBindingBase(Object bindingComponent, View root, LinearLayoutCompat rootLayout, RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList, AppCompatTextView emptyText) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(TagPickerDialog viewModel);

    /**
     * Inflates R.layout.dialog_tag_selected with the default DataBindingComponent; when
     * attachToRoot is true the new view is added to root, otherwise root only supplies layout
     * parameters.
     */
    public static CategoryListBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tag_selected, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
