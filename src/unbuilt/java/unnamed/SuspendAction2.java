/*
 * A use case on an AppStore whose byte mode picks the action. Mode 0 dispatches a storage-reset
 * request through the store's delegate. Any other mode runs an EventLambda over the delegate's
 * event flow through ScopeRunner.
 */
package unnamed;

import kotlin.Unit;

public final class SuspendAction2 extends UseCase {
    public final byte mode;
    public final AppStore owner;

    public SuspendAction2(AppStore owner, byte mode) {
        super();
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object execute(Object obj, FetchCallback frame) {
        byte mode = this.mode;
        AppStore owner = this.owner;
        switch (mode) {
            case 0:
                {
                    StorageResetContinuation requestPersist = new StorageResetContinuation(2, null, (byte) 9);
                    Object dispatch = owner.delegate.dispatch(requestPersist, frame);
                    SuspensionState suspended = SuspensionState.COROUTINE_SUSPENDED;
                    // Any dispatch result other than the suspension marker is replaced by Unit.
                    // Callers therefore see either COROUTINE_SUSPENDED or Unit.
                    if (dispatch != suspended) {
                        dispatch = Unit.INSTANCE;
                    }
                    return dispatch != suspended ? Unit.INSTANCE : dispatch;
                }
            default:
                {
                    EventFlow events = (EventFlow) owner.delegate.events;
                    return ScopeRunner.run(new EventLambda(events, (byte) 19), frame);
                }
        }
    }
}
