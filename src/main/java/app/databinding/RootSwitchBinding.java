/*
 * View binding that holds a root ViewGroup and four child views, where the root can be one of two
 * layout types. The constructor stores rootType, and getRoot uses it to cast root back to a
 * CoordinatorLayout or a FrameLayout.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class RootSwitchBinding implements ViewBinding {
    public final ViewGroup root;

    public final View firstView;

    public final View fourthView;

    public final View secondView;

    public final View thirdView;

    // 0 when the root is a CoordinatorLayout, otherwise it is a FrameLayout
    public final int rootType;

    public RootSwitchBinding(ViewGroup root, View firstView, View secondView, View thirdView, View fourthView, int rootType) {
        this.rootType = rootType;
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }

    @Override
    public final View getRoot() {
        // Any rootType other than 0 takes the FrameLayout branch, and a root of any other class
        // makes the cast throw ClassCastException.
        switch (this.rootType) {
            case 0:
                return (CoordinatorLayout) this.root;
            default:
                return (FrameLayout) this.root;
        }
    }
}
