package com.ralvanix.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

/**
 * A Toolbar whose title is shown centred. The title lives in its own TextView, so setTitle,
 * getTitle and setTitleTextColor act on that view instead of the Toolbar's start-aligned one.
 */
public class CenterTitleToolbar extends Toolbar {

    // Not initialised in a declaration: Toolbar's constructor may call setTitle before this
    // class's field initialisers would run.
    private TextView titleView;

    public CenterTitleToolbar(Context context) {
        this(context, null);
    }

    public CenterTitleToolbar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.toolbarStyle);
    }

    public CenterTitleToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        titleView();
    }

    private TextView titleView() {
        if (titleView == null) {
            titleView = new TextView(getContext());
            titleView.setSingleLine(true);
            titleView.setTextSize(18);
            titleView.setGravity(Gravity.CENTER);
            addView(titleView, new Toolbar.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        return titleView;
    }

    @Override
    public void setTitle(CharSequence title) {
        // An unchanged title is not set again: setText would request a layout, and callers that set
        // the title from a layout callback (an app bar's offset listener) would then never settle.
        if (!TextUtils.equals(titleView().getText(), title)) {
            titleView().setText(title);
        }
    }

    @Override
    public CharSequence getTitle() {
        return titleView().getText();
    }

    @Override
    public void setTitleTextColor(int color) {
        titleView().setTextColor(color);
    }

    @Override
    public void setTitleTextColor(ColorStateList color) {
        titleView().setTextColor(color);
    }

    /** The view that shows the centred title. */
    public TextView getTitleView() {
        return titleView();
    }
}
