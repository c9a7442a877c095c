/*
 * Mutable holder for two rectangles and two scale factors, with no behaviour of its own.
 */
package app.model2;

import android.graphics.RectF;

public final class CropRegion {
    public RectF bounds;
    public RectF innerBounds;
    public float scaleX;
    public float scaleY;
}
