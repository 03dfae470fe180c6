/*
 * Abstract data-binding base for a status layout with icon, progress bar, title, message and
 * action views; only the binding state reaches ViewDataBinding, and none of the views is kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatusViewBinding extends ViewDataBinding {

    public StatusViewBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, ProgressBar progressBar, TextView titleText, TextView messageText, TextView actionText) {
        super(bindingComponent, root, localFieldCount);
    }
}
