/*
 * Shows the evaluations of one order in a list. initView wires the list and observes the view
 * model's evaluates data, then asks it to load for the "orderId" argument. Every emission replaces
 * the local items, redraws the whole list and shows the empty label when nothing came back. Each
 * row's EvaluateHolder calls back into this fragment to open a product or the pictures viewer.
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
import app.api.ActionsApi
import app.api.FragmentOwners
import app.databinding.FrgOrderEvaluateBinding
import app.order.holder.EvaluateHolder
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.model.bean.EvaluateDetail
import com.ralvanix.mallcloud.vm.EvaluateViewModel

/**
 * 我的评价: the evaluations of the order in the argument orderId, with stars, text, pictures
 * and the store's reply. The product opens its detail, the pictures the viewer.
 */
class OrderEvaluateFragment : BaseBindingFragment<FrgOrderEvaluateBinding>() {
    private val viewModel by viewModels<EvaluateViewModel> { FragmentOwners.viewModelFactory(this) }

    /**
     * This is the list the adapter reads, and only the evaluates observer fills it.
     */
    private val items = ArrayList<EvaluateDetail>()

    private val adapter by lazy { DetailAdapter() }

    override fun getLayoutId(): Int = R.layout.frg_order_evaluate

    override fun initView() {
        super.initView()
        mBinding.toolbar.setNavigationOnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
        }
        mBinding.recyclerView.adapter = adapter
        viewModel.evaluates.observe(viewLifecycleOwner, Observer {
            items.clear()
            items.addAll(it)
            adapter.notifyDataSetChanged()
            mBinding.tvEmpty.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        })
        // With no arguments or no "orderId" key, the load is asked for order 0.
        viewModel.loadEvaluate(arguments?.getLong("orderId", 0L) ?: 0L)
    }

    private fun openGoods(detail: EvaluateDetail) {
        // The target id falls back from productId to goodsId to 0. For example, productId null and
        // goodsId 5 opens product 5, with 0 as the second id.
        NavHostFragment.findNavController(this).navigate(ActionsApi.actionByIds(detail.productId ?: detail.goodsId ?: 0L, 0L))
    }

    private fun openPictures(detail: EvaluateDetail) {
        val host = viewModel.loginHelper.imageHost
        // Each stored picture path is prefixed with the image host. With no pictures, the viewer
        // is not opened.
        val urls = detail.imgs().map { host + it }.toTypedArray()
        if (urls.isEmpty()) return
        val bundle = Bundle()
        bundle.putStringArray("imgs", urls)
        // The viewer always starts at the first picture, because the tapped position is ignored.
        bundle.putInt("index", 0)
        NavHostFragment.findNavController(this).navigate(R.id.actionToViewImages, bundle)
    }

    private inner class DetailAdapter : RecyclerView.Adapter<EvaluateHolder>() {
        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EvaluateHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.frg_order_evaluate_item, parent, false)
            // Of the callbacks, the first does nothing, the second opens the product and the third
            // opens the pictures; the view model is passed through to the holder.
            return EvaluateHolder(view, { _, _ -> }, { detail, _ -> openGoods(detail) }, { detail, _ -> openPictures(detail) }, viewModel)
        }

        override fun onBindViewHolder(holder: EvaluateHolder, position: Int) {
            holder.bind(items[position], position)
        }
    }
}
