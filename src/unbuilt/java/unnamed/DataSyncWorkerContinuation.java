/*
 * Resume frame for DataSyncWorker.doWork: invokeSuspend stores the value it is resumed with in
 * result, sets the sign bit of resultState, and calls doWork again with this same frame.
 */
package unnamed;

import app.salo.platform.work.android.DataSyncWorker;

public final class DataSyncWorkerContinuation extends bl3 {
    public Object result;
    public int resultState;
    public final DataSyncWorker worker;

    public DataSyncWorkerContinuation(DataSyncWorker worker, bl3 continuation) {
        this.worker = worker;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        Object result = this.worker.doWork(this);
        return result;
    }
}
