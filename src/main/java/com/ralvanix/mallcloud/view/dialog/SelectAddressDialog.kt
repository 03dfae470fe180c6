/*
 * Bottom sheet that lists the member's addresses from AddressViewModel and hands the tapped one
 * back to the caller. initView binds the layout, attaches the adapter and observes addressListData
 * before it calls loadAddresses, so the first result already has an observer. Each list that
 * arrives replaces the adapter's rows and shows or hides the empty text. A row tap calls
 * onSelected and then dismiss, and the current address is matched to its row by id only.
 */
package com.ralvanix.mallcloud.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DlgSelectAddressBinding
import app.databinding.DlgSelectAddressItemBinding
import com.ralvanix.core.view.dialog.BaseDialogFragment
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.model.bean.ShippingAddress
import com.ralvanix.mallcloud.vm.AddressViewModel

/**
 * 配送至: lists the member's shipping addresses; the chosen one goes to [onSelected] and the
 * dialog closes. [selected] is the address shown as current, if any.
 */
class SelectAddressDialog(
    private val viewModel: AddressViewModel,
    private val selected: ShippingAddress?,
    private val onSelected: (ShippingAddress) -> Unit
) : BaseDialogFragment() {

    private val adapter = AddressAdapter()

    override fun getDialogLocation(): DialogLocation = DialogLocation.bottom

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies a style only if it is set before its dialog is created, so the
        // untitled define_dialog style is set in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.define_dialog)
    }

    override fun getLayoutId(): Int = R.layout.dlg_select_address

    override fun initView(view: View) {
        val binding = DataBindingUtil.bind<DlgSelectAddressBinding>(view)!!
        binding.ivClose.setOnClickListener { dismiss() }
        binding.recyclerView.adapter = adapter
        viewModel.addressListData.observe(viewLifecycleOwner, Observer {
            adapter.setData(it)
            // A null list counts as empty here, as it does in setData, so the empty text shows and
            // no rows remain.
            binding.tvEmpty.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
        })
        viewModel.loadAddresses()
    }

    private inner class AddressAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var items: List<ShippingAddress> = emptyList()

        fun setData(list: List<ShippingAddress>?) {
            // Null becomes an empty list, so getItemCount returns 0.
            items = list ?: emptyList()
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = DataBindingUtil.inflate<DlgSelectAddressItemBinding>(LayoutInflater.from(parent.context), R.layout.dlg_select_address_item, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val address = items[position]
            val binding = DataBindingUtil.getBinding<DlgSelectAddressItemBinding>(holder.itemView)!!
            binding.tvName.text = "${address.name ?: ""}  ${address.phoneNumber ?: ""}"
            binding.tvAddress.text = address.addressDetail()
            // Rows are matched by id only. When selected is null, a row is marked only if its own
            // id is null too.
            holder.itemView.isSelected = selected?.id == address.id
            holder.itemView.setOnClickListener {
                // onSelected runs first, while the dialog is still attached, and the dialog closes
                // after it.
                onSelected(address)
                dismiss()
            }
        }
    }
}
