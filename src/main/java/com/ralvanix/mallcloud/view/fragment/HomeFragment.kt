/*
 * Builds the home page: a tabbed pager of four product lists under an advertisement banner fed by
 * the view model. The observed advertisement list is kept in a field because banner clicks arrive
 * with only a position, which is looked up in that list. Banner images load with the image host
 * prefixed. A click opens an http(s) URL in the app's web screen and hands any other URL to the
 * system as a view intent.
 */
package com.ralvanix.mallcloud.view.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.api.FragmentOwners
import app.databinding.FrgHomeBinding
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.mallcloud.R
import com.ralvanix.mallcloud.WebFragmentDirections
import com.ralvanix.mallcloud.model.bean.Advertise
import com.ralvanix.mallcloud.vm.HomeViewModel
import com.ralvanix.widget.banner.ImageLoader
import com.ralvanix.widget.banner.OnBannerListener

/**
 * 首页: the advertisement banner (reloaded on every resume by the view model) over the product
 * lists. Page n lists the products of list type n + 1; the last page sorts by price.
 */
class HomeFragment : BaseBindingFragment<FrgHomeBinding>() {
    private val viewModel by viewModels<HomeViewModel> { FragmentOwners.viewModelFactory(this) }

    /**
     * The order of these titles fixes the list type each page gets. Index 0 gets type 1 and index
     * 3, the price tab, gets type 4.
     */
    private val titles = arrayOf("综合", "销量", "新品", "价格")

    /**
     * This is the last list given to the banner. It stays null until the first emission.
     */
    private var advertises: List<Advertise>? = null

    override fun getLayoutId(): Int = R.layout.frg_home

    override fun initView() {
        super.initView()
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = titles.size

            override fun createFragment(position: Int): Fragment = ProductListFragment(position + 1, true)
        }
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()

        mBinding.tvSearch.setOnClickListener {
            NavHostFragment.findNavController(this).navigate(R.id.actionToSearch)
        }

        mBinding.banner.setImageLoader(object : ImageLoader() {
            override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
                // Each banner item is expected to be an Advertise, and its pic is appended to the
                // image host.
                Glide.with(imageView!!).load(viewModel.loginHelper.imageHost + (path as? Advertise)?.pic).into(imageView)
            }
        })
        mBinding.banner.setOnBannerListener(object : OnBannerListener {
            override fun onBannerClick(position: Int) {
                // getOrNull guards against a position outside the stored list. A click before the
                // first emission gives null, and the handler returns.
                val url = advertises?.getOrNull(position)?.url
                if (TextUtils.isEmpty(url)) return
                // Only the http and https schemes stay inside the app. A custom-scheme link, for
                // example, goes to the system instead.
                if (url!!.startsWith("http://") || url.startsWith("https://")) {
                    NavHostFragment.findNavController(this@HomeFragment).navigate(WebFragmentDirections.actionToWeb(url, null))
                } else {
                    // Starting an activity for a URL that no app handles throws. The exception is
                    // swallowed, so the click does nothing.
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: Exception) {
                    }
                }
            }
        })
        viewModel.advertises.observe(viewLifecycleOwner, Observer {
            advertises = it
            // A null or empty list hides the banner instead of showing an empty carousel.
            if (it.isNullOrEmpty()) {
                mBinding.banner.visibility = View.GONE
            } else {
                mBinding.banner.visibility = View.VISIBLE
                // Each emission resets the banner's images and restarts it.
                mBinding.banner.setImages(it)
                mBinding.banner.start()
            }
        })
    }
}
