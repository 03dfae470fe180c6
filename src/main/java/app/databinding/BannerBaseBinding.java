/*
 * Base class that holds the Banner view. The Banner is assigned once from the constructor
 * argument, and BannerBinding passes it in after locating it in slot 1 of the mapped views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BannerBaseBinding extends ViewDataBinding {

    // views
    public final com.ralvanix.widget.banner.Banner banner;

    public BannerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ralvanix.widget.banner.Banner banner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }
}
