/*
 * Keeps resumption state for ApiRequestClient.fetchUnit: on resume it records the result, sets the
 * top bit of label, and calls fetchUnit again, passing itself.
 */
package unnamed;

public final class FlowContinuation5 extends ContinuationImpl {
    public int label;
    public Object result;
    public final ApiRequestClient owner;

    public FlowContinuation5(ApiRequestClient apiRequestClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = apiRequestClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchUnit(null, this);
    }
}
