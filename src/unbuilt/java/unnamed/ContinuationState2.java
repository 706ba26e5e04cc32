/*
 * Holds the suspended state of RealtimeKitSfuClient.closeConsumers, with its locals kept in the
 * public fields. On resumption it saves the result, sets the sign bit of label to mark a resumed
 * call, and re-enters closeConsumers with this object.
 */
package unnamed;

import java.util.List;

public final class ContinuationState2 extends ContinuationImpl {
    public final RealtimeKitSfuClient owner;
    public Object arg1;
    public int count;
    public Object arg2;
    public List list;
    public Object arg3;
    public Object result;
    public String name;
    public int label;
    public Boolean flag;
    public int index;

    public ContinuationState2(RealtimeKitSfuClient owner, ContinuationImpl prevCoroutine) {
        super(prevCoroutine);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.closeConsumers(null, null, this);
    }
}
