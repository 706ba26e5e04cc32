/*
 * Collector that forwards each emitted RemoteUpdate's payload to FriendManager.handleRemoteUpdate,
 * passing the coroutine frame along.
 */
package unnamed;

import kotlin.Unit;

public final class SuspendEmitCollector extends FetcherBase {
    public final FriendManager friendManager;

    public SuspendEmitCollector(FriendManager friendManager) {
        super();
        friendManager.getClass();
        this.friendManager = friendManager;
    }

    @Override
    public final Object emit(Object obj, FetchCallback frame) {
        Object handleRemoteUpdate = this.friendManager.handleRemoteUpdate(((RemoteUpdate) obj).payload, frame);
        // The suspension marker is returned unchanged so the caller suspends; any other result
        // becomes Unit.
        return handleRemoteUpdate == on3.COROUTINE_SUSPENDED ? handleRemoteUpdate : Unit.INSTANCE;
    }
}
