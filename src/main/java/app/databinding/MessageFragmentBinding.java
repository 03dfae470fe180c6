package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the notification settings binding (frg_message): the new-message, sound and vibrate
 * switches, wired by MessageFragment.
 */
public abstract class MessageFragmentBinding extends ViewDataBinding {

    // views
    public final android.widget.Switch swNewMessage;
    public final android.widget.Switch swAudio;
    public final android.widget.Switch swWake;

    public MessageFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.Switch swNewMessage
            , android.widget.Switch swAudio
            , android.widget.Switch swWake) {
        super(bindingComponent, root, localFieldCount);
        this.swNewMessage = swNewMessage;
        this.swAudio = swAudio;
        this.swWake = swWake;
    }
}
