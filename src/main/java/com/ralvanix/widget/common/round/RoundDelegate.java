/*
 * Builds one GradientDrawable per view from the RoundWidget attributes and sets it as that view's
 * background. The constructor reads colour, stroke and radius, and draws only when the layout set
 * at least one of them. Each setter changes a field and calls apply, which rewrites every property
 * of the drawable and sets it as the background again. onSizeChanged redraws only for a
 * half-height radius, the one value tied to the view's size.
 */
package com.ralvanix.widget.common.round;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.ralvanix.mallcloud.R;

/**
 * Rounded background shared by the Round* views: a GradientDrawable with the colour, stroke and
 * corner radius from the rv_* attributes. A view whose layout sets none of them keeps its own
 * background.
 */
final class RoundDelegate {

    private final View view;
    private final GradientDrawable drawable = new GradientDrawable();
    private final boolean active;
    private int backgroundColor = Color.TRANSPARENT;
    private int strokeColor = Color.TRANSPARENT;
    private int strokeWidth;
    private float cornerRadius;
    private boolean radiusHalfHeight;

    RoundDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundWidget);
        // getIndexCount counts the RoundWidget attributes actually present. A layout with none of
        // them leaves active false, so the view's own background is left alone at construction.
        active = a.getIndexCount() > 0;
        backgroundColor = a.getColor(R.styleable.RoundWidget_rv_backgroundColor, backgroundColor);
        strokeColor = a.getColor(R.styleable.RoundWidget_rv_strokeColor, strokeColor);
        // Stroke width defaults to 0 and radius to 0, so a layout setting only a colour gets
        // square corners with no border.
        strokeWidth = a.getDimensionPixelSize(R.styleable.RoundWidget_rv_strokeWidth, 0);
        cornerRadius = a.getDimension(R.styleable.RoundWidget_rv_cornerRadius, 0f);
        radiusHalfHeight = a.getBoolean(R.styleable.RoundWidget_rv_isRadiusHalfHeight, false);
        a.recycle();
        if (active) {
            apply();
        }
    }

    boolean isActive() {
        return active;
    }

    void setBackgroundColor(int color) {
        backgroundColor = color;
        apply();
    }

    void setCornerRadius(float radius) {
        cornerRadius = radius;
        apply();
    }

    void setStroke(int width, int color) {
        strokeWidth = width;
        strokeColor = color;
        apply();
    }

    void onSizeChanged(int height) {
        if (active && radiusHalfHeight) {
            apply();
        }
    }

    private void apply() {
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(backgroundColor);
        drawable.setStroke(strokeWidth, strokeColor);
        // A view with no height yet uses cornerRadius until onSizeChanged calls again. After that,
        // a height of 48 gives a radius of 24, which rounds the ends fully.
        drawable.setCornerRadius(radiusHalfHeight && view.getHeight() > 0 ? view.getHeight() / 2f : cornerRadius);
        // The same drawable instance is set again each time, after all its properties are updated.
        view.setBackground(drawable);
    }
}
