package com.ralvanix.mallcloud.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EvaluateItemBaseBinding
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.model.bean.EvaluateDetail

/**
 * The evaluations of a product (view_comment_with_img); [url] prefixes the avatar and picture
 * paths, and a tap on a picture reports the comment's picture paths and the tapped index.
 */
class CommentListAdapter(
    private val url: String,
    private val onImageClick: (ArrayList<String>?, Int) -> Unit
) : RecyclerView.Adapter<CommentListAdapter.Holder>() {

    class Holder(val binding: EvaluateItemBaseBinding) : RecyclerView.ViewHolder(binding.root)

    private val items = ArrayList<EvaluateDetail>()

    /** Replaces the comments with [list] on a [refresh], else appends them; null adds none. */
    fun submitList(list: List<EvaluateDetail>?, refresh: Boolean) {
        if (refresh) items.clear()
        if (list != null) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.view_comment_with_img, parent, false
            )
        )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.setBaseUrl(url)
        holder.binding.setHideMark(false)
        holder.binding.setEvaluateDetail(item)
        holder.binding.executePendingBindings()
        val recyclerView = holder.binding.recyclerView
        if (item.hasImages()) {
            recyclerView.visibility = View.VISIBLE
            val adapter = CommentImageAdapter(url, onImageClick)
            recyclerView.adapter = adapter
            adapter.setData(item.imgs())
        } else {
            recyclerView.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int = items.size
}
