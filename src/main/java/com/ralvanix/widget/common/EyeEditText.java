/*
 * Makes an edit text a password field with a show/hide toggle. The constructor puts an eye
 * drawable in the right slot and starts hidden. setPasswordVisible switches the input type between
 * the visible and hidden password variations, fades or restores the eye, and puts the cursor back.
 * onTouchEvent flips the state when a finger lifts inside the eye's strip at the right edge.
 */
package com.ralvanix.widget.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * A password field with an eye icon at its end; a tap on the icon shows or hides the password.
 * It starts hidden.
 */
public class EyeEditText extends AppCompatEditText {

    private final Drawable eyeDrawable;
    private boolean passwordVisible;

    public EyeEditText(Context context) {
        this(context, null);
    }

    public EyeEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EyeEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Drawable end = getCompoundDrawables()[2];
        // Only the fallback system icon is sized here, to 1.2 times the text size. A drawable from
        // the layout keeps the bounds it came with.
        eyeDrawable = end != null ? end : ContextCompat.getDrawable(context, android.R.drawable.ic_menu_view);
        if (eyeDrawable != null && end == null) {
            int size = (int) (getTextSize() * 1.2f);
            eyeDrawable.setBounds(0, 0, size, size);
        }
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], eyeDrawable, drawables[3]);
        setPasswordVisible(false);
    }

    public boolean isPasswordVisible() {
        return passwordVisible;
    }

    public void setPasswordVisible(boolean visible) {
        passwordVisible = visible;
        // The cursor end is saved before the input type changes and restored afterwards. It is
        // restored only if it still lies within 0..length, because setSelection throws for an
        // index outside the text.
        int selection = getSelectionEnd();
        setInputType(InputType.TYPE_CLASS_TEXT | (visible
                ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        if (eyeDrawable != null) {
            // Full alpha marks a visible password; 110 of 255 (about 43%) marks a hidden one.
            eyeDrawable.setAlpha(visible ? 255 : 110);
        }
        if (selection >= 0 && getText() != null && selection <= getText().length()) {
            setSelection(selection);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit test uses x only: at or past width minus right padding minus the eye's width. A
        // lift there is consumed and does not reach the text field.
        if (eyeDrawable != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - eyeDrawable.getBounds().width()) {
            setPasswordVisible(!passwordVisible);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
