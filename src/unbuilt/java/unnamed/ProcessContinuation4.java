/*
 * Continuation used when owner.runBody suspends: on resume it saves the result, sets the top bit
 * of label, and re-enters runBody with a null first argument and itself.
 */
package unnamed;

import java.util.Map;

public final class ProcessContinuation4 extends ContinuationImpl {

    public final CoroutineTask2 owner;
    public Map params;
    public ProcessSession session;
    public int processed;
    public Object result;
    public int label;

    public ProcessContinuation4(CoroutineTask2 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws Throwable {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.runBody(null, this);
    }
}
