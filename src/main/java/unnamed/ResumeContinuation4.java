/*
 * Continuation for ComposeUtils3.awaitResult. invokeSuspend stores the resume value, sets the sign
 * bit of label to mark the resumption, then re-enters awaitResult with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation4 extends ContinuationImpl {

    public Object result;
    public int label;

    public ResumeContinuation4(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ComposeUtils3.awaitResult(null, null, null, this);
    }
}
