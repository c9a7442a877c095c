package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

/**
 * View binding over a CircularRevealFrameLayout. getRoot returns that frame, and textView is fixed
 * at construction.
 */
public final class CircularRevealBinding implements ViewBinding {
    public final CircularRevealFrameLayout rootView;
    public final TextView textView;

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public CircularRevealBinding(CircularRevealFrameLayout circularRevealFrameLayout, AppCompatImageView appCompatImageView, TextView textView2) {
        this.rootView = circularRevealFrameLayout;
        this.textView = textView2;
    }
}
