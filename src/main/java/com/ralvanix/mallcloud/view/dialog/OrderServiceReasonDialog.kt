/*
 * Bottom sheet for picking an OrderServiceReason from the list the view model loads, with the
 * caller's current choice pre-marked. initView builds the adapter, marks selectedReason,
 * subscribes to viewModel.reasons, attaches the list and then calls loadReasons, so the loaded
 * reasons flow into the adapter. A tap reports the reason through onReasonSelected and closes. The
 * close and back icons both dismiss without reporting.
 */
package com.ralvanix.mallcloud.view.dialog

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.ralvanix.core.view.dialog.BaseBottomSheetDialogFragment
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.model.bean.OrderServiceReason
import com.ralvanix.mallcloud.vm.OrderServiceRequestViewModel
import com.ralvanix.widget.recycler.decoration.SpaceItemDecoration
import app.lib.mall.view.adapter.OrderServiceReasonAdapter

class OrderServiceReasonDialog(
    private val viewModel: OrderServiceRequestViewModel,
    private val selectedReason:OrderServiceReason?,
    private val onReasonSelected: (reason: OrderServiceReason) -> Unit
) : BaseBottomSheetDialogFragment() {

    override fun getContainerId(): Int = R.id.container

    override fun getLayoutId(): Int = R.layout.dlg_order_service_reason

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initView(view: View) {
        super.initView(view)
        val adapter = OrderServiceReasonAdapter {
            onReasonSelected(it)
            dismiss()
        }
        // The mark is set before any items arrive, and a null selectedReason is passed straight to
        // the adapter.
        adapter.setSelected(selectedReason)
        // Each emission replaces the adapter's whole item list.
        viewModel.reasons.observe(this@OrderServiceReasonDialog, Observer<ArrayList<OrderServiceReason>> {
            adapter.items = it
        })
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.addItemDecoration(
            SpaceItemDecoration(
                5
            )
        )
        recyclerView.adapter = adapter
        viewModel.loadReasons()
        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        view.findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            dismiss()
        }
    }

}
