/*
 * Bottom sheet that lists a caller-supplied coupon list with CouponListDlg1Adapter under an
 * optional title and closes after returning the tapped coupon and its selected flag to
 * onCouponSelected. Nothing is loaded here: the constructor's list, even a null one, goes to the
 * adapter as it is.
 */
package com.ralvanix.mallcloud.view.dialog

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ralvanix.core.view.dialog.BaseBottomSheetDialogFragment
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.model.bean.CouponInfo
import com.ralvanix.widget.recycler.decoration.SpaceItemDecoration
import app.lib.mall.view.adapter.CouponListDlg1Adapter

class CouponSelect1Dialog(
    private val coupons:ArrayList<CouponInfo>?,
    private val title:String?,
    private val onCouponSelected: (coupon: CouponInfo, selected: Boolean) -> Unit
): BaseBottomSheetDialogFragment(){


    private val adapterLazy = lazy {
        // Every adapter callback both reports the choice and dismisses, so the dialog closes after
        // the first reported choice.
        CouponListDlg1Adapter(title) { item,selected->
            onCouponSelected(item,selected)
            dismiss()
        }
    }

    private val adapter by adapterLazy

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
        adapter.items = coupons
    }

}
