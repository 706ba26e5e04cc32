/*
 * Resumption object for CreateGroupViewModel.loadFilteredItems: when resumed, it stores the
 * incoming value and calls that method again with itself as the continuation.
 */
package unnamed;

import java.util.ArrayList;

public final class CollectContinuation32 extends bl3 {
    public ArrayList l$1;
    public Object result;
    public int label;
    public final CreateGroupViewModel this$0;

    public CollectContinuation32(CreateGroupViewModel createGroupViewModel, bl3 continuation) {
        super(continuation);
        this.this$0 = createGroupViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit and leaves the lower label bits as they were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadFilteredItems(null, this);
    }
}
