package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

/**
 * The empty state of the order lists (frg_order_list_empty), included by frg_order_list (which
 * sets hasData and clickListener) and by frg_order_message and frg_service_order (which see it as
 * a ClickHandlerBinding and set enabled and clickHandler). It shows when enabled is true, or when
 * hasData is false; a click on it goes to clickListener, else to clickHandler.
 * Dirty bits: 0x1 enabled, 0x2 clickHandler, 0x4 hasData, 0x8 clickListener, 0x10 invalidate all.
 */
public class FrgOrderListEmptyBinding extends ClickHandlerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivEmpty, 1);
        sViewsWithIds.put(R.id.tvEmpty, 2);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView ivEmpty;
    @NonNull
    public final android.widget.TextView tvEmpty;
    // variables
    @Nullable
    public Boolean hasData;
    @Nullable
    public View.OnClickListener clickListener;

    public FrgOrderListEmptyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FrgOrderListEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivEmpty = (android.widget.ImageView) bindings[1];
        this.tvEmpty = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setHasData(@Nullable Boolean hasData) {
        this.hasData = hasData;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x15: enabled, hasData or invalidate all.
        if ((dirtyFlags & 0x15L) != 0) {
            boolean show = hasData != null ? !hasData : ViewDataBinding.safeUnbox(enabled);
            this.rootLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        // 0x1a: clickHandler, clickListener or invalidate all.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.rootLayout.setOnClickListener(clickListener != null ? clickListener : clickHandler);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
