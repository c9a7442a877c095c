/*
 * Abstract data-binding base for a title layout, with a FrameLayout container and an
 * AppCompatTextView title. It has a public LauncherHolder viewModel that subclasses fill through
 * setViewModel, and no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.binding2.LauncherHolder;

public abstract class SimpleTitleBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;

    public final FrameLayout container;

    public LauncherHolder viewModel;

    public final AppCompatTextView titleText;

    static {
        DEFAULT_ID = 0;
    }

    public SimpleTitleBinding(Object component, View view, FrameLayout container, AppCompatTextView titleText) {
        super(component, view, 0);
        this.container = container;
        this.titleText = titleText;
    }

    public abstract void setViewModel(LauncherHolder viewModel);
}
