package com.pelnenia.mj.widget.circlemenu;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.pelnenia.mj.R;

import app.binding2.LongClickHandler;
import app.progress.anim.ProgressController;
import app.progress.anim.ProgressView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The main screen's centre menu: a round centre button that opens two items on a half circle above it
 * (0: add a student, 1: add a teaching course); a picked item goes to the item handler.
 */
public class CircleMenu extends ProgressView {

    public final View mainButton;

    public final ProgressController controller;

    public CircleMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        int itemSize = (int) (52 * density);
        controller = new ProgressController(this, 90 * density);
        String[] labels = {getResources().getString(R.string.menu_add_student), getResources().getString(R.string.menu_add_course)};
        for (int i = 0; i < labels.length; i++) {
            CircleMenuButton button = new CircleMenuButton(context, labels[i], i == 0 ? 0xFF3D8BFF : 0xFF2DBE7E);
            LayoutParams params = new LayoutParams(itemSize, itemSize, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            params.bottomMargin = (int) (30 * density);
            button.setVisibility(View.INVISIBLE);
            button.setOnClickListener(v -> controller.pick(this, (CircleMenuButton) v));
            button.setOnLongClickListener(new LongClickHandler(controller, 2));
            controller.buttons.add(button);
            addView(button, params);
        }
        CircleMenuButton centre = new CircleMenuButton(context, "+", 0xFFFF8A3D);
        centre.setTextSize(24);
        LayoutParams params = new LayoutParams((int) (56 * density), (int) (56 * density), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = (int) (28 * density);
        centre.setOnClickListener(v -> controller.toggle());
        addView(centre, params);
        mainButton = centre;
        clickView = centre;
    }

    public void setOnItemClickListener(Function1<? super Integer, Unit> listener) {
        onItemClick = listener;
    }

    /** The menu answers taps only through its buttons, so the area around them never blocks the screen. */
    @Override
    public void setClickable(boolean clickable) {
        mainButton.setClickable(clickable);
        mainButton.setEnabled(clickable);
    }
}
