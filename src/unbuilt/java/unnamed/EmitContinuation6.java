/*
 * Saves the state of a suspended ListSendCollector.emit: on resume it stores the value, sets
 * label's top bit and re-enters emit with itself.
 */
package unnamed;

public final class EmitContinuation6 extends bl3 {

    public Object result;
    public int label;
    public final ListSendCollector emitter;

    public EmitContinuation6(ListSendCollector listSendCollector, zk3 completion) {
        super(completion);
        this.emitter = listSendCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.emitter.emit(null, this);
    }
}
