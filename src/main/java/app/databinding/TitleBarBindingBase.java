/*
 * Gives typed access to the toolbar and its four child views. The inflate overloads create them
 * from view_toolbar_black_back, and bind wraps a toolbar already inflated from it. A concrete
 * subclass passes the found views to the protected constructor.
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
 * Base of the black back-arrow toolbar (view_toolbar_black_back): back icon and text, title and commit text.
 */
public abstract class TitleBarBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvBack;
    @NonNull
    public final android.widget.TextView tvCommit;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The arguments are positional. tvBack, tvCommit and tvTitle share a type, so a swap would
     * compile and wire the wrong text view.
     */
    protected TitleBarBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivBack
            , androidx.appcompat.widget.Toolbar toolbar
            , android.widget.TextView tvBack
            , android.widget.TextView tvCommit
            , android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.toolbar = toolbar;
        this.tvBack = tvBack;
        this.tvCommit = tvCommit;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static TitleBarBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the toolbar to root at once; false only takes root's layout
        // params.
        return ViewDataBinding.<TitleBarBindingBase>inflateInternal(inflater, R.layout.view_toolbar_black_back, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleBarBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TitleBarBindingBase bind(@NonNull View view) {
        // The cast holds only for a view inflated from view_toolbar_black_back.
        return (TitleBarBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_toolbar_black_back);
    }
}
