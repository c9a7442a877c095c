/*
 * Abstract binding that holds the resend, hint and loading text views and the SmsCodeLayout, plus
 * the CourseViewModel variable set through setViewModel. The super constructor reserves one
 * observable field slot, which SmsCodeBinding uses for the view model's lazyState field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.binding2.CourseViewModel;
import com.pelnenia.mj.widget.SmsCodeLayout;

public abstract class SmsCodeBindingBase extends ViewDataBinding {

    public CourseViewModel viewModel;

    @NonNull
    public final TextView resendText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView loadingText;
    @NonNull
    public final SmsCodeLayout codeLayout;

    public SmsCodeBindingBase(Object bindingComponent, View root, TextView resendText, TextView hintText, TextView loadingText, SmsCodeLayout codeLayout) {
        super(bindingComponent, root, 1);
        this.resendText = resendText;
        this.hintText = hintText;
        this.loadingText = loadingText;
        this.codeLayout = codeLayout;
    }

    public abstract void setViewModel(CourseViewModel viewModel);

}
