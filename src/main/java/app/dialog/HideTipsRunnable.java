/*
 * Runnable that hides the letter tip in a student list dialog; LetterSelectListener posts it with
 * a 400 ms delay.
 */
package app.dialog;

import android.view.View;

/**
 * 延迟隐藏学生选择对话框中的字母提示。
 */
public final class HideTipsRunnable implements Runnable {
    public final int action;
    public final StudentListDialog fragment;

    public HideTipsRunnable(StudentListDialog fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Action 0 and every other value take the same step, hiding countView.
        switch (action) {
            case 0:
                fragment.getBinding().countView.setVisibility(View.GONE);
                return;
            default:
                fragment.getBinding().countView.setVisibility(View.GONE);
                return;
        }
    }
}
