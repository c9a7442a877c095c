package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the EmptyView widget's layout: a root frame, the message container, and the
 * hint, icon, title and message views. EmptyView looks the views up and passes them in.
 */
public final class EmptyViewBinding implements ViewBinding {
    public final FrameLayout root;
    public final LinearLayoutCompat container;
    public final AppCompatTextView hintView;
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView messageView;

    public EmptyViewBinding(FrameLayout root, LinearLayoutCompat container, AppCompatTextView hintView,
            AppCompatImageView iconView, AppCompatTextView titleView, AppCompatTextView messageView) {
        this.root = root;
        this.container = container;
        this.hintView = hintView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.messageView = messageView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
