package unnamed;

import android.view.View;
import android.widget.RemoteViews;

import app.salo.R;
import app.salo.YopeApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Moved from BatteryNotificationViews (its app part; the rest is library code): the live
 * activity's battery stats and "dies in" text.
 */
public abstract class BatteryNotificationText {
    /**
     * A null marker hides both battery sections and returns at once, leaving the place and caption
     * views untouched. 8 and 0 are GONE and VISIBLE.
     */
    public static final void bindBatteryNotification(RemoteViews remoteViews, YopeApplication yopeApplication, SelectionMarker selectionMarker, SerializedValue serializedValue) {
        if (selectionMarker == null) {
            remoteViews.setViewVisibility(R.id.local_notification_battery_stats, View.GONE);
            remoteViews.setViewVisibility(R.id.local_notification_battery_info, View.GONE);
            return;
        }
        remoteViews.setViewVisibility(R.id.local_notification_battery_stats, View.VISIBLE);
        bindBatteryStats(remoteViews, selectionMarker);
        remoteViews.setViewVisibility(R.id.local_notification_battery_info, View.VISIBLE);
        AddressPair addressPair = selectionMarker.place;
        if (addressPair != null) {
            remoteViews.setViewVisibility(R.id.local_notification_battery_place, View.VISIBLE);
            remoteViews.setTextViewText(R.id.local_notification_battery_place, formatLocation(addressPair));
        } else {
            remoteViews.setViewVisibility(R.id.local_notification_battery_place, View.GONE);
        }
        remoteViews.setTextViewText(R.id.local_notification_battery_dies_in, batteryDiesInText(yopeApplication, selectionMarker));
        // The generic caption is always hidden; only a TextCaption shows the battery caption.
        remoteViews.setViewVisibility(R.id.local_notification_caption, View.GONE);
        if (serializedValue instanceof TextCaption) {
            remoteViews.setViewVisibility(R.id.local_notification_battery_caption, View.VISIBLE);
            remoteViews.setTextViewText(R.id.local_notification_battery_caption, ((TextCaption) serializedValue).getText());
            return;
        }
        remoteViews.setViewVisibility(R.id.local_notification_battery_caption, View.GONE);
    }

    public static final String batteryDiesInText(YopeApplication yopeApplication, SelectionMarker selectionMarker) {
        selectionMarker.getClass();
        AddressPair addressPair = selectionMarker.place;
        int i3 = selectionMarker.duration;
        // Minutes split into hours and remainder, e.g. 135 gives 2 and 15. Which string is used
        // depends on whether a place is set.
        return yopeApplication.getString(addressPair != null ? R.string.live_activity_location_dies_in : R.string.live_activity_battery_dies_in, Integer.valueOf(i3 / 60), Integer.valueOf(i3 % 60));
    }

    /**
     * Examples: 999 gives "999", 1234 gives "1.2K" in the default locale's number format, and
     * 12345 gives "12K", truncated.
     */
    public static final String formatCount(int i) {
        if (i < 1000) {
            return String.valueOf(i);
        }
        if (i < 10000) {
            return String.format(Locale.getDefault(), "%.1fK", Arrays.copyOf(new Object[]{Double.valueOf(i / 1000.0d)}, 1));
        }
        return (i / 1000) + "K";
    }

    public static final String formatLocation(AddressPair address) {
        address.getClass();
        // Null and empty parts are dropped; the rest are joined with " • " after the fixed prefix.
        List parts = ArraysKt.filterNotNull(new String[]{address.city, address.street});
        ArrayList nonEmptyParts = new ArrayList<>();
        for (Object part : parts) {
            if (((String) part).length() > 0) {
                nonEmptyParts.add(part);
            }
        }
        return "\ud83d\udccd ".concat(CollectionsKt.joinToString(nonEmptyParts, " • ", "", "", -1, "...", null));
    }

    /**
     * Returns the first SelectionMarker in the list, or null if there is none.
     */
    public static final SelectionMarker findBatteryStat(List list) {
        Object obj;
        list.getClass();
        Iterator it = ((Iterable) list).iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (obj instanceof SelectionMarker) {
                break;
            }
        }
        return (SelectionMarker) obj;
    }

    public static final void bindBatteryStats(RemoteViews remoteViews, SelectionMarker selectionMarker) {
        selectionMarker.getClass();
        remoteViews.setTextViewText(R.id.battery_stat_photos, formatCount(selectionMarker.photoCount));
        remoteViews.setTextViewText(R.id.battery_stat_messages, formatCount(selectionMarker.messageCount));
        remoteViews.setTextViewText(R.id.battery_stat_songs, formatCount(selectionMarker.songCount));
    }
}
