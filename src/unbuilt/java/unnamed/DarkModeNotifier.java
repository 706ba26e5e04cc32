/*
 * Forwards a boolean state change to every client registered in ComponentRegistry.instances.
 */
package unnamed;

import java.util.Collection;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

public final class DarkModeNotifier implements StateListener {
public static final AtomicReference INSTANCE = new AtomicReference();

@Override
public final void onStateChanged(boolean z) {
	Random random = ComponentRegistry.random;
	// Locking on the registry class keeps the instance map stable while it is iterated. Clients
	// are called while the lock is held.
	synchronized (ComponentRegistry.class) {
		for (RemoteConfigClient client : (Collection<RemoteConfigClient>) ComponentRegistry.instances.values()) {
			client.notifyStateChanged(z);
		}
	}
}
}
