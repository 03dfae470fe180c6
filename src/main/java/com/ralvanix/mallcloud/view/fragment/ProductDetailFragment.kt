/*
 * Shows one product's detail page: its images, title, SKU, delivery address, coupons, first
 * evaluation, HTML description and cart count. It also offers actions to add to cart, buy now,
 * call the store, share, and open the coupon, store, image and comment pages. initViews wires the
 * clicks and LiveData observers, then asks ProductDetailViewModel to load the product named by the
 * navigation arguments; each product emission fills the page, picks the SKU and starts loading the
 * store's coupons. The app bar's vertical offset drives the toolbar's fade and decides whether the
 * tab clicks act. The chosen SKU lives in the binding and is changed by the SKU dialogs, by
 * selection events posted on EventBus and by the binding of a destroyed view.
 */
package com.ralvanix.mallcloud.view.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.ralvanix.common.evaluate
import com.ralvanix.utils.StatusBarUtils
import com.ralvanix.common.tint
import app.core.image.ImageLoader2
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.mallcloud.R
import app.nav.args.ProductNavDirections as ProductDetailFragmentDirections
import app.databinding.ProductDetailBinding
import app.api.FragmentOwners.viewModelFactory
import com.ralvanix.mallcloud.model.bean.Address
import com.ralvanix.mallcloud.model.bean.Product
import com.ralvanix.mallcloud.model.bean.ProductInfo
import com.ralvanix.mallcloud.model.bean.SkuStock
import com.ralvanix.mallcloud.model.event.SkuSelectedEvent
import com.ralvanix.mallcloud.view.adapter.CommentImageAdapter
import com.ralvanix.mallcloud.view.adapter.CouponItemAdapter
import com.ralvanix.mallcloud.view.dialog.CallDialog
import com.ralvanix.mallcloud.view.dialog.CouponDialog
import com.ralvanix.mallcloud.view.dialog.SelectAddressDialog
import com.ralvanix.mallcloud.view.dialog.ShareDialog
import com.ralvanix.mallcloud.view.dialog.SkuDialog
import com.ralvanix.mallcloud.vm.AddressViewModel
import com.ralvanix.mallcloud.vm.CommentListViewModel
import com.ralvanix.mallcloud.vm.CouponViewModel
import com.ralvanix.mallcloud.vm.ProductDetailViewModel
import com.ralvanix.mallcloud.vm.ShopInfoViewModel
import com.ralvanix.mallcloud.widget.RoundBackgroundSpan
import com.ralvanix.widget.banner.ImageLoader
import com.ralvanix.widget.banner.OnBannerListener
import com.ralvanix.widget.recycler.decoration.ImageItemDecoration
import com.ralvanix.widget.recycler.decoration.SpaceItemDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal

/**
 * 商品详情
 */
