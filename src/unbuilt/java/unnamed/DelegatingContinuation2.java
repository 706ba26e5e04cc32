/*
 * Suspension frame for MediaRoomController.onTransportConnected that keeps a Transport and a List
 * in its slots, records the resumed result and calls back into that method with itself as the
 * continuation.
 */
package unnamed;

import java.util.List;

public final class DelegatingContinuation2 extends bl3 {
    public Transport L$0;
    public List L$1;
    public int label;
    public Object result;
    public final MediaRoomController this$0;

    public DelegatingContinuation2(MediaRoomController mediaRoomController, bl3 continuationImpl) {
        super(continuationImpl);
        this.this$0 = mediaRoomController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is added, so the step number held in the low bits survives the resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.onTransportConnected(null, this);
    }
}
