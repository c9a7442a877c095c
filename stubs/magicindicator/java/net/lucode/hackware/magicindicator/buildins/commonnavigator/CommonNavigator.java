/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which can't be had here (no
 * registry serves it). Own small code written from the app's calls, with only what it uses.
 * A tab strip: one cell per adapter item (the adapter's title view), as high as its cells, the selected
 * cell marked selected, and a line under the selected cell that follows the pager while it
 * scrolls. In adjust mode the cells share the width equally; otherwise each takes its own width.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

/**
 * Lays the adapter's title views in one horizontal row, marks the cell at position selected and
 * underlines it, sliding the line toward the next cell as the pager scrolls; in non-adjust mode
 * the row never scrolls, unlike the real navigator, which sits in a HorizontalScrollView.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private final LinearLayout titleContainer;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float lineHeight;
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private int count;
    private int position;
    private float positionOffset;

    public CommonNavigator(Context context) {
        super(context);
        setWillNotDraw(false);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        linePaint.setColor(a.getColor(0, 0xFF000000));
        a.recycle();
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        if (getParent() != null) {
            buildTabs();
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        buildTabs();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    private void buildTabs() {
        titleContainer.removeAllViews();
        count = adapter != null ? adapter.getCount() : 0;
        for (int i = 0; i < count; i++) {
            View title = adapter.getTitleView(getContext(), i);
            LinearLayout.LayoutParams lp = adjustMode
                    ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            titleContainer.addView(title, lp);
        }
        if (position >= count) {
            position = Math.max(0, count - 1);
        }
        markSelected();
        invalidate();
    }

    private void markSelected() {
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            titleContainer.getChildAt(i).setSelected(i == position);
        }
    }

    private float tabLeft(int index) {
        if (index < titleContainer.getChildCount() && titleContainer.getChildAt(index).getWidth() > 0) {
            return titleContainer.getChildAt(index).getLeft();
        }
        return count == 0 ? 0 : (float) getWidth() * index / count;
    }

    private float tabRight(int index) {
        if (index < titleContainer.getChildCount() && titleContainer.getChildAt(index).getWidth() > 0) {
            return titleContainer.getChildAt(index).getRight();
        }
        return count == 0 ? 0 : (float) getWidth() * (index + 1) / count;
    }

    /**
     * Draws its own 3dp accent-coloured bar, whereas the real navigator hosts the indicator
     * returned by its adapter's getIndicator.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (count == 0) {
            return;
        }
        int next = Math.min(position + 1, count - 1);
        float left = tabLeft(position) + (tabLeft(next) - tabLeft(position)) * positionOffset;
        float right = tabRight(position) + (tabRight(next) - tabRight(position)) * positionOffset;
        canvas.drawRect(left, getHeight() - lineHeight, right, getHeight(), linePaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (count == 0) {
            return;
        }
        this.position = Math.min(Math.max(position, 0), count - 1);
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        this.positionOffset = 0f;
        markSelected();
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
