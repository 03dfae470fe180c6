package com.ralvanix.mallcloud.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.order.holder.UrlHolder
import com.ralvanix.mallcloud.R

/**
 * The pictures of one comment, given as paths under [url]; a tap reports the whole path list and
 * the tapped index.
 */
class CommentImageAdapter(
    private val url: String,
    private val callback: (ArrayList<String>?, Int) -> Unit
) : RecyclerView.Adapter<UrlHolder>() {

    private val items = ArrayList<String>()

    /** Replaces the pictures; null empties the list. */
    fun setData(list: List<String>?) {
        items.clear()
        if (list != null) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UrlHolder =
        UrlHolder(
            url,
            LayoutInflater.from(parent.context).inflate(R.layout.apt_image_default, parent, false)
        ) { position -> callback(ArrayList(items), position) }

    override fun onBindViewHolder(holder: UrlHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int = items.size
}
