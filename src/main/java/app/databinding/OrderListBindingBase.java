/*
 * Exposes only the list and its refresh container from frg_order_list, plus a data flag and a
 * click listener as bindable variables. Instances come from inflate or bind. setHasData and
 * setClickListener are left to the concrete subclass, and the getters return the protected fields
 * it fills.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

/**
 * Base of one order-list page (frg_order_list): a refreshable list, the included empty view and
 * network-error view.
 */
public abstract class OrderListBindingBase extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * A boxed flag that is null until set. getHasData returns it unchanged, so callers must treat
     * null separately from false before unboxing.
     */
    @Nullable
    protected Boolean hasData;
    @Nullable
    protected android.view.View.OnClickListener clickListener;

    protected OrderListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setHasData(@Nullable Boolean hasData);

    @Nullable
    public Boolean getHasData() {
        return hasData;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }

    @NonNull
    public static OrderListBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses frg_order_list. A view later passed to bind must come from that same layout for the
        // cast there to hold.
        return ViewDataBinding.<OrderListBindingBase>inflateInternal(inflater, R.layout.frg_order_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderListBindingBase inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root view is detached and has no parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    public static OrderListBindingBase bind(@NonNull View view) {
        return (OrderListBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frg_order_list);
    }
}
