package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of view_search_empty (a merge layout: icon and label), whose visibility follows visible.
 * As the empty view of frg_search, showing it empty means making it visible.
 */
public abstract class ToggleItemBindingBase extends ViewSearchEmptyBinding {
    @Nullable
    protected Boolean visible;

    protected ToggleItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVisible(@Nullable Boolean visible);

    @Nullable
    public Boolean getVisible() {
        return visible;
    }

    @Override
    public void setShowEmpty(@Nullable Boolean showEmpty) {
        this.showEmpty = showEmpty;
        setVisible(showEmpty);
    }
}
