package com.ralvanix.mallcloud.view.fragment

import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.FrgMainTabBinding
import app.databinding.TabPagerBindingImpl
import com.google.android.material.tabs.TabLayoutMediator
import com.ralvanix.core.BaseApplication
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.mallcloud.R

/**
 * 主页: home, cart, message and me pages under the bottom tabs. Arguments: type (the tab to
 * show), toLogin (go on to the login screen) and reason (shown before that).
 */
class MainFragment : BaseBindingFragment<TabPagerBindingImpl>() {
    private val titles = arrayOf("首页", "购物车", "消息", "我的")

    override fun getLayoutId(): Int = R.layout.frg_main

    override fun initView() {
        super.initView()
        mBinding.viewPager.isUserInputEnabled = false
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = titles.size

            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> HomeFragment()
                1 -> CartFragment()
                2 -> ClassicFragment()
                else -> MeFragment()
            }
        }
        TabLayoutMediator(mBinding.tabs, mBinding.viewPager) { tab, position ->
            val tabBinding = DataBindingUtil.inflate<FrgMainTabBinding>(layoutInflater, R.layout.frg_main_tab, mBinding.tabs, false)
            tabBinding.tvTab.text = titles[position]
            tab.customView = tabBinding.root
            tab.view.setOnClickListener { loginHelper.setLoginDeclined(false) }
        }.attach()

        val args = arguments ?: return
        mBinding.viewPager.setCurrentItem(args.getInt("type", 0), false)
        // The login request is handled once; a recreated view does not open login again.
        if (args.getBoolean("toLogin", false)) {
            args.putBoolean("toLogin", false)
            val reason = args.getString("reason")
            if (!TextUtils.isEmpty(reason)) {
                showToast(reason!!)
            }
            mBinding.root.post {
                NavHostFragment.findNavController(this).navigate(R.id.actionToLoginByVerifyCode)
            }
        }
    }

    private val loginHelper get() = (requireActivity().application as BaseApplication).mainPresenter()

    // Back on the tabs logged out (e.g. from the login screen), the resuming page does not open login again; a tab tap does.
    override fun onResume() {
        loginHelper.setLoginDeclined(!loginHelper.isLogin())
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        loginHelper.setLoginDeclined(false)
    }

    /** Shows the page of the given tab (0 home, 1 cart, 2 message, 3 me). */
    fun selectTab(index: Int) {
        mBinding.viewPager.setCurrentItem(index, false)
    }
}
