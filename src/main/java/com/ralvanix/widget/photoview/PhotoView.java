/*
 * Draws its drawable through the product of two matrices. baseMatrix fits the drawable into the
 * padded view and is rebuilt for a new drawable or size. zoomMatrix holds the user's pinch, double
 * tap and drag. applyMatrix concatenates the two into the image matrix. Both gesture detectors
 * change only zoomMatrix, and getScale reads zoom from it alone. Whenever zoom falls to 1 or
 * below, applyMatrix resets zoomMatrix, dropping any leftover pan so the image shows only the fit.
 */
package com.ralvanix.widget.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that shows its image fitted and centred and lets the user zoom it: pinch to scale
 * (1x to 4x), double tap to switch between 1x and 2x, and drag to move a zoomed image.
 */
public class PhotoView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;

    /**
     * Fits the drawable into the content box; it stays the identity until both the drawable and
     * the view have positive sizes.
     */
    private final Matrix baseMatrix = new Matrix();
    /**
     * The user's zoom and pan in view coordinates, applied after the fit.
     */
    private final Matrix zoomMatrix = new Matrix();
    /**
     * Reused for base times zoom, so applyMatrix allocates no matrix.
     */
    private final Matrix drawMatrix = new Matrix();
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // super is called directly because this class's own setScaleType ignores every value.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // The target scale is clamped to 1..4 and the factor recomputed from it. For
                // example, at 3.5x a pinch factor of 1.5 would give 5.25, so the factor becomes
                // 4/3.5 ≈ 1.14. Scaling about the focal point keeps the spot under the fingers
                // still.
                float target = Math.max(1f, Math.min(MAX_SCALE, getScale() * factor));
                factor = target / getScale();
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap on a zoomed image returns to the fit; otherwise it zooms 2x about
                // the tap point.
                if (getScale() > 1f) {
                    zoomMatrix.reset();
                } else {
                    zoomMatrix.postScale(2f, 2f, e.getX(), e.getY());
                }
                applyMatrix();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Drags pan only while zoomed; at 1x, false is returned so the event is left
                // unhandled here. The distances are previous minus current position, so they are
                // negated to move the image with the finger.
                if (getScale() > 1f) {
                    zoomMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                    return true;
                }
                return false;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only after the double-tap timeout has ruled out a second tap, then reports
                // a normal click.
                return performClick();
            }
        });
    }

    /** The current zoom, 1 when the image is fitted. */
    public float getScale() {
        // Scale x of zoomMatrix only, so the fit scale from baseMatrix is not counted. Zoom is
        // applied equally on both axes, so x alone gives the zoom.
        float[] values = new float[9];
        zoomMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        // The super constructor can call this, for example for a src attribute, before the field
        // initialisers have run, so zoomMatrix may still be null here.
        if (zoomMatrix != null) {
            zoomMatrix.reset();
            updateBaseMatrix();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBaseMatrix();
    }

    private void updateBaseMatrix() {
        Drawable d = getDrawable();
        baseMatrix.reset();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Skipped for no drawable, one without an intrinsic size such as a plain colour, or a view
        // not yet measured. The identity is kept in those cases.
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && viewWidth > 0 && viewHeight > 0) {
            // CENTER keeps the aspect ratio and centres the image. For example, a 2000x1000 image
            // in a 1000x1000 box scales by 0.5 and moves down 250.
            baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, viewWidth, viewHeight), Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    private void applyMatrix() {
        if (getScale() <= 1f) {
            zoomMatrix.reset();
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        setImageMatrix(drawMatrix);
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // Zooming needs the matrix scale type; others are ignored.
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = scaleDetector.onTouchEvent(event);
        handled = gestureDetector.onTouchEvent(event) || handled;
        // While zoomed, the parent is asked not to intercept, so drags pan the image instead of
        // scrolling the parent.
        if (getScale() > 1f && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // super still runs when neither detector handled the event, so press and click handling
        // keep working.
        return handled || super.onTouchEvent(event);
    }
}
