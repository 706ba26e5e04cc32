/*
 * Holds the suspended state of AddWidgetNotifier.buildNotification between suspension points: the
 * resume label, the notification inputs gathered so far and the resumed result.
 */
package unnamed;

import android.app.PendingIntent;
import android.graphics.Bitmap;

import java.util.LinkedHashMap;

public final class NotificationContinuation2 extends ContinuationImpl {
    /**
     * Fields from builder through ongoing keep partial inputs alive across a suspension, so
     * buildNotification can continue without recomputing them.
     */
    public int label;
    public AddWidget builder;
    public UserInfo profile;
    public Bitmap avatar;
    public String title;
    public String text;
    public LinkedHashMap extras;
    public PendingIntent contentIntent;
    public boolean ongoing;
    public Object result;
    public final AddWidgetNotifier this$0;

    public NotificationContinuation2(AddWidgetNotifier addWidgetNotifier, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = addWidgetNotifier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed, so buildNotification reuses
        // this object and continues from the stored label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        // The null first argument is passed because, on resume, the state comes from this
        // continuation.
        return this.this$0.buildNotification(
                null,
                this
        );
    }
}
