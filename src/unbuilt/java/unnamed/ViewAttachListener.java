/*
 * Detach listener that cleans up a view's entry in a shared AttachState. When the view leaves the
 * window, the listener unregisters itself and removes its key from the map in attachState.views.
 * If that map becomes empty, it resets the shared ID counter to 10. Attach events are ignored.
 */
package unnamed;

import android.view.View;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final View view;
    public final AttachState state;
    public final int key;

    public ViewAttachListener(View view, AttachState attachState, int key) {
        this.view = view;
        this.state = attachState;
        this.key = key;
    }

    @Override
    public final void onViewAttachedToWindow(View attachedView) {}

    @Override
    public final void onViewDetachedFromWindow(View detachedView) {
        // Unregistering first means later detaches of the same view do not run the cleanup again.
        this.view.removeOnAttachStateChangeListener(this);
        AttachState attachState = this.state;
        ((Map) attachState.views.getValue()).remove(Integer.valueOf(key));
        if (((Map) attachState.views.getValue()).isEmpty()) {
            ((AtomicInteger) IdGenerator.ID_COUNTER.getValue()).set(10);
        }
    }
}
