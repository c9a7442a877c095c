/*
 * Recycler view that, on every touch event it receives, asks its parent not to intercept, so an
 * enclosing scrolling container leaves the gesture to this list.
 */
package com.pelnenia.mj.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 嵌套的滚动组件
 */
public final class NestedRecyclerView extends RecyclerView {

    public NestedRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent event) {
        // This is repeated for each event because a ViewGroup clears the request when a new
        // gesture starts with ACTION_DOWN.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(event);
    }
}
