/*
 * Bottom sheet with three text options that share one click handler: man and woman report through
 * onSexSelected, and every click, cancel included, ends in dismiss.
 */
package com.ralvanix.mallcloud.view.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.ralvanix.core.view.dialog.BaseDialogFragment
import com.ralvanix.mallcloud.R

/**
 * 性别选择: the callback gets true for man and false for woman; cancel only closes.
 */
class SexDlg(private val onSexSelected: (man: Boolean) -> Unit) : BaseDialogFragment(), View.OnClickListener {

    override fun getDialogLocation(): DialogLocation = DialogLocation.bottom

    override fun onClick(v: View?) {
        // A null view or the cancel id matches no branch, so nothing is reported before the dialog
        // closes.
        when (v?.id) {
            R.id.tvMan -> {
                onSexSelected(true)
            }
            R.id.tvWoman -> {
                onSexSelected(false)
            }
        }
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.define_dialog)
    }

    override fun getLayoutId(): Int = R.layout.dlg_sex

    override fun initView(view: View) {
        // All three views use this dialog as their listener, so onClick tells them apart by id.
        view.findViewById<TextView>(R.id.tvMan).setOnClickListener(this)
        view.findViewById<TextView>(R.id.tvWoman).setOnClickListener(this)
        view.findViewById<TextView>(R.id.tvCancel).setOnClickListener(this)
    }
}
