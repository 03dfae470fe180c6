/*
 * Reuses the dlg_sex layout and relabels its first two options as the WeChat friend and moments
 * targets. Each option picks a scene for share, which builds a text message and sends it through
 * the WeChat SDK. Any click closes the dialog. Nothing is sent when WeChat is not installed, and a
 * toast says so.
 */
package com.ralvanix.mallcloud.view.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import app.login.LoginWithThirdParty
import com.ralvanix.core.view.dialog.BaseDialogFragment
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.model.bean.Product
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 分享: sends the product (name and subtitle, with its picture's address under [url]) to a
 * WeChat chat or to the WeChat moments. Uses the two-option layout of the gender picker.
 */
class ShareDialog(private val product: Product, private val url: String) : BaseDialogFragment(), View.OnClickListener {

    override fun getDialogLocation(): DialogLocation = DialogLocation.bottom

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.define_dialog)
    }

    override fun getLayoutId(): Int = R.layout.dlg_sex

    override fun initView(view: View) {
        // Only the text of tvMan and tvWoman changes, so onClick still matches on the layout's
        // original ids.
        val session = view.findViewById<TextView>(R.id.tvMan)
        session.text = "微信好友"
        session.setOnClickListener(this)
        val timeline = view.findViewById<TextView>(R.id.tvWoman)
        timeline.text = "朋友圈"
        timeline.setOnClickListener(this)
        view.findViewById<TextView>(R.id.tvCancel).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvMan -> share(SendMessageToWX.Req.WXSceneSession)
            R.id.tvWoman -> share(SendMessageToWX.Req.WXSceneTimeline)
        }
        dismiss()
    }

    private fun share(scene: Int) {
        // A new API object is made on each share with the app id from LoginWithThirdParty. It is
        // registered only after the install check passes.
        val api = WXAPIFactory.createWXAPI(requireContext(), LoginWithThirdParty.WX_APP_ID)
        if (!api.isWXAppInstalled) {
            Toast.makeText(requireContext(), "未安装微信", Toast.LENGTH_SHORT).show()
            return
        }
        api.registerApp(LoginWithThirdParty.WX_APP_ID)
        // One string serves as both the text object's body and the message description: name,
        // subtitle and url on separate lines, with pic (empty when null) appended straight after
        // url.
        val text = product.name + "\n" + product.subTitle + "\n" + url + (product.pic ?: "")
        val textObject = WXTextObject()
        textObject.text = text
        val message = WXMediaMessage()
        message.mediaObject = textObject
        message.title = product.name
        message.description = text
        val req = SendMessageToWX.Req()
        // The current time makes the transaction tag differ from one share to the next.
        req.transaction = "share" + System.currentTimeMillis()
        req.message = message
        req.scene = scene
        api.sendReq(req)
    }
}
