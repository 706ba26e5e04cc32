/*
 * Resume object for LiveActivityNotifier.buildFriendSuggestionNotification. invokeSuspend stores
 * the result, sets label's top bit and calls that method again with null and this object. The
 * other public fields are slots that the method can read and write between calls.
 */
package unnamed;

import android.app.PendingIntent;
import android.graphics.Bitmap;

import java.util.LinkedHashMap;

public final class NotificationContinuation extends bl3 {
    public int label;
    public NotificationPayload payload;
    public String title;
    public String message;
    public LinkedHashMap extras;
    public PendingIntent pendingIntent;
    public Bitmap bitmap;
    public int index;
    public boolean flag;
    public Object result;
    public final LiveActivityNotifier this$0;

    public NotificationContinuation(LiveActivityNotifier liveActivityNotifier, bl3 completion) {
        super(completion);
        this.this$0 = liveActivityNotifier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.buildFriendSuggestionNotification(null, this);
    }
}
