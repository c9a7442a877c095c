/*
 * Draws its label centred in white over an oval filled with the caller's colour, so the menu items
 * differ only by label and colour.
 */
package com.pelnenia.mj.widget.circlemenu;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One round item of the circle menu, with its label.
 */
public final class CircleMenuButton extends AppCompatTextView {

    public CircleMenuButton(Context context, String label, int color) {
        super(context);
        setText(label);
        setGravity(Gravity.CENTER);
        setTextColor(0xFFFFFFFF);
        // A fresh drawable per button, so setting one button's colour leaves the others unchanged.
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(color);
        setBackground(background);
    }
}
