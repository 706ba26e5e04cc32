/*
 * Resumption frame for EmittingCollector.emit. On resume it stores the result, sets the top bit of
 * label, and calls emit again with a null value and this frame.
 */
package unnamed;

public final class EmitContinuation extends bl3 {

    public final EmittingCollector collector;

    public int label;
    public Object result;

    public EmitContinuation(EmittingCollector collector, zk3 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit((Object) null, this);
    }
}
