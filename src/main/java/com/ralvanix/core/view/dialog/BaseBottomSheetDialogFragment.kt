/*
 * Inflates getLayoutId as the sheet's content and then passes the view to initView. show(manager)
 * uses the class's simple name as the fragment tag, so sheets of the same class share one tag.
 */
package com.ralvanix.core.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet whose content is the layout of [getLayoutId]; [getContainerId] names its content
 * container.
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    abstract fun getContainerId(): Int

    abstract fun getLayoutId(): Int

    open fun initView(view: View) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment attaches the returned view itself.
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    fun show(manager: FragmentManager) {
        show(manager, javaClass.simpleName)
    }
}
