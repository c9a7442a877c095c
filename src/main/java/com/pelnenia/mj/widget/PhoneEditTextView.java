/*
 * Phone-number edit box that attaches a PhoneTextWatcher wrapping CallbackDispatcher(this, 2) when
 * constructed. It exposes a change-listener field and an inputText string through plain getters
 * and setters.
 */
package com.pelnenia.mj.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.CallbackDispatcher;

import listener.PhoneTextWatcher;
import listener.PhoneTextChangeListener;

// 手机编辑框组件
@SuppressLint("AppCompatCustomView")
public final class PhoneEditTextView extends EditText {

    @Nullable
    public PhoneTextChangeListener mTextChangeListener;

    @NonNull
    public String inputText = "";

    public PhoneEditTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // 添加输入监听
        PhoneTextWatcher phoneTextWatcher = new PhoneTextWatcher(
                new CallbackDispatcher(this,2)
        );
        addTextChangedListener(phoneTextWatcher);
    }

    @Nullable
    public PhoneTextChangeListener getMTextChangeListener() {
        return mTextChangeListener;
    }

    public void setMTextChangeListener(@Nullable PhoneTextChangeListener mTextChangeListener) {
        this.mTextChangeListener = mTextChangeListener;
    }

    /**
     * Same effect as setMTextChangeListener, but declared for a non-null listener only.
     */
    public void setTextChangeListener(@NonNull PhoneTextChangeListener tc) {
        mTextChangeListener = tc;
    }

    @NonNull
    public String getInputText() {
        return inputText;
    }

    /**
     * Returns the stored inputText, the same value as getInputText. It is not read from the box's
     * displayed text here, and it stays "" until something calls setInputText.
     */
    @NonNull
    public String getPhoneCode() {
        return inputText;
    }

    public void setInputText(@NonNull String inputText) {
        this.inputText = inputText;
    }

}
