/*
 * Wraps a ComponentActivity as a zero-argument Kotlin function; each invoke asks the activity for
 * its default ViewModelProvider.Factory instead of caching one.
 */
package app.binding2;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda implements Function0 {
	public final ComponentActivity activity;

	public DefaultFactoryProvider(ComponentActivity activity) {
		super(0);
		this.activity = activity;
	}

	@Override
	public ViewModelProvider.Factory invoke() {
		return this.activity
				.getDefaultViewModelProviderFactory();
	}
}
