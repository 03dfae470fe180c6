/*
 * Gives typed inflate and bind entry points for a layout that exposes no views or variables. Both
 * delegate to the data binding library with its default component.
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
 * Base of the closed-shop page (frg_shop_info_close): a plain container with no variables.
 */
public abstract class ContainerBaseBinding extends ViewDataBinding {

    /**
     * Only forwards to ViewDataBinding, since there are no fields to set.
     */
    protected ContainerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ContainerBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ContainerBaseBinding>inflateInternal(inflater, R.layout.frg_shop_info_close, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContainerBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must add the returned root view itself.
        return inflate(inflater, null, false);
    }

    public static ContainerBaseBinding bind(@NonNull View view) {
        // Passing the layout id lets the library choose the binding class for that layout before
        // the cast.
        return (ContainerBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frg_shop_info_close);
    }
}
