/*
 * Resume state for SyncManager.sync: the state, item, key, task and timestamp fields give sync
 * places to keep values across suspension, and invokeSuspend stores the result, sets the top bit
 * of state and re-enters sync with itself.
 */
package unnamed;

public final class SuspendResolverContinuation extends ContinuationImpl {
    public SyncState syncState;
    public SyncItem syncItem;
    public String key;
    public SyncTask syncTask;
    public long timestamp;
    public Object result;
    public int state;
    public final SyncManager manager;

    public SuspendResolverContinuation(SyncManager syncManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.manager = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.manager.sync(null, this);
    }
}
