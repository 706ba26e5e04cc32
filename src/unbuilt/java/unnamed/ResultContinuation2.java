/*
 * Carries MediaRoomController.throttledResync across suspension: on resume it saves the incoming
 * value, sets the sign bit of resumeState and calls throttledResync again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {
    /**
     * Public slots that throttledResync can read and write on this object between calls.
     */
    public s24 buffer;
    public FlushLock pending;
    public long offset;
    public int index;
    public Object value;
    public int resumeState;
    public final MediaRoomController owner;

    public ResultContinuation2(MediaRoomController owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.resumeState |= Integer.MIN_VALUE;
        Object result = this.owner.throttledResync(this);
        return result;
    }
}
