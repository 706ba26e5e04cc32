/*
 * Suspended frame for LocalNotificationBuilder.buildNotifications. It keeps public mutable fields
 * for two lists, an iterator and a MessageAppearance alongside result and label.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class FlowContinuation9 extends ContinuationImpl {
    public ArrayList items;
    public Iterator iterator;
    public MessageAppearance appearance;
    public ArrayList collected;
    public Object result;
    public int label;
    public final LocalNotificationBuilder builder;

    public FlowContinuation9(LocalNotificationBuilder localNotificationBuilder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.builder = localNotificationBuilder;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's top bit, then re-enters buildNotifications with this frame as the
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.builder.buildNotifications(this);
    }
}
