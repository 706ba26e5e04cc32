/*
 * Resume frame for MediaRoomController.throttledResync. Its buffer, pending, offset and index
 * fields hold that method's locals across a suspension. invokeSuspend stores the resumed value,
 * sets resumeState's sign bit, and re-enters throttledResync with this frame.
 */
package unnamed;

public final class ResultContinuation2 extends bl3 {
    public s24 buffer;
    public FlushLock pending;
    public long offset;
    public int index;
    public Object value;
    public int resumeState;
    public final MediaRoomController owner;

    public ResultContinuation2(MediaRoomController owner, bl3 continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.resumeState |= Integer.MIN_VALUE;
        Object result = this.owner.throttledResync(this);
        return result;
    }
}
