/*
 * Resumption frame for AppSyncTaskHandler.resolveAudioUri: invokeSuspend saves the result, sets
 * label's top bit and re-calls resolveAudioUri with null and this frame, passing on any
 * IOException.
 */
package unnamed;

import java.io.IOException;

public final class ResolveAudioContinuation extends bl3 {
    public MediaTrack track;
    public Object result;
    public int label;
    public final AppSyncTaskHandler handler;

    public ResolveAudioContinuation(AppSyncTaskHandler handler, bl3 completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) throws IOException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.handler.resolveAudioUri(null, this);
    }
}
