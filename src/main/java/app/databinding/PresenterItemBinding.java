/*
 * Abstract item binding exposing a frame root, two image views and two text views, plus a
 * StateFlowHolder presenter that subclasses store through setPresenter.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding2.StateFlowHolder;

public abstract class PresenterItemBinding extends ViewDataBinding {

    public static final int defaultIndex = 0;
    public StateFlowHolder presenter;

    public PresenterItemBinding(Object obj, View view, FrameLayout frameLayout, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2) {
        // Reserves four observed local fields, so a subclass can register up to four observable
        // sources that trigger rebinding.
        super(obj, view, 4);
        this.rootLayout = frameLayout;
        this.iconView = imageView;
        this.secondIconView = imageView2;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    public abstract void setPresenter(StateFlowHolder stateFlowHolder);

    public final ImageView iconView;
    public final FrameLayout rootLayout;
    public final ImageView secondIconView;
    public final TextView subtitleView;
    public final TextView titleView;
}
