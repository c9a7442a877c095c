package app.binding2;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.function.ButtonAction;
import app.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda implements ButtonAction {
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
