/*
 * Abstract data-binding base for a student row layout. It keeps the checkbox, avatar, container,
 * name text and number text views, and holds the Student that subclasses receive through
 * setStudent. Zero local observable fields go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.pelnenia.mj.model.Student;

public abstract class StudentItemBindingBase extends ViewDataBinding {
    public final AppCompatCheckBox checkBox;
    public final AppCompatImageView avatar;
    public final LinearLayoutCompat container;
    public final AppCompatTextView nameText;
    public final AppCompatTextView numberText;

    /**
     * Set by the subclass's setStudent; the base constructor leaves it null.
     */
    public Student mStudent;

    public StudentItemBindingBase(Object _bindingComponent, View _root,
                                  AppCompatCheckBox checkBox, AppCompatImageView avatar, LinearLayoutCompat container, AppCompatTextView nameText, AppCompatTextView numberText) {
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
        this.avatar = avatar;
        this.container = container;
        this.nameText = nameText;
        this.numberText = numberText;
    }

    public abstract void setStudent(Student Student);
}
