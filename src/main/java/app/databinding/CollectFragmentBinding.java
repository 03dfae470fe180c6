package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the collection screen binding (frg_collect): the tab row and the pager of the commodity
 * and store pages.
 */
public abstract class CollectFragmentBinding extends ViewDataBinding {

    // views
    public final com.google.android.material.tabs.TabLayout tlTable;
    public final androidx.viewpager.widget.ViewPager vpContent;

    public CollectFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , com.google.android.material.tabs.TabLayout tlTable
            , androidx.viewpager.widget.ViewPager vpContent) {
        super(bindingComponent, root, localFieldCount);
        this.tlTable = tlTable;
        this.vpContent = vpContent;
    }
}
