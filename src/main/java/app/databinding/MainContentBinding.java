/*
 * Holds the divider, bottom bar and ViewPager2 of the main content layout as final references
 * fixed by the constructor. It declares no binding variables, so callers only read these views.
 * The constructor arguments come in a set order, and a caller must pass the views in that same
 * order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MainContentBinding extends ViewDataBinding {

    public final android.view.View dividerView;
    public final android.widget.LinearLayout bottomBar;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public MainContentBinding(Object bindingComponent, View root, int localFieldCount
            , com.google.android.material.appbar.AppBarLayout appBarLayout
            , android.widget.FrameLayout container
            , com.ralvanix.widget.CenterTitleToolbar toolbar
            , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
            , android.view.View dividerView
            , android.widget.LinearLayout bottomBar
            , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.dividerView = dividerView;
        this.bottomBar = bottomBar;
        this.viewPager = viewPager;
    }
}
