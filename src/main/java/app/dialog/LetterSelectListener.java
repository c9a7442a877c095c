/*
 * Handles a pick in the student dialog's letter index by scrolling the list to that letter and
 * showing it in countView for a short while.
 */
package app.dialog;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import util.CommonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * 字母索引选择监听器
 * 处理字母索引的选择事件，显示所选字母提示并定位到对应学生
 */
public final class LetterSelectListener extends Lambda implements Function2 {
	public final int mode;
	public final StudentListDialog fragment;

	public LetterSelectListener(StudentListDialog fragment, int mode) {
		super(2);
		this.mode = mode;
		this.fragment = fragment;
	}

	public final void onLetterSelected(int idx, String character) {
		// Mode 0 logs when CommonUtils.enabled is set and posts the delayed hide only for index
		// -1201; any other mode posts it on every call.
		switch (mode) {
			case 0:
				// 记录选择的位置和字符信息（debug模式）
				String message = "student dialog selected :  pos: " + idx + ", character: " + character;
				if (CommonUtils.enabled) {
					Log.i("ManJi", message);
				}

				// 处理隐藏提示的延迟任务
				if (idx == -1201) {
					fragment.handler.postDelayed(new HideTipsRunnable(fragment, 0), 400L);
				}
				break;
			default:
				fragment.handler.postDelayed(new HideTipsRunnable(fragment, 1), 400L);
				break;
		}

		// 根据选择的字符执行相应操作
		if (!TextUtils.isEmpty(character)) {
			// Example: mode 1 and "B" posts the hide, scrolls to B and shows "B", which the
			// runnable hides about 400 ms later; a null or empty letter hides the tip at once.
			StudentListDialog.scrollToStudent(fragment, character);
			fragment.getBinding().countView.setText(character);
			fragment.getBinding().countView.setVisibility(View.VISIBLE);
		} else {
			fragment.getBinding().countView.setVisibility(View.GONE);
		}
	}

	@Override
	public Object invoke(Object idx, Object character) {
		onLetterSelected(((Number) idx).intValue(), (String) character);
		return Unit.INSTANCE;
	}
}
