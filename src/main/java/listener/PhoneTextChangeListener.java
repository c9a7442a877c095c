package listener;

/**
 * Told the phone field's text after each change (PhoneEditTextView.mTextChangeListener).
 */
public interface PhoneTextChangeListener {
    void onTextChanged(String beforeInput);
}