class ProductDetailFragment : BaseBindingFragment<ProductDetailBinding>(),
    View.OnClickListener {
    /**
     * Colors blended by updateToolbarAlpha: the icons go from white to black and their round
     * backgrounds from half-black to transparent as the bar collapses, while the toolbar and
     * status bar go from transparent to white.
     */
    companion object {
        private val colorWhite = Color.WHITE
        private val colorBlack = Color.BLACK
        private val colorHalfBlack = Color.argb(128, 0, 0, 0)
        private val colorTransparent = Color.argb(0, 255, 255, 255)
    }

    /**
     * Handles both bottom buttons with one SkuDialog flow; nothing happens until a product is
     * bound. The number passed to the dialog is 3 for add-to-cart and 2 for buy-now, the same
     * codes the SKU layout's callback maps back to these two buttons.
     */
    private inner class SkuButtonListener :
        View.OnClickListener {

        override fun onClick(v: View) {
            binding.product?.let { product ->
                when (v.id) {
                    R.id.btnAddToCart -> {
                        SkuDialog(
                            viewModel.loginHelper.imageHost,
                            product,
                            binding.sku, 3,
                            {
                                // Each selection in the dialog replaces the binding's SKU, so the
                                // page shows the choice even if the dialog is dismissed.
                                binding.setSku(it)
                            },
                            { sku: SkuStock, _: Int ->
                                viewModel.addToCart(product.id, sku.id, sku.selectCount) {
                                    viewModel.loadCartCount()
                                }
                            }).show(childFragmentManager)
                    }
                    R.id.btnBuyNow -> {
                        SkuDialog(viewModel.loginHelper.imageHost,
                            product,
                            binding.sku, 2,
                            {
                                binding.setSku(it)
                            },
                            { sku: SkuStock, _: Int ->
                                viewModel.settle(product, sku)
                            }).show(childFragmentManager)
                    }
                }
            }
        }
    }

    /**
     * Each view model is created on first access through the same factory and is scoped to this
     * fragment, so it outlives a destroyed view.
     */
    private val viewModel by viewModels<ProductDetailViewModel> { viewModelFactory() }
    private val addressViewModel by viewModels<AddressViewModel> { viewModelFactory() }
    private val shopViewModel by viewModels<ShopInfoViewModel> { viewModelFactory() }
    private val commentViewModel by viewModels<CommentListViewModel> { viewModelFactory() }
    /**
     * Holds productId, which selects what is loaded, and skuId, which preselects a SKU when the
     * product arrives.
     */
    private val args: ProductDetailFragmentArgs by navArgs()
    private val couponViewModel: CouponViewModel by viewModels { viewModelFactory() }

    /**
     * Lazy so the adapter is built on first use in initViews; a tapped coupon opens its info page
     * by infoCode.
     */
    private val couponAdapter by lazy {
        CouponItemAdapter(2) {
            findNavController().navigate(ProductDetailFragmentDirections.actionProductToCouponInfo(it.infoCode))
        }
    }

    private val skuButtonListener = SkuButtonListener()

    @Suppress("WeakerAccess")
    private val appBarOffsetListener =
        AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            onScrolled(verticalOffset)
        }

    /**
     * Last vertical offset from the app bar: 0 when fully expanded, down to minus totalScrollRange
     * when collapsed.
     */
    private var scrollOffset: Int = 0

    /**
     * Starts outside the 0 to 1 range of any computed alpha, so the first offset always repaints
     * the toolbar.
     */
    private var lastAlpha = -1.0f

    /** The binding of a destroyed view, whose SKU the re-created view shows again. */
    private var bindingBefore: ProductDetailBinding? = null

    private lateinit var backSrc: Drawable
    private lateinit var shareSrc: Drawable

    override fun initViews() {
        super.initViews()

        binding.setFavorite(viewModel.loginHelper.imageHost)

        // Kept so each tint starts from the layout's own icons; reading the ImageViews later would
        // return an already tinted drawable.
        backSrc = binding.ivBack.drawable
        shareSrc = binding.ivShare.drawable

        binding.appbar.addOnOffsetChangedListener(appBarOffsetListener)
        binding.tvProductInfo.setOnClickListener(this)
        binding.tvProductDetail.setOnClickListener(this)
        binding.tvProductComment.setOnClickListener(this)

        binding.btnAddToCart.setOnClickListener(skuButtonListener)
        binding.btnBuyNow.setOnClickListener(skuButtonListener)

        // Loads the store's info; the dialog opens from the storeInfo observer below, not here.
        binding.btnCall.setOnClickListener {
            binding.product?.let {
                shopViewModel.loadStoreInfo(it.storeId)
            }

        }

        addressViewModel.locationAreas().observe(this) {
            // Needs at least three areas; positions 0, 1 and 2 fill the same Address slots that
            // the address dialog fills with province, city and region.
            if (it != null && it.size >= 3) {
                viewModel.setAddress(
                    Address(
                        it[0]?.areaName ?: "",
                        it[0]?.areaId!!.toString(),
                        it[1]?.areaName ?: "",
                        it[1]?.areaId!!.toString(),
                        it[2]?.areaName ?: "",
                        it[2]?.areaId!!.toString()
                    )
                )
            }
        }

        shopViewModel.storeInfo().observe(this) {
            val phones = it.managerPhone
            if (null != phones) {
                val phoneList = ArrayList<String>()
                // Splits on commas, so a value with two numbers gives the dialog two entries, and
                // an empty string gives one empty entry.
                phoneList.addAll(phones.split(","))
                CallDialog(phoneList).show(childFragmentManager)
            }
        }

        viewModel.sureOrder().observe(this) {
            findNavController().navigate(
                ProductDetailFragmentDirections.actionProductToSureOrder(
                    it
                )
            )
        }

        // Opens the dialog without a button code; its callback replays a click on the matching
        // button, 2 for buy-now and 3 for add-to-cart, so that button's own dialog flow runs next.
        binding.layoutSku.setOnClickListener {
            binding.product?.let { product ->
                SkuDialog(
                    viewModel.loginHelper.imageHost,
                    product,
                    binding.sku,
                    onItemSelectChanged = {
                        binding.setSku(it)
                    },
                    callback = { _: SkuStock, type: Int ->
                        when (type) {
                            2 -> {
                                binding.btnBuyNow.performClick()
                            }
                            3 -> {
                                binding.btnAddToCart.performClick()
                            }
                        }
                    }).show(childFragmentManager)
            }
        }

        binding.layoutAddress.setOnClickListener {
            SelectAddressDialog(addressViewModel, null) {
                viewModel.setAddress(
                    Address(
                        it.province ?: "", it.provinceId.toString(),
                        it.city ?: "", it.cityId.toString(),
                        it.region ?: "", it.regionId.toString()
                    )
                )
            }.show(childFragmentManager)
        }

        // The address text comes from Address.toString, for both the located area and a picked
        // one.
        viewModel.address().observe(this) {
            binding.setAddress(it.toString())
        }

        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }


        binding.ivShare.setOnClickListener {
            binding.product?.let {
                ShareDialog(it, viewModel.loginHelper.imageHost).show(childFragmentManager)
            }
        }

        binding.banner.setImageLoader(object : ImageLoader() {
            override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
                // The banner gets relative picture paths, so imageHost is prefixed to each one
                // before loading.
                ImageLoader2.loadImage(imageView!!, "${viewModel.loginHelper.imageHost}${path as? String}")
            }

        })

        binding.btnService.setOnClickListener {
            viewModel.loginHelper.checkLogin {
                findNavController().navigate(ProductDetailFragmentDirections.actionProductToCart(
                    1
                ))
            }
        }

        // Before a product is bound, the store id sent is 0L.
        binding.btnStore.setOnClickListener {
            findNavController().navigate(
                ProductDetailFragmentDirections.actionProductToStoreInfo(
                    binding.product?.storeId ?: 0L
                )
            )
        }


        binding.layoutCoupon.setOnClickListener {
            binding.product?.let {
                CouponDialog(it.storeId, couponViewModel) {  couponInfo ->

                    if (couponInfo.couponCode == null) {
                        findNavController().navigate(
                            ProductDetailFragmentDirections.actionProductToCouponInfo(couponInfo.infoCode)
                        )
                    }else{
                        findNavController().navigate(
                            ProductDetailFragmentDirections.actionProductToCouponInfo(couponInfo.couponCode ?: "", 1)
                        )
                    }


                }.show(childFragmentManager)
            }
        }
        binding.couponRecyclerView.adapter = couponAdapter
        binding.couponRecyclerView.addItemDecoration(SpaceItemDecoration(10))

        couponViewModel.couponList.observe(this) { list ->
            couponAdapter.setData(list)
            // The empty flag follows the adapter after each new list, so an empty list shows the
            // empty state.
            binding.setCouponEmpty(couponAdapter.isEmpty())
        }

        // Runs for each product emission, including the one re-sent for a re-created view, so
        // everything below must tolerate being repeated.
        viewModel.product().observe(this) { product ->
            viewModel.refresh()
            couponViewModel.loadStoreCoupons(product.storeId)
            if (!TextUtils.isEmpty(product.detailMobileHtml)) {
                // Wraps the product's HTML fragment in a full page with a device-width viewport
                // and a rule forcing every image to full width; an empty description leaves the
                // WebView untouched.
                val data =
                    "<!DOCTYPE html>\n" +
                            "<html>\n" +
                            "\n" +
                            "<head>\n" +
                            "  <meta charset=\"utf-8\">\n" +
                            "  <meta name=\"viewport\" content=\"initial-scale=1.0, user-scalable=no, width=device-width,viewport-fit=cover\">\n" +
                            "  <meta name=\"format-detection\" content=\"telphone=no, email=no\" />\n" +
                            "  <meta name=\"apple-mobile-web-app-status-bar-style\" content=\"black\" />\n" +
                            "  <meta-data android:name=\"android.max_aspect\" android:value=\"ratio_float\" />\n" +
                            "  <title>h5-mobile</title>\n" +
                            "  <style type=\"text/css\">\n" +
                            "   img{\n" +
                            "      width: 100% !important;\n" +
                            "   }\n" +
                            "  </style>\n" +
                            "</head>\n" +
                            "\n" +
                            "\n" +
                            "\n" +
                            "<body>\n" +
                            "${product.detailMobileHtml}" +
                            "</body>\n" +
                            "\n" +
                            "</html>"

                binding.webView.loadDataWithBaseURL(
                    null, data, "text/html", "utf-8", null
                )
            }


            // Picks the SKU whose id equals the navigation skuId; if several matched, the last
            // would win.
            product.skuStockList.forEach { sku ->
                if (args.skuId == sku.id) {
                    binding.setSku(sku)
                }
            }
            // The default SKU is used only when no SKU is set yet, so a chosen SKU survives later
            // emissions.
            if (binding.sku == null) {
                binding.setSku(product.defaultSku())
            }

            // The listener is re-set for each product so image viewing uses that product's
            // pictures, each prefixed with imageHost, and starts at the tapped position.
            binding.banner.setOnBannerListener(object : OnBannerListener {
                override fun onBannerClick(position: Int) {
                    findNavController().navigate(
                        ProductDetailFragmentDirections.actionProductToViewImages(
                            product.pics().map { item -> "${viewModel.loginHelper.imageHost}$item" }.toTypedArray(),
                            position
                        )
                    )
                }
            })
            binding.banner.setOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // Called on every scroll frame with the page at the left edge, so the page
                    // indicator follows the drag.
                    binding.setCurrentPage(position)
                }

                override fun onPageSelected(position: Int) {
                }

            })
            binding.banner.setImages(product.pics())
            binding.banner.start()

            binding.setProduct(product)
            bindTitleOf(product)

        }

        viewModel.loadProduct(args.productId)
        // A re-created view gets the product and address that the view before it showed.
        viewModel.product().value?.let { viewModel.product().value = it }
        viewModel.address().value?.let { binding.setAddress(it.toString()) }

        // Badge rules: 0 or less hides it, 1 to 99 shows the number (5 shows "5"), and above 99
        // (for example 120) shows the count_more text.
        viewModel.cartCount().observe(this) {
            binding.tvCount.visibility = if (it <= 0) View.GONE else View.VISIBLE
            if (it > 99) {
                binding.tvCount.setText(R.string.count_more)
            } else {
                binding.tvCount.text = it.toString()
            }
        }

        viewModel.loadCartCount()

        viewModel.fee().observe(this) {
            it?.let(binding::setFee)
        }

        // Runs after the product load has been requested and starts the evaluation load.
        observeViewModels()
    }

    /**
     * Builds the title as a store-type label followed by the product name; only the label gets the
     * rounded colored background.
     */
    private fun bindTitleOf(product: Product) {
        var colorValue = ContextCompat.getColor(requireContext(), R.color.warn)
        val shopType = getString(
            when (product.storeType) {
                ProductInfo.STORE_TYPE_ZY -> {
                    colorValue = ContextCompat.getColor(requireContext(), R.color.warn_limit_txt)
                    R.string.shop_zy
                }
                ProductInfo.STORE_TYPE_PERSONAL -> {
                    colorValue = ContextCompat.getColor(requireContext(), R.color.warn)
                    R.string.shop_personal
                }
                else -> {
                    colorValue = ContextCompat.getColor(requireContext(), R.color.xy)
                    R.string.shop_com
                }
            }
        )
        val str = "$shopType${product.name}"
        val stringBuilder = SpannableStringBuilder(str)
        val colorSpan = RoundBackgroundSpan(
            colorValue,
            ContextCompat.getColor(requireContext(), R.color.white_f),
            3
        )
        // The span covers indexes 0 up to the label's length; for a two-character label only those
        // two characters are styled, and EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
        // out of the span.
        stringBuilder.setSpan(colorSpan, 0, shopType.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvTitle.text = stringBuilder
    }

    private fun observeViewModels() {
        binding.setPrice(BigDecimal(100))
        binding.setQuantity(0)
        // Same navigation as the comment tab: the product plus the current SKU id, or 0L when none
        // is set.
        binding.tvMoreComment.setOnClickListener {
            binding.product?.let {

                findNavController().navigate(
                    ProductDetailFragmentDirections.actionProductToCommentList(
                        it,
                        binding.sku?.id ?: 0L
                    )
                )
            }
        }
        // The evaluation block stays hidden until a result with at least one entry arrives.
        binding.clCommentItem.visibility=View.GONE
        binding.view.visibility=View.GONE
        commentViewModel.evaluateResult.observe(this, {
            // The pair carries the list result first, then a pair whose first value feeds the
            // quantity and whose second feeds the price.
            val listResult = it.first
            binding.setPrice(it.second.second)
            binding.setQuantity(it.second.first)
            // Only the first evaluation in the list is shown; a null or empty list gives no
            // result.
            val result =
                if (listResult.list.isNullOrEmpty()) {
                    null
                } else {
                    listResult.list!![0]
                }
          // Hidden again on each emission, so a later empty result removes an evaluation shown
          // earlier.
          binding.clCommentItem.visibility=View.GONE
          binding.view.visibility=View.GONE
            if (result!=null){
                binding.clCommentItem.visibility=View.VISIBLE
                binding.view.visibility=View.VISIBLE
                binding.setEvaluateDetail(result)
                if(result.hasImage()){
                    binding.setHasImages(false)
                }
                binding.setHasImages(result.hasImages())
            if (result.hasImages()) {
                // The image list sits inside the included viewCommentWithImg layout, so it is
                // looked up through that container.
                val recyclerView: RecyclerView =
                    this.requireView().findViewById<ConstraintLayout>(R.id.viewCommentWithImg)
                        .findViewById(R.id.recyclerView)
                // One spacing decoration, however many results reach this list.
                if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(ImageItemDecoration(10))
                // A new adapter is made for each result; a tapped image opens the viewer with
                // every URL prefixed by imageHost, and null URLs give an empty array.
                val adapter =
                    CommentImageAdapter(
                        viewModel.loginHelper.imageHost
                    ) { urls, i ->

                    findNavController().navigate(
                        ProductDetailFragmentDirections.actionProductToViewImages(
                            Array(urls?.size ?: 0) { index ->
                                "${viewModel.loginHelper.imageHost}${urls!![index]}"
                            },
                            i
                        )
                    )
                }
                recyclerView.adapter = adapter
                adapter.setData(result.imgs())
            }
            }

        })
        commentViewModel.loadEvaluates(args.productId, true)
    }

    override fun getLayoutId(): Int = R.layout.frg_product_detail

    /**
     * Takes SKU choices posted elsewhere in the app, but only for this product id, and delivers
     * them on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleSkuChanged(event: SkuSelectedEvent) {
        if (event.sku.productId == args.productId) {
            binding.setSku(event.sku)
        }
    }

    /**
     * True until the offset reaches the full scroll range; with a range of 600, an offset of -599
     * is still expanded and -600 is not.
     */
    private fun isAppBarExpanded(): Boolean {
        return (Math.abs(scrollOffset) < binding.appbar.totalScrollRange)
    }

    /**
     * Tab clicks are ignored while the bar is under 30 percent collapsed: with a range of 600,
     * offset -120 gives 0.2 and returns, while -300 gives 0.5 and goes on.
     */
    override fun onClick(v: View) {
        if (Math.abs(scrollOffset) * 1f / binding.appbar.totalScrollRange < 0.3) {
            return
        }
        // The info tab expands the bar and the detail tab collapses it, each only when the bar is
        // not already in that state.
        when (v.id) {
            R.id.tvProductInfo -> {
                if (!isAppBarExpanded()) {
                    binding.appbar.setExpanded(true)
                }
            }
            R.id.tvProductDetail -> {
                if (isAppBarExpanded()) {
                    binding.appbar.setExpanded(false)
                }
            }
            R.id.tvProductComment -> {
                binding.product?.let {
                    findNavController().navigate(
                        ProductDetailFragmentDirections.actionProductToCommentList(
                            it,
                            binding.sku?.id ?: 0L
                        )
                    )
                }
            }
        }
    }

    /**
     * Registered for the fragment's whole life rather than its view's, paired with the unregister
     * in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The banner's auto-play is paused here and resumed in onResume.
     */
    override fun onPause() {
        super.onPause()
        binding.banner.onPause()
    }

    override fun onDestroyView() {
        // Keeps the outgoing binding so that the next view's onResume can restore its SKU;
        // onResume clears it after one use.
        bindingBefore = binding
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        binding.banner.onResume()
        // After the re-sent product has set its SKU, the SKU chosen before (or sent by the evaluations list) is shown.
        bindingBefore?.sku?.let(binding::setSku)
        // Refreshes only after a product has loaded, since the first load already happens in
        // initViews, and not on a re-created view, whose re-sent product has refreshed already.
        if (binding.product != null && bindingBefore == null) {
            viewModel.refresh()
        }
        bindingBefore = null
    }

    private fun updateToolbarAlpha(offset: Int) {
        // Alpha is the collapsed fraction rounded to hundredths: offset -301 with range 600 gives
        // 0.5017, rounded to 0.5, so it matches -300 and skips the repaint.
        val alpha = Math.round(Math.abs(offset) * 1f / binding.appbar.totalScrollRange * 100) / 100f
        if (lastAlpha == alpha) {
            return
        }
        lastAlpha = alpha

        // The tab labels fade in as the bar collapses and are invisible when it is fully expanded.
        binding.tvProductInfo.alpha = alpha
        binding.tvProductDetail.alpha = alpha
        binding.tvProductComment.alpha = alpha

        binding.ivBack.setImageDrawable(
            requireContext()
                .tint(
                    backSrc, evaluate(
                        colorWhite,
                        colorBlack,
                        alpha
                    )
                )
        )
        binding.ivShare.setImageDrawable(
            requireContext()
                .tint(
                    shareSrc, evaluate(
                        colorWhite,
                        colorBlack,
                        alpha
                    )
                )
        )
        DrawableCompat.setTint(
            binding.ivBack.background, evaluate(
                colorHalfBlack,
                colorTransparent,
                alpha
            )
        )
        DrawableCompat.setTint(
            binding.ivShare.background, evaluate(
                colorHalfBlack,
                colorTransparent,
                alpha
            )
        )

        val color = evaluate(colorTransparent, colorWhite, alpha)

        binding.toolbar.setBackgroundColor(color)

        // Scrims are turned off and the content scrim made transparent, so only the toolbar
        // background and status-bar scrim carry the blended color.
        binding.collapsingToolbar.setScrimsShown(false)
        binding.collapsingToolbar.setStatusBarScrimColor(color)
        binding.collapsingToolbar.setContentScrimColor(ContextCompat.getColor(requireContext(), R.color.transparent))

        // Because of the rounding, this branch is taken only at an alpha of 0, where the status
        // bar becomes fully transparent over the images.
        if (alpha < 0.01f) {
            StatusBarUtils.setTransparent(requireActivity())
        } else {
            StatusBarUtils.setStatusBarColor(requireActivity(), color)
        }

    }

    private fun onScrolled(verticalOffset: Int) {
        // Stored first, because isAppBarExpanded and the tab clicks read this field.
        scrollOffset = verticalOffset
        // The value passed is the isAppBarExpanded result, which is true until the bar is fully
        // collapsed.
        binding.setAppBarExpanded(isAppBarExpanded())
        updateToolbarAlpha(verticalOffset)
    }
}
