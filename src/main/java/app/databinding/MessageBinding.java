/*
 * Abstract binding base for a message row that holds a click listener and a HomeMessageInfo in
 * public fields and keeps the badge view as a final reference; setClickHandler and setMessage are
 * left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralvanix.mallcloud.model.bean.HomeMessageInfo;
import com.ralvanix.widget.common.round.RoundTextView;

public abstract class MessageBinding extends ViewDataBinding {
    public View.OnClickListener clickListener;
    public HomeMessageInfo message;
    public final RoundTextView badgeView;

    public MessageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, RoundTextView badgeView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeView = badgeView;
    }

    public abstract void setClickHandler(View.OnClickListener clickListener);

    public abstract void setMessage(HomeMessageInfo message);
}
