/*
 * Builds an Intent that opens MainActivity with the given string extras, logs each extra at debug
 * level, and sets a random action string.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import app.salo.MainActivity;

import java.util.Map;
import java.util.Set;

import kotlin.uuid.Uuid;

public abstract class WindowUtils {
    public static Intent createLaunchIntent(Map extras, Context context) {
        // Both arguments are null-checked first, and extras keys and values are cast to String, so
        // any other type throws ClassCastException.
        context.getClass();
        extras.getClass();
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK is required when starting from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        for (Map.Entry entry : (Set<Map.Entry>) extras.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            Logger logger = Logger.INSTANCE;
            String message = StringConcat.concatFour("extras: ", key, " ", value);
            Logger.log(LogLevel.DEBUG, message, null);
            intent.putExtra(key, value);
        }
        GroupId.Companion.getClass();
        // A fresh UUID as the action makes the returned intent differ under Intent.filterEquals
        // from other intents built here.
        intent.setAction(Uuid.Companion.random().toString());
        return intent;
    }
}
