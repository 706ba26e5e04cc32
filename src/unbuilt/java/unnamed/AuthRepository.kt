/*
 * Keeps sign-in state in a preferences DataStore and exposes it as a flow of AuthState parsed from
 * a stored token, an account id and a signed-in flag. The init block maps each DataStore emission
 * to an AuthState, drops repeats and shares the latest value. Whenever the state becomes Unknown,
 * it tries a Firebase token sign-in and then sets the flag. signIn and refresh write the token,
 * and clear removes token and account.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class AuthRepository internal constructor(
    private val service: AuthService,
    private val firebaseAuth: FirebaseAuthHolder,
    private val accountRepository: LazyValue<AccountRepository>,
) {
    private val tokenStore = TokenStore("TokenStore")
    /**
     * Replays the latest parsed state to new collectors and starts at construction, because
     * sharing is Eager with a replay of one.
     */
    val authState: SharedFlow<AuthState>

    init {
        val scope = CoroutineScope(Dispatchers.IO)
        authState = tokenStore.dataStore.data
            .map { parseAuthState(it) }
            .distinctUntilChanged()
            .shareIn(scope, SharingStarted.Eagerly, 1)

        authState.filterIsInstance<AuthState.Unknown>()
            .distinctUntilChanged()
            .onEach { syncFirebaseToken() }
            .launchIn(scope)
    }

    private suspend fun syncFirebaseToken() {
        // Tries to sign in with the current Firebase user's ID token; failures are ignored.
        runCatching {
            val idToken = firebaseAuth.auth.currentUser
                ?.let { IdTokenFetcher(it).fetchIdToken() }
                ?: return@runCatching
            val credential = LoginCredential.FirebaseCredential(idToken)
            signIn(credential)
        }
        // Runs even when there is no Firebase user or sign-in fails, so the state leaves Unknown;
        // without a stored token the next parse yields SignedOut.
        tokenStore.dataStore.edit {
            it[AuthTokenKey.SignedIn] = true
        }
    }

    suspend fun clear(): Preferences =
        tokenStore.dataStore.edit {
            // The SignedIn flag stays true, so the next parse finds no token, decoding an absent
            // token throws and the state becomes SignedOut.
            it.remove(AuthTokenKey.Key)
            it.remove(AuthTokenKey.Account)
        }

    suspend fun getCurrentState(): AuthState {
        val data = tokenStore.dataStore.data.first()
        return parseAuthState(data)
    }

    suspend fun refresh() {
        // Throws ClassCastException when the current state is not SignedIn.
        val state = getCurrentState() as AuthState.SignedIn
        val account = service.refresh(
            RefreshTokenBody(
                accountId = state.userId,
                accountIdOffset = state.token.userId,
            )
        )

        tokenStore.dataStore.edit {
            it[AuthTokenKey.Key] = Json.encodeToString(account)
        }

        // Waits until the stored token shows up in the auth state.
        withTimeoutOrNull(10.seconds) {
            authState.first { it is AuthState.SignedIn && it.token == account }
        }
    }

    suspend fun signIn(credential: LoginCredential): Account {
        val state = service.signIn(credential)
        val account = state.account
        // Does not set the SignedIn flag, so this write yields a SignedIn state only once the flag
        // is true.
        tokenStore.dataStore.edit {
            it[AuthTokenKey.Key] = Json.encodeToString(state.token)
            it[AuthTokenKey.Account] = account.id
        }
        return account
    }

    /**
     * An absent or false flag gives Unknown before anything else is read; a missing or malformed
     * token or a missing account id throws and gives SignedOut.
     */
    private fun parseAuthState(prefs: Preferences): AuthState {
        try {
            if (prefs[AuthTokenKey.SignedIn] != true) return AuthState.Unknown
            val token = Json.decodeFromString<AuthToken>(
                prefs[AuthTokenKey.Key] ?: ""
            )
            val account = requireNotNull(prefs[AuthTokenKey.Account])
            return AuthState.SignedIn(token, UserId(account))
        } catch (e: Throwable) {
            return AuthState.SignedOut
        }
    }
}
