/*
 * Builds a store page with a header (logo and name with a colored type tag), a banner carousel, a
 * paged product grid and a coupon button. observeData registers observers on ShopInfoViewModel and
 * CouponViewModel and then starts the store, banner and product loads for args.id. A null store
 * result calls finish(), while a non-null one binds the header and then requests that store's
 * coupons. Product results drive the refresh layout. The app bar offset listener is attached only
 * between onResume and onPause.
 */
package com.ralvanix.mallcloud.view.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.appbar.AppBarLayout
import com.ralvanix.core.image.glide.config.app.GlideApp
import app.core.image.ImageLoader2.loadImage
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.mallcloud.R
import app.nav.args.ShopInfoFragmentArgs
import app.nav.args.StoreInfoFragmentDirections
import com.ralvanix.mallcloud.WebFragmentDirections
import app.databinding.FragmentShopInfoBinding
import app.api.FragmentOwners.viewModelFactory
import com.ralvanix.mallcloud.widget.RoundBackgroundSpan
import com.ralvanix.mallcloud.model.bean.Advertise
import com.ralvanix.mallcloud.model.bean.StoreInfo
import com.ralvanix.mallcloud.view.adapter.ProductListAdapter
import com.ralvanix.mallcloud.view.dialog.CouponDialog
import com.ralvanix.mallcloud.vm.CouponViewModel
import com.ralvanix.mallcloud.vm.ShopInfoViewModel
import com.ralvanix.widget.banner.ImageLoader
import com.ralvanix.widget.banner.OnBannerListener
import com.ralvanix.widget.recycler.decoration.SpaceItemDecoration

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import kotlin.math.abs

class ShopInfoFragment: BaseBindingFragment<FragmentShopInfoBinding>() {

    private val args: ShopInfoFragmentArgs by navArgs()

    /**
     * Created lazily because it reads viewModel.loginHelper.imageHost, so it is built on first use
     * inside observeData. Tapping a product navigates using that product's id.
     */
    private val adapter: ProductListAdapter by lazy {
        ProductListAdapter(viewModel.loginHelper.imageHost){
            findNavController().navigate(StoreInfoFragmentDirections.actionByIds(it.id))
        }
    }

    private val viewModel: ShopInfoViewModel by viewModels { viewModelFactory() }

    private val couponViewModel by viewModels<CouponViewModel> { viewModelFactory() }

    override fun getLayoutId(): Int {
        return R.layout.frg_shop_info
    }

    override fun observeData() {
        super.observeData()
        // Coupons are requested only after store info arrives non-null, so a failed store load
        // never triggers a coupon request.
        viewModel.storeInfo.observe(this, Observer {
            if(it==null)finish() else{
                bindStoreInfo(it)
                couponViewModel.loadStoreCoupons(args.id)
            }
        })
        couponViewModel.couponList.observe(this, Observer {
            // A null list leaves the coupon flag unchanged, and an empty list sets it to false.
            it?.let {
                binding.setHasCoupon(it.isNotEmpty())
            }
        })

        binding.banner.apply {
            setImageLoader(object : ImageLoader() {
                override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
                    // The banner path is cast to Advertise, and its pic is appended to the image
                    // host to form the load URL.
                    loadImage(imageView!!, viewModel.loginHelper.imageHost+(path as? Advertise)?.pic)
                }
            })
            setOnBannerListener(object :OnBannerListener{
                override fun onBannerClick(position: Int) {
                    // position indexes viewModel.bannerList, which is the same list passed to
                    // setImages below, so a tap maps to the shown image.
                    val url = viewModel.bannerList!![position].url
                    if(!TextUtils.isEmpty(url)){
                        // http and https links open in the in-app web fragment. Any other scheme
                        // goes to an ACTION_VIEW intent. If no activity handles that intent, the
                        // exception is caught and the tap does nothing.
                        if(url.startsWith("http://")||url.startsWith("https://")){
                            findNavController().navigate(WebFragmentDirections.actionToWeb(url, null))
                        }else{
                            try{
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                startActivity(intent)
                            }catch (e:Exception){}
                        }
                    }
                }
            })
            viewModel.bannersLoaded.observe(this@ShopInfoFragment, Observer {
                // bannersLoaded only signals completion, and the banner data itself is read from
                // viewModel.bannerList. A null or empty list hides the carousel.
                if(!viewModel.bannerList.isNullOrEmpty()) {
                    binding.banner.setVisibility(View.VISIBLE)
                    binding.banner.setImages(viewModel.bannerList)
                    binding.banner.start()
                }else{
                    binding.banner.setVisibility(View.GONE)
                }
            })
        }

        viewModel.loadStoreInfo(args.id)
        viewModel.loadBanners(args.id)
        // true asks for the first page as a refresh. All three loads are keyed by the same store
        // id.
        viewModel.loadProducts(args.id, true)

        binding.recyclerView.apply {
            addItemDecoration(SpaceItemDecoration(5, 5))
            adapter = this@ShopInfoFragment.adapter
        }

