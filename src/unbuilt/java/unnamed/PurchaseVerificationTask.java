/*
 * Runnable that forwards a stored handler, purchase and listener to one of two static
 * ActivityHandler methods, chosen by a mode byte.
 */
package unnamed;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.AdjustPlayStorePurchase;
import com.adjust.sdk.OnPurchaseVerificationFinishedListener;

public final class PurchaseVerificationTask implements Runnable {
    public final byte mode;
    public final ActivityHandler handler;
    public final AdjustPlayStorePurchase purchase;
    public final OnPurchaseVerificationFinishedListener listener;

    public PurchaseVerificationTask(ActivityHandler activityHandler, AdjustPlayStorePurchase adjustPlayStorePurchase, OnPurchaseVerificationFinishedListener onPurchaseVerificationFinishedListener, byte b) {
        this.mode = b;
        this.handler = activityHandler;
        this.purchase = adjustPlayStorePurchase;
        this.listener = onPurchaseVerificationFinishedListener;
    }

    @Override
    public final void run() {
        // Mode 0 calls F. Every other value, not just 1, goes to D, and both receive the same
        // handler, purchase and listener.
        switch (this.mode) {
            case 0:
                ActivityHandler.F(this.handler, this.purchase, this.listener);
                return;
            default:
                ActivityHandler.D(this.handler, this.purchase, this.listener);
                return;
        }
    }
}
