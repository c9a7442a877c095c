/*
 * Four-digit SMS code entry. The user types into one EditText, and after each change this layout,
 * registered as its TextWatcher, copies the characters into four display boxes. When the text
 * reaches exactly four characters and a listener is set, the code is submitted through the owning
 * SmsCodeFragment's view model, as a login or a bind depending on the fragment's loginType. Child
 * views are looked up only in onFinishInflate, so nothing works before inflation has finished.
 */
package com.pelnenia.mj.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnenia.mj.R;
import com.pelnenia.mj.ui.fragment.SmsCodeFragment;

import app.multitype.DispatchFunction;

import app.binding2.SmsBindCoroutine;
import app.binding2.SmsResultHandler;
import app.binding2.ToastLambda;
import app.binding2.SmsLoginCoroutine;
import app.binding2.CourseViewModel;

import java.util.ArrayList;

import app.ui.SmsCodeFragmentListener;

import listener.LongClickBlocker;
import listener.SelectionCallbackBlocker;
import listener.SmsCodeListener;

import util.CommonUtils;

/**
 * 四位短信验证码输入布局。
 */
public final class SmsCodeLayout extends LinearLayout implements TextWatcher {

    public static final int defaultValue = 0;

    @Nullable
    public SmsCodeListener listener;

    /**
     * Display boxes in the order they are filled: index 0 shows the first typed character.
     */
    @NonNull
    public final ArrayList<TextView> digitViews = new ArrayList<>();

    // 背后的那个输入框
    public EditText codeEditView;

    // 界面上实际显示的输入值
    public TextView firstDigitView;
    public TextView secondDigitView;
    public TextView thirdDigitView;
    public TextView fourthDigitView;

    /**
     * Children are not looked up here because they do not exist yet; onFinishInflate does that.
     */
    public SmsCodeLayout(Context context,  AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Non-null only once onFinishInflate has run.
     */
    @NonNull
    public EditText getEditView() {
        EditText codeEditView = this.codeEditView;
        return codeEditView;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Clearing first keeps the list at exactly four entries if this runs again.
        digitViews.clear();

        // 找到输入框和显示的4个数字框
        codeEditView = (EditText) findViewById(R.id.code_edit);
        codeEditView.addTextChangedListener(this);
        firstDigitView = findViewById(R.id.one);
        secondDigitView = findViewById(R.id.two);
        thirdDigitView = findViewById(R.id.three);
        fourthDigitView = findViewById(R.id.four);

        TextView textView1 = this.firstDigitView;
        digitViews.add(textView1);

        TextView textView2 = this.secondDigitView;
        digitViews.add(textView2);

        TextView textView3 = this.thirdDigitView;
        digitViews.add(textView3);

        TextView textView4 = this.fourthDigitView;
        digitViews.add(textView4);

        // 禁止长按
        EditText editText = this.codeEditView;
        editText.setOnLongClickListener(new LongClickBlocker());
        // This turns off long clicks on the layout itself; the edit box's own long press is
        // handled by the listener set just above.
        setLongClickable(false);
        // 禁止粘贴
        TextView textView = this.codeEditView;
        textView.setCustomSelectionActionModeCallback(new SelectionCallbackBlocker());
    }

    public void setTextChangeListener(@NonNull SmsCodeListener l) {
        listener = l;
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
    }

    // 把输入的数字逐位填到显示框里，并回调
    @Override
    public void afterTextChanged(@Nullable Editable s) {
        if (s == null) {
            return;
        }
        // Box i shows character i or is cleared. For "12", boxes one and two show 1 and 2, and
        // boxes three and four are emptied, so deleting a digit also clears its box. Characters
        // past the fourth are not displayed.
        int i = 0;
        for(TextView textView : digitViews) {
            if (i <= s.length() - 1) {
                textView.setText(String.valueOf(s.charAt(i)));
            } else {
                textView.setText("");
            }
            i++;
        }
        if (listener != null) {
            String text = s.toString();
            int length = s.length();
            // The cast requires the listener to be a SmsCodeFragmentListener; any other
            // SmsCodeListener implementation throws ClassCastException here.
            SmsCodeFragmentListener fragmentListener = (SmsCodeFragmentListener) listener;
            // 输满4位后提交验证码：登录或绑定
            if (length == 4) {
                SmsCodeFragment fragment = fragmentListener.fragment;
                // Both branches pass this same callback to their result handler.
                DispatchFunction callback = new DispatchFunction(fragment, 9);
                // The constant is compared first so a null loginType does not throw; null or any
                // value other than "login" takes the bind branch.
                if ("login".equals(fragment.loginType)) {
                    CourseViewModel viewModel = fragment.getViewModel();
                    CommonUtils.launchInViewModelWithCompletion(viewModel, new SmsLoginCoroutine(viewModel, text, null),
                            new SmsResultHandler(1, callback), new ToastLambda(viewModel, 2),
                            new ToastLambda(viewModel, 3));
                } else {
                    CourseViewModel viewModel = fragment.getViewModel();
                    // The bind call passes the view model's sortOrder as its uid argument.
                    String uid = fragment.getViewModel().sortOrder;
                    CommonUtils.launchInViewModelWithCompletion(viewModel, new SmsBindCoroutine(uid, viewModel, text, null),
                            new SmsResultHandler(0, callback), new ToastLambda(viewModel, 0),
                            new ToastLambda(viewModel, 1));
                }
            }
        }
    }
}
