package app.action;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.pelnenia.mj.R;
import com.pelnenia.mj.ui.fragment.LoginFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Action run once the server has sent the SMS code. Kind 12: the login page goes on to the code
 * page, which then logs in with the code ("login" type).
 */
public final class FragmentAction extends Lambda implements Function0 {
    public final Object owner;
    public final int kind;

    public FragmentAction(Object owner, int kind) {
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 12: {
                LoginFragment fragment = (LoginFragment) this.owner;
                Bundle args = new Bundle();
                args.putString("type", "login");
                NavHostFragment.findNavController(fragment).navigate(R.id.smsCodeFragment, args);
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
