/*
 * Continuation frame for the suspending AndroidWorker.runWork; resuming stores the result, sets
 * the sign bit of labelIndex so runWork can recognise a resumed frame, and re-enters runWork with
 * this frame.
 */
package unnamed;

import app.salo.platform.work.android.common.AndroidWorker;

public final class AndroidWorkerContinuation extends ContinuationImpl {

    public AndroidWorker workerRef;
    public Object result;
    public int labelIndex;
    public final AndroidWorker worker;

    public AndroidWorkerContinuation(final AndroidWorker worker, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.labelIndex |= Integer.MIN_VALUE;
        return worker.runWork(this);
    }

}
