/*
 * Binds two values onto the buy-now screen: a comment rate, formatted and shown in tvCommentRate,
 * and a comment count, shown in tvProductComment. Each setter stores its value in the parent's
 * field, sets its own dirty bit and requests a rebind. executeBindings then takes and clears the
 * bits under the lock and rewrites only the text views whose bits were set. Bit 1 is the rate, bit
 * 2 the count and bit 4 the full refresh from invalidateAll. The other views are only looked up by
 * id and handed to BuyNowLayoutBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.liubei.R;
import com.ralvanix.widget.CenterTitleToolbar;
import com.ralvanix.widget.common.round.RoundButton;
import com.ralvanix.widget.common.round.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.math.BigDecimal;

public class BuyNowActivityBinding
        extends BuyNowLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; slots 0 to 2 are not listed here, and the
     * constructor clears the tags of those three views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.toolbarLayout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tvShoper, 8);
        sViewsWithIds.put(R.id.tvPhone, 9);
        sViewsWithIds.put(R.id.tvCart, 10);
        sViewsWithIds.put(R.id.tvCount, 11);
        sViewsWithIds.put(R.id.btnAddToCart, 12);
        sViewsWithIds.put(R.id.btnBuyNow, 13);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 4.
     */
    public long mDirtyFlags = -1L;

    public BuyNowActivityBinding(DataBindingComponent bindingComponent, View root) {
        // 14 is the size of the bindings array, one slot for each index 0 through 13 used by the
        // next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public BuyNowActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is registered, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
                ,(AppBarLayout) bindings[5]
                ,(RoundButton) bindings[12]
                ,(RoundButton) bindings[13]
                ,(CoordinatorLayout) bindings[0]
                ,(RecyclerView) bindings[4]
                ,(SmartRefreshLayout) bindings[3]
                ,(TextView) bindings[1]
                ,(CenterTitleToolbar) bindings[7]
                ,(CollapsingToolbarLayout) bindings[6]
                ,(TextView) bindings[10]
                ,(RoundTextView) bindings[11]
                ,(TextView) bindings[2]
                ,(TextView) bindings[9]
                ,(TextView) bindings[8]
        );
        this.coordinator.setTag(null);
        this.tvProductComment.setTag(null);
        this.tvCommentRate.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills both text views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 4 is inside both masks used in executeBindings (5 and 6),
            // so the next pass redoes both texts.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCommentRate(BigDecimal commentRate) {
        this.commentRate = commentRate;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        // 5 and 4 are property ids for listeners of this binding; the dirty bit and requestRebind
        // are what update the views.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during this pass sets a
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.math.BigDecimal commentRate = this.commentRate;
        java.lang.Integer commentCount = this.commentCount;
        // Example: after only setCommentRate, dirtyFlags is 1, so 5 & 1 = 1 and the rate text is
        // rebuilt, while 6 & 1 = 0 leaves the count text alone.
        long commentRateFlags = 5L & dirtyFlags;
        java.lang.String commentCountText = null;
        java.lang.String commentRateText;
        if (commentRateFlags != 0L) {
            java.lang.String commentRateString = util.PriceFormatter.format(commentRate);
            // The formatted rate is passed as the format argument of the good_comment_pecent
            // string.
            commentRateText = this.tvCommentRate.getResources().getString(R.string.good_comment_pecent, commentRateString);
        } else {
            commentRateText = null;
        }
        long commentCountFlags = dirtyFlags & 6L;
        if (commentCountFlags != 0L) {
            // The Integer goes as-is as the format argument of product_comment_1.
            commentCountText = this.tvProductComment.getResources().getString(R.string.product_comment_1, commentCount);
        }
        if (commentCountFlags != 0L) {
            TextViewBindingAdapter.setText(this.tvProductComment, commentCountText);
        }
        if (commentRateFlags != 0L) {
            TextViewBindingAdapter.setText(this.tvCommentRate, commentRateText);
        }
    }
}
