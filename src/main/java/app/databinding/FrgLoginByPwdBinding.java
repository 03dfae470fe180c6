/*
 * Binds the password-login layout without variables. mapBindings fills six slots (the root plus
 * the toolbar, phone and password inputs, login button and forgotten-password text), and the
 * constructor casts each one into a public field. invalidateAll sets the single dirty bit, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

/**
 * Password login form. No bound variables: the views
 * are found by id and executeBindings only clears the flags.
 */
public class FrgLoginByPwdBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each put fixes a slot index that the constructor casts from. The two have to stay in
        // step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.etPhone, 2);
        sViewsWithIds.put(R.id.etPwd, 3);
        sViewsWithIds.put(R.id.btnLogin, 4);
        sViewsWithIds.put(R.id.tvForgetPwd, 5);
    }

    // views
    public final android.widget.LinearLayout rootLayout;
    public final com.ralvanix.widget.CenterTitleToolbar toolbar;
    public final android.widget.EditText etPhone;
    public final android.widget.EditText etPwd;
    public final android.widget.Button btnLogin;
    public final android.widget.TextView tvForgetPwd;

    public long mDirtyFlags = -1L;

    /**
     * Six slots: the root plus the five ids above.
     */
    public FrgLoginByPwdBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root at 0, then the views by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FrgLoginByPwdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The layout's top view has to be a LinearLayout for this cast.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag left on the root once mapping is done.
        this.rootLayout.setTag(null);
        this.toolbar = (com.ralvanix.widget.CenterTitleToolbar) bindings[1];
        this.etPhone = (android.widget.EditText) bindings[2];
        this.etPwd = (android.widget.EditText) bindings[3];
        this.btnLogin = (android.widget.Button) bindings[4];
        this.tvForgetPwd = (android.widget.TextView) bindings[5];
        // Associates this binding with the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only bit. It marks a pending pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock is shared with invalidateAll and executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never anything to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is reset. No view depends on data here.
            mDirtyFlags = 0;
        }
    }
}
