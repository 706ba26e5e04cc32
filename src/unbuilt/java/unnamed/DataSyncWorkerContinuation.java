/*
 * Carries DataSyncWorker.doWork across suspension: on resume it stores the incoming value in
 * result and calls doWork again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.salo.platform.work.android.DataSyncWorker;

public final class DataSyncWorkerContinuation extends ContinuationImpl {
    public Object result;
    public int resultState;
    public final DataSyncWorker worker;

    public DataSyncWorkerContinuation(DataSyncWorker worker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit on top of the existing state bits before re-entering doWork.
        this.resultState |= Integer.MIN_VALUE;
        Object result = this.worker.doWork(this);
        return result;
    }
}
