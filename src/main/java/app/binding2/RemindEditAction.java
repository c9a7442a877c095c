/*
 * Runs a zero-argument action for the reminder edit screen, chosen by kind. Kinds 0 and 3 finish
 * the activity, and kind 1 and kinds above 3 show a short network-error toast. Kind 2 logs a debug
 * line and, when analytics are enabled, reports the delete-popup cancel event.
 */
package app.binding2;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import analytics.AnalyticsConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.umeng.analytics.MobclickAgent;
import com.pelnenia.mj.ui.EditRemindActivity;
import com.pelnenia.mj.R;

/**
 * 编辑提醒页的操作
 */
public final class RemindEditAction extends Lambda implements Function0 {
	public final EditRemindActivity activity;
	public final int kind;

	public RemindEditAction(EditRemindActivity activity, int kind) {
		super(0);
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public Unit invoke() {
		performAction();
		return Unit.INSTANCE;
	}

	public final void performAction() {
		int i = kind;
		final Activity activity = this.activity;
		switch (i) {
			case 0:
				activity.finish();
				return;
			case 1:
				Toast.makeText(activity, R.string.network_error, Toast.LENGTH_SHORT).show();
				return;
			case 2:
				Log.d("baok", "qixiao");
				// The isEmpty checks test non-empty string literals and pass every time, so the
				// event is sent whenever analytics are on and the activity is non-null.
				if (AnalyticsConfig.enabled && activity != null && !TextUtils.isEmpty("remind_edit_page_delete_popup_button")) {
					if (!TextUtils.isEmpty("cancel")) {
						MobclickAgent.onEvent(activity,
								"remind_edit_page_delete_popup_button",
								"cancel");
					}
				}
				return;
			case 3:
				activity.finish();
				return;
			default:
				Toast.makeText(activity, R.string.network_error, Toast.LENGTH_SHORT).show();
		}
	}
}
