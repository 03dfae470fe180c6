/*
 * Binds the personal-info screen, whose layout declares no variables and no bound expressions. It
 * only maps thirteen views with ids into slots 1 to 13 and hands them, with the CoordinatorLayout
 * root in slot 0, to the base class. The dirty-flag cycle still runs once: the constructor's
 * invalidateAll() sets the single bit and executeBindings() just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

public class PersonalInfoBinding extends PersonalInfoBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewHeader, 1);
        sViewsWithIds.put(R.id.ivHeaderRight, 2);
        sViewsWithIds.put(R.id.ivHeader, 3);
        sViewsWithIds.put(R.id.viewNickname, 4);
        sViewsWithIds.put(R.id.ivNicknameRight, 5);
        sViewsWithIds.put(R.id.tvNickname, 6);
        sViewsWithIds.put(R.id.viewSex, 7);
        sViewsWithIds.put(R.id.ivSexRight, 8);
        sViewsWithIds.put(R.id.tvSex, 9);
        sViewsWithIds.put(R.id.btnLogout, 10);
        sViewsWithIds.put(R.id.appBarLayout, 11);
        sViewsWithIds.put(R.id.toolbarLayout, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
    }

    public PersonalInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 14 slots: slot 0 for the root and 1 to 13 for the views listed above. The
        // order of the casts in the second constructor follows the base constructor's parameters,
        // not the slot numbers.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public PersonalInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange() always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (android.widget.Button) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.ralvanix.widget.CenterTitleToolbar) bindings[13]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // this.root is the base class's field for bindings[0], so its tag is cleared before
        // setRootTag links the view to this binding.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any bits, but 0x1 is the only bit, so the
                // effect is just to mark one pass.
                mDirtyFlags = 0x1L;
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
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
