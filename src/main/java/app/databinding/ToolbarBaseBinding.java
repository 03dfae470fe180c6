/*
 * Abstract binding type for aty_collect that holds its toolbar view. Its static methods either
 * inflate the layout or wrap an already inflated view, both through the default binding component.
 * Either way they return the concrete generated binding, typed as this class.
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
 * Base of the collect activity layout (aty_collect): a toolbar above the content.
 */
public abstract class ToolbarBaseBinding extends ViewDataBinding {
    @NonNull
    public final com.ralvanix.widget.CenterTitleToolbar toolbar;

    protected ToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.ralvanix.widget.CenterTitleToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    @NonNull
    public static ToolbarBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout id decides which generated binding inflateInternal builds, and attachToRoot
        // decides whether the inflated view is added to root right away.
        return ViewDataBinding.<ToolbarBaseBinding>inflateInternal(inflater, R.layout.aty_collect, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params written on the root in the XML are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    public static ToolbarBaseBinding bind(@NonNull View view) {
        return (ToolbarBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.aty_collect);
    }
}
