/*
 * Abstract data-binding base for a form of four label and edit-text pairs inside a
 * LinearLayoutCompat, with no bound variables. The constructor only stores the views, and the
 * static inflate builds an instance from a layout resource with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelnenia.mj.R;

public abstract class RegisterFormBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;

    public final AppCompatEditText editFirst;

    public final AppCompatEditText editFourth;

    public final AppCompatEditText editSecond;

    public final AppCompatEditText editThird;

    public final LinearLayoutCompat formContainer;

    public final AppCompatTextView labelFirst;

    public final AppCompatTextView labelFourth;

    public final AppCompatTextView labelSecond;

    public final AppCompatTextView labelThird;

    static {
        DEFAULT_ID = 0;
    }

    public RegisterFormBinding(Object component, View view, LinearLayoutCompat formContainer, AppCompatEditText editFirst, AppCompatEditText editSecond, AppCompatTextView labelFirst, AppCompatTextView labelSecond, AppCompatEditText editThird, AppCompatTextView labelThird, AppCompatEditText editFourth, AppCompatTextView labelFourth) {
        super(component, view, 0);
        this.formContainer = formContainer;
        this.editFirst = editFirst;
        this.editSecond = editSecond;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.editThird = editThird;
        this.labelThird = labelThird;
        this.editFourth = editFourth;
        this.labelFourth = labelFourth;
    }

    /**
     * Delegates to ViewDataBinding.inflateInternal with the item_rv_course_attr layout, so the
     * result is whatever binding class the data-binding mapper registers for that layout.
     * attachToRoot decides whether the new view is added to root, as with LayoutInflater.inflate.
     */
    public static RegisterFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_course_attr, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
