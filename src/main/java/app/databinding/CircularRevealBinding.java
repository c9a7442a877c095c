/*
 * Plain view binding for a layout whose root is a CircularRevealFrameLayout holding a close icon
 * and a text view. inflate creates the layout detached, adds it to the parent when asked, then
 * hands it to bind. bind looks up the two children by ID and fails fast if either is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.pelnenia.mj.R;

public final class CircularRevealBinding implements ViewBinding {
    public final CircularRevealFrameLayout rootView;
    public final TextView textView;
    public final AppCompatImageView ivClose;

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public CircularRevealBinding(CircularRevealFrameLayout circularRevealFrameLayout, AppCompatImageView appCompatImageView, TextView textView2) {
        this.rootView = circularRevealFrameLayout;
        this.ivClose = appCompatImageView;
        this.textView = textView2;
    }

    public static CircularRevealBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding by hand keeps the returned view equal to the inflated
        // layout; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_copy_lesson, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CircularRevealBinding bind(View rootView) {
        AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
        TextView btnCopy = ViewBindings.findChildViewById(rootView, R.id.btn_copy);
        // The message names the close icon's ID whenever it is missing, so when both are absent
        // only the close icon is reported.
        if (ivClose == null || btnCopy == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(ivClose == null ? R.id.iv_close : R.id.btn_copy));
        }
        return new CircularRevealBinding((CircularRevealFrameLayout) rootView, ivClose, btnCopy);
    }
}
