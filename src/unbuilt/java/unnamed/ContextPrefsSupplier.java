/*
 * Each time it is invoked, returns a storage object for a context and name: kind picks one of
 * three file locators or, for any other value, the SharedPreferences of that name.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import app.salo.platform.widget.group.GroupHomeScreenWidgetStateDefinition;

import kotlin.jvm.functions.Function0;

public final class ContextPrefsSupplier implements Function0 {
    public final byte kind;
    public final Context context;
    public final String prefsName;

    public ContextPrefsSupplier(Context context, String prefsName, byte kind) {
        this.kind = kind;
        this.context = context;
        this.prefsName = prefsName;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        String prefsName = this.prefsName;
        Context context = this.context;
        switch (kind) {
            case 0: {
                return GroupHomeScreenWidgetStateDefinition.locateStateFile(context, prefsName);
            }
            case 1: {
                return NavigationBarUi.getDataStoreFile(context, prefsName);
            }
            case 2: {
                return StorageLocator.locateFile(context, prefsName);
            }
        }
        // Mode 0 is Context.MODE_PRIVATE, so the preferences file is private to the app; this
        // branch covers every kind above 2 and every negative kind.
        SharedPreferences prefs = context.getSharedPreferences(prefsName, 0);
        return prefs;
    }
}
