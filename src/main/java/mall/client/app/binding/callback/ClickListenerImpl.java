package mall.client.app.binding.callback;

import android.view.View;

/**
 * A binding's click callback: forwards a click to its handler together with the id of the source
 * that set it up, so one handler can serve several views.
 */
public final class ClickListenerImpl implements View.OnClickListener {

    private final ClickHandler handler;
    private final int sourceId;

    public ClickListenerImpl(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler.onClick(sourceId, view);
    }

    public interface ClickHandler {
        void onClick(int sourceId, View view);
    }
}
