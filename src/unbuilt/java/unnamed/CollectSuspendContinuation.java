/*
 * Resumption frame for TimerQueue.emit: invokeSuspend stores the value it is resumed with, sets
 * the top bit of label, and then calls emit again with a null value and this frame as the
 * continuation.
 */
package unnamed;

public final class CollectSuspendContinuation extends SuspendFrame {
    public final TimerQueue collector;
    public int label;
    public Object result;

    public CollectSuspendContinuation(TimerQueue timerQueue, ResumableContinuation6 resumableContinuation2) {
        super(resumableContinuation2);
        this.collector = timerQueue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
