/*
 * Keeps the profile tab's name and phone texts in step with the view model's userInfo field, and
 * hands every other view to the parent binding. Setting the view model marks 0x1, a set() on the
 * registered userInfo field reaches onFieldChange and marks 0x2, and invalidateAll marks 0x4.
 * requestRebind then leads to executeBindings, which rereads the field and rewrites both texts
 * when any of these bits is set. Reads and writes of the flag word hold the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

/**
 * Profile tab (frg_me). The name and phone follow the view model's userInfo; every other view is
 * found by id, and the clickable ones carry the ids MeFragment.onClick tells apart. vm is the
 * name MeFragment uses for the view model variable.
 */
public class FrgMeBinding extends MeFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 3 to 33 are found by id. Slots 1 and 2 (name and phone) carry binding expressions, so
     * mapBindings locates them by their layout tags instead.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvBalanceUnit, 3);
        sViewsWithIds.put(R.id.tvCouponUnit, 4);
        sViewsWithIds.put(R.id.tvPointsUnit, 5);
        sViewsWithIds.put(R.id.tvCollectUnit, 6);
        sViewsWithIds.put(R.id.tvFootprintUnit, 7);
        sViewsWithIds.put(R.id.btnShop, 8);
        sViewsWithIds.put(R.id.ivAddress, 9);
        sViewsWithIds.put(R.id.ivHeader, 10);
        sViewsWithIds.put(R.id.ivSecurity, 11);
        sViewsWithIds.put(R.id.ivService, 12);
        sViewsWithIds.put(R.id.ivAbout, 13);
        sViewsWithIds.put(R.id.ivCoupon, 14);
        sViewsWithIds.put(R.id.ivArrow, 15);
        sViewsWithIds.put(R.id.viewOderDfk, 16);
        sViewsWithIds.put(R.id.viewOderDsh, 17);
        sViewsWithIds.put(R.id.viewOderDpj, 18);
        sViewsWithIds.put(R.id.viewOderSh, 19);
        sViewsWithIds.put(R.id.tvMessage, 20);
        sViewsWithIds.put(R.id.tvUserTitle, 21);
        sViewsWithIds.put(R.id.tvAddress, 22);
        sViewsWithIds.put(R.id.tvService, 23);
        sViewsWithIds.put(R.id.tvSecurity, 24);
        sViewsWithIds.put(R.id.tvAbout, 25);
        sViewsWithIds.put(R.id.tvMessageCount, 26);
        sViewsWithIds.put(R.id.viewOderAll, 27);
        sViewsWithIds.put(R.id.tvEdit, 28);
        sViewsWithIds.put(R.id.tvAccountAndSafe, 29);
        sViewsWithIds.put(R.id.tvFeedback, 30);
        sViewsWithIds.put(R.id.viewAbout, 31);
        sViewsWithIds.put(R.id.tvCoupon, 32);
        sViewsWithIds.put(R.id.tvVersion, 33);
    }

    // views
    public final android.widget.TextView tvVersion;

    public FrgMeBinding(DataBindingComponent bindingComponent, View root) {
        // 34 slots: 0 root; 1 nameView; 2 phoneView; 3 tvBalanceUnit; 4 tvCouponUnit; 5 tvPointsUnit; 6 tvCollectUnit; 7 tvFootprintUnit; 8 btnShop; 9 ivAddress; 10 ivHeader; 11 ivSecurity; 12 ivService; 13 ivAbout; 14 ivCoupon; 15 ivArrow; 16 viewOderDfk; 17 viewOderDsh; 18 viewOderDpj; 19 viewOderSh; 20 tvMessage; 21 tvUserTitle; 22 tvAddress; 23 tvService; 24 tvSecurity; 25 tvAbout; 26 tvMessageCount; 27 viewOderAll; 28 tvEdit; 29 tvAccountAndSafe; 30 tvFeedback; 31 viewAbout; 32 tvCoupon; 33 tvVersion
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    public FrgMeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in its own parameter order, not slot order: the name and
        // phone views at slots 1 and 2 come after slot 15. The leading 1 is the number of
        // observable local fields, which matches the single registration in executeBindings.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.Button) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[26]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.RelativeLayout) bindings[28]
                , (android.widget.RelativeLayout) bindings[29]
                , (android.widget.RelativeLayout) bindings[30]
                , (android.widget.RelativeLayout) bindings[31]
                , (android.widget.RelativeLayout) bindings[32]);
        this.tvVersion = (android.widget.TextView) bindings[33];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        // Tags on the root and on the two bound texts are cleared above once their views are
        // captured; setRootTag then links the root view back to this binding.
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the whole word, so bits 0x1 and 0x2 set earlier are dropped. 0x4 alone
            // still makes the one branch in executeBindings run.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(com.ralvanix.mallcloud.vm.MeViewModel viewModel) {
        // The field is written before the flag, so a pass triggered by the flag reads the new
        // model. setVm and getVm are aliases over the same field.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0..0 are the observable fields registered in executeBindings; a whole-field
        // change arrives as fieldId 0.
        if (localFieldId < 0 || localFieldId >= 1 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Shifts past the viewModel bit: local field 0 becomes bit 1, so a set() on userInfo
            // gives 1 << 1 = 0x2.
            mDirtyFlags |= 1L << (1 + localFieldId);
        }
        return true;
    }

    public com.ralvanix.mallcloud.vm.MeViewModel getVm() {
        return viewModel;
    }

    public void setVm(com.ralvanix.mallcloud.vm.MeViewModel vm) {
        setViewModel(vm);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and zeroed under the lock. A change that lands while the views are
            // being written therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.mallcloud.vm.MeViewModel viewModel = this.viewModel;
        com.ralvanix.mallcloud.model.bean.UserInfo userInfo = null;
        if ((dirtyFlags & (0x1L | 0x2L | 0x4L)) != 0) {
            androidx.databinding.ObservableField<com.ralvanix.mallcloud.model.bean.UserInfo> userInfoField = viewModel != null ? viewModel.getUserInfo() : null;
            // Registers whatever field the current model returns as local field 0, so replacing
            // the model moves the observation to the new field. With a null model the registration
            // gets null.
            updateRegistration(0, userInfoField);
            userInfo = userInfoField != null ? userInfoField.get() : null;
            // Example: a model whose userInfo field holds null shows the login_now string as the
            // name and a null phone text. Once the field is set to a user, the nickname and phone
            // replace them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, userInfo != null ? userInfo.getNickname() : getRoot().getContext().getString(com.ralvanix.liubei.R.string.login_now));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, userInfo != null ? userInfo.getPhone() : null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): observable local field 0
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
