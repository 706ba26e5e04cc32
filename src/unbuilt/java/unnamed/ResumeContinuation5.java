/*
 * Resume frame for RoomHolder.enableVideo: invokeSuspend saves the result, sets label's top bit,
 * and re-enters enableVideo with this object.
 */
package unnamed;

public final class ResumeContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final RoomHolder roomHolder;

    public ResumeContinuation5(RoomHolder roomHolder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.roomHolder = roomHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.roomHolder.enableVideo(this);
    }
}
