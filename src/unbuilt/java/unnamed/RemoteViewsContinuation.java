/*
 * Continuation for DailyNotificationBuilder.buildSmallViews that stores the resumed result and
 * re-enters buildSmallViews with itself. It holds two RemoteViews references in its own fields.
 */
package unnamed;

import android.widget.RemoteViews;

public final class RemoteViewsContinuation extends ContinuationImpl {
    public RemoteViews fallbackViews;
    public RemoteViews remoteViews;
    public Object result;
    public int label;
    public final DailyNotificationBuilder owner;

    public RemoteViewsContinuation(DailyNotificationBuilder dailyNotificationBuilder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = dailyNotificationBuilder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit, which flags this call as a
        // resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildSmallViews(null, null, false, null, this);
    }
}
