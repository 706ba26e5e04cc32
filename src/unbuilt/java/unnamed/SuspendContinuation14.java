/*
 * Holds the suspended state of xa5.l, including a qhb and a name kept across suspensions. On
 * resumption it stores the result, sets the sign bit of label to mark a resumed call, and calls l
 * again with this continuation.
 */
package unnamed;

public final class SuspendContinuation14 extends ContinuationImpl {
    public final xa5 owner;
    public int label;
    public Object result;
    public qhb state;
    public String name;

    public SuspendContinuation14(xa5 owner, ContinuationImpl prevCoroutine) {
        super(prevCoroutine);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.l(null, this);
    }
}
