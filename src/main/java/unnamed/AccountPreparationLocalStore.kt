package unnamed

/**
 * The account-preparation preferences (datastore file AccountPreparationLocalStore). The object
 * graph holds one under app.salo.`data`.account.AccountPreparationLocalStore.
 */
class AccountPreparationLocalStore {
    val store = PreferenceStore("AccountPreparationLocalStore")
}
