/*
 * Flow collector that stores each emitted value in ref and then throws FlowAbortedException tagged
 * with itself. Collection stops at the first value, and that value stays available in ref for
 * whoever catches the exception.
 */
package unnamed;

public final class EmitThrower implements FlowCollector5
{

    public final byte kind;
    public final MutableRef ref;

    public EmitThrower(MutableRef mutableRef, byte kind)
    {
        this.kind = kind;
        this.ref = mutableRef;
    }

    @Override // unnamed.FlowCollector5
    public final Object emit(Object obj, Continuation2 continuation)
    {
        byte kind = this.kind;
        MutableRef mutableRef = this.ref;
        switch (kind) {
            case 0:
                mutableRef.value = obj;
                throw new FlowAbortedException(this);
            default:
                mutableRef.value = obj;
                throw new FlowAbortedException(this);
        }
    }
}
