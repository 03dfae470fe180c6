/*
 * Reads the web browser screen's url, content and title from a Bundle; each one is optional and
 * becomes null when absent. All three can be null at once, so fromBundle does not ensure that any
 * page source is supplied.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class WebBrowserFragmentArgs(
    val url: String? = null,
    val content: String? = null,
    val title: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebBrowserFragmentArgs {
            bundle.setClassLoader(WebBrowserFragmentArgs::class.java.classLoader)
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
            } else {
                __url = null
            }
            val __content : String?
            if (bundle.containsKey("content")) {
                __content = bundle.getString("content")
            } else {
                __content = null
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                __title = null
            }
            return WebBrowserFragmentArgs(__url, __content, __title)
        }
    }
}
