/*
 * Presents a new-version prompt with a title, body text, close icon and update button, assembled
 * through the nested Builder. The constructors inflate the layout and look up the four views, so
 * build can fill them right after creating the dialog with a fixed theme. Builder collects title,
 * content, closability and two listeners; build hides the title when empty, hides the close icon
 * and blocks cancelling when not closable, and wires each listener only if set. build does not
 * dismiss the dialog on either click; the callbacks receive it and decide.
 */
package com.ralvanix.mallcloud.view.dialog

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.ralvanix.mallcloud.R

class VersionUpdateDialog : Dialog {

    constructor(mContext: Context) : super(mContext) {
        initViews()
    }

    constructor(mContext: Context, theme: Int) : super(mContext, theme) {
        initViews()
    }

    var titleView: TextView? = null
    var closeButton: ImageView? = null
    var contentView: TextView? = null
    var updateButton: Button? = null


    interface CancelListener {
        fun onCancel(dialog: Dialog)
    }

    interface ConfirmListener {
        fun onConfirm(dialog: Dialog)
    }

    private fun initViews() {
        this.setContentView(R.layout.dlg_version_update)
        // Outside touches never close it; the back key still can unless the Builder turns
        // closability off.
        setCanceledOnTouchOutside(false)
        titleView = findViewById(R.id.tvTitle)
        closeButton = findViewById(R.id.ivClose)
        contentView = findViewById(R.id.tvContent)
        updateButton = findViewById(R.id.btnUpdate)

    }

    class Builder(private val context: Context) {

        /**
         * Starts true and is only set from a non-null Boolean, so the !! in build never meets
         * null.
         */
        private var closable: Boolean? = true
        private var confirmListener: ConfirmListener? = null
        private var cancelListener: CancelListener? = null

        private var title: String? = null
        private var content: String? = null
        /**
         * build uses the fixed label whenever this is null.
         */
        private var buttonText: String? = null

        fun setConfirmListener(confirmListener: ConfirmListener): Builder {
            this.confirmListener = confirmListener
            return this
        }

        fun setCancelListener(cancelListener: CancelListener): Builder {
            this.cancelListener = cancelListener
            return this
        }


        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setContent(content: String?): Builder {
            this.content = content
            return this
        }

        fun setClosable(closable: Boolean): Builder {
            this.closable = closable
            return this
        }

        fun build(): VersionUpdateDialog {
            val dialog = VersionUpdateDialog(context, R.style.custom_dialog2)
            // 设置标题
            if (!TextUtils.isEmpty(title)) {
                dialog.titleView?.text = title
            } else {
                dialog.titleView?.visibility = View.GONE
            }

            // A null content leaves the body empty.
            dialog.contentView?.text = content
            dialog.updateButton?.text = buttonText ?: "立即更新"

            // A closable dialog keeps the close icon and the default cancelable behaviour.
            if (!closable!!) {
                dialog.closeButton?.visibility = View.GONE
                dialog.setCancelable(false)
            }

            if (cancelListener != null) {
                // The lambda captures dialog, so onCancel receives the same instance that build
                // returns.
                dialog.closeButton?.setOnClickListener { cancelListener!!.onCancel(dialog) }
            }

            if (confirmListener != null) {
                dialog.updateButton?.setOnClickListener { confirmListener!!.onConfirm(dialog) }
            }
            return dialog
        }
    }
}
