/*
 * Coroutine continuation for VerificationModel.requestSmsCode that stores the resumed result and
 * re-enters that method with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation4 extends ContinuationImpl {
    public Object result;
    public CodeParams codeParams;
    public int label;
    public String text;
    public final VerificationModel controller;

    public SuspendContinuation4(VerificationModel controller, ContinuationImpl completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering; requestSmsCode reads label from this
        // object.
        this.label |= 0x80000000;
        return this.controller.requestSmsCode(null, this);
    }
}
