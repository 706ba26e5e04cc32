/*
 * Resumption record for a suspended FlowSource.collect call: invokeSuspend saves the resumed
 * value, sets a flag bit in stateBits and re-enters collect with itself as the continuation.
 */
package unnamed;

import java.util.Iterator;

public final class CollectContinuation19 extends ContinuationImpl {
    public pcf flowCollector;
    public Iterator iterator;
    public Object result;
    public int stateBits;
    public final FlowSource source;

    public CollectContinuation19(FlowSource source, ContinuationImpl completion) {
        super(completion);
        this.source = source;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final java.lang.Object invokeSuspend(java.lang.Object $result) {
        this.result = $result;
        // Integer.MIN_VALUE sets only the sign bit, leaving the other bits unchanged.
        this.stateBits |= Integer.MIN_VALUE;
        return source.collect(null, this);
    }
}
