/*
 * Holds an SmsCodeFragment as an SmsCodeListener and declares no methods of its own.
 */
package app.ui;

import listener.SmsCodeListener;

import com.pelnenia.mj.ui.fragment.SmsCodeFragment;

public final class SmsCodeFragmentListener implements SmsCodeListener {
    public final SmsCodeFragment fragment;

    public SmsCodeFragmentListener(SmsCodeFragment smsCodeFragment) {
        this.fragment = smsCodeFragment;
    }
}
