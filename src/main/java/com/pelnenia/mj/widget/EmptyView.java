/*
 * Placeholder view for a screen with no data. The constructor reads title, message and hint texts,
 * their colors and sizes, and an icon from XML attributes. It then inflates view_empty, checks
 * that all five child views exist, hides each text part whose attribute was absent or empty, and
 * styles the rest. Taps on the whole view and on the message container go to two
 * EmptyViewClickListener instances told apart by 0 and 1. setTitle changes the title after
 * construction.
 */
package com.pelnenia.mj.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.pelnenia.mj.R;

import listener.EmptyViewClickListener;
import listener.EmptyViewListener;

import app.databinding.EmptyViewBinding;

// 空数据占位视图：标题、提示、消息和图标
public final class EmptyView extends FrameLayout {

    public static final int defaultValue = 0;

    public final EmptyViewBinding binding;

    /**
     * Resource id from the icon attribute. 0 means none was given, and the image from the layout
     * is then left in place.
     */
    public final int iconResId;
    public int titleColor;
    public int titleSize;
    public int messageColor;
    public int messageSize;
    public int hintSize;
    /**
     * The three text fields start as empty strings but become null when the matching attribute is
     * absent, because TypedArray.getString returns null then. TextUtils.isEmpty below treats null
     * and empty alike.
     */
    @Nullable
    public String title = "";
    @Nullable
    public String message = "";
    @Nullable
    public String hint = "";
    @Nullable
    public EmptyViewListener listener;

    public EmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // These assignments only give the fields a value before the try, and every one is
        // overwritten from the attributes. The attribute defaults repeat the same numbers, except
        // message color, which defaults to the dark_gray resource rather than black.
        titleSize = 18;
        titleColor = Color.BLACK;

        messageColor = Color.BLACK;
        messageSize = 16;

        hintSize = 14;
        int hintColor = Color.GRAY;

        // 1、绑定自定义属性。
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EmptyView);
        try {
            title = a.getString(R.styleable.EmptyView_empty_view_title);
            titleColor = a.getColor(R.styleable.EmptyView_empty_view_title_color, Color.BLACK);
            // Sizes are read as plain integers and later applied as dip. So
            // empty_view_title_size=20 gives 20dp text that does not follow the user's font scale.
            titleSize = a.getInteger(R.styleable.EmptyView_empty_view_title_size, 18);

            message = a.getString(R.styleable.EmptyView_empty_view_msg);
            messageColor = a.getColor(R.styleable.EmptyView_empty_view_msg_color,
                    ContextCompat.getColor(context, R.color.dark_gray)
            );
            messageSize = a.getInteger(R.styleable.EmptyView_empty_view_msg_size, 16);

            hint = a.getString(R.styleable.EmptyView_empty_view_hint);
            hintColor = a.getColor(R.styleable.EmptyView_empty_view_hint_color, Color.GRAY);
            hintSize = a.getInteger(R.styleable.EmptyView_empty_view_hint_size, 14);

            iconResId = a.getResourceId(R.styleable.EmptyView_empty_view_icon, 0);
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            a.recycle();
        }

        // 2、初始化各个元素的资源类，缺少任一控件时抛出异常。
        View view = LayoutInflater.from(context).inflate(R.layout.view_empty, null, false);
        LinearLayoutCompat container = ViewBindings.findChildViewById(view, R.id.empty_container);
        AppCompatTextView hintView = ViewBindings.findChildViewById(view, R.id.empty_hint);
        AppCompatImageView iconView = ViewBindings.findChildViewById(view, R.id.empty_icon);
        AppCompatTextView titleView = ViewBindings.findChildViewById(view, R.id.empty_title);
        AppCompatTextView messageView = ViewBindings.findChildViewById(view, R.id.empty_message);
        // Checks run in this order and only the first missing view is reported. For example, with
        // both empty_hint and empty_icon absent, the exception names empty_hint.
        int missingId = 0;
        if (container == null) {
            missingId = R.id.empty_container;
        } else if (hintView == null) {
            missingId = R.id.empty_hint;
        } else if (iconView == null) {
            missingId = R.id.empty_icon;
        } else if (titleView == null) {
            missingId = R.id.empty_title;
        } else if (messageView == null) {
            missingId = R.id.empty_message;
        }
        if (missingId != 0) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast requires the root of view_empty to be a FrameLayout; any other root type throws
        // ClassCastException here.
        binding = new EmptyViewBinding((FrameLayout) view, container, hintView, iconView, titleView, messageView);

        if (TextUtils.isEmpty(title)) {
            binding.titleView.setVisibility(View.GONE);
            binding.titleView.setClickable(false);
            binding.titleView.setText("");
        } else {
            binding.titleView.setVisibility(View.VISIBLE);
            binding.titleView.setClickable(true);
            binding.titleView.setText(title);
        }
        // Color and size are applied whether or not the text is visible, so a title set later
        // through setTitle appears with the configured style.
        binding.titleView.setTextColor(titleColor);
        binding.titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, titleSize);
        if (TextUtils.isEmpty(hint)) {
            binding.hintView.setVisibility(View.GONE);
            binding.hintView.setClickable(false);
            binding.hintView.setText("");
        } else {
            binding.hintView.setVisibility(View.VISIBLE);
            binding.hintView.setClickable(true);
            binding.hintView.setText(hint);
        }
        binding.hintView.setTextColor(hintColor);
        binding.hintView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, hintSize);
        if (TextUtils.isEmpty(message)) {
            // For the message, the whole container is hidden, not just the message text, so any
            // other children of the container are hidden with it.
            binding.container.setVisibility(GONE);
            binding.container.setClickable(false);
            binding.messageView.setText("");
        } else {
            binding.container.setVisibility(View.VISIBLE);
            binding.container.setClickable(true);
            binding.messageView.setText(message);
        }
        binding.messageView.setTextColor(messageColor);
        binding.messageView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, messageSize);
        if (iconResId != 0) {
            Drawable drawable = AppCompatResources.getDrawable(context, iconResId);
            if (drawable != null) {
                binding.iconView.setImageDrawable(drawable);
            }
        }
        binding.root.setOnClickListener(new EmptyViewClickListener(this, 0));
        binding.container.setOnClickListener(new EmptyViewClickListener(this, 1));
        // The inflated tree was built without a parent, so layout attributes on its root are
        // ignored. It receives this FrameLayout's default params, which fill the view.
        addView(binding.getRoot());
    }

    /**
     * Unlike the constructor, this does no empty check. The title is made visible for any value,
     * including null or "", and its clickable state is left as the constructor set it.
     */
    public void setTitle(String title) {
        this.title = title;
        binding.titleView.setText(title);
        binding.titleView.setVisibility(View.VISIBLE);
    }

}
