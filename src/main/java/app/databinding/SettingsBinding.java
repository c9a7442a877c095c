/*
 * Abstract data-binding base for a settings screen. It keeps final references to a SwitchButton,
 * three LinearLayoutCompat rows and three AppCompatTextView labels, plus a public PermissionHolder
 * viewModel that subclasses set through setViewModel. The 0 passed to ViewDataBinding means no
 * observable fields are watched, so the views change only through explicit setters and a rebind in
 * a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.binding2.PermissionHolder;

import com.suke.widget.SwitchButton;

public abstract class SettingsBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;

    public final LinearLayoutCompat rowFirst;

    public final LinearLayoutCompat rowSecond;

    public final LinearLayoutCompat rowThird;

    public PermissionHolder viewModel;

    public final AppCompatTextView labelFirst;

    public final AppCompatTextView labelSecond;

    public final AppCompatTextView labelThird;

    public final SwitchButton switchButton;

    static {
        DEFAULT_ID = 0;
    }

    public SettingsBinding(Object component, View view, SwitchButton switchButton, LinearLayoutCompat rowFirst, LinearLayoutCompat rowSecond, LinearLayoutCompat rowThird, AppCompatTextView labelFirst, AppCompatTextView labelSecond, AppCompatTextView labelThird) {
        super(component, view, 0);
        this.switchButton = switchButton;
        this.rowFirst = rowFirst;
        this.rowSecond = rowSecond;
        this.rowThird = rowThird;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
    }

    public abstract void setViewModel(PermissionHolder viewModel);
}
