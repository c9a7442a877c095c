package listener;

import android.view.View;

import com.pelnenia.mj.widget.EmptyView;

/**
 * Click on an EmptyView's root (kind 0) or its container (kind 1): runs the view's listener, if
 * one is set.
 */
public final class EmptyViewClickListener implements View.OnClickListener {
    public final EmptyView emptyView;
    public final int kind;

    public EmptyViewClickListener(EmptyView emptyView, int kind) {
        this.emptyView = emptyView;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        EmptyViewListener listener = emptyView.listener;
        if (listener != null) {
            listener.run();
        }
    }
}
