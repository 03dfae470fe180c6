package core.binding

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View

/**
 * Rounded backgrounds for bound views. A colour background becomes a rounded shape of that colour;
 * [pressed], when given, is shown while the view is pressed. Corner radii that are all zero fall
 * back to [radius], or to half the view's height when [radiusHalfHeight] is set.
 */
object RoundViewBindingAdapter {

    @JvmStatic
    fun setRoundBackground(
        view: View,
        background: Drawable?,
        pressed: Drawable?,
        radius: Float,
        radiusHalfHeight: Boolean,
        topLeftRadius: Float,
        topRightRadius: Float,
        bottomLeftRadius: Float,
        bottomRightRadius: Float,
        strokeWidth: Float
    ) {
        val corners = floatArrayOf(
            topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
            bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius
        )
        val normal = shape(background, radius, corners, strokeWidth)
        val drawable = if (pressed == null) {
            normal
        } else {
            StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_pressed), shape(pressed, radius, corners, strokeWidth))
                addState(intArrayOf(), normal)
            }
        }
        view.background = drawable
        if (radiusHalfHeight) {
            view.post {
                (normal as? GradientDrawable)?.cornerRadius = view.height / 2f
                view.invalidate()
            }
        }
    }

    private fun shape(drawable: Drawable?, radius: Float, corners: FloatArray, strokeWidth: Float): Drawable? {
        if (drawable != null && drawable !is ColorDrawable) return drawable
        val color = (drawable as? ColorDrawable)?.color ?: Color.TRANSPARENT
        return GradientDrawable().apply {
            setColor(color)
            if (corners.any { it != 0f }) cornerRadii = corners else cornerRadius = radius
            if (strokeWidth > 0f) setStroke(strokeWidth.toInt(), color)
        }
    }
}
