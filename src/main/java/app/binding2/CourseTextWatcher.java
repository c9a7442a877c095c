package app.binding2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Hands the text of editText to listener after each change. Both fields are set by the caller
 * before the watcher is added.
 */
public final class CourseTextWatcher implements TextWatcher {
    public StringCallback listener;
    public EditText editText;

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        StringCallback callback = this.listener;
        if (callback != null) {
            callback.onResult(String.valueOf(s));
        }
    }
}
