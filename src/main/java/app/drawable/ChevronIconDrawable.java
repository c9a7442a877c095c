/*
 * Draws a filled arrow pointing down, sized to the drawable's bounds: a vertical stem runs from
 * the top edge into a head whose tip sits at the bottom centre.
 */
package app.drawable;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import graphics.BaseIconDrawable;

public final class ChevronIconDrawable extends BaseIconDrawable {

    public Path path = new Path();

    public int cachedWidth;

    public int cachedHeight;

    // Rebuilds the downward arrow path only when the bounds change.
    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // The cached sizes start at 0, so zero-size bounds on the first draw skip the rebuild and
        // leave the path empty.
        if (cachedWidth != width || cachedHeight != height) {
            // The stem width scales with the bounds width by integer division: width 225 gives 30,
            // and width 100 gives 13.
            int strokeWidth = width * 30 / 225;
            path.reset();
            float chamfer = strokeWidth * 0.70710677f;

            float x = width / 2f;
            float y = height;
            path.moveTo(x, y);

            x -= strokeWidth / 2f;
            // This is where the stem meets the head: for width and height 225, y = 225 − 30/0.7071
            // − 15 ≈ 167.6.
            y = y - strokeWidth / 0.70710677f - strokeWidth / 2f;
            path.lineTo(0f, height / 2f);
            path.lineTo(chamfer, height / 2f - chamfer);
            path.lineTo(x, y);

            path.lineTo(width / 2f - strokeWidth / 2f, 0f);
            path.lineTo(width / 2f + strokeWidth / 2f, 0f);
            path.lineTo(width / 2f + strokeWidth / 2f, y);
            path.lineTo(width - chamfer, height / 2f - chamfer);
            path.lineTo(width, height / 2f);
            path.close();

            cachedWidth = width;
            cachedHeight = height;
        }
        canvas.drawPath(path, n);
    }
}
