/*
 * Bottom sheet that shows a store's coupons from CouponViewModel LiveData and lets the user pick
 * or claim one. initView wires up the adapter and subscribes to couponList and message. Only then
 * does it ask the view model to load, so the first result reaches the list. The click lambda
 * either hands a coupon back through onCouponSelected or claims it. A claim is shown in the list
 * when message carries the coupon's infoCode.
 */
package com.ralvanix.mallcloud.view.dialog

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.ralvanix.core.view.dialog.BaseBottomSheetDialogFragment
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.model.bean.CouponInfo
import com.ralvanix.mallcloud.vm.CouponViewModel
import core.base.UserManager.LoginCallback
import com.ralvanix.widget.recycler.decoration.SpaceItemDecoration
import app.lib.mall.view.adapter.CouponListDlgAdapter

/**
 * Bottom sheet listing the store's coupons for storeId. Tapping a received coupon selects it.
 * Tapping an unreceived one claims it, after login if needed.
 */
class CouponDialog(
    private val storeId:Long,
    private val viewModel:CouponViewModel,
    private val onCouponSelected: (info: CouponInfo) -> Unit
): BaseBottomSheetDialogFragment(){

    private lateinit var recyclerView: RecyclerView

    /**
     * The adapter is built on first access, which happens in initView. The lambda receives the
     * tapped item and whether it has already been received.
     */
    private val adapterLazy = lazy {
        CouponListDlgAdapter {item,received->
            if(received){
                onCouponSelected(item)
                dismiss()

            } else {
                if(viewModel.loginHelper.isLogin()){
                    viewModel.receiveCoupon(item)
                }else{
                    // Not logged in: log in first, then reload the coupon list
                    viewModel.loginHelper.requireLogin(false,object : LoginCallback{
                        override fun onSuccess() {
                            super.onSuccess()
                            viewModel.loadStoreCoupons(storeId)
                        }
                    })
                }
            }
        }
    }

    private val adapter by adapterLazy

    override fun getContainerId(): Int = R.id.container

    override fun getLayoutId(): Int = R.layout.dlg_coupon

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initView(view: View) {
        view.findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }
        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView.addItemDecoration(
            SpaceItemDecoration(
                10
            )
        )
        recyclerView.adapter = adapter
        // A message equal to a row's infoCode sets that row's status to 0 and redraws only that
        // row. The loop stops at the first match, and a null item list is treated as empty, so
        // nothing changes.
        viewModel.message.observe(this@CouponDialog, Observer<String> {
            for ((index,item) in adapter.items?.withIndex() ?: ArrayList()){
                if(item.infoCode == it){
                    item.status = 0
                    adapter.notifyItemChanged(index)
                    break
                }
            }
        })
        viewModel.couponList.observe(this@CouponDialog, Observer<ArrayList<CouponInfo>> {
            adapter.items = it
        })
        // This runs after both observers are registered. The login callback above triggers the
        // same load again once login succeeds.
        viewModel.loadStoreCoupons(storeId)
    }

}
