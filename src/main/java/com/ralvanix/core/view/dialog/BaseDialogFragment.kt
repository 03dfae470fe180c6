/*
 * Inflates layoutRes, or getLayoutId when layoutRes is 0, and hands the view to initView. Each
 * time the fragment starts, onStart places the dialog's window by getDialogLocation. Subclasses
 * therefore choose the layout and the placement, and write only initView.
 */
package com.ralvanix.core.view.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A dialog whose content is the layout of [layoutRes] or [getLayoutId], placed on the screen as
 * [dialogLocation] / [getDialogLocation] says.
 */
abstract class BaseDialogFragment : DialogFragment() {

    enum class DialogLocation {
        top, center, bottom
    }

    open fun layoutRes(): Int = 0

    open fun getLayoutId(): Int = 0

    /**
     * getDialogLocation defaults to this, so either can be overridden; overriding
     * getDialogLocation means this method is no longer consulted.
     */
    open fun dialogLocation(): DialogLocation = DialogLocation.center

    open fun getDialogLocation(): DialogLocation = dialogLocation()

    abstract fun initView(view: View)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // For example, layoutRes 0 and getLayoutId R.layout.x inflate x. If both are 0, inflate
        // receives 0.
        val layout = if (layoutRes() != 0) layoutRes() else getLayoutId()
        return inflater.inflate(layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    override fun onStart() {
        super.onStart()
        // A fragment with no dialog window, such as one added without showing a dialog, is left
        // unplaced.
        val window = dialog?.window ?: return
        when (getDialogLocation()) {
            // Top and bottom stretch the window to full width with height wrapping content. Center
            // changes only the gravity and keeps the theme's size.
            DialogLocation.bottom -> {
                window.setGravity(Gravity.BOTTOM)
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            }
            DialogLocation.top -> {
                window.setGravity(Gravity.TOP)
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            }
            DialogLocation.center -> window.setGravity(Gravity.CENTER)
        }
    }

    fun show(manager: FragmentManager) {
        show(manager, javaClass.simpleName)
    }
}
