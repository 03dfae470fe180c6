/*
 * Binds one order-message row. The three setters each store a value, set their own dirty bit and
 * request a rebind. executeBindings then takes and clears the bits under the lock and updates only
 * the views those bits touch: message and title together drive the action text and the icon load,
 * and the click listener goes on the root view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

/**
 * One order message (frg_order_message_item). The icon is title (the image host) plus the message
 * pic, actionView shows the message title and the row click goes to the click listener;
 * OrderMessageHolder fills titleView, timeView and countView itself.
 */
public class FrgOrderMessageItemBinding extends OrderMessageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 to 5 are looked up by id; slots 0 to 2 are the views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.tvAction, 3);
        sViewsWithIds.put(R.id.tvContent, 4);
        sViewsWithIds.put(R.id.tvTime, 5);
    }

    // variable title
    protected String title;

    /**
     * Returns the last value given to setTitle, which executeBindings uses as the prefix of the
     * icon address.
     */
    public String getTitle() {
        return title;
    }

    public FrgOrderMessageItemBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: 0 root; 1 iconView; 2 actionView; 3 tvAction; 4 tvContent; 5 tvTime
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FrgOrderMessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the views in its own parameter order, not slot order: slot 3, then
        // 1, 4, 5 and 2.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        setRootTag(root);
        // The initial all-ones value of mDirtyFlags is replaced here by the invalidate-all bit
        // alone, so the first executeBindings runs both branches.
        invalidateAll();
    }

    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        // The listener is kept in clickHandler, the field that executeBindings reads for the root
        // view.
        this.clickHandler = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setMessage(com.ralvanix.mallcloud.model.bean.HomeOrderMessageInfo message) {
        this.message = message;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.mallcloud.model.bean.HomeOrderMessageInfo message = this.message;
        String title = this.title;
        // Runs when message, title or invalidate-all is set. With a null message the action text
        // is set to null and no image is loaded. Example: title "host/" and pic "p.png" load
        // "host/p.png".
        if ((dirtyFlags & (0x2L | 0x4L | 0x8L)) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionView, message != null ? message.getTitle() : null);
            if (message != null) {
                app.core.image.ImageLoader2.loadImage(this.iconView, title + message.getPic(), null, null, false);
            }
        }
        // Only the listener bit or invalidate-all reattaches the root listener; a null value is
        // passed on as given.
        if ((dirtyFlags & (0x1L | 0x8L)) != 0) {
            getRoot().setOnClickListener(this.clickHandler);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): message
        flag 2 (0x4L): title
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
