/*
 * Takes a context it does not keep and has only an empty companion object.
 */
package com.ralvanix.util

import android.content.Context

class ToastTool(context: Context) {
    companion object
}
