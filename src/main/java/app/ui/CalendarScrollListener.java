/*
 * Asks the record fragment to refresh its status bar whenever the list's scroll state changes,
 * after the base handler runs.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import util.CommonUtils;

import com.pelnenia.mj.ui.fragment.RecordFragment;

public final class CalendarScrollListener extends RecyclerView.OnScrollListener {
    public final RecordFragment fragment;

    public CalendarScrollListener(RecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        CommonUtils.checkParameterNotNull(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, newState);
        // Runs on every state change, including dragging and settling, not only when scrolling
        // stops.
        this.fragment.updateStatusBar();
    }
}
