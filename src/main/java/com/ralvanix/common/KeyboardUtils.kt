package com.ralvanix.common

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Soft keyboard. */
object KeyboardUtils {

    /** Focuses [view] and shows the soft keyboard for it. */
    @JvmStatic
    fun showSoftInput(context: Context, view: View) {
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
