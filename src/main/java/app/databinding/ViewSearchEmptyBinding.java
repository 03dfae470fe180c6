package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Type of the empty view that frg_search includes (view_search_empty, a merge layout of two
 * roots): shown or hidden as a whole.
 */
public abstract class ViewSearchEmptyBinding extends ViewDataBinding {
    @Nullable
    protected Boolean showEmpty;

    protected ViewSearchEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setShowEmpty(@Nullable Boolean showEmpty);

    @Nullable
    public Boolean getShowEmpty() {
        return showEmpty;
    }
}
