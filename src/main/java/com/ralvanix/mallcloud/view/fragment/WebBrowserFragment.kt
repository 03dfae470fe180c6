/*
 * Shows a web page, or an html fragment, from the navigation arguments in a WebView under a
 * toolbar. The toolbar's back button walks the WebView history before it leaves the screen. A
 * chrome client drives the progress bar and, when no title was passed, puts the page's own title
 * in the toolbar. The WebView is destroyed together with the fragment's view.
 */
package com.ralvanix.mallcloud.view.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.NavHostFragment
import app.databinding.WebViewBindingImpl
import app.nav.args.WebBrowserFragmentArgs
import com.ralvanix.core.view.BaseBindingFragment
import com.ralvanix.mallcloud.R

/**
 * 网页: shows the argument url, or else the html of the argument content, under the argument
 * title. Links open inside the page; the bar shows the loading progress.
 */
class WebBrowserFragment : BaseBindingFragment<WebViewBindingImpl>() {
    override fun getLayoutId(): Int = R.layout.frg_web_browser

    override fun initView() {
        super.initView()
        val args = WebBrowserFragmentArgs.fromBundle(arguments ?: Bundle())
        val nav = NavHostFragment.findNavController(this)
        mBinding.toolbar.title = args.title ?: ""
        mBinding.toolbar.setNavigationOnClickListener {
            if (mBinding.webView.canGoBack()) mBinding.webView.goBack() else nav.navigateUp()
        }
        mBinding.webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        mBinding.webView.webViewClient = WebViewClient()
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                mBinding.progressBar.progress = newProgress
                // The bar stays visible while loading and hides once progress reaches 100.
                mBinding.progressBar.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                // A title passed in the arguments always wins over the page's title.
                if (TextUtils.isEmpty(args.title) && title != null) {
                    mBinding.toolbar.title = title
                }
            }
        }
        // The url takes precedence over content. When both are empty, the WebView stays blank.
        if (!TextUtils.isEmpty(args.url)) {
            mBinding.webView.loadUrl(args.url!!)
        } else if (!TextUtils.isEmpty(args.content)) {
            // The html is loaded with no base url and no history url, decoded as utf-8.
            mBinding.webView.loadDataWithBaseURL(null, args.content!!, "text/html", "utf-8", null)
        }
    }

    override fun onDestroyView() {
        // Releases the WebView when the fragment's view goes away.
        mBinding.webView.destroy()
        super.onDestroyView()
    }
}
