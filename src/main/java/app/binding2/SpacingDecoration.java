/*
 * Adds spacing above and to the right of each RecyclerView item it decorates, and leaves the left
 * and bottom offsets untouched.
 */
package app.binding2;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import util.DimensionUtils;
import util.CommonUtils;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public int spacing;

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        CommonUtils.checkParameterNotNull(rect, "outRect");
        CommonUtils.checkParameterNotNull(view, "view");
        CommonUtils.checkParameterNotNull(recyclerView, "parent");
        CommonUtils.checkParameterNotNull(state, "state");
        Context context = view.getContext();
        CommonUtils.checkNotNullWithSuffix(context, "view.context");
        // spacing defaults to 0 and is converted with DimensionUtils.dpToPx on each call. The int
        // cast then truncates toward zero, so 16.7 becomes 16.
        rect.top = (int) DimensionUtils.dpToPx(this.spacing, context);
        Context context2 = view.getContext();
        CommonUtils.checkNotNullWithSuffix(context2, "view.context");
        rect.right = (int) DimensionUtils.dpToPx(this.spacing, context2);
    }
}
