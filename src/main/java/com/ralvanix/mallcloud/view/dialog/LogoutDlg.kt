/*
 * Bottom-anchored confirmation dialog: tapping tvSure runs onConfirm and then closes, while
 * tvCancel only closes.
 */
package com.ralvanix.mallcloud.view.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.ralvanix.core.view.dialog.BaseDialogFragment
import com.ralvanix.mallcloud.R

class LogoutDlg(private val onConfirm: () -> Unit): BaseDialogFragment(), View.OnClickListener{

    
    override fun getDialogLocation(): DialogLocation = DialogLocation.bottom

    /**
     * onConfirm runs before dismiss, so the caller's action starts while the dialog is still
     * showing. Any other clicked id reaches only dismiss.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvSure -> {
                onConfirm()
            }
        }
        dismiss()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so that it is in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE,R.style.define_dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int = R.layout.dlg_logout

    override fun initView(view: View) {
        view.findViewById<TextView>(R.id.tvSure)
            .setOnClickListener(this)
        view.findViewById<TextView>(R.id.tvCancel)
            .setOnClickListener(this)
    }
}
