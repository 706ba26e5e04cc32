package unnamed;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustPlayStoreSubscription;

/**
 * Runnable that carries an ActivityHandler and a Play Store subscription. When run, it passes both
 * to one of two static ActivityHandler methods, chosen by the variant byte given at construction.
 */
public final class ActivityHandlerTask3 implements Runnable {
    public final byte variant;
    public final ActivityHandler handler;
    public final AdjustPlayStoreSubscription subscription;

    public ActivityHandlerTask3(ActivityHandler activityHandler, AdjustPlayStoreSubscription adjustPlayStoreSubscription, byte b) {
        this.variant = b;
        this.handler = activityHandler;
        this.subscription = adjustPlayStoreSubscription;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.variant;
        AdjustPlayStoreSubscription adjustPlayStoreSubscription = this.subscription;
        ActivityHandler activityHandler = this.handler;
        // Variant 0 calls E, and every other byte value, not only 1, falls to the default branch
        // and calls w.
        switch (b) {
            case 0:
                ActivityHandler.E(activityHandler, adjustPlayStoreSubscription);
                return;
            default:
                ActivityHandler.w(activityHandler, adjustPlayStoreSubscription);
                return;
        }
    }
}
