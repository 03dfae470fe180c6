/*
 * Binds one message-group row from a HomeMessageInfo and a click listener. Each setter stores its
 * value, sets bit 0 or 1 and requests a rebind. executeBindings then refreshes the title, content
 * and icon, and finally puts the click listener on the row's root. The icon address is the
 * application's image host followed by the message's pic path. Besides the views passed to the
 * parent, the class keeps its own fields for the icon, title and content views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.liubei.R;

/**
 * One message group of the message tab (frg_classic_item): icon, title and content follow message,
 * the row click goes to the click handler; HomeMessageHolder sets the unread badge itself.
 */
public class FrgClassicItemBinding extends MessageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // badgeView has no expression, so it is found by id in slot 4 and passed to the parent.
        sViewsWithIds.put(R.id.badgeView, 4);
    }

    // views
    public final android.widget.ImageView iconView;
    public final android.widget.TextView titleText;
    public final android.widget.TextView contentText;

    public FrgClassicItemBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: 0 root; 1 iconView; 2 titleText; 3 contentText; 4 badgeView
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FrgClassicItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the icon, badge and title; the content view exists only in this
        // class's own field.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.ralvanix.widget.common.round.RoundTextView) bindings[4]
                , (android.widget.TextView) bindings[2]);
        // These fields refer to the same view objects that were handed to the parent, taken from
        // the same slots.
        this.iconView = (android.widget.ImageView) bindings[1];
        this.titleText = (android.widget.TextView) bindings[2];
        this.contentText = (android.widget.TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is invalidate-all and is part of both branches.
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
    public void setClickHandler(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setMessage(com.ralvanix.mallcloud.model.bean.HomeMessageInfo message) {
        this.message = message;
        synchronized (this) {
            // Bit 1 triggers only the text and icon branch; the row listener is reapplied only for
            // bits 0 or 2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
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
        com.ralvanix.mallcloud.model.bean.HomeMessageInfo message = this.message;
        // HomeMessageHolder assigns the public message field directly and then sets the click
        // handler, so the texts are also refreshed whenever the handler is set.
        if ((dirtyFlags & (0x2L | 0x1L | 0x4L)) != 0) {
            // With no message, both texts are set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, message != null ? message.getTitle() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, message != null ? message.getContent() : null);
            // When the message or its pic is null, no load runs and the icon keeps whatever it
            // showed before.
            if (message != null && message.getPic() != null) {
                // The application context is cast to BaseApplication, so it must be one. The host
                // and pic path are joined with no separator: host "H" and pic "p.png" give
                // "Hp.png".
                app.core.image.ImageLoader2.loadImage(this.iconView, ((com.ralvanix.core.BaseApplication) getRoot().getContext().getApplicationContext()).mainPresenter().getImageHost() + message.getPic(), null, null, false);
            }
        }
        if ((dirtyFlags & (0x1L | 0x4L)) != 0) {
            // The listener goes on the root, so a tap anywhere on the row reaches it.
            getRoot().setOnClickListener(this.clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): message
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
