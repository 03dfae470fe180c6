/*
 * Bottom sheet that shows a coupon list with CouponListDlgAdapter in the shared dlg_coupon layout
 * with a 10-unit item spacing. It closes on the close icon or on any adapter callback.
 */
package com.ralvanix.mallcloud.view.dialog

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ralvanix.core.view.dialog.BaseBottomSheetDialogFragment
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.model.bean.CouponInfo
import com.ralvanix.widget.recycler.decoration.SpaceItemDecoration
import app.lib.mall.view.adapter.CouponListDlgAdapter

/**
 * The adapter and coupons are not supplied by a constructor: the adapter is built on first use, and
 * a pick closes the dialog; coupons starts as null.
 */
class CouponSelectDialog : BaseBottomSheetDialogFragment(){
    /**
     * The Lazy is held in a nullable var, and the adapter getter below reads it with !!, so the
     * getter throws if this field is ever set to null.
     */
    private var adapterLazy:Lazy<CouponListDlgAdapter>? = lazy { CouponListDlgAdapter { _, _ -> dismiss() } }

    private var coupons:ArrayList<CouponInfo>? = null

    private val adapter: CouponListDlgAdapter
        get() = adapterLazy!!.value

    private lateinit var recyclerView: RecyclerView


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
        // Whatever coupons holds when the view is built is handed to the adapter, null included.
        adapter.items = coupons
    }
}
