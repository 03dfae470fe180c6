/*
 * Abstract base for the splash activity layout aty_splash, which has a root view and no variables.
 * The static methods inflate that layout or bind an existing view through the default binding
 * component, and return the concrete binding as this type.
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
 * Base of the splash activity layout (aty_splash): a plain LinearLayout root with no variables.
 */
public abstract class LinearLayoutBindingBase extends ViewDataBinding {

    protected LinearLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LinearLayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LinearLayoutBindingBase>inflateInternal(inflater, R.layout.aty_splash, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LinearLayoutBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    public static LinearLayoutBindingBase bind(@NonNull View view) {
        // Expects a view inflated from aty_splash.
        return (LinearLayoutBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.aty_splash);
    }
}
