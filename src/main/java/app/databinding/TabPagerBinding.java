/*
 * Exposes a layout's TabLayout and ViewPager2 as public fields assigned in the constructor, after
 * the base class receives the binding component, root and field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
    public final TabLayout tabs;
    public final ViewPager2 viewPager;

    public TabPagerBinding(Object bindingComponent, View root, int localFieldCount, TabLayout tabs,
            ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabs = tabs;
        this.viewPager = viewPager;
    }
}
