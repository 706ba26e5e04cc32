/*
 * Saves the resumed value, sets the top bit of tag and calls owner.handleReadError again with two
 * null arguments and this continuation; the remaining fields keep the method's state between
 * suspensions.
 */
package unnamed;

import io.ktor.websocket.CloseReason;

public final class SessionCloseContinuation extends ContinuationImpl {
    public Exception error;
    public SfuSignaling key;
    public final WebSocketClient owner;
    public boolean result;
    public CloseReason signal;
    public int tag;
    public Object value;
    public String variant;

    public SessionCloseContinuation(WebSocketClient owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.tag |= Integer.MIN_VALUE;
        return this.owner.handleReadError(null, null, this);
    }
}
