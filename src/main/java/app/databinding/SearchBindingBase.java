/*
 * Gives typed access to the search page's eight views and to two bindable values, the view model
 * and the show-empty flag. The inflate overloads build the page from frg_search, and bind wraps a
 * page already inflated from it; both use the default binding component. The setters are abstract,
 * so the concrete subclass must store each value in mViewModel or mShowEmpty. The getters only
 * return what was stored there.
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
 * Base of the search page (frg_search): keyword box, search button, result list with refresh, and
 * the included empty view; bound to the search view model and whether to show the empty view.
 */
public abstract class SearchBindingBase extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final android.widget.EditText editText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final android.widget.TextView searchButton;
    /**
     * Null until the concrete setViewModel stores a value; getViewModel reads it without running
     * pending bindings.
     */
    @Nullable
    protected com.ralvanix.mallcloud.vm.SearchViewModel mViewModel;
    /**
     * Boxed, so it may be null as well as true or false; getShowEmpty hands it back as stored.
     */
    @Nullable
    protected Boolean mShowEmpty;

    /**
     * The view arguments are positional and must arrive in the order the concrete subclass passes
     * them; each is kept in a final field that is set only here.
     */
    protected SearchBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.AppBarLayout appBarLayout
            , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
            , android.widget.EditText editText
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
            , androidx.appcompat.widget.Toolbar toolbar
            , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
            , android.widget.TextView searchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.editText = editText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.searchButton = searchButton;
    }

    public abstract void setViewModel(@Nullable com.ralvanix.mallcloud.vm.SearchViewModel viewModel);

    @Nullable
    public com.ralvanix.mallcloud.vm.SearchViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setShowEmpty(@Nullable Boolean showEmpty);

    @Nullable
    public Boolean getShowEmpty() {
        return mShowEmpty;
    }

    @NonNull
    public static SearchBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the page takes root's layout params but is not added to root,
        // which leaves adding it to the caller.
        return ViewDataBinding.<SearchBindingBase>inflateInternal(inflater, R.layout.frg_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchBindingBase bind(@NonNull View view) {
        // The cast holds only for a view inflated from frg_search.
        return (SearchBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frg_search);
    }
}
