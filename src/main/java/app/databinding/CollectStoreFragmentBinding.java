package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the collected-store page binding (frg_collect_store): the store list and the store button.
 */
public abstract class CollectStoreFragmentBinding extends ViewDataBinding {

    // views
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.Button btnStore;

    public CollectStoreFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.Button btnStore) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.btnStore = btnStore;
    }
}
