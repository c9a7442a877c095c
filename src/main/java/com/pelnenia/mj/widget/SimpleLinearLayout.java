/*
 * Row that shows an icon next to a label. The constructor reads color, size, text and icon from
 * XML attributes and inflates simple_linear_layout. It then fills the layout's icon and
 * action_name children and adds that tree as a child of this layout.
 */
package com.pelnenia.mj.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnenia.mj.R;

/**
 * 图标加文字的一行布局
 */
public final class SimpleLinearLayout extends LinearLayout {

    public final Drawable icon;
    public final int textColor;
    public final float textSize;
    @Nullable
    public final String text;

    public SimpleLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        int widthPixels = context.getResources().getDisplayMetrics().widthPixels;

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SimpleLinearLayout);
        textColor = a.getColor(R.styleable.SimpleLinearLayout_item_text_color, Color.BLACK);
        // getDimension returns pixels, and the default 16dp is converted using the display
        // density, so at density 2.0 the default is 32px. It is applied with COMPLEX_UNIT_PX
        // below, so the size is not scaled a second time.
        textSize = a.getDimension(R.styleable.SimpleLinearLayout_item_text_size,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics()));
        text = a.getString(R.styleable.SimpleLinearLayout_item_text);
        icon = a.getDrawable(R.styleable.SimpleLinearLayout_item_icon);
        a.recycle();

        // The tree is inflated with no parent, so layout attributes on its root are ignored, and
        // addView gives it this LinearLayout's default params.
        View view = LayoutInflater.from(context).inflate(R.layout.simple_linear_layout, null,false);
        ImageView iconView = view.findViewById(R.id.icon);
        // The icon is set as the background, so it is stretched to the ImageView's bounds. A
        // missing attribute gives null, which leaves no background.
        iconView.setBackground(icon);

        TextView textView = view.findViewById(R.id.action_name);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setText(text);
        textView.setTextColor(textColor);

        addView(view);
    }

}
