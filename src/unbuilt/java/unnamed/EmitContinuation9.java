/*
 * Holds the resume state of a suspended flowCollector.emit call; invokeSuspend stores the result,
 * sets label's sign bit, and calls emit again with itself.
 */
package unnamed;

public final class EmitContinuation9 extends bl3 {
    public Object result;
    public int label;
    public final n0h flowCollector;

    public EmitContinuation9(n0h collector, zk3 completion) {
        super(completion);
        this.flowCollector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flowCollector.emit(null, this);
    }
}
