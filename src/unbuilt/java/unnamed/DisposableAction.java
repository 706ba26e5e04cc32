/*
 * A DisposableHandle whose dispose step is picked by a kind byte. Kind 0 hands the channel and
 * callback to ByteChannel.b. Kind 1 removes the pending runnable from the dispatcher's handler.
 * Any other kind unregisters a callback from the PathObserver registry under a string token.
 */
package unnamed;

import io.ktor.utils.io.ByteChannel;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

public final class DisposableAction implements DisposableHandle {
    public final byte kind;
    public final Object first;
    public final Object second;

    public DisposableAction(Object obj, Object obj2, byte kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                ByteChannel.b((ByteChannel) this.first, (Function1) this.second);
                return;
            case 1:
                ((HandlerDispatcher) this.first).handler.removeCallbacks((Runnable) this.second);
                return;
            default:
                String token = (String) this.first;
                TaggedCallback2 callback = (TaggedCallback2) this.second;
                // Removal runs under PathObserver.LOCK so the registry and the callback set change
                // together. When the last callback goes, the observer is removed from the map and
                // stops watching; an unknown token does nothing.
                synchronized (PathObserver.LOCK) {
                    LinkedHashMap registry = PathObserver.observers;
                    PathObserver tagged = (PathObserver) registry.get(token);
                    if (tagged != null) {
                        tagged.callbacks.remove(callback);
                        if (tagged.callbacks.isEmpty()) {
                            registry.remove(token);
                            tagged.stopWatching();
                        }
                    }
                }
                return;
        }
    }
}
