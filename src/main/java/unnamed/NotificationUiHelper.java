/*
 * Decides whether the app can currently post notifications and, when it can, reports a received
 * push to analytics. canShowNotifications asks the system notification manager and needs three
 * things: the global switch is on, no channel is at importance none, and no channel group is
 * blocked. reportNotificationStatus first saves the previously stored status together with a fresh
 * check. It then tracks PushReceived only if the check passes again and every required
 * notification permission is granted. mixHashBits is a separate integer hashing step.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;

import java.util.Map;

import kotlin.collections.CollectionsKt;

/**
 * Notification-status helpers (the composable banner stands moved to NotificationBanner).
 */
public abstract class NotificationUiHelper {
    public static final boolean canShowNotifications(Context context) {
        // Looks up the notification manager by its service name string; the cast assumes the
        // service is present.
        Object systemService = context.getSystemService("notification");
        NotificationManager notificationManager = (NotificationManager) systemService;
        boolean areNotificationsEnabled = notificationManager.areNotificationsEnabled();
        // A channel with importance 0 (none) counts as blocked.
        boolean noChannelBlocked = true;
        // An empty channel list leaves the flag true, so an app with no channels passes this
        // check.
        for (NotificationChannel notificationChannel : notificationManager.getNotificationChannels()) {
            if (notificationChannel.getImportance() == 0) {
                noChannelBlocked = false;
                break;
            }
        }
        boolean noGroupBlocked = true;
        for (NotificationChannelGroup group : notificationManager.getNotificationChannelGroups()) {
            if (group.isBlocked()) {
                noGroupBlocked = false;
                break;
            }
        }
        return areNotificationsEnabled && noChannelBlocked && noGroupBlocked;
    }

    public static final void reportNotificationStatus(Map metadata, Context context) {
        // The last stored status is read before saving, so saveStatus receives both the old value
        // and the newly computed one.
        NotificationPrefs.saveStatus(context, NotificationPrefs.lastStatus(context), canShowNotifications(context));
        Iterable permissions = (Iterable) CollectionsKt.toList(NotificationPrefs.requiredPermissions(Permission.Notifications.INSTANCE));
        boolean allGranted = true;
        for (Object permission : permissions) {
            if (!NotificationPrefs.isGranted(context, (String) permission)) {
                allGranted = false;
                break;
            }
        }
        if (canShowNotifications(context) && allGranted) {
            Analytics analytics = Analytics.INSTANCE;
            Analytics.track(new PushNotificationEvent.PushReceived(metadata));
        }
    }

    // MurmurHash3 mixing step for a single 32-bit block.
    public static int mixHashBits(int i) {
        // Multiplies, rotates left by 15 bits, then multiplies again; the long products are cut
        // back to int, which matches 32-bit wraparound.
        return (int) (Integer.rotateLeft((int) (i * -862048943L), 15) * 461845907L);
    }
}
