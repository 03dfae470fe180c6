package com.ralvanix.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/** Status bar colour, transparency and height. */
object StatusBarUtils {

    /** Lets the window draw the status bar background, which the other calls then colour. */
    @JvmStatic
    fun init(activity: Activity) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    }

    /** Content is laid out under a transparent status bar. */
    @JvmStatic
    fun setTransparent(activity: Activity) {
        init(activity)
        val window = activity.window
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    /** A solid status bar of the given colour, with content below it. */
    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int) {
        init(activity)
        val window = activity.window
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        window.statusBarColor = color
    }

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val resources = context.resources
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
