/*
 * Holds a layout's RecyclerView and a SmartRefreshLayout as public fields, set once in the
 * constructor after the base class receives the binding component, root and field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
    public final RecyclerView list;
    public final SmartRefreshLayout refreshLayout;

    public RefreshListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView list,
            SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
        this.refreshLayout = refreshLayout;
    }
}
