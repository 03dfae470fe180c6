package platform.shared.mall.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DlgAreaSelectTitleItemBinding
import base.adapter.holder.BaseHolder
import com.ralvanix.liubei.R
import com.ralvanix.mallcloud.model.bean.AreaInfo

/**
 * The chosen area path (province, city, ... and the trailing "请选择" entry) as titles. It shows the
 * list it is given as it changes (AddressViewModel.bindAdapter returns that list and calls
 * notifyDataSetChanged); the last entry is shown selected, and a tap reports the entry's position.
 */
class AreaAdapter(
    private val onItemClick: (AreaInfo, Int) -> Unit
) : RecyclerView.Adapter<AreaAdapter.AreaHolder>() {

    private var items: List<AreaInfo> = emptyList()

    fun setData(list: List<AreaInfo>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AreaHolder =
        AreaHolder(LayoutInflater.from(parent.context).inflate(R.layout.dlg_area_select_title_item, parent, false))

    override fun onBindViewHolder(holder: AreaHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int = items.size

    inner class AreaHolder(itemView: android.view.View) : BaseHolder<AreaInfo>(itemView) {
        override fun bind(item: AreaInfo, position: Int) {
            super.bind(item, position)
            val title = (binding() as DlgAreaSelectTitleItemBinding).tvTitle
            title.text = item.areaName
            title.isSelected = position == items.size - 1
            itemView.setOnClickListener { onItemClick(item, position) }
        }
    }
}
