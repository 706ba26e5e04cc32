/*
 * Holds the suspended state of an ActivityWindowHelper.awaitWindowToken call: invokeSuspend stores
 * the resumed value in result, marks label, and re-enters that function with this same
 * continuation object, which carries activity and label across suspensions.
 */
package unnamed;

import android.app.Activity;

public final class ActivityContinuation
extends ContinuationImpl {
    public Activity activity;
    public Object result;
    public int label;

    public ActivityContinuation(ResumableContinuation6 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return ActivityWindowHelper.awaitWindowToken(null, this);
    }
}
