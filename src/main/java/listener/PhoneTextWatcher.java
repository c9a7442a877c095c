package listener;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watcher of PhoneEditTextView: hands the field's text after each change to the listener.
 */
public final class PhoneTextWatcher implements TextWatcher {
    public final PhoneTextChangeListener listener;

    public PhoneTextWatcher(PhoneTextChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        listener.onTextChanged(String.valueOf(s));
    }
}
