/*
 * Keeps debug overrides of feature flags in a preferences DataStore, one typed entry per flag.
 * Reads and writes pick a String, Long or Boolean key from the flag's variant. Any other variant
 * reads as null and writes nothing. Every write goes through updateValue.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first

internal class DebugFeatureFlagsStore : LocalFeatureFlagsStore {
    private val flagsStore = LocalPreferences("debug-feature-flags_1")

    /**
     * Only the first snapshot is read, so the result is not live, and a flag with no stored entry
     * gives null.
     */
    override suspend fun <T> getValue(featureFlag: FlagKey): T? {
        val name = featureFlag.config.key()
        @Suppress("UNCHECKED_CAST")
        val key = when (featureFlag.config) {
            is FlagKey.StringFlag -> PreferenceKeys.stringKey(name)
            is FlagKey.LongFlag -> PreferenceKeys.longKey(name)
            is FlagKey.BooleanFlag -> PreferenceKeys.booleanKey(name)
            else -> return null
        } as Preferences.Key<T>
        val prefs = flagsStore.dataStore.data.first()
        return prefs[key]
    }

    override suspend fun <T> setValue(flag: ActionSpec, value: T) = when (flag) {
        is FlagKey.StringFlag -> {
            val key = PreferenceKeys.stringKey(flag.name)
            // A value of the wrong type turns into null through as?, so the stored override is
            // removed and nothing fails.
            updateValue(value as? String, key)
        }
        is FlagKey.LongFlag -> {
            val key = PreferenceKeys.longKey(flag.name)
            updateValue(value as? Long, key)
        }
        is FlagKey.BooleanFlag -> {
            val key = PreferenceKeys.booleanKey(flag.name)
            updateValue(value as? Boolean, key)
        }
        else -> Unit
    }

    // Waits until the stored flags have been loaded.
    override suspend fun clear() {
        flagsStore.dataStore.data.first()
    }

    private suspend fun <T : Any> updateValue(value: T?, key: Preferences.Key<T>) {
        flagsStore.dataStore.edit { prefs ->
            if (value == null) {
                prefs.remove(key)
            } else {
                prefs[key] = value
            }
        }
    }
}
