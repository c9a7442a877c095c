/*
 * Carries a fixed reference to an EditRemindActivity and has no behaviour of its own.
 */
package app.binding2;

import com.pelnenia.mj.ui.EditRemindActivity;

public final class RemindHost {
	public final EditRemindActivity activity;

	public RemindHost(EditRemindActivity activity) {
		this.activity = activity;
	}
}
