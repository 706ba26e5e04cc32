package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlin.coroutines.Continuation

/**
 * SavedEntryRecorder's edit of the local work store (the callers' form: key, completion, kind 12):
 * marks the entry [key] as saved.
 */
class EntryWriter(
    val key: String,
    completion: Continuation<*>?,
    val kind: Int,
) : Function2<MutablePreferences, Continuation<Unit>, Any?> {
    override fun invoke(preferences: MutablePreferences, completion: Continuation<Unit>): Any? {
        preferences[booleanPreferencesKey(key)] = true
        return Unit
    }
}
