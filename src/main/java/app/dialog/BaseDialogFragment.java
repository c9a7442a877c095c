/*
 * Gives dialog fragments a shared setup: onCreateDialog drops the title bar and clears the window
 * background, onStart turns cancelling off each time the fragment starts, and showDialog shows the
 * fragment under a tag of class name plus hash code so separate instances get separate tags.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import util.CommonUtils;

/**
 * BaseDialogFragment：抽象出对话框的通用设置。
 * - 去除默认标题区域并设置透明背景。
 * - 在 onStart 中禁止取消对话框。
 */
public class BaseDialogFragment extends DialogFragment {
    public void showDialog(FragmentActivity activity) {
        CommonUtils.checkParameterNotNull(activity, "activity");
        super.show(activity.getSupportFragmentManager(), this.getClass().getName() + hashCode());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        CommonUtils.checkNotNullWithSuffix(dialog, "super.onCreateDialog(savedInstanceState)");
        Window window = dialog.getWindow();
        // getWindow can be null for a dialog without a window, so the background is set only when
        // one exists; the no-title feature below is requested before the fragment adds its
        // content, which window features require.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // 去除标题栏
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        setCancelable(false); // 禁止取消对话框
    }

}
