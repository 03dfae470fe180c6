/*
 * Binds the verify-code login screen to a LoginByVerifyCodeViewModel and a click listener. The
 * phone field is two-way: executeBindings() writes viewModel.phone into phoneEditText, and
 * phoneTextListener writes edits back into the same ObservableField. The login button's enabled
 * state follows the view model's submit-enabled field, its click goes through onClick() to
 * requestVerifyCode(), and the agreement text is built from two strings, a color and the listener.
 * Changes to the two observed fields arrive through onFieldChange() and mark bits in mDirtyFlags.
 * The rebind that follows updates only the views under matching masks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

import mall.client.app.binding.callback.ClickListenerImpl;
import mall.client.common.widget.text.ClickableTextBinder;

public class LoginByVerifyCodeBinding extends FragmentLoginByVerifyCodeBinding implements ClickListenerImpl.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Nine views get slots 4 to 12. Slots 0 to 3 are the bound views (root layout, phone field,
     * login button and agreement text), which makes 13 in all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.tvPhone86, 5);
        sViewsWithIds.put(R.id.view1, 6);
        sViewsWithIds.put(R.id.loginFromThree, 7);
        sViewsWithIds.put(R.id.loginByWx, 8);
        sViewsWithIds.put(R.id.loginByQq, 9);
        sViewsWithIds.put(R.id.appBarLayout, 10);
        sViewsWithIds.put(R.id.toolbarLayout, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
    }
    // listeners
    public final android.view.View.OnClickListener mboundView1androidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener phoneTextListener = new androidx.databinding.InverseBindingListener() {

        // Runs when the user edits phoneEditText once setTextWatcher has attached it. It reads the
        // current text and stores it in viewModel.phone, and does nothing when the view model or
        // its phone field is null. The store fires onChangePhone, and the next pass writes the
        // text back, which TextViewBindingAdapter.setText skips when the text is unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEditText);
            // viewModel
            com.ralvanix.mallcloud.vm.LoginByVerifyCodeViewModel viewModel = LoginByVerifyCodeBinding.this.viewModel;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> phone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                phone = viewModel.getPhone();

                boolean phoneJavaLangObjectNull = false;

                phoneJavaLangObjectNull = (phone) != (null);
                if (phoneJavaLangObjectNull) {




                    phone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public LoginByVerifyCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public LoginByVerifyCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are phone (id 0) and enable (id 1). They must match the cases in onFieldChange()
        // and the ids passed to updateRegistration(0, ...) and updateRegistration(1, ...) in executeBindings().
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.Button) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.ralvanix.widget.common.ClearEditText) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.ralvanix.widget.CenterTitleToolbar) bindings[12]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        this.loginButton.setTag(null);
        this.rootLayout.setTag(null);
        this.phoneEditText.setTag(null);
        this.agreementView.setTag(null);
        setRootTag(root);
        // listeners
        mboundView1androidViewViewOnClickListener = new ClickListenerImpl(this, 1);
        // The ClickListenerImpl assigned just above, built with this binding and source id 1, must
        // exist before this call, because the pass it schedules attaches it to loginButton.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is invalidate all. Only with this bit does executeBindings() attach the click listener
                // and the phone text listener, so they are set once on the first pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. A true return tells the base class
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePhone(androidx.databinding.ObservableField<java.lang.String> Phone, int fieldId) {
        // Only fieldId 0, the whole-object change an ObservableField sends from set(), marks 0x1.
        // Any other id returns false and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeEnable(androidx.databinding.ObservableField<java.lang.Boolean> Enable, int fieldId) {
        // The enable field follows the same rule: fieldId 0 marks 0x2, which the 0x1a mask picks
        // up.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setListener(android.view.View.OnClickListener ClickListener) {

        // Stored in loginListener. Only the 0x14 mask reads it, so a new listener rebuilds the
        // agreement text and nothing else.
        this.loginListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setLoginByCodeViewModel(com.ralvanix.mallcloud.vm.LoginByVerifyCodeViewModel ViewModel) {

        // A new view model sets 0x8, which lies in both 0x1a and 0x19. The next pass therefore
        // re-reads both fields and moves both registrations to the new model's fields. 0x8 is not
        // in the 0x14 mask of the agreement text.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneGet = null;
        boolean viewModelEnableGet = false;
        android.view.View.OnClickListener clickListener = loginListener;
        com.ralvanix.mallcloud.vm.LoginByVerifyCodeViewModel viewModel = this.viewModel;
        // 0x1a is invalidate all, viewModel or enable. Example: the enable field is set to true,
        // onChangeEnable sets 0x2, and 0x2 & 0x1a is non-zero, so the field is re-read and
        // loginButton becomes enabled.
        if ((dirtyFlags & 0x1aL) != 0) {
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // read viewModel.enable
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnable = null;
            if (viewModelJavaLangObjectNull) {
                viewModelEnable = viewModel.getSubmitEnabled();
            }

            // The 1 must match case 1 in onFieldChange(), or later changes to this field are not routed to
            // onChangeEnable.
            updateRegistration(1, viewModelEnable);

            // A null view model, a null field or a null value all unbox to false, so the button
            // stays disabled until a true value arrives.
            viewModelEnableGet = ViewDataBinding.safeUnbox(viewModelEnable != null ? viewModelEnable.get() : null);
        }
        // 0x19 is invalidate all, viewModel or phone. The value read here is written to
        // phoneEditText further down.
        if ((dirtyFlags & 0x19L) != 0) {
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);

            // read viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;

            if (viewModelJavaLangObjectNull) {
                viewModelPhone = viewModel.getPhone();
            }

            // The 0 must match case 0 in onFieldChange() so phone changes reach onChangePhone.
            updateRegistration(0, viewModelPhone);

            // read viewModel.phone.get()
            if (viewModelPhone != null) {
                viewModelPhoneGet = viewModelPhone.get();
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.loginButton.setOnClickListener(mboundView1androidViewViewOnClickListener);
            // Passing null for the three other watcher callbacks leaves phoneTextListener as the
            // only hook on text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEditText, null, null, null, phoneTextListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.loginButton.setEnabled(viewModelEnableGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEditText, viewModelPhoneGet);
        }
        // 0x14 is invalidate all or clickListener. The agreement text gets the two strings, the
        // agreement color turned into a drawable, and the current loginListener, which may be
        // null.
        if ((dirtyFlags & 0x14L) != 0) {

            ClickableTextBinder.bind(this.agreementView, this.agreementView.getResources().getString(R.string.goon_will_allow), this.agreementView.getResources().getString(R.string.goon_will_allow_xy), androidx.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(this.agreementView, R.color.xy)), clickListener);
        }
    }
    /**
     * The ClickHandler callback reached from the ClickListenerImpl attached to loginButton.
     * sourceId and the view are not read, and a tap does nothing while no view model is set.
     */
    @Override
    public final void onClick(final int sourceId, final android.view.View callbackArg_0) {
        // viewModel
        com.ralvanix.mallcloud.vm.LoginByVerifyCodeViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.requestVerifyCode();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.enable
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
