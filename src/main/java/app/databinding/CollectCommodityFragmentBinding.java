/*
 * Holds the single list view of the collected-commodity page; the constructor passes the binding
 * parameters up and stores the list.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the collected-commodity page binding (frg_collect_commodity): the commodity list.
 */
public abstract class CollectCommodityFragmentBinding extends ViewDataBinding {

    // views
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The subclass supplies the RecyclerView it finds in the layout, and it is kept in a final
     * field.
     */
    public CollectCommodityFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
