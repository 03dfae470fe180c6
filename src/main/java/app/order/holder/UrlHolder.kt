/*
 * Shows the fixed url prefix joined with the bound string. Tapping the row reports only the row
 * position.
 */
package app.order.holder

import android.view.View
import app.databinding.UrlBinding
import base.adapter.holder.BaseHolder

class UrlHolder(val url:String, itemView: View, private val callback: (Int) -> Unit) : BaseHolder<String>(itemView) {
    override fun bind(baseInfo: String, position: Int) {
        super.bind(baseInfo, position)

        val bindTyped = binding() as UrlBinding?
        bindTyped?.setText(url + baseInfo)
        itemView.setOnClickListener {
            callback.invoke(position)
        }
    }
}
