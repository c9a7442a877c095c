package app.progress.anim;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The circle menu's drawing surface: its centre button (clickView), the handler of a picked item, and the
 * ring that spins around a picked item (ProgressState) before the menu closes.
 */
public class ProgressView extends FrameLayout {

    public View clickView;

    public Function1<? super Integer, Unit> onItemClick;

    public ProgressState state;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(6f);
        ringPaint.setColor(Color.parseColor("#FF8A3D"));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        ProgressState state = this.state;
        if (state != null && state.running) {
            ringPaint.setAlpha(state.alpha);
            float left = state.centerX - state.width / 2f;
            float top = state.centerY - state.height / 2f;
            canvas.drawArc(left, top, left + state.width, top + state.height, -90f, state.angle, false, ringPaint);
        }
    }
}
