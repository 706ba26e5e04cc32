/*
 * Runs one action against a SocketClient, picked by kind when invoked, and returns Unit on every
 * branch. Kind 0 reports the client's current state through its SfuSignaling listener's registry.
 * Kind 2 launches a coroutine on the client's scope, choosing the task by config.enabled. Kind 1
 * and any other kind only read the listener.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ConnectionStateTask implements Function0 {
    public final byte kind;
    public final SocketClient client;

    public ConnectionStateTask(SocketClient socketClient, byte b) {
        this.kind = b;
        this.client = socketClient;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        SocketClient socketClient = this.client;
        switch (kind) {
            case 0:
                {
                    // With no listener attached, kind 0 does nothing. state is read once into a
                    // local, so the closed callback or every listener gets that same value.
                    SfuSignaling listener = socketClient.listener;
                    if (listener != null) {
                        ConnectionState state = socketClient.state;
                        try {
                            boolean closed = state instanceof ClosedConnectionState;
                            ListenerRegistry registry = listener.registry;
                            // A closed state goes only to closedCallback, and only when one is
                            // set; the listener set is not notified then.
                            if (closed) {
                                StateCallback callback = (StateCallback) registry.closedCallback;
                                if (callback != null) {
                                    callback.invoke();
                                }
                            } else {
                                ReentrantLock lock = (ReentrantLock) registry.lock;
                                lock.lock();
                                List list;
                                try {
                                    // copy under the lock so listeners run without holding it
                                    list = CollectionsKt.C0((LinkedHashSet) registry.listeners);
                                } finally {
                                    lock.unlock();
                                }
                                for (StateListener stateListener : (List<StateListener>) list) {
                                    stateListener.onStateChanged(state);
                                }
                            }
                        } catch (IllegalArgumentException e) {
                            // Only IllegalArgumentException from this block is caught and logged;
                            // any other exception propagates to the caller of invoke.
                            LogBatcher.instance.logError("SockratesSocketService::onConnectionStateChanged::swallowed exception", e);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    SfuSignaling signaling = socketClient.listener;
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // When enabled, the launched job is kept in connectJob; otherwise a
                    // DispatchLambda job is launched and not stored.
                    boolean enabled = socketClient.config.enabled;
                    CoroutineScope2 scope = socketClient.scope;
                    if (enabled) {
                        socketClient.connectJob = CoroutineBuildersKt.launch(scope, null, null, new SuspendTaskRunner2(socketClient, null, (byte) 25), 3);
                    } else {
                        CoroutineBuildersKt.launch(scope, null, null, new DispatchLambda(socketClient, null, (byte) 29), 3);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    SfuSignaling signaling = socketClient.listener;
                    return Unit.INSTANCE;
                }
        }
    }
}
