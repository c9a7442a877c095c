package app.callback;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.pelnenia.mj.R;
import com.pelnenia.mj.ui.fragment.BindPhoneFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Action run once the server has sent the SMS code. Kind 11: the bind-phone page goes on to the
 * code page, which then binds the number to the WeChat account (any type other than "login").
 */
public final class ActivityCallback extends Lambda implements Function0 {
    public final Object owner;
    public final int kind;

    public ActivityCallback(Object owner, int kind) {
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 11: {
                BindPhoneFragment fragment = (BindPhoneFragment) this.owner;
                Bundle args = new Bundle();
                args.putString("type", "bind");
                NavHostFragment.findNavController(fragment).navigate(R.id.smsCodeFragment, args);
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
