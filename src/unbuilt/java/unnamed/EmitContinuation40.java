/*
 * Continuation for a suspended Emitter.emit call: invokeSuspend stores the resumed value, sets the
 * sign bit of labelBits and re-enters emit with itself.
 */
package unnamed;

public final class EmitContinuation40 extends SuspendContinuation {
    public Object result;
    public int labelBits;
    public final Emitter _this;

    public EmitContinuation40(Emitter flowEmitter, ResumableContinuation6 completion) {
        super(completion);
        _this = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        labelBits |= 0x80000000;
        return _this.emit(null, this);
    }
}
