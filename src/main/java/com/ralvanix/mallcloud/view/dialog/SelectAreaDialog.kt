package com.ralvanix.mallcloud.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AreaItemBinding
import app.databinding.FrgAreaSelectBinding
import com.ralvanix.core.view.dialog.BaseDialogFragment
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.model.bean.AreaInfo
import com.ralvanix.mallcloud.vm.AddressViewModel
import platform.shared.mall.ui.adapter.AreaAdapter

/**
 * 所在地区: picks province, city, region and street one level after the other. The chosen path
 * stays on top; tapping one of its entries goes back to that level. When the fourth level is
 * chosen the view model publishes the path (errorMessage carries its text, areaPathData the
 * areas) and the dialog closes.
 */
class SelectAreaDialog(private val viewModel: AddressViewModel) : BaseDialogFragment() {

    private val areaAdapter = AreaAdapter { _, position -> backTo(position) }

    private val nameAdapter = NameAdapter()

    override fun getDialogLocation(): DialogLocation = DialogLocation.bottom

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.define_dialog)
    }

    override fun getLayoutId(): Int = R.layout.frg_area_select

    override fun initView(view: View) {
        val binding = DataBindingUtil.bind<FrgAreaSelectBinding>(view)!!
        binding.ivClose.setOnClickListener { dismiss() }
        binding.rvTitle.adapter = areaAdapter
        binding.recyclerView.adapter = nameAdapter
        areaAdapter.setData(viewModel.bindAdapter(areaAdapter))
        // The path starts again, and so does the field's text: a form never saves levels not chosen.
        viewModel.errorMessage.setValue("")

        viewModel.provinceListData.observe(viewLifecycleOwner, Observer { nameAdapter.setData(it) })
        viewModel.cityListData.observe(viewLifecycleOwner, Observer { nameAdapter.setData(it) })
        viewModel.areaPathData.observe(viewLifecycleOwner, Observer {
            viewModel.useAreaList = true
            dismiss()
        })
        viewModel.parentIndex = -1
        viewModel.loadProvinces(0)
    }

    /** A name of the current level was chosen: keep it and list its children. */
    private fun choose(area: AreaInfo) {
        viewModel.selectArea(area)
        // Four levels plus the placeholder complete the path; updateAreaPath has then removed
        // the placeholder and areaPathData closes the dialog.
        if (viewModel.areaPath.size < 4 || viewModel.areaPath.last().areaName == "请选择") {
            viewModel.parentIndex = viewModel.areaPath.size - 2
            viewModel.loadCities(area.areaId)
        }
    }

    /** Back to the level at [position] of the path: drops it and what follows. */
    private fun backTo(position: Int) {
        val path = viewModel.areaPath
        if (position >= path.size || path[position].areaName == "请选择") return
        while (path.size > position) {
            path.removeAt(path.size - 1)
        }
        path.add(AreaInfo(-1, -1, "请选择", false))
        areaAdapter.notifyDataSetChanged()
        if (position == 0) {
            viewModel.parentIndex = -1
            viewModel.loadProvinces(0)
        } else {
            viewModel.parentIndex = position - 1
            viewModel.loadCities(path[position - 1].areaId)
        }
    }

    private inner class NameAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var items: List<AreaInfo> = emptyList()

        fun setData(list: List<AreaInfo>?) {
            items = list ?: emptyList()
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = DataBindingUtil.inflate<AreaItemBinding>(LayoutInflater.from(parent.context), R.layout.dlg_area_select_name_item, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val area = items[position]
            val binding = DataBindingUtil.getBinding<AreaItemBinding>(holder.itemView)!!
            binding.setArea(area)
            binding.executePendingBindings()
            holder.itemView.setOnClickListener { choose(area) }
        }
    }
}
