/*
 * Holds the suspended state of BatchProcessor.process: the resumed result, a label and saved
 * locals (collector, shared flow, list and iterator). On resume it sets the label's top bit and
 * calls process again with null and this continuation.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class SuspendContinuation2 extends ContinuationImpl {
    public Object result;
    public final BatchProcessor owner;
    public int label;
    public CollectorState flowCollector;
    public GroupId sharedFlow;
    public ArrayList list;
    public Iterator iterator;

    public SuspendContinuation2(BatchProcessor owner, ContinuationImpl continuationImpl) {
        this.owner = owner;
        super(continuationImpl);
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
