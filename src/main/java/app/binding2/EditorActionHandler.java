/*
 * Listens for editor actions on a registration form. When the action is IME_NULL, done, go, search
 * or send, it hides the soft keyboard and returns true to mark the event consumed. Other actions
 * return false, so default handling continues. Both kind branches behave identically.
 */
package app.binding2;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.binding.ViewUtils;
import app.databinding.RegisterFormBinding;
import util.CommonUtils;

/**
 * 多条件触发的键盘键入监听
 */
public final class EditorActionHandler implements TextView.OnEditorActionListener {

	public final RegisterFormBinding binding;

	public final int kind;

	public EditorActionHandler(RegisterFormBinding registerFormBinding, int regVal) {
		this.kind = regVal;
		this.binding = registerFormBinding;
	}

	@Override
	public final boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
		switch (this.kind) {
			case 0:
				CommonUtils.checkParameterNotNull(this.binding, "$binding");
				// IME_NULL is the id reported when the Enter key triggers the callback, so a plain
				// Enter press also closes the keyboard.
				if (id == EditorInfo.IME_NULL
						|| id == EditorInfo.IME_ACTION_DONE
						|| id == EditorInfo.IME_ACTION_GO
						|| id == EditorInfo.IME_ACTION_SEARCH
						|| id == EditorInfo.IME_ACTION_SEND) {
					//关闭键盘
					View root = this.binding.getRoot();
					CommonUtils.checkNotNullWithSuffix(root, "binding.root");
					ViewUtils.hideKeyboard(root);
					return true;
				}
				return false;
			default:
				CommonUtils.checkParameterNotNull(this.binding, "$binding");
				if (id == EditorInfo.IME_NULL
						|| id == EditorInfo.IME_ACTION_DONE
						|| id == EditorInfo.IME_ACTION_GO
						|| id == EditorInfo.IME_ACTION_SEARCH
						|| id == EditorInfo.IME_ACTION_SEND) {
					//关闭键盘
					View root = this.binding.getRoot();
					CommonUtils.checkNotNullWithSuffix(root, "binding.root");
					ViewUtils.hideKeyboard(root);
					return true;
				}
				return false;
		}
	}
}
