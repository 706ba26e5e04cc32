/*
 * Runnable that stores one string preference, initializing SharedPrefsManager first if needed.
 */
package unnamed

internal class PreferenceWriter(private val key: String, private val value: String) : Runnable {
    override fun run() {
        // Skipped entirely while the preferences holder is flagged as crashing
        if (CrashGuard.isCrashing(SharedPrefsManager::class.java)) {
            return
        }
        try {
            if (!SharedPrefsManager.initialized.get()) {
                SharedPrefsManager.initialize()
            }
            // apply() updates memory at once and writes to disk asynchronously.
            SharedPrefsManager.sharedPreferences.edit().putString(key, value).apply()
        } catch (e: Throwable) {
            // Any throwable, including one from initialization, goes to CrashGuard instead of
            // escaping run.
            CrashGuard.handleThrowable(e, SharedPrefsManager::class.java)
        }
    }
}
