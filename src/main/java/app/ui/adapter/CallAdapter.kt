/*
 * Lists phone numbers in a dialog's RecyclerView. setData copies the list (null empties it) and
 * redraws all rows, and each holder receives the callback that is handed the tapped number.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.order.holder.CallHolder
import com.ralvanix.liubei.R

/** Phone numbers to call; a tap reports the number. */
class CallAdapter(private val callback: (String) -> Unit) : RecyclerView.Adapter<CallHolder>() {

    private val items = ArrayList<String>()

    fun setData(list: ArrayList<String>?) {
        items.clear()
        if (list != null) {
            items.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallHolder =
        CallHolder(LayoutInflater.from(parent.context).inflate(R.layout.dlg_call_item, parent, false), callback)

    /**
     * Holders are reused, so bind sets the number for each position anew.
     */
    override fun onBindViewHolder(holder: CallHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int = items.size
}
