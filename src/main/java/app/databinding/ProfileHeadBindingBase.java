/*
 * Gives typed access to the three views of a collected-store row and the ways to get one. The
 * inflate overloads create a new row from frg_collect_store_item, and bind wraps a row already
 * inflated from it. A concrete subclass passes the views it found to the protected constructor.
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
 * Base of one collected-store row (frg_collect_store_item): head image, follow count and the go-to-store text.
 */
public abstract class ProfileHeadBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivHead;
    @NonNull
    public final android.widget.TextView tvGoStore;
    @NonNull
    public final android.widget.TextView tvGz;

    /**
     * The three view arguments are positional and are stored once in final fields; the count goes
     * to ViewDataBinding unchanged.
     */
    protected ProfileHeadBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivHead
            , android.widget.TextView tvGoStore
            , android.widget.TextView tvGz) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.tvGoStore = tvGoStore;
        this.tvGz = tvGz;
    }

    @NonNull
    public static ProfileHeadBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ProfileHeadBindingBase>inflateInternal(inflater, R.layout.frg_collect_store_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileHeadBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProfileHeadBindingBase bind(@NonNull View view) {
        // The view must be the root of a frg_collect_store_item row, since the cast relies on that
        // layout's binding extending this class.
        return (ProfileHeadBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frg_collect_store_item);
    }
}
