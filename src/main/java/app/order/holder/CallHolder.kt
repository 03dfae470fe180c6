/*
 * Binds one string into a round text row. The string fills the call format resource, and tapping
 * the row hands that same string back to the callback.
 */
package app.order.holder

import android.view.View
import app.databinding.RoundTextViewBinding
import base.adapter.holder.BaseHolder
import com.ralvanix.liubei.R

class CallHolder(itemView: View, private val callback: (String) -> Unit) : BaseHolder<String>(itemView) {
    override fun bind(baseInfo: String, position: Int) {
        super.bind(baseInfo, position)

        val bindTyped = binding() as RoundTextViewBinding?
        bindTyped?.roundTextView?.text = itemView.resources.getString(R.string.call, baseInfo)
        itemView.setOnClickListener {
            callback.invoke(baseInfo)
        }
    }
}
