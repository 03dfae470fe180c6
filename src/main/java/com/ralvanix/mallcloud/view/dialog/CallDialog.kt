/*
 * Dialog shown at the bottom of the screen that lists phone numbers. Tapping a number stores it,
 * then places the call at once if CALL_PHONE is already granted, or asks for that permission
 * first. The permission result comes back to onRequestPermissionsResult, which calls the stored
 * number only if every requested permission was granted.
 */
package com.ralvanix.mallcloud.view.dialog

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralvanix.core.view.dialog.BaseDialogFragment
import com.ralvanix.mallcloud.R

import app.ui.adapter.CallAdapter
import com.ralvanix.widget.recycler.decoration.SpaceItemDecoration

class CallDialog(private val mobiles: ArrayList<String>)
    : BaseDialogFragment() {
    /**
     * Holds the tapped number across the permission request, so the result handler knows which
     * number to call.
     */
    private var phoneNumber = ""

    override fun dialogLocation(): DialogLocation {
        return DialogLocation.bottom
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title is removed and the define_dialog style is applied before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.define_dialog)
    }

    /**
     * ACTION_CALL places the call directly instead of opening the dialer, so it needs CALL_PHONE
     * granted; the dialog closes once the call activity is started.
     */
    private fun callNumber() {
        val intent = Intent(Intent.ACTION_CALL)
        val data = Uri.parse("tel:$phoneNumber")
        intent.data = data
        startActivity(intent)
        dismiss()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 10001 must match the request code used in initView; a single denied result stops the
        // call, and so does an interrupted request, whose result is empty.
        if (requestCode == 10001 && grantResults.isNotEmpty()) {
            for ((_, value) in grantResults.withIndex()) {
                if (value != PackageManager.PERMISSION_GRANTED) {
                    return
                }
            }
            callNumber()
        }
    }

    override fun initView(view: View) {
        view.findViewById<TextView>(R.id.tvCancel).setOnClickListener { dismiss() }

        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.addItemDecoration(SpaceItemDecoration(10))

        // The adapter hands each tapped number to this lambda.
        val adapter = CallAdapter {
            phoneNumber = it
            val permissionState = ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CALL_PHONE
            )
            // 在android6.0之后需要动态获取权限，在Android6.0之前，只要在AndroidManifest.xml声明一个权限就可以了
            if (permissionState != PackageManager.PERMISSION_GRANTED) {
                // 第一个参数是要动态获取的权限，第二个参数是请求码
                requestPermissions(
                    arrayOf(Manifest.permission.CALL_PHONE),
                    10001
                )
            } else {
                callNumber()
            }
        }

        // The list is set before the adapter is attached, so the first layout already shows every
        // number.
        adapter.setData(mobiles)
        recyclerView.adapter = adapter
    }

    override fun layoutRes(): Int {
        return R.layout.dlg_call
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
