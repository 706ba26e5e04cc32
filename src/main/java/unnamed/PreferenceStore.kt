package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.flow.Flow

/**
 * One preferences DataStore in the app's files, datastore/<fileName>.preferences_pb. A corrupt file
 * is replaced by empty preferences. DataStore allows one active instance per file, so each local
 * store that owns one is created once (the object graph holds it under its key).
 */
class PreferenceStore(fileName: String) {
    val dataStore: DataStore<Preferences>

    init {
        val context: Context = AppContextHolder.activity ?: AppContextHolder.app
        val applicationContext = context.applicationContext
        dataStore = PreferenceDataStoreFactory.create(
            corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
            produceFile = { applicationContext.preferencesDataStoreFile(fileName) },
        )
    }

    /** The stored preferences, under the name the local stores' callers read. */
    val data: Flow<Preferences> get() = dataStore.data

    /** Edits the preferences: [transform] is a suspend lambda object taking the MutablePreferences. */
    @Suppress("UNCHECKED_CAST")
    suspend fun update(transform: Function2<*, *, *>): Preferences =
        dataStore.edit(transform as suspend (MutablePreferences) -> Unit)

    /** The files' obfuscated name for [update]. */
    suspend fun v0(transform: Function2<*, *, *>): Preferences = update(transform)
}

/** The same store under the name ContactsLocalStore gives it. */
typealias LocalPreferencesStore = PreferenceStore
