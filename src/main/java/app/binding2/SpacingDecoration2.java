/*
 * Adds a gap above and to the right of every item in a RecyclerView. The gap size comes from
 * spacing and is converted through DimensionUtils.dpToPx with each view's context.
 */
package app.binding2;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import util.DimensionUtils;
import util.CommonUtils;

public final class SpacingDecoration2 extends RecyclerView.ItemDecoration {
    /**
     * Gap size handed to dpToPx. It starts at 0, so no gap is added until it is set.
     */
    public int spacing;

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        CommonUtils.checkParameterNotNull(outRect, "outRect");
        CommonUtils.checkParameterNotNull(view, "view");
        CommonUtils.checkParameterNotNull(parent, "parent");
        CommonUtils.checkParameterNotNull(state, "state");
        Context context = view.getContext();
        CommonUtils.checkNotNullWithSuffix(context, "view.context");
        int i = this.spacing;
        // The converted value is truncated to int. The left and bottom offsets are never assigned
        // and keep the value RecyclerView passed in.
        outRect.top = (int) DimensionUtils.dpToPx(i, context);
        Context context2 = view.getContext();
        CommonUtils.checkNotNullWithSuffix(context2, "view.context");
        outRect.right = (int) DimensionUtils.dpToPx(i, context2);
    }
}
