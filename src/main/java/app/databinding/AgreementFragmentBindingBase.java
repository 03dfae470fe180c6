/*
 * Holds the views of the agreement page and offers static ways to get a binding for it. inflate
 * builds the layout and its binding together, while bind attaches a binding to a view tree that
 * already exists. Both go through the data binding library's default component, so the concrete
 * class returned is the one the library maps to frg_user_service. The constructor only copies the
 * eleven views into final fields.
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
 * Base of the user-service agreement page (frg_user_service): title, scrolling text, the consent check box and the enter button.
 */
public abstract class AgreementFragmentBindingBase extends ViewDataBinding {
    /**
     * The non-null annotations are not checked at runtime; they hold only as long as the layout
     * contains every one of these views.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.Button btnEnter;
    @NonNull
    public final android.widget.CheckBox cbService;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final android.widget.ScrollView svContent;
    @NonNull
    public final com.ralvanix.widget.CenterTitleToolbar toolbar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvServiceInfo;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.LinearLayout viewService;

    /**
     * Parameters come in the same order as the fields, and the subclass passes the mapped views by
     * position, so any reordering here must be matched there.
     */
    protected AgreementFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.AppBarLayout appBarLayout
            , android.widget.Button btnEnter
            , android.widget.CheckBox cbService
            , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
            , android.widget.ScrollView svContent
            , com.ralvanix.widget.CenterTitleToolbar toolbar
            , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
            , android.widget.TextView tvContent
            , android.widget.TextView tvServiceInfo
            , android.widget.TextView tvTitle
            , android.widget.LinearLayout viewService) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btnEnter = btnEnter;
        this.cbService = cbService;
        this.coordinatorLayout = coordinatorLayout;
        this.svContent = svContent;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.tvContent = tvContent;
        this.tvServiceInfo = tvServiceInfo;
        this.tvTitle = tvTitle;
        this.viewService = viewService;
    }

    @NonNull
    public static AgreementFragmentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<AgreementFragmentBindingBase>inflateInternal(inflater, R.layout.frg_user_service, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AgreementFragmentBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the returned root gets no layout parameters from a
        // parent, and the caller must add it to the hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static AgreementFragmentBindingBase bind(@NonNull View view) {
        // The layout id tells the library which binding class to build for this view before the
        // cast.
        return (AgreementFragmentBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frg_user_service);
    }
}
