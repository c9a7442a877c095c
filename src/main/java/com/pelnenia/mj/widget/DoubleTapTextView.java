/*
 * Text view that passes every touch to a GestureDetector driven by a DoubleTapGestureListener,
 * built with this view and the number 2, and then lets the normal TextView touch handling run on
 * the same event.
 */
package com.pelnenia.mj.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import listener.DoubleTapListener;

import gesture.DoubleTapGestureListener;

/**
 * 带手势识别的文本控件。
 */
public final class DoubleTapTextView extends AppCompatTextView {

    public static final int tapCountInit = 0;

    public final GestureDetector gestureDetector;

    public DoubleTapTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleTapTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, 0);
        gestureDetector = new GestureDetector(context, new DoubleTapGestureListener(this, 2));
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // The detector's return value is ignored, so gesture recognition never stops clicks,
        // selection or scrolling handled by the superclass.
        gestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    public void setOnDoubleTapListener(@Nullable DoubleTapListener l) {
    }
}
