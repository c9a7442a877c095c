/*
 * Abstract binding base for a layout with an icon ImageView, a PhoneEditTextView and a send text
 * view, plus a BindPhoneFragment variable that subclasses assign through setFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.pelnenia.mj.ui.fragment.BindPhoneFragment;
import com.pelnenia.mj.widget.PhoneEditTextView;

public abstract class BindPhoneBinding extends ViewDataBinding {
    public BindPhoneFragment fragment;
    public final ImageView iconView;
    public final PhoneEditTextView phoneView;
    public final AppCompatTextView sendView;

    public abstract void setFragment(BindPhoneFragment p0);

    public BindPhoneBinding(Object bindingComponent, View root, ImageView iconView, PhoneEditTextView phoneView, AppCompatTextView sendView) {
        // Zero observable local fields are declared for this binding.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.phoneView = phoneView;
        this.sendView = sendView;
    }
}
