/*
 * Declares the binding type for the frg_view_image_item layout, which holds a single PhotoView.
 * Static helpers inflate that layout or bind an existing view through the default
 * DataBindingComponent, and the data binding library supplies the concrete binding for the layout.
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
 * Base of one page of the image viewer (frg_view_image_item): a zoomable PhotoView root.
 */
public abstract class PhotoViewBindingBase extends ViewDataBinding {
    @NonNull
    public final com.ralvanix.widget.photoview.PhotoView photoView;

    protected PhotoViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , com.ralvanix.widget.photoview.PhotoView photoView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The field is final, so a binding always refers to the PhotoView it was built with.
        this.photoView = photoView;
    }

    @NonNull
    public static PhotoViewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PhotoViewBindingBase>inflateInternal(inflater, R.layout.frg_view_image_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhotoViewBindingBase inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated root is returned unattached.
        return inflate(inflater, null, false);
    }

    public static PhotoViewBindingBase bind(@NonNull View view) {
        return (PhotoViewBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frg_view_image_item);
    }
}
