/*
 * Holds the views of a layout with a coordinator root, a progress bar, a CenterTitleToolbar and a
 * DefaultWebView. It declares no variables; a concrete subclass passes the inflated views to the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {

    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final android.widget.ProgressBar progressBar;
    public final com.ralvanix.widget.CenterTitleToolbar toolbar;
    public final com.ralvanix.widget.web.DefaultWebView webView;

    public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , android.widget.ProgressBar progressBar
        , com.ralvanix.widget.CenterTitleToolbar toolbar
        , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
        , com.ralvanix.widget.web.DefaultWebView webView
    ) {
        // The app bar and the collapsing toolbar layout are received but not stored, so only the
        // coordinator, progress bar, toolbar and web view are reachable as fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
