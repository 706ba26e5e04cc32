/*
 * Holds the suspended state of CacheEntry.fetch, keeping its label, its result and the locals it
 * saved, and resumes by calling fetch again with itself.
 */
package unnamed;

import android.content.Context;

public final class CacheEntryContinuation extends ContinuationImpl2 {
    public int label;
    public final CacheEntry outer;
    public Object result;
    public BoundedEntryList scope;
    public Context context;
    public Object state;

    public CacheEntryContinuation(CacheEntry cacheEntry, ContinuationImpl2 continuation) {
        super(continuation);
        this.outer = cacheEntry;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the label's sign bit to mark a resumption before fetch is re-entered.
        this.label |= Integer.MIN_VALUE;
        return CacheEntry.fetch(this.outer, null, null, this);
    }
}
