/*
 * Shows an about-us screen whose update view opens VersionUpdateDialog with a fixed title and
 * sample text, without checking any version. Confirming opens UpdateProgressDialog, posts one
 * update of 50 of 100 (50%) and then dismisses the version dialog; no download takes place.
 */
package com.ralvanix.mallcloud.view.fragment

import android.app.Dialog
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.view.dialog.UpdateProgressDialog
import com.ralvanix.mallcloud.view.dialog.VersionUpdateDialog
import app.databinding.VersionBindingBase

class AboutUsFragment : BaseBindingFragment<VersionBindingBase>() {
    override fun getLayoutId(): Int {
        return R.layout.frg_about_us
    }


    override fun initView() {
        super.initView()
        // 点击检查更新
        mBinding.updateView.setOnClickListener {
            // context is null once the fragment is detached, and then the click does nothing.
            context?.let {
                val builder = VersionUpdateDialog.Builder(it)
                // setClosable is never called, so the dialog keeps its close icon and default
                // cancel behaviour.
                builder.setTitle("发现新版本")
                builder.setContent("这是提示内容\\n1、更新已知bug。\\n2、更新已知bug。\\n3、更新已知bug。\\n4、更新已知bug。\\n5、更新已知bug。\\n6、更新已知bug。")
                builder.setConfirmListener(object : VersionUpdateDialog.ConfirmListener {
                    override fun onConfirm(dialog: Dialog) {

                        val progressDialog = UpdateProgressDialog.Builder(this@AboutUsFragment.context!!)
                        progressDialog.setBarListener(object : UpdateProgressDialog.ProgressBarListener {})
                        val pd = progressDialog.build()
                        pd.show()
                        // Goes through the dialog's handler, so the bar and label change on a
                        // later pass of the message loop, after show.
                        pd.updateProgress(50, 100)
                        dialog.dismiss()
                    }
                })
                builder.setCancelListener(object : VersionUpdateDialog.CancelListener {
                    override fun onCancel(dialog: Dialog) {
                        dialog.dismiss()
                    }
                })
                builder.build().show()
            }
        }
    }
}
