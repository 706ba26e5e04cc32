/*
 * Continuation for ConnectedMeetingsController.requestConnectedRoomsDump: on resumption it stores
 * the result and calls that method again, passing itself.
 */
package unnamed;

public final class LoadContinuation2 extends ContinuationImpl {
    public /* synthetic */ Object result;
    public int label;
    public final ConnectedMeetingsController controller;

    public LoadContinuation2(ConnectedMeetingsController connectedMeetingsController, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.controller = connectedMeetingsController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORs in the sign bit and keeps the low bits of label, following the usual Kotlin
        // coroutine convention for marking a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.controller.requestConnectedRoomsDump(this);
    }
}
