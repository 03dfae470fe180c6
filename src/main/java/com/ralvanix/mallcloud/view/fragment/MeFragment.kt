/*
 * Shows the signed-in user's profile page: it binds MeViewModel to the layout, turns taps on its
 * views into navigation, and redraws the avatar and shop button each time the view model signals
 * userInfoUpdated. The fragment stays registered on EventBus from onCreate to onDestroy, so
 * nickname or user-info update events posted while it exists make the view model reload. initEvent
 * wires the listeners and the version label. initData subscribes to the signal and replays it when
 * user info is already cached. Navigation that passes the user object is skipped while userInfo is
 * null.
 */
package com.ralvanix.mallcloud.view.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.databinding.FrgMeBinding
import app.shared.mall.router.MiniProgramRouter
import app.nav.args.ClassicDirections
import app.api.FragmentOwners.viewModelFactory
import app.core.image.ImageLoader2
import project.modules.tools.system.AppInfo
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.model.event.UpdateNicknameEvent
import com.ralvanix.mallcloud.model.event.UpdateUserInfoEvent
import com.ralvanix.mallcloud.vm.MeViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MeFragment : BaseBindingFragment<FrgMeBinding>(), View.OnClickListener {

    /**
     * Obtained through the shared viewModelFactory and scoped to this fragment by viewModels.
     */
    val viewModel: MeViewModel by viewModels { viewModelFactory(this) }

    /**
     * Runs on the main thread because of ThreadMode.MAIN; the event's contents are not read, only
     * a reload is requested.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleNicknameUpdateEvent(event: UpdateNicknameEvent) {
        viewModel.loadUserInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleUserInfoUpdateEvent(event: UpdateUserInfoEvent) {
        viewModel.loadUserInfo()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvAccountAndSafe -> {
                // Does nothing until user info has loaded, because the destination takes the user
                // object as its argument.
                viewModel.userInfo.get()?.let {
                    findNavController().navigate(ClassicDirections.actions.toAccountSafe(it))
                }
            }
            R.id.ivHeader, R.id.tvName, R.id.tvEdit -> {
                viewModel.userInfo.get()?.let {
                    findNavController().navigate(ClassicDirections.actions.toEditUserInfo(it))
                }
            }
            R.id.tvCoupon -> {
                findNavController().navigate(ClassicDirections.actions.toCoupon())
            }

            R.id.viewAbout -> {
                findNavController().navigate(R.id.actionMeToAbout)
            }
            R.id.tvFeedback -> {
                findNavController().navigate(R.id.actionMeToFeedback)
            }
            R.id.tvMessage -> {
                findNavController().navigate(R.id.actionMeToMessage)
            }

            R.id.viewOderSh -> {
                findNavController().navigate(ClassicDirections.actions.toServiceOrder())
            }

            R.id.viewOderDfk, R.id.viewOderDsh, R.id.viewOderDpj, R.id.viewOderAll -> {
                // 订单列表的标签页位置
                val position = when (v.id) {
                    R.id.viewOderDfk -> 1
                    R.id.viewOderDsh -> 2
                    R.id.viewOderDpj -> 3
                    else -> 0
                }
                // For example viewOderDsh gives position 2, and viewOderAll falls through to 0, so
                // the order screen opens on that tab.
                val direction = ClassicDirections.actions.toOrder(position)
                findNavController().navigate(direction)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy, so events also arrive while the view is gone. The
        // handlers touch only the view model, not the binding.
        EventBus.getDefault().register(this)
    }

    override fun initEvent() {
        super.initEvent()
        mBinding.apply {
            // Gives the layout's binding expressions access to the view model.
            this.vm = this@MeFragment.viewModel
            // Each view registered here sends its taps to onClick, which dispatches by view id.
            nameView.setOnClickListener(this@MeFragment)
            footprintView.setOnClickListener(this@MeFragment)
            avatarView.setOnClickListener(this@MeFragment)
            couponView.setOnClickListener(this@MeFragment)

            menuGroup.setOnClickListener(this@MeFragment)

            pointsView.setOnClickListener(this@MeFragment)
            collectView.setOnClickListener(this@MeFragment)
            balanceView.setOnClickListener(this@MeFragment)

            rowSecurity.setOnClickListener(this@MeFragment)
            rowAbout.setOnClickListener(this@MeFragment)
            rowService.setOnClickListener(this@MeFragment)

            rowCoupon.setOnClickListener(this@MeFragment)
            rowAddress.setOnClickListener(this@MeFragment)
            // Handled inline rather than through onClick.
            phoneView.setOnClickListener {
                findNavController().navigate(ClassicDirections.actions.toAuth())
            }
            // Fills the version string resource with the installed app's version name.
            tvVersion.text = getString(R.string.version, AppInfo.versionName(requireContext()))
        }
    }

    override fun initData() {
        super.initData()
        // On each signal the avatar URL is built from the image host followed by the user's icon
        // path, and the header image is shown while loading or on error.
        viewModel.userInfoUpdated.observe(this, Observer {
            ImageLoader2.with(requireContext())
                .load("${viewModel.loginHelper.imageHost}${viewModel.userInfo.get()?.icon}")
                .circleCrop()
                .placeholder(R.mipmap.header)
                .error(R.mipmap.header)
                .into(mBinding.avatarView)

            // The label depends on hasStore: store owners see the enter-shop text, and everyone
            // else sees the open-shop text.
            if (viewModel.userInfo.get()?.hasStore() == true) {
                mBinding.button.setText(R.string.me_enter_shop)
            } else {
                mBinding.button.setText(R.string.me_kt_shop)
            }

            // userInfo is read again at tap time, so the chosen page follows the current value
            // rather than the one seen when the label was set.
            mBinding.button.setOnClickListener {
                if (viewModel.userInfo.get()?.hasStore() == true) {
                    MiniProgramRouter.openPage(requireContext(), "/pages/my/jumpShop?type=index")
                } else {
                    MiniProgramRouter.openPage(requireContext(), "/pages/my/jumpShop?type=reg")
                }
            }
        })
        // A re-created view gets the user info loaded before it.
        viewModel.userInfo.get()?.let { viewModel.userInfoUpdated.call() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCreate; without it the default bus would keep a reference
        // to this fragment.
        EventBus.getDefault().unregister(this)
    }

    override val layoutResourceId: Int
        get() = R.layout.frg_me

}
