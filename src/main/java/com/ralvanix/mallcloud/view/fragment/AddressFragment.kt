/*
 * Lists the member's addresses from AddressViewModel. onResume calls loadAddresses, so changes
 * made on the add or edit screens show on return. Each row's holder gets two callbacks: one always
 * edits, and the other goes through choose, which depends on the select argument. The add button
 * passes isDefault to the add screen based on the current row count.
 */
package com.ralvanix.mallcloud.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.api.FragmentOwners
import app.databinding.FrgAddressBinding
import app.order.holder.AddressViewHolder
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.model.bean.ShippingAddress
import com.ralvanix.mallcloud.model.event.SelectAddressEvent
import com.ralvanix.mallcloud.vm.AddressViewModel
import org.greenrobot.eventbus.EventBus

/**
 * 收货地址: the member's addresses, reloaded on every resume. With the argument select (from
 * checkout) a tap posts SelectAddressEvent and goes back; otherwise it opens the address for
 * editing. The button adds an address, the first one as default.
 */
class AddressFragment : BaseBindingFragment<FrgAddressBinding>() {
    private val viewModel by viewModels<AddressViewModel> { FragmentOwners.viewModelFactory(this) }

    /**
     * Missing arguments or a missing key mean false, so the list opens addresses for editing.
     */
    private val select get() = arguments?.getBoolean("select", false) ?: false

    private val adapter by lazy { AddressAdapter() }

    override fun getLayoutId(): Int = R.layout.frg_address

    override fun initView() {
        super.initView()
        mBinding.toolbar.setNavigationOnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
        }
        mBinding.recyclerView.adapter = adapter
        mBinding.btnAdd.setOnClickListener {
            val bundle = Bundle()
            // True only when the adapter shows no rows. For example, 0 loaded addresses give
            // isDefault true and 2 give false; the count is whatever was last loaded.
            bundle.putBoolean("isDefault", adapter.itemCount == 0)
            NavHostFragment.findNavController(this).navigate(R.id.actionToAddressAdd, bundle)
        }
        // The observer is set in initView while loading happens in onResume, so the first list
        // already has an observer.
        viewModel.addressListData.observe(viewLifecycleOwner, Observer {
            adapter.setData(it)
            mBinding.tvEmpty.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs every time the screen comes back to the front, not only once.
        viewModel.loadAddresses()
    }

    private fun edit(address: ShippingAddress) {
        val bundle = Bundle()
        bundle.putParcelable("address", address)
        NavHostFragment.findNavController(this).navigate(R.id.actionToAddressEdit, bundle)
    }

    private fun choose(address: ShippingAddress) {
        if (select) {
            // The event carries the tapped address to any subscriber, and then this screen is
            // popped.
            EventBus.getDefault().post(SelectAddressEvent(address))
            NavHostFragment.findNavController(this).popBackStack()
        } else {
            edit(address)
        }
    }

    private inner class AddressAdapter : RecyclerView.Adapter<AddressViewHolder>() {
        private var items: List<ShippingAddress> = emptyList()

        fun setData(list: List<ShippingAddress>?) {
            // Null becomes an empty list, so getItemCount returns 0 and the observer shows the
            // empty text.
            items = list ?: emptyList()
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.frg_address_item, parent, false)
            // The first callback ignores its second argument and always edits; only the second
            // honours select.
            return AddressViewHolder(view, { address, _ -> edit(address) }, { choose(it) })
        }

        override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
            holder.bind(items[position], position)
        }
    }
}
