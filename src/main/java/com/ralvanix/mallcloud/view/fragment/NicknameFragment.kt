/*
 * Edits the nickname: the field is filled once from the view model or the "nickname" argument, the
 * save button trims the text into the view model and asks it to save, and each save result is
 * posted on the default EventBus before the screen pops.
 */
package com.ralvanix.mallcloud.view.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.api.FragmentOwners
import app.databinding.FrgNicknameBinding
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.model.event.UpdateNicknameEvent
import com.ralvanix.mallcloud.vm.NicknameViewModel
import org.greenrobot.eventbus.EventBus

/**
 * 修改昵称: starts from the argument nickname; a saved nickname is announced with
 * UpdateNicknameEvent and the screen goes back.
 */
class NicknameFragment : BaseBindingFragment<FrgNicknameBinding>() {
    private val viewModel by viewModels<NicknameViewModel> { FragmentOwners.viewModelFactory(this) }

    override fun getLayoutId(): Int = R.layout.frg_nickname

    override fun initView() {
        super.initView()
        val nav = NavHostFragment.findNavController(this)
        mBinding.toolbar.setNavigationOnClickListener { nav.navigateUp() }
        // The view model outlives the view, so the argument is used only while the value is null.
        // After the view is recreated, the field shows the last value submitted rather than the
        // argument again.
        if (viewModel.nickname.get() == null) {
            viewModel.nickname.set(arguments?.getString("nickname"))
        }
        mBinding.etNickname.setText(viewModel.nickname.get())
        mBinding.btnSave.setOnClickListener {
            // Leading and trailing spaces are dropped before saving, e.g. "  abc " is saved as
            // "abc".
            viewModel.nickname.set(mBinding.etNickname.text.toString().trim())
            viewModel.saveNickname()
        }
        // The observer is bound to the view's lifecycle, so the post and the pop happen only while
        // the view exists.
        viewModel.saveResult.observe(viewLifecycleOwner, Observer {
            EventBus.getDefault().post(UpdateNicknameEvent(it))
            nav.popBackStack()
        })
    }
}
