/*
 * Continuation for MediaSessionHelper.loadRecentImages: on resume it stores the result, sets the
 * sign bit of flags and calls that method again with itself.
 */
package unnamed;

import java.io.IOException;

public final class FlowCollectContinuation21 extends ContinuationImpl {
    public final MediaSessionHelper collector;
    public int flags;
    public Object result;

    public FlowCollectContinuation21(MediaSessionHelper statusMediaSender, ContinuationImpl completion) {
        super(completion);
        collector = statusMediaSender;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        result = obj;
        flags |= Integer.MIN_VALUE;
        return collector.loadRecentImages(this);
    }
}
