/*
 * Holds suspended state for the searcher's search method: on resumption it stores the result in
 * L$0, sets label's sign bit and calls search again with null and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final AnilistInterestSearcher this$0;

    public SearchContinuation(AnilistInterestSearcher anilistInterestSearcher, ContinuationImpl completion) {
        super(completion);
        this.this$0 = anilistInterestSearcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // The sign bit marks the call as a resumption rather than a fresh call, following Kotlin's
        // suspend-function convention.
        this.label |= 0x80000000;
        return this.this$0.search(null, this);
    }
}
