/*
 * Kotlin two-argument callback for the student list's letter index. Given a position and the
 * selected letter, it scrolls the fragment's list to that letter and shows the letter in the
 * subtitle view, or hides the subtitle when no letter is given. The mode set at construction
 * changes only when a delayed action is posted on the fragment's handler.
 */
package app.ui;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.databinding.ListFragmentBinding;
import util.CommonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class IndexLetterListener extends Lambda implements Function2 {
    public final int mode;
    public final StudentListFragment fragment;

    public IndexLetterListener(StudentListFragment fragment, int i) {
        super(2);
        this.mode = i;
        this.fragment = fragment;
    }

    /**
     * In mode 0 the 400 ms delayed action is posted only when index is -1201. Any other mode posts
     * it on every call, before the letter is handled.
     */
    public final void onLetterSelected(int index, String character) {
        switch (this.mode) {
            case 0:
                String str = "student dialog selected :  pos: " + index + ", character: " + character;
                if (CommonUtils.enabled) {
                    CommonUtils.checkNotNullValue(str);
                    Log.i("ManJi", str);
                }
                // Posting the action doesn't stop the letter handling below. It still runs in the
                // same call.
                if (index == -1201) {
                    this.fragment.handler.postDelayed(new androidx.constraintlayout.helper.widget.DelayedActions(this.fragment, 11), 400L);
                }
                // TextUtils.isEmpty treats null and "" alike, so both reach the branch below that
                // hides the subtitle.
                if (!TextUtils.isEmpty(character)) {
                    this.fragment.scrollToLetter(character);
                    ((ListFragmentBinding) this.fragment.getBinding()).subtitleView.setText(character);
                    View textView = ((ListFragmentBinding) this.fragment.getBinding()).subtitleView;
                    textView.setVisibility(View.VISIBLE);
                    return;
                }
                View textView2 = ((ListFragmentBinding) this.fragment.getBinding()).subtitleView;
                textView2.setVisibility(View.GONE);
                return;
            default:
                // Unlike mode 0, this branch posts the action whatever the index is.
                this.fragment.handler.postDelayed(new androidx.constraintlayout.helper.widget.DelayedActions(this.fragment, 11), 400L);
                if (!TextUtils.isEmpty(character)) {
                    this.fragment.scrollToLetter(character);
                    ((ListFragmentBinding) this.fragment.getBinding()).subtitleView.setText(character);
                    View textView3 = ((ListFragmentBinding) this.fragment.getBinding()).subtitleView;
                    textView3.setVisibility(View.VISIBLE);
                    return;
                }
                View textView4 = ((ListFragmentBinding) this.fragment.getBinding()).subtitleView;
                textView4.setVisibility(View.GONE);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                onLetterSelected(((Number) obj).intValue(), (String) obj2);
                return Unit.INSTANCE;
            default:
                onLetterSelected(((Number) obj).intValue(), (String) obj2);
                return Unit.INSTANCE;
        }
    }
}
