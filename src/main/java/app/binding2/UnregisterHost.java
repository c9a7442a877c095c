package app.binding2;

import com.pelnenia.mj.ui.UnregisterAccountActivity;

/**
 * Carries a fixed reference to an UnregisterAccountActivity and has no behaviour of its own.
 */
public final class UnregisterHost {
	public final UnregisterAccountActivity activity;

	public UnregisterHost(UnregisterAccountActivity activity) {
		this.activity = activity;
	}
}
