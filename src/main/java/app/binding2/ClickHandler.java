/*
 * Adapts a no-argument action to a one-argument Kotlin function whose invoke always returns Unit.
 * Kinds 3 and 5 cast the argument to Throwable and run the action. Every other kind goes through
 * handleInvoke, which first rejects a null argument with checkParameterNotNull and then runs the
 * action. Only kinds 8, 10 and unlisted kinds also skip the call when the action is null.
 */
package app.binding2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import util.CommonUtils;

/**
 * 回调，调用所持有的动作
 *
 * @param <T> 泛型
 */
public final class ClickHandler<T> extends Lambda<Unit> implements Function1<T, Unit> {

	public final Function0 action;

	public final int kind;

	public ClickHandler(int regVal, Function0 action) {
		// Arity 1 matches the single argument of Function1.
		super(1);
		this.kind = regVal;
		this.action = action;
	}

	@Override
	public Unit invoke(T it) {
		switch (this.kind) {
			case 3: {
				// This cast fails with ClassCastException when a non-Throwable is passed for kind
				// 3 or 5; null passes.
				Throwable e = (Throwable) it;
				this.action.invoke();
				return Unit.INSTANCE;
			}
			case 5: {
				Throwable e = (Throwable) it;
				this.action.invoke();
				return Unit.INSTANCE;
			}
			default:
				handleInvoke(it);
				return Unit.INSTANCE;
		}
	}

	public final void handleInvoke(T it) {
		int regVal = this.kind;
		final Function0 action = this.action;
		switch (regVal) {
			case 0:
				CommonUtils.checkParameterNotNull(it, "it");
				action.invoke();
				return;
			case 1:
				CommonUtils.checkParameterNotNull(it, "it");
				action.invoke();
				return;
			case 2:
				CommonUtils.checkParameterNotNull(it, "it");
				action.invoke();
				return;
			case 4:
				CommonUtils.checkParameterNotNull(it, "it");
				action.invoke();
				return;
			case 6:
				CommonUtils.checkParameterNotNull(it, "it");
				action.invoke();
				return;
			case 7:
				CommonUtils.checkParameterNotNull(it, "it");
				action.invoke();
				return;
			case 8:
				CommonUtils.checkParameterNotNull(it, "it");
				if (action != null) {
					action.invoke();
					return;
				}
				return;
			case 9:
				CommonUtils.checkParameterNotNull(it, "it");
				action.invoke();
				return;
			case 10:
				CommonUtils.checkParameterNotNull(it, "it");
				if (action != null) {
					action.invoke();
					return;
				}
				return;
			default:
				CommonUtils.checkParameterNotNull(it, "it");
				if (action != null) {
					action.invoke();
					return;
				}
				return;
		}
	}
}
