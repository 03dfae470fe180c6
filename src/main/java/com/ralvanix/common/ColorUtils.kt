package com.ralvanix.common

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

/** A tinted copy of [drawable]; the original is left untouched. */
fun Context.tint(drawable: Drawable, color: Int): Drawable {
    val wrapped = DrawableCompat.wrap(drawable.constantState?.newDrawable(resources)?.mutate() ?: drawable.mutate())
    DrawableCompat.setTint(wrapped, color)
    return wrapped
}

/** The ARGB colour [fraction] of the way from [start] to [end], channel by channel. */
fun evaluate(start: Int, end: Int, fraction: Float): Int {
    val a = ((start ushr 24) and 0xff) + (fraction * (((end ushr 24) and 0xff) - ((start ushr 24) and 0xff))).toInt()
    val r = ((start shr 16) and 0xff) + (fraction * (((end shr 16) and 0xff) - ((start shr 16) and 0xff))).toInt()
    val g = ((start shr 8) and 0xff) + (fraction * (((end shr 8) and 0xff) - ((start shr 8) and 0xff))).toInt()
    val b = (start and 0xff) + (fraction * ((end and 0xff) - (start and 0xff))).toInt()
    return (a shl 24) or (r shl 16) or (g shl 8) or b
}
