package unnamed

import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * The keys of TokenRepository's store (datastore file TokenStore): the token pair as JSON, the
 * session's id, and the sign-in metadata as JSON (absent when there was none).
 */
object TokenPrefKeys {
    @JvmField val TOKENS = stringPreferencesKey("tokens")
    @JvmField val SESSION_ID = stringPreferencesKey("session_id")
    @JvmField val CONFIG = stringPreferencesKey("config")
}
