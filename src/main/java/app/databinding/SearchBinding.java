/*
 * Binds a search screen with two-way text. A pass writes the view model's keyword into editText
 * and installs a watcher that sends edits back into that keyword, so typing and model changes
 * track each other. setShowEmpty switches between the refresh layout and an included empty-view
 * binding. This binding owns the empty view, forwards lifecycle, invalidation and pending checks
 * to it, and rebinds it at the end of every pass. Dirty bits decide which groups a pass
 * recomputes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

public class SearchBinding extends SearchBindingBase implements mall.client.app.binding.callback.ClickListenerImpl.ClickHandler {

    /**
     * There are ten binding slots. The included empty-view layout sits inside the LinearLayout in
     * slot 1, and its binding is stored in slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray sViewsWithIds;
    static {
        includes.setIncludes(1
            , new String[] {"view_search_empty"}
            , new int[] {5}
            , new int[] {R.layout.view_search_empty});
        sViewsWithIds = new SparseIntArray();
        // Views that take no binding expression are found by id into slots 6 to 9.
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.toolbarLayout, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
    }
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener keywordEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.keyword.get()
            //         is ViewModel.keyword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ralvanix.mallcloud.vm.SearchViewModel viewModel = mViewModel;
            // viewModel.keyword != null
            boolean viewModelObKeywordJavaLangObjectNull = false;
            // viewModel.keyword
            androidx.databinding.ObservableField<java.lang.String> viewModelObKeyword = null;


            // The watcher can fire before a view model or keyword field exists; in that case the
            // typed text is dropped and not stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelObKeyword = viewModel.getKeyword();

                viewModelObKeywordJavaLangObjectNull = (viewModelObKeyword) != (null);
                if (viewModelObKeywordJavaLangObjectNull) {



                    // Setting the field notifies its observers, including this binding through
                    // registration 0. That marks bit 0x1 and writes editText again, but the
                    // library setText leaves matching text alone, so the round trip ends there.
                    viewModelObKeyword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 means the keyword content changed, 0x2 a new view model, 0x4 a new showEmpty and
     * 0x8 a full invalidation; the initial -1 has every bit set.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout mboundView1;
    public final ViewSearchEmptyBinding emptyView;
    // listeners
    public final android.view.View.OnClickListener mcallback1;

    public SearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, sViewsWithIds));
    }
    public SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observable registration, id 0, which the keyword
        // field uses.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.coordinatorLayout.setTag(null);
        this.editText.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.emptyView = (ViewSearchEmptyBinding) bindings[5];
        // Marking the empty view as contained routes its rebind requests through this binding,
        // whose pass ends with executeBindingsOn(emptyView).
        setContainedBinding(this.emptyView);
        this.refreshLayout.setTag(null);
        this.searchButton.setTag(null);
        setRootTag(root);
        // listeners
        mcallback1 = new mall.client.app.binding.callback.ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so a full rebind also refreshes the empty view.
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the empty view counts as pending here, because this binding's pass is
        // what executes it.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(com.ralvanix.mallcloud.vm.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model dirties only the keyword group. The watcher and click handler need
            // no reinstall because they read mViewModel when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setShowEmpty(java.lang.Boolean ShowEmpty) {
        this.mShowEmpty = ShowEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * The field is observed only for whole-object changes; any other field id returns false and
     * requests no rebind.
     */
    public final boolean onChangeViewModelKeyword(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyword, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.mallcloud.vm.SearchViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;
        java.lang.Boolean showEmpty = mShowEmpty;
        int showEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelKeywordBindingandroidTextAttrChanged = null;

        // 0xb covers keyword content, view model and full invalidation. For example, after
        // setShowEmpty alone the flags are 0x4, and 0x4 & 0xb is 0, so the keyword is neither
        // re-read nor written to editText.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read ViewModel.keyword
                    viewModelKeyword = viewModel.getKeyword();
                }
                // Registering slot 0 again on each pass moves observation to the current keyword
                // field, or drops it when the model or field is null, so a replaced model's field
                // stops triggering rebinds.
                updateRegistration(0, viewModelKeyword);

                if (viewModelKeyword != null) {
                    // read ViewModel.keyword.get()
                    viewModelKeywordBindingandroidTextAttrChanged = viewModelKeyword.get();
                }
        }
        // 0xc covers showEmpty and full invalidation. safeUnbox maps a null showEmpty to false,
        // which keeps the refresh layout visible.
        if ((dirtyFlags & 0xcL) != 0) {

                // read ShowEmpty
                boolean ShowEmptyBoolean0 = ViewDataBinding.safeUnbox(showEmpty);
                if ((dirtyFlags & 0xcL) != 0) {
                    if(ShowEmptyBoolean0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read ShowEmpty ? View.GONE : View.VISIBLE
                showEmptyViewGONEViewVISIBLE = ShowEmptyBoolean0 ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelKeywordBindingandroidTextAttrChanged);
        }
        // The text watcher and the click listener depend on no variable, so they are installed
        // only on a full invalidation, such as the one the constructor requests.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, keywordEditandroidTextAttrChanged);
            this.searchButton.setOnClickListener(mcallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // For example, true hides refreshLayout with GONE and passes true to the empty view;
            // false or null keeps refreshLayout visible and passes the raw value, null included.
            this.emptyView.setShowEmpty(showEmpty);
            this.refreshLayout.setVisibility(showEmptyViewGONEViewVISIBLE);
        }
        // This runs last, so the empty view binds with the showEmpty value just passed to it.
        executeBindingsOn(emptyView);
    }
    // callback impls
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.ralvanix.mallcloud.vm.SearchViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The listener built in the constructor receives this binding and the id 1; this handler
        // ignores the id, and a click does nothing while no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.search();
        }
    }
}
