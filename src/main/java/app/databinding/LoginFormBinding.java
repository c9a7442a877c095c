/*
 * Abstract data-binding base for the login form. It keeps final references to the agreement check
 * box, the icon image, the phone input, two texts, an action text and a container, plus a public
 * viewModel of type WechatLoginClicker that subclasses fill through setViewModel. The 0 passed to
 * ViewDataBinding means no observable fields are watched, so changes reach the views only through
 * explicit setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ui.WechatLoginClicker;

import com.pelnenia.mj.widget.PhoneEditTextView;

public abstract class LoginFormBinding extends ViewDataBinding {
    public final AppCompatCheckBox checkBox;
    public final LinearLayout container;

    public final ImageView imageView;

    public final PhoneEditTextView phoneEdit;

    public final AppCompatTextView actionText;

    public WechatLoginClicker viewModel;

    public final TextView titleText;

    public final TextView subtitleText;

    public LoginFormBinding(Object component, View view, AppCompatCheckBox checkBox, ImageView imageView, PhoneEditTextView phoneEdit, TextView titleText, TextView subtitleText, AppCompatTextView actionText, LinearLayout container) {
        super(component, view, 0);
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.phoneEdit = phoneEdit;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.container = container;
    }

    public abstract void setViewModel(WechatLoginClicker viewModel);
}
