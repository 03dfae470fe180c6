/*
 * Binds the cart screen to CartViewModel and draws its data through one flat adapter. The view
 * model reports through events. refreshEvent and deleteDoneEvent rebuild the rows from
 * groupByShop, while changedEvent only redraws the existing rows and the select-all flag. The
 * other events open the product, the quantity dialog or the order confirmation. Row taps call view
 * model methods, and the quantity callbacks write the new count into the row's CartProduct before
 * redrawing.
 */
package com.ralvanix.mallcloud.view.fragment

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ActionsApi
import app.api.FragmentOwners
import app.databinding.CartActivityBinding
import app.databinding.CartItemBinding
import app.nav.args.ProductNavDirections
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.model.bean.CartProduct
import com.ralvanix.mallcloud.model.bean.ShopInfo
import com.ralvanix.mallcloud.view.dialog.AlterProductCountDialog
import com.ralvanix.mallcloud.vm.CartViewModel

/**
 * 购物车: the cart grouped by store, with selection, quantities, deletion and settlement. The
 * view model reloads the cart on every resume.
 */
class CartFragment : BaseBindingFragment<CartActivityBinding>() {
    private val viewModel by viewModels<CartViewModel> { FragmentOwners.viewModelFactory(this) }

    private val adapter by lazy { CartAdapter() }

    override fun getLayoutId(): Int = R.layout.frg_cart

    override fun initView() {
        super.initView()
        mBinding.setViewModel(viewModel)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = adapter

        mBinding.refreshLayout.setOnRefreshListener {
            viewModel.loadCart()
        }
        mBinding.tvSelectAll.setOnClickListener {
            // Toggles against the current state: if all items are selected the selection is
            // cleared; otherwise all are selected.
            if (viewModel.isAllSelected()) viewModel.clearSelection() else viewModel.selectAll()
        }
        mBinding.btnCheckout.setOnClickListener {
            viewModel.settleOrder()
        }
        mBinding.btnDelete.setOnClickListener {
            viewModel.deleteSelected()
        }
        // When the parent is not a MainFragment, the cast gives null and the tap does nothing.
        mBinding.btnGo.setOnClickListener {
            (parentFragment as? MainFragment)?.selectTab(0)
        }

        viewModel.refreshEvent.observe(viewLifecycleOwner, Observer {
            mBinding.refreshLayout.finishRefresh()
            // The rows are rebuilt from a fresh grouping rather than patched in place.
            adapter.setShops(viewModel.groupByShop())
        })
        viewModel.errorEvent.observe(viewLifecycleOwner, Observer {
            // Errors also close the pull indicator, and the rows stay as they were.
            mBinding.refreshLayout.finishRefresh()
        })
        viewModel.deleteDoneEvent.observe(viewLifecycleOwner, Observer {
            adapter.setShops(viewModel.groupByShop())
        })
        viewModel.changedEvent.observe(viewLifecycleOwner, Observer {
            // Selection changes keep the row list and only redraw it, after recomputing the
            // select-all flag.
            viewModel.selectAllFlag.set(viewModel.isAllSelected())
            adapter.notifyDataSetChanged()
        })
        viewModel.totalPrice.observe(viewLifecycleOwner, Observer {
            mBinding.setTotal(it)
        })
        viewModel.productEvent.observe(viewLifecycleOwner, Observer {
            // Opens the product with the cart row's sku already chosen.
            NavHostFragment.findNavController(this).navigate(ActionsApi.actionByIds(it.productId, it.skuId))
        })
        // pair.first goes to the dialog, and the chosen count is handed to pair.second.
        viewModel.quantityCallbackEvent.observe(viewLifecycleOwner, Observer { pair ->
            AlterProductCountDialog(pair.first) { count ->
                pair.second(count)
            }.show(childFragmentManager)
        })
        viewModel.settleResultEvent.observe(viewLifecycleOwner, Observer {
            // The settle result is passed on with null as the second argument.
            NavHostFragment.findNavController(this).navigate(ProductNavDirections.actionProductToSureOrder(it, null))
        })
    }

    /**
     * Rows are the store headers followed by their products. A header toggles the whole store,
     * a product row opens the product; check, plus, minus, count and delete act on one item.
     */
    private inner class CartAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Holds ShopInfo headers and CartProduct items in display order; getItemViewType tells
         * them apart by type.
         */
        private val rows = ArrayList<Any>()

