package app.lib.mall.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvanix.mallcloud.model.bean.OrderServiceReason

/** After-sales reasons, one checkable row each; the chosen one is checked and a tap reports it. */
class OrderServiceReasonAdapter(
    private val callback: (OrderServiceReason) -> Unit
) : RecyclerView.Adapter<OrderServiceReasonAdapter.ReasonHolder>() {

    private var selected: OrderServiceReason? = null

    /** Setting the list redraws it; null shows nothing. */
    var items: ArrayList<OrderServiceReason>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /** Marks the reason with the same id as [reason] as checked. */
    fun setSelected(reason: OrderServiceReason?) {
        selected = reason
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonHolder =
        ReasonHolder(
            LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false) as CheckedTextView
        )

    override fun onBindViewHolder(holder: ReasonHolder, position: Int) {
        val reason = items!![position]
        holder.textView.text = reason.name
        holder.textView.isChecked = selected?.id == reason.id
        holder.textView.setOnClickListener {
            selected = reason
            notifyDataSetChanged()
            callback(reason)
        }
    }

    override fun getItemCount(): Int = items?.size ?: 0

    class ReasonHolder(val textView: CheckedTextView) : RecyclerView.ViewHolder(textView)
}
