package unnamed

import kotlinx.serialization.json.Json

/**
 * The sign-up preferences (datastore file AccountSignUpLocalStore), with the Json the object graph
 * hands it for the values it keeps as text. The graph holds one under
 * app.salo.`data`.account.local.AccountSignUpLocalStore.
 */
class AccountSignUpLocalStore(val json: Json) {
    val store = PreferenceStore("AccountSignUpLocalStore")
}
