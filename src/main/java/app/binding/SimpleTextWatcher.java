package app.binding;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding2.StringCallback;

import kotlin.jvm.functions.Function1;

/**
 * Hands the text to its callbacks after each change. owner is the screen (or null); source is the
 * edited view or a first action; callback is a (String) -> Unit or a StringCallback.
 */
public final class SimpleTextWatcher implements TextWatcher {
    public final Object owner;
    public final Object source;
    public final Object callback;

    public SimpleTextWatcher(Object owner, Object source, Object callback) {
        this.owner = owner;
        this.source = source;
        this.callback = callback;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        String text = String.valueOf(s);
        if (this.source instanceof Function1) {
            ((Function1) this.source).invoke(text);
        }
        if (this.callback instanceof Function1) {
            ((Function1) this.callback).invoke(text);
        } else if (this.callback instanceof StringCallback) {
            ((StringCallback) this.callback).onResult(text);
        }
    }
}