        fun setShops(shops: ArrayList<ShopInfo<CartProduct>>) {
            // For example, store A with 2 products and store B with 1 give 5 rows: A, a1, a2, B,
            // b1. A store with null children gives only its header.
            rows.clear()
            for (shop in shops) {
                rows.add(shop)
                shop.children?.let { rows.addAll(it) }
            }
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = rows.size

        /**
         * Type 0 is a store header. Type 1 is anything else, and onBindViewHolder treats it as a
         * CartProduct.
         */
        override fun getItemViewType(position: Int): Int = if (rows[position] is ShopInfo<*>) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType == 0) {
                // Headers are plain TextViews built in code. The padding values are in pixels, and
                // the check icon is set as the left compound drawable at bind time.
                val view = TextView(parent.context)
                view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                view.gravity = Gravity.CENTER_VERTICAL
                view.setPadding(32, 24, 32, 24)
                view.compoundDrawablePadding = 16
                return object : RecyclerView.ViewHolder(view) {}
            }
            val binding = DataBindingUtil.inflate<CartItemBinding>(LayoutInflater.from(parent.context), R.layout.frg_cart_item, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = rows[position]
            if (row is ShopInfo<*>) {
                val shop = row as ShopInfo<CartProduct>
                val view = holder.itemView as TextView
                // The icon uses the selection state at bind time, while the click handler asks the
                // view model again, so it toggles from the state at tap time.
                val selected = viewModel.isShopSelected(shop)
                view.text = shop.storeName
                view.setCompoundDrawablesWithIntrinsicBounds(checkIcon(selected), 0, 0, 0)
                view.setOnClickListener {
                    if (viewModel.isShopSelected(shop)) viewModel.deselectShop(shop) else viewModel.selectShop(shop)
                }
                return
            }
            val product = row as CartProduct
            val itemView = holder.itemView
            val binding = DataBindingUtil.getBinding<CartItemBinding>(itemView)!!
            binding.setCartProduct(product)
            binding.setSpec(viewModel.loginHelper.imageHost)
            binding.executePendingBindings()
            itemView.findViewById<ImageView>(R.id.ivCheck).setImageResource(checkIcon(viewModel.isSelected(product)))
            // An invalid row (off the shelf or no longer sold) says so and is neither ticked nor counted up or down.
            val valid = product.productIsValid()
            // INVISIBLE keeps the space of the check, the quantity controls and the subtotal, so
            // invalid rows keep the same layout.
            for (view in listOf<View>(itemView.findViewById(R.id.ivCheck), itemView.findViewById(R.id.viewOpea), binding.tvSubtotal)) {
                view.visibility = if (valid) View.VISIBLE else View.INVISIBLE
            }
            itemView.findViewById<TextView>(R.id.tvStatus).visibility = if (valid) View.GONE else View.VISIBLE
            // The status text is chosen even for valid rows, where it stays hidden. Off-the-shelf
            // products show product_is_down; any other invalid state shows status_invalide.
            itemView.findViewById<TextView>(R.id.tvStatus).setText(if (product.isDown()) R.string.product_is_down else R.string.status_invalide)
            itemView.findViewById<ImageView>(R.id.ivCheck).setOnClickListener {
                if (viewModel.isSelected(product)) viewModel.deselectProduct(product) else viewModel.selectProduct(product)
            }
            itemView.findViewById<View>(R.id.container).setOnClickListener {
                viewModel.postProductEvent(product)
            }
            itemView.findViewById<View>(R.id.tvAdd).setOnClickListener {
                // The local count rises only when the callback reports true, but the redraw
                // happens either way.
                viewModel.increaseQuantity(product) { if (it) product.quantity += 1; notifyDataSetChanged() }
            }
            itemView.findViewById<View>(R.id.tvDel).setOnClickListener {
                // Works like plus: the local count drops by one only on success, and the redraw
                // always happens.
                viewModel.decreaseQuantity(product) { if (it) product.quantity -= 1; notifyDataSetChanged() }
            }
            binding.tvSubtotal.setOnClickListener {
                // Opens the count dialog through quantityCallbackEvent. The chosen count is sent
                // with updateQuantityThen and written into the row only in its callback.
                viewModel.postQuantityCallback(product) { count ->
                    viewModel.updateQuantityThen(product, count) { product.quantity = count; notifyDataSetChanged() }
                }
            }
            itemView.findViewById<View>(R.id.tvDelete).setOnClickListener {
                // The callback is empty, so rows change only when deleteDoneEvent or refreshEvent
                // rebuilds them.
                viewModel.deleteProduct(product) {}
            }
        }

        private fun checkIcon(selected: Boolean): Int =
            if (selected) android.R.drawable.checkbox_on_background else android.R.drawable.checkbox_off_background
    }
}
