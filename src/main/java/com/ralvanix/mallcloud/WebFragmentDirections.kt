/*
 * Builds the navigation action to the web screen, carrying url, content and title as string
 * arguments.
 */
package com.ralvanix.mallcloud

import android.os.Bundle
import androidx.navigation.NavDirections

class WebFragmentDirections private constructor() {
    data class ActionToWeb(
        val url: String? = null,
        val content: String? = null,
        val title: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionToWeb

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("url", this.url)
            result.putString("content", this.content)
            result.putString("title", this.title)
            return result
        }
    }

    companion object {
        /**
         * The parameter order differs from ActionToWeb's: title is second here and content third.
         * For example, actionToWeb(u, t) gives url=u, title=t, content=null.
         */
        fun actionToWeb(url: String? = null, title: String? = null, content: String? = null): NavDirections =
            ActionToWeb(url, content, title)
    }
}
