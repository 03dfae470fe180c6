package app.core.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Image loading through Glide: `with(context)` gives Glide's own request builder chain, and
 * `loadImage` loads a URL into an ImageView (from code and from the binding classes).
 */
object ImageLoader2 {

    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)

    @JvmStatic
    @JvmOverloads
    fun loadImage(
        imageView: ImageView,
        url: String?,
        placeholder: Drawable? = null,
        error: Drawable? = null,
        circle: Boolean = false
    ) {
        var request = Glide.with(imageView).load(url).placeholder(placeholder).error(error)
        if (circle) {
            request = request.circleCrop()
        }
        request.into(imageView)
    }
}
