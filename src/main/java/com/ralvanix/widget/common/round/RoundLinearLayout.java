/*
 * Gives a LinearLayout the rounded background that RoundDelegate builds from its layout
 * attributes. setCornerRadius and setStroke pass straight through and redraw. setBackgroundColor
 * reaches the delegate only when the layout set an rv_* attribute. onSizeChanged forwards the
 * height so a half-height radius stays half of it.
 */
package com.ralvanix.widget.common.round;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

/**
 * A LinearLayout with a rounded background taken from the rv_* attributes (see RoundDelegate).
 */
public class RoundLinearLayout extends LinearLayout {

    private RoundDelegate delegate;

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        delegate = new RoundDelegate(this, context, attrs);
    }

    /** Changes the fill colour; a view with a rounded background keeps its corners. */
    @Override
    public void setBackgroundColor(int color) {
        // delegate is null during the super constructor, so a colour set then falls through to the
        // plain view.
        if (delegate != null && delegate.isActive()) {
            delegate.setBackgroundColor(color);
        } else {
            super.setBackgroundColor(color);
        }
    }

    public void setCornerRadius(float radius) {
        // This redraws even when the delegate is inactive, replacing whatever background the
        // layout had.
        delegate.setCornerRadius(radius);
    }

    public void setStroke(int width, int color) {
        delegate.setStroke(width, color);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The new height lets a half-height radius be recomputed.
        delegate.onSizeChanged(h);
    }
}
