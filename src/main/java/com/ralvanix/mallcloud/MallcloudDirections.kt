package com.ralvanix.mallcloud

import androidx.navigation.NavDirections

/**
 * Global actions of the main graph that any screen may take.
 */
class MallcloudDirections private constructor() {
    companion object {
        fun toWebView(url: String? = null, title: String? = null): NavDirections =
            WebFragmentDirections.actionToWeb(url, title)
    }
}
