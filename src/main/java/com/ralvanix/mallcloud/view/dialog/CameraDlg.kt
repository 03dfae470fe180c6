/*
 * Bottom-anchored two-choice dialog that reports the camera as true and local photos as false
 * through onSourceSelected, then closes. Every click, the cancel row included, ends in dismiss, so
 * cancelling closes the dialog without calling the callback.
 */
package com.ralvanix.mallcloud.view.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.ralvanix.core.view.dialog.BaseDialogFragment
import com.ralvanix.mallcloud.R

class CameraDlg (private val onSourceSelected: (camera:Boolean)->Unit): BaseDialogFragment(), View.OnClickListener{

    
    override fun getDialogLocation(): DialogLocation = DialogLocation.bottom

    /**
     * Any other view id, such as tvCancel, skips the callback, and dismiss runs after the when for
     * every click.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvMan->{
                onSourceSelected(true)
            }
            R.id.tvWoman -> {
                onSourceSelected(false)
            }
        }
        dismiss()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is created, so the title-less
        // define_dialog style takes effect.
        setStyle(DialogFragment.STYLE_NO_TITLE,R.style.define_dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int = R.layout.dlg_sex

    // Reuses the two-option picker layout: first option is the camera, second the local photos
    override fun initView(view: View) {
        val tvMan = view.findViewById<TextView>(R.id.tvMan)
        tvMan.setOnClickListener(this)
        tvMan.setText(R.string.camera)
        val tvWoman = view.findViewById<TextView>(R.id.tvWoman)
        tvWoman.setOnClickListener(this)
        tvWoman.setText(R.string.photo_from_locate)
        view.findViewById<TextView>(R.id.tvCancel)
            .setOnClickListener(this)
    }
}
