package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import util.CommonUtils;

/**
 * Gives every item a top and a right offset of space pixels, like the dp-based SpacingDecoration
 * of app.binding2.
 */
public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        CommonUtils.checkParameterNotNull(outRect, "outRect");
        CommonUtils.checkParameterNotNull(view, "view");
        CommonUtils.checkParameterNotNull(parent, "parent");
        CommonUtils.checkParameterNotNull(state, "state");
        outRect.top = this.space;
        outRect.right = this.space;
    }
}
