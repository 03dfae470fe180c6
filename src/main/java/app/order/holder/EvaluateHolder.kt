/*
 * Shows one evaluation entry. The binding receives the image host and the detail, the star count
 * becomes a text label, and the comma-separated picture field feeds a fresh image adapter for the
 * picture list. Taps on pictures or goods report the detail with its row position.
 */
package app.order.holder

import android.view.View
import app.databinding.EvaluateDetailBinding
import app.order.EvaluateImageAdapter
import base.adapter.holder.BaseHolder
import com.ralvanix.liubei.R
import com.ralvanix.mallcloud.model.bean.EvaluateDetail
import com.ralvanix.mallcloud.vm.EvaluateViewModel

class EvaluateHolder(view: View,
                     clickItem: (EvaluateDetail, Int) -> Unit,
                     private val clickGoods: (EvaluateDetail, Int) -> Unit,
                     private val clickPic: (EvaluateDetail, Int) -> Unit,
                     val viewModel: EvaluateViewModel?
) : BaseHolder<EvaluateDetail>(view) {
    override fun bind(baseInfo: EvaluateDetail, position: Int) {
        super.bind(baseInfo, position)

        val bindTyped = binding() as EvaluateDetailBinding?
        bindTyped?.token = viewModel?.loginHelper?.imageHost
        bindTyped?.detail = baseInfo

        // An empty consultPic gives no images. Otherwise it is split on commas, so "a.jpg,b.jpg"
        // gives two entries and "a.jpg" one.
        val images = if ("" == baseInfo.consultPic) {
            null
        } else {
            // A null consultPic also yields null, and then the adapter is built and filled with
            // null.
            baseInfo.consultPic?.split(",")?.let { ArrayList(it) }
        }

        bindTyped?.starView?.text = starText(baseInfo.stars, itemView)

        // A new adapter is made on every bind, so the picture list never keeps the adapter from
        // the row's previous item.
        val imageAdapter = EvaluateImageAdapter(viewModel, images)
        bindTyped?.picList?.adapter = imageAdapter
        imageAdapter.setData(images)

        bindTyped?.setClickPic {
            clickPic.invoke(baseInfo, position)
        }
        bindTyped?.setClickGoods {
            clickGoods.invoke(baseInfo, position)
        }
    }

    /**
     * Maps stars to a label: 1 gives bottom_eval, 2 middle_eval and 3 good_eval. Any other value,
     * such as 0 or 5, keeps the good_eval default.
     */
    fun starText(stars: Int, view: View): String {
        var starText = view.context.getString(R.string.good_eval)
        when (stars) {
            1 -> {
                starText = view.context.getString(R.string.bottom_eval)
            }
            2 -> {
                starText = view.context.getString(R.string.middle_eval)
            }
            3 -> {
                starText = view.context.getString(R.string.good_eval)
            }
        }
        return starText
    }
}
