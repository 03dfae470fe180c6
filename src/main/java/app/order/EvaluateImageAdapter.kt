/*
 * Lists the image paths of one evaluation in a RecyclerView. The constructor and setData copy the
 * given list into items. Each holder gets the image host from the view model's login helper, or ""
 * when either is null.
 */
package app.order

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.order.holder.UrlHolder
import com.ralvanix.liubei.R
import com.ralvanix.mallcloud.vm.EvaluateViewModel

/** The pictures of one evaluation; each path is shown under the image host of the login helper. */
class EvaluateImageAdapter(
    private val viewModel: EvaluateViewModel?,
    images: ArrayList<String>?
) : RecyclerView.Adapter<UrlHolder>() {

    private val items = ArrayList<String>()

    init {
        if (images != null) {
            items.addAll(images)
        }
    }

    /**
     * The list is copied rather than kept, so later changes to the caller's list don't show until
     * setData runs again; null leaves the list empty.
     */
    fun setData(images: ArrayList<String>?) {
        items.clear()
        if (images != null) {
            items.addAll(images)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UrlHolder =
        UrlHolder(
            viewModel?.loginHelper?.imageHost ?: "",
            LayoutInflater.from(parent.context).inflate(R.layout.apt_image_default, parent, false)
        ) {}

    override fun onBindViewHolder(holder: UrlHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int = items.size
}
