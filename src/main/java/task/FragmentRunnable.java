package task;

import androidx.databinding.ObservableField;

import app.databinding.SmsCodeBindingBase;

import com.pelnenia.mj.R;
import com.pelnenia.mj.ui.fragment.SmsCodeFragment;

/**
 * One Runnable for fragments; kind picks the owner and the job.
 * Kind 5: the 60 s countdown of the SMS code page. It shows the seconds left and runs again a second
 * later; at 0 it shows the resend view (androidx.navigation.ScreenClickActions kind 15 then sends again).
 */
public final class FragmentRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public FragmentRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 5: {
                SmsCodeFragment fragment = (SmsCodeFragment) this.owner;
                // The view may be gone when the last tick arrives.
                if (fragment.getView() == null) {
                    return;
                }
                SmsCodeBindingBase binding = (SmsCodeBindingBase) fragment.getBinding();
                // The view model's lazyState shows the resend view (loadingText, which takes the
                // resend click) in place of the countdown once it is over.
                ObservableField<Boolean> over = (ObservableField<Boolean>) fragment.getViewModel().lazyState.getValue();
                over.set(fragment.countdownSeconds <= 0);
                if (fragment.countdownSeconds > 0) {
                    binding.resendText.setText(fragment.getString(R.string.sms_code_countdown, fragment.countdownSeconds));
                    fragment.countdownSeconds--;
                    binding.resendText.postDelayed(this, 1000L);
                } else {
                    binding.resendText.setText(R.string.sms_code_resend);
                }
                return;
            }
            default:
                return;
        }
    }
}
