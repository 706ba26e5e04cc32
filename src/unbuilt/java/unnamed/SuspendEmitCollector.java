/*
 * Fetcher step that hands each RemoteUpdate's payload to FriendManager.handleRemoteUpdate.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.Unit;

public final class SuspendEmitCollector extends FetcherBase {
    public final FriendManager friendManager;

    public SuspendEmitCollector(FriendManager friendManager) {
        super();
        friendManager.getClass();
        this.friendManager = friendManager;
    }

    @Override
    public final Object doWork(Object obj, Continuation frame) {
        Object handleRemoteUpdate = this.friendManager.handleRemoteUpdate(((RemoteUpdate) obj).payload, frame);
        // If the call suspends, the suspension marker is returned so the caller suspends too;
        // otherwise its result is replaced with Unit.
        return handleRemoteUpdate == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? handleRemoteUpdate : Unit.INSTANCE;
    }
}
