/*
 * Binds an activity row in one of two layouts. A product row hands the url and the product info to
 * its product binding, while any other row feeds the activity's files to an image banner. Banner
 * images load from the constructor's url joined to each file's fileUrl. A tap on the row passes
 * the bound item to the callback.
 */
package com.ralvanix.mallcloud.view.adapter.vh

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.ralvanix.mallcloud.model.bean.ActivityItemInfo
import com.ralvanix.mallcloud.model.bean.FileInfo
import com.ralvanix.widget.banner.ImageLoader

import app.databinding.BannerBaseBinding
import app.databinding.ProductBinding
import app.core.image.ImageLoader2
import base.adapter.holder.BaseHolder
import com.ralvanix.widget.banner.OnBannerListener

class ActivityItemViewHolder(itemView: View, private val url: String, private val callback: (ActivityItemInfo) -> Unit) : BaseHolder<ActivityItemInfo>(itemView) {

    override fun bind(item: ActivityItemInfo, position: Int) {
        super.bind(item, position)
        if (item.isProduct()) {
            // The cast must fit the layout inflated for this row; a null binding leaves the row
            // unfilled.
            val productBinding = binding() as ProductBinding?
            productBinding?.let {
                it.setUrl(url)
                it.setProductInfo(item.productInfo)
            }
        } else {
            val bannerBinding = binding() as BannerBaseBinding?
            bannerBinding?.let {
                // A fresh loader is set on each bind, so it captures this holder's url.
                it.banner.setImageLoader(object : ImageLoader() {
                    override fun displayImage(context: Context?, data: Any?, imageView: ImageView?) {
                        imageView!!.let {
                            val fileInfo = data as? FileInfo
                            ImageLoader2.loadImage(it, "$url${fileInfo?.fileUrl}")
                        }
                    }
                })
                it.banner.setOnBannerListener(object : OnBannerListener {
                    override fun onBannerClick(index: Int) {
                        val info = item.activityInfo!!.files!![index]
                    }
                })
                // Images are set and the banner started when the file list has entries; a null or
                // empty list empties the banner, so a recycled row drops the previous item's images.
                if (!item.activityInfo?.files.isNullOrEmpty()) {
                    it.banner.setImages(item.activityInfo!!.files)
                    it.banner.start()
                } else {
                    it.banner.setImages(null).start()
                }
            }
        }

        // Each bind replaces the listener, so a recycled view reports the item it now shows.
        itemView.setOnClickListener {
            callback.invoke(item)
        }
    }
}
