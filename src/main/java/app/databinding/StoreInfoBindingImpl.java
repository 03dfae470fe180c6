/*
 * Shows a StoreInfo and a separate store-name string in a layout of text views and a logo image.
 * The two setters and invalidateAll set bits 1, 2 and 4 and request a rebind. executeBindings
 * reads both values, joins five address parts, and builds the logo address from the name plus the
 * store's logo path before writing them out. Text views are written when the store info changes or
 * on invalidation, while the logo is also reloaded when only the name changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.liubei.R;
import com.ralvanix.mallcloud.model.bean.StoreInfo;
import com.ralvanix.widget.CenterTitleToolbar;

import app.core.image.ImageLoader2;

public class StoreInfoBindingImpl extends StoreInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 7);
        sViewsWithIds.put(R.id.textView16, 8);
        sViewsWithIds.put(R.id.textView17, 9);
        sViewsWithIds.put(R.id.textView30, 10);
        sViewsWithIds.put(R.id.textView18, 11);
        sViewsWithIds.put(R.id.appBarLayout, 12);
        sViewsWithIds.put(R.id.toolbarLayout, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
    }

    /**
     * Bit 1 is a new StoreInfo, 2 a new store name and 4 a full invalidation. The value -1 keeps
     * all of them pending until invalidateAll in the constructor sets 4.
     */
    public long dirtyFlags = -1;
    /**
     * Held here in addition to the superclass views; it receives the name from StoreInfo, not from
     * mStoreName.
     */
    public final TextView storeNameText;

    public StoreInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array holds 15 mapped views: indices 0 to 6 carry bindings, and 7 to 14 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    @Override
    public void setStoreInfo(StoreInfo storeInfo) {
        this.mStoreInfo = storeInfo;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies in both mask 5 and mask 7, so the next pass rewrites every text and
            // reloads the logo.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    public StoreInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[12], (ConstraintLayout) bindings[7], (CoordinatorLayout) bindings[0], (ImageView) bindings[5], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[3], (CenterTitleToolbar) bindings[14], (CollapsingToolbarLayout) bindings[13], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[2]);
        this.coordinatorLayout.setTag(null);
        this.logoImage.setTag(null);
        this.storeNameText = (TextView) bindings[6];
        this.storeNameText.setTag(null);
        this.nameText.setTag(null);
        this.addressText.setTag(null);
        this.phoneText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setStoreName(String storeName) {
        this.mStoreName = storeName;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags together under the lock, so bits a setter adds in the
            // meantime wait for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StoreInfo storeInfo = this.mStoreInfo;
        String storeNameValue = this.mStoreName;
        long changed = dirtyFlags & 7;
        String managerMobile;
        String storeIntroduction;
        String address;
        String logoUrl;
        String salesPhone;
        String infoStoreName;
        if (changed != 0) {
            // Mask 5 means bit 1 or bit 4. A change of mStoreName alone skips reading StoreInfo
            // and leaves these texts untouched.
            if ((dirtyFlags & 5) != 0) {
                String streetName;
                String provinceName;
                String detailAddress;
                String regionName;
                String cityName;
                if (storeInfo != null) {
                    managerMobile = storeInfo.getManagerMobile();
                    streetName = storeInfo.getStreetName();
                    provinceName = storeInfo.getProvinceName();
                    detailAddress = storeInfo.getDetailAddress();
                    regionName = storeInfo.getRegionName();
                    storeIntroduction = storeInfo.getStoreIntroduction();
                    salesPhone = storeInfo.getSalesPhone();
                    infoStoreName = storeInfo.getStoreName();
                    cityName = storeInfo.getCityName();
                } else {
                    regionName = null;
                    storeIntroduction = null;
                    cityName = null;
                    managerMobile = null;
                    streetName = null;
                    provinceName = null;
                    detailAddress = null;
                    salesPhone = null;
                    infoStoreName = null;
                }
                // Joins the parts with no separator, in province, city, region, street, detail
                // order. String concatenation turns a null part into the word null, so a null
                // StoreInfo yields that word five times.
                address = provinceName + cityName + regionName + streetName + detailAddress;
            } else {
                address = null;
                storeIntroduction = null;
                managerMobile = null;
                salesPhone = null;
                infoStoreName = null;
            }
            // The logo address is mStoreName followed directly by the store's logo path: a name of
            // x and a logo of y.png give xy.png. A null on either side is written as null.
            logoUrl = storeNameValue + (storeInfo != null ? storeInfo.getStoreLogo() : null);
        } else {
            logoUrl = null;
            address = null;
            salesPhone = null;
            infoStoreName = null;
            storeIntroduction = null;
            managerMobile = null;
        }
        if (changed != 0) {
            // Passes the combined address, with no other options set, to the image loader whenever
            // any of the three bits is pending.
            ImageLoader2.loadImage(this.logoImage, logoUrl, null, null, false);
        }
        if ((dirtyFlags & 5) != 0) {
            // Values go to views exactly as paired here: store name to storeNameText, sales phone
            // to nameText, address to addressText, introduction to phoneText and manager mobile to
            // timeText.
            TextViewBindingAdapter.setText(this.storeNameText, infoStoreName);
            TextViewBindingAdapter.setText(this.nameText, salesPhone);
            TextViewBindingAdapter.setText(this.addressText, address);
            TextViewBindingAdapter.setText(this.phoneText, storeIntroduction);
            TextViewBindingAdapter.setText(this.timeText, managerMobile);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable is registered.
        return false;
    }
}
