/*
 * Shared Kotlin callbacks, one instance per kind. Kinds 0 and 1 take a Throwable; kind 0 shows a
 * short network-error toast, and kind 1 shows nothing. Kinds 2 and above take a Group, reject null
 * and post UpdateGroupEvent(1) through AppHelper.
 */
package app.binding2;

import android.widget.Toast;

import app.binding.AppContextUtil;
import app.bridge.AppHelper;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.lazy.SharedLazyHolder;
import util.CommonUtils;

import com.pelnenia.mj.bus.event.UpdateGroupEvent;
import com.pelnenia.mj.model.Group;
import com.pelnenia.mj.R;

public final class GroupUpdateHandler extends Lambda<Unit> implements Function1<Object, Unit> {
	/**
	 * These are stateless instances for kinds 0 to 3, so callers can reuse them instead of
	 * allocating a handler per call.
	 */
	public static final GroupUpdateHandler INSTANCE_0 = new GroupUpdateHandler(0);
	public static final GroupUpdateHandler INSTANCE_1 = new GroupUpdateHandler(1);
	public static final GroupUpdateHandler INSTANCE_2 = new GroupUpdateHandler(2);
	public static final GroupUpdateHandler INSTANCE_3 = new GroupUpdateHandler(3);
	public final int kind;

	public GroupUpdateHandler(int regVal) {
		super(1);
		this.kind = regVal;
	}

	public final void postUpdate(Group group) {
		switch (kind) {
			case 2:
				CommonUtils.checkParameterNotNull(group, "it");
				Lazy sharedLazy = SharedLazyHolder.sharedLazy;
				AppHelper.postEvent(new UpdateGroupEvent(1));
				return;
			default:
				CommonUtils.checkParameterNotNull(group, "it");
				sharedLazy = SharedLazyHolder.sharedLazy;
				AppHelper.postEvent(new UpdateGroupEvent(1));
		}
	}

	@Override
	public Unit invoke(Object data) {
		Object o = data;
		switch (this.kind) {
			case 0: {
				// The cast makes a non-Throwable argument fail with ClassCastException; null
				// passes.
				Throwable e = (Throwable) o;
				switch (this.kind) {
					case 0:
						// The toast uses the application context, so it can be shown without an
						// activity.
						Toast.makeText(AppContextUtil.app, R.string.network_error, Toast.LENGTH_SHORT).show();
						break;
				}
				return Unit.INSTANCE;
			}
			case 1: {
				Throwable e = (Throwable) o;
				switch (this.kind) {
					case 0:
						Toast.makeText(AppContextUtil.app, R.string.network_error, Toast.LENGTH_SHORT).show();
						break;
				}
				return Unit.INSTANCE;
			}
			case 2:
				postUpdate((Group) o);
				return Unit.INSTANCE;
			default:
				postUpdate((Group) o);
				return Unit.INSTANCE;
		}
	}
}
