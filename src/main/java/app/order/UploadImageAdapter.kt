package app.order

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.core.image.ImageLoader2
import com.ralvanix.mallcloud.model.bean.ImageShow
import com.ralvanix.mallcloud.vm.UploadImageViewModel

/**
 * The pictures picked for the evaluation at [position]. An "add" entry is shown only when
 * [editable] and not [full]; tapping it asks the view model to pick an image for this slot, and
 * tapping a picture asks it to show that picture.
 */
class UploadImageAdapter(
    private val viewModel: UploadImageViewModel?,
    private val editable: Boolean,
    private val position: Int,
    private val full: Boolean
) : RecyclerView.Adapter<UploadImageAdapter.ImageHolder>() {

    private val items = ArrayList<ImageShow>()

    fun setData(list: ArrayList<ImageShow>?) {
        items.clear()
        list?.filterTo(items) { !it.isAdd || (editable && !full) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val size = (80 * parent.resources.displayMetrics.density).toInt()
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(size, size)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageHolder(imageView)
    }

    override fun onBindViewHolder(holder: ImageHolder, index: Int) {
        val item = items[index]
        if (item.isAdd) {
            holder.imageView.setImageResource(android.R.drawable.ic_input_add)
            holder.imageView.setOnClickListener { viewModel?.selectImage(item, position, index) }
        } else {
            ImageLoader2.loadImage(holder.imageView, item.url)
            holder.imageView.setOnClickListener { viewModel?.showImage(item, position) }
        }
    }

    override fun getItemCount(): Int = items.size

    class ImageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
}
