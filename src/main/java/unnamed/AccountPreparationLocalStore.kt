package unnamed

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit

/**
 * The account-preparation preferences (datastore file AccountPreparationLocalStore). The object
 * graph holds one under app.salo.`data`.account.AccountPreparationLocalStore.
 */
class AccountPreparationLocalStore {
    val store = PreferenceStore("AccountPreparationLocalStore")

    /**
     * Records [action] as done: its key (the action's name, as RequiredStepsCollector reads it)
     * holds false, which PrepareAccount reads as the step no longer required.
     */
    suspend fun perform(action: PrepareAccount.PreparationAction) {
        store.dataStore.edit { it[booleanPreferencesKey(action.name)] = false }
    }

    /** guess: DataStore writes each edit through to its file, so nothing is left to sync. */
    fun sync() {}
}
