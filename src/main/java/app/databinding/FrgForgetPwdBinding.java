/*
 * Binds the forgotten-password layout with no variables. mapBindings places the root and five
 * id-mapped views into six slots, and the constructor casts each slot into a public field. The
 * constructor's invalidateAll sets the one flag bit, and executeBindings only clears it again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

/**
 * Forgotten password: mobile, SMS code and the next step. No bound variables: the views
 * are found by id and executeBindings only clears the flags.
 */
public class FrgForgetPwdBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot order is toolbar, mobile, code, send-code button, next button, and each index
        // matches a cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.etMobile, 2);
        sViewsWithIds.put(R.id.etCode, 3);
        sViewsWithIds.put(R.id.btnSendCode, 4);
        sViewsWithIds.put(R.id.btnNext, 5);
    }

    // views
    public final android.widget.LinearLayout rootLayout;
    public final com.ralvanix.widget.CenterTitleToolbar toolbar;
    public final android.widget.EditText etMobile;
    public final android.widget.EditText etCode;
    public final android.widget.Button btnSendCode;
    public final android.widget.Button btnNext;

    public long mDirtyFlags = -1L;

    /**
     * Six slots: the root plus the five ids above. Adding an id needs this count raised.
     */
    public FrgForgetPwdBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root at 0, then the views by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FrgForgetPwdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The top view of the layout must be a LinearLayout for this cast to succeed.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag once it has been mapped.
        this.rootLayout.setTag(null);
        this.toolbar = (com.ralvanix.widget.CenterTitleToolbar) bindings[1];
        this.etMobile = (android.widget.EditText) bindings[2];
        this.etCode = (android.widget.EditText) bindings[3];
        this.btnSendCode = (android.widget.Button) bindings[4];
        this.btnNext = (android.widget.Button) bindings[5];
        // Stores this binding on the root view so the library can find it again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single invalidate bit. There are no per-variable bits.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The pass has nothing to apply, so it only resets the flag.
            mDirtyFlags = 0;
        }
    }
}
