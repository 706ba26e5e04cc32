/*
 * Wraps a SharedPreferences file for reading, writing and removing long values by key. The
 * no-argument constructor opens a fixed, named preferences file in private mode through the
 * application context from Flags. The other constructor accepts any preferences instance.
 */
package unnamed;

import android.content.SharedPreferences;

public final class AccessTokenStore {
    public final SharedPreferences prefs;

    public AccessTokenStore(SharedPreferences prefs) {
        prefs.getClass();
        this.prefs = prefs;
    }

    public final void remove2(String key) {
        key.getClass();
        // commit writes synchronously; the result of the removal is dropped.
        this.prefs.edit().remove(key).commit();
    }

    public final long getLong(String key, long defaultValue) {
        key.getClass();
        return this.prefs.getLong(key, defaultValue);
    }

    public final boolean putLong2(long value, String key) {
        key.getClass();
        // Returns the boolean from the synchronous commit, so false means the write failed.
        return this.prefs.edit().putLong(key, value).commit();
    }

    public AccessTokenStore() {
        SharedPreferences sharedPreferences = Flags.getApplicationContext().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
        sharedPreferences.getClass();
        this.prefs = sharedPreferences;
    }
}
