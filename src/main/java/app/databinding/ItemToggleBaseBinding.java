/*
 * Abstract base for one photo slot. It holds three image views plus the visible, secondVisible and
 * clickListener values that a concrete binding applies in its setters. The static inflate and bind
 * methods create or attach the concrete binding for the photo_add_item layout through the default
 * binding component and return it as this type.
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
 * Base of one photo slot (photo_add_item): a state icon and two icons whose visibility follows
 * the two flags; the root takes clickListener.
 */
public abstract class ItemToggleBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView firstIcon;
    @NonNull
    public final android.widget.ImageView secondIcon;
    @NonNull
    public final android.widget.ImageView stateIcon;
    @Nullable
    protected Boolean visible;
    @Nullable
    protected Boolean secondVisible;

    protected ItemToggleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView firstIcon
            , android.widget.ImageView secondIcon
            , android.widget.ImageView stateIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.stateIcon = stateIcon;
    }

    /**
     * Implementations store the value and rebind; the getter only returns the stored field, so it
     * is null until a setter runs.
     */
    public abstract void setVisible(@Nullable Boolean visible);

    @Nullable
    public Boolean getVisible() {
        return visible;
    }

    public abstract void setSecondVisible(@Nullable Boolean secondVisible);

    @Nullable
    public Boolean getSecondVisible() {
        return secondVisible;
    }

    @Nullable
    protected android.view.View.OnClickListener clickListener;

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @NonNull
    public static ItemToggleBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates photo_add_item and returns its binding; attachToRoot is passed through, so a
        // null root with false yields a detached view.
        return ViewDataBinding.<ItemToggleBaseBinding>inflateInternal(inflater, R.layout.photo_add_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemToggleBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemToggleBaseBinding bind(@NonNull View view) {
        // Casts the binding for a view already inflated from photo_add_item.
        return (ItemToggleBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.photo_add_item);
    }
}
