package unnamed

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json

/**
 * The sign-up preferences (datastore file AccountSignUpLocalStore), with the Json the object graph
 * hands it for the values it keeps as text. The graph holds one under
 * app.salo.`data`.account.local.AccountSignUpLocalStore.
 */
class AccountSignUpLocalStore(val json: Json) {
    val store = PreferenceStore("AccountSignUpLocalStore")

    /** The stored sign-up step, kept as its JSON text; null while none is stored. */
    val signUpStep: Flow<SignUpAccount.SignUpStep?> =
        store.dataStore.data.map { preferences ->
            preferences[signUpStepKey]?.let { json.decodeFromString(SignUpAccount.SignUpStep.serializer(), it) }
        }

    /** Stores step as the sign-up step, which signUpStep then gives. */
    suspend fun save(step: SignUpAccount.SignUpStep) {
        store.dataStore.edit { preferences ->
            preferences[signUpStepKey] = json.encodeToString(SignUpAccount.SignUpStep.serializer(), step)
        }
    }

    private companion object {
        val signUpStepKey = stringPreferencesKey("sign_up_step")
    }
}

/** The same store under the name SignUpAccount gives it. */
typealias SignUpLocalStore = AccountSignUpLocalStore