        viewModel.productList.observe(this, Observer { list ->
            finishRefreshAndLoad()
            binding.refreshLayout.setNoMoreData(list.noMore)
            if (list.isRefresh) {
                adapter.setData(list.data)
                // The empty state is shown only after a refresh that leaves the adapter with no
                // rows, never after an empty appended page.
                if (adapter.itemCount == 0) showEmptyState()
            }else{
                adapter.addData(list.data)
            }
        })

        // On failure, the current items stay and only the spinners stop.
        viewModel.productFailed.observe(this, Observer { finishRefreshAndLoad() })

        binding.refreshLayout.apply {
            setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    viewModel.loadProducts(args.id, true)
                }
            })
            setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // false requests the next page, which the observer appends.
                    viewModel.loadProducts(args.id,false)
                }
            })
        }

        binding.btnCoupon.setOnClickListener{
            // The dialog gets the same CouponViewModel instance. Picking a coupon opens its detail
            // by infoCode.
            val couponDialog = CouponDialog(args.id, couponViewModel){
                findNavController().navigate(StoreInfoFragmentDirections.actionToCouponInfo(it.infoCode))
            }
            couponDialog.show(childFragmentManager)
        }
    }

    private fun finishRefreshAndLoad(){
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    /**
     * This is held in one field so that the exact instance added in onResume is the one removed in
     * onPause. A fresh lambda there would not match and would not be removed.
     */
    private val offsetListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset -> onOffsetChanged(verticalOffset) }

    override fun onPause() {
        super.onPause()
        // Stops any spinner still running so it does not stay stuck when the page returns.
        finishRefreshAndLoad()
        binding.appbar.removeOnOffsetChangedListener(offsetListener)
    }

    override fun onResume() {
        super.onResume()
        binding.appbar.addOnOffsetChangedListener(offsetListener)
    }

    override fun onDestroy() {
        // The carousel is released before the base class tears the fragment down.
        binding.banner.releaseBanner()
        super.onDestroy()
    }

    private fun onOffsetChanged(verticalOffset: Int) {
        updateToolbarColor(verticalOffset)
    }

    private fun updateToolbarColor(verticalOffset: Int) {
        //计算偏移量百分比
        val percentage = abs(verticalOffset) * 1.0f / binding.appbar.totalScrollRange
        //根据偏移量百分比，设置标题颜色
        if (percentage > 0.8) {
            binding.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.main_33))
        }else{
            binding.toolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.transparent))
        }
    }

    private fun bindStoreInfo(storeInfo: StoreInfo){
        GlideApp.with(requireContext()).load(viewModel.loginHelper.imageHost+storeInfo.storeLogo)
            .placeholder(R.mipmap.default_mid).error(R.mipmap.default_mid)
            .into(binding.ivLogo)
        // Color defaults to warn. storeType 0 replaces it with warn_limit_txt, type 2 keeps warn,
        // and every other type uses xy.
        var tagColor = ContextCompat.getColor(requireContext(),R.color.warn)
        when(storeInfo.storeType){
            0->{tagColor = ContextCompat.getColor(requireContext(),R.color.warn_limit_txt)}
            2->{}
            else->{tagColor = ContextCompat.getColor(requireContext(),R.color.xy)}
        }
        // The label follows the same three-way split as the color above, so each tag color pairs
        // with its label.
        val shopType = when(storeInfo.storeType){
            0-> getString(R.string.shop_zy)
            2-> getString(R.string.shop_personal)
            else-> getString(R.string.shop_com)
        }
        val stringBuilder = SpannableStringBuilder("${storeInfo.storeName} $shopType")
        val span = RoundBackgroundSpan(tagColor,ContextCompat.getColor(requireContext(),R.color.white_f),3)
        // The span covers only the trailing label after the space. For a name of "Acme" and a
        // 4-character label, the text has length 9 and the span covers 5 to 9.
        stringBuilder.setSpan(span,stringBuilder.length - shopType.length, stringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvTitle.text = stringBuilder

        // The title, logo and info area all open the store detail with this storeInfo. Each new
        // bind replaces the previous listeners.
        binding.tvTitle.setOnClickListener {
            findNavController().navigate(StoreInfoFragmentDirections.actionToStoreDetail(storeInfo))
        }
        binding.ivLogo.setOnClickListener {
            findNavController().navigate(StoreInfoFragmentDirections.actionToStoreDetail(storeInfo))
        }
        binding.layoutInfo.setOnClickListener {
            findNavController().navigate(StoreInfoFragmentDirections.actionToStoreDetail(storeInfo))
        }
        binding.toolbar.title = storeInfo.storeName
    }

    override fun showError(resId: Int, msg: String?) {
        // Once products are shown, a lighter onNetFailure is used instead of the base error view,
        // so the list stays visible.
        if(adapter.itemCount>0){
            onNetFailure()
            return
        }
        super.showError(resId, msg)
    }

    override fun showRetryDialog(title: String?, errAction: () -> Unit) {
        // The retry dialog is suppressed while products are listed and is shown only when the page
        // has no content.
        if(adapter.itemCount>0){
            return
        }
        super.showRetryDialog(title, errAction)
    }

}
