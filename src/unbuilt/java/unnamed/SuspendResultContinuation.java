/*
 * Resumes a suspended AnalyticsTask by keeping the value it was resumed with and calling the task
 * again with itself.
 */
package unnamed;

public final class SuspendResultContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final AnalyticsTask task;

    public SuspendResultContinuation(AnalyticsTask elementWriter, ContinuationImpl continuationImpl) {
        super(continuationImpl);

        this.task = elementWriter;
    }

    @Override
    public final Object invokeSuspend(Object job) {
        this.result = job;
        // The sign bit marks this call to the task as a resumed one.
        this.label |= Integer.MIN_VALUE;

        Object object = this.task.invoke(this);
        return object;
    }
}
