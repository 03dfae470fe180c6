/*
 * Inflates layoutId through DataBindingUtil in onCreate and makes the activity the binding's
 * lifecycle owner. Reading mBinding or binding before super.onCreate returns throws, because the
 * lateinit field is unset.
 */
package com.ralvanix.core.view

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * An activity whose content view is the data-binding layout [layoutId].
 */
abstract class BaseBindingActivity<B : ViewDataBinding> : BaseActivity() {

    lateinit var mBinding: B

    val binding: B
        get() = mBinding

    abstract fun layoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, layoutId())
        mBinding.lifecycleOwner = this
    }
}
