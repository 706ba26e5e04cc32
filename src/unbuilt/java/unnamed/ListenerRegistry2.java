/*
 * Holds an initially empty listener list and a replaceable store and policy. The store and policy
 * are volatile, so a swap made on one thread is visible to others. The registry registers itself
 * with the given lifecycle source during construction.
 */
package unnamed;

import java.util.ArrayList;

public final class ListenerRegistry2 {
    public final ArrayList listeners = new ArrayList();
    public volatile ListenerPolicy policy;
    public volatile ListenerStore store;

    public ListenerRegistry2(LifecycleSource lifecycleSource) {
        InMemoryListenerStore listenerStore = new InMemoryListenerStore();
        ListenerPolicyImpl listenerPolicy = new ListenerPolicyImpl((byte) 18);
        this.store = listenerStore;
        this.policy = listenerPolicy;
        lifecycleSource.register(new ListenerCallback(this));
    }
}
