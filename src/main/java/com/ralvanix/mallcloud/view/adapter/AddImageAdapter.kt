package com.ralvanix.mallcloud.view.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.core.image.ImageLoader2
import com.ralvanix.mallcloud.model.bean.UploadFileInfo

/**
 * The uploaded proof pictures followed by one "add" entry (an UploadFileInfo whose isExistObj is
 * false). Pictures are shown from [imageHost] plus their url; a tap on any entry
 * is reported through [clickCallback].
 */
class AddImageAdapter(
    private val imageHost: String,
    private val clickCallback: (UploadFileInfo) -> Unit
) : RecyclerView.Adapter<AddImageAdapter.ImageHolder>() {

    private val items = arrayListOf(UploadFileInfo().apply { isExistObj = false })

    /** Adds an uploaded picture before the "add" entry. */
    fun addImage(info: UploadFileInfo?) {
        if (info == null) return
        val index = items.size - 1
        items.add(index, info)
        notifyItemInserted(index)
    }

    /** Every entry, the "add" entry included (it is skipped when the request is built). */
    fun getFiles(): ArrayList<UploadFileInfo>? = items

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val size = (80 * parent.resources.displayMetrics.density).toInt()
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(size, size)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageHolder(imageView)
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        val item = items[position]
        if (item.isExistObj) {
            ImageLoader2.loadImage(holder.imageView, imageHost + item.url)
        } else {
            holder.imageView.setImageResource(android.R.drawable.ic_input_add)
        }
        holder.imageView.setOnClickListener { clickCallback.invoke(item) }
    }

    override fun getItemCount(): Int = items.size

    class ImageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
}
