/*
 * Lets one LifecycleEventObserver class serve several callers: kind picks which handler each
 * lifecycle event goes to, and first and second hold that handler's two captured objects.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleController;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {
    public final byte kind;
    public final Object first;
    public final Object second;

    public LifecycleObserverAdapter(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        byte kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        // Kinds 0 to 2 forward the owner and event to a static handler; any other kind falls to
        // default.
        switch (kind) {
            case 0:
                WidgetActivity.handleEvent((ObserverTarget) first, (WidgetActivity) second, lifecycleOwner, event);
                return;
            case 1:
                LifecycleController.a((LifecycleController) first, (JobHandle) second, lifecycleOwner, event);
                return;
            case 2:
                LifecycleEffectKt.c((Lifecycle.Event) first, (CurrentValueState) second, lifecycleOwner, event);
                return;
            default:
                {
                    StateHolder6 stateHolder = (StateHolder6) first;
                    // The default case ignores the event and copies into the state holder the
                    // current state of the lifecycle owned by second, not of the owner passed in.
                    Lifecycle.State state = ((LifecycleOwner) second).getLifecycle().getCurrentState();
                    ((SnapshotStateValue) stateHolder).setValue(state);
                    return;
                }
        }
    }
}
