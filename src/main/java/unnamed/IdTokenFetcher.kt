/*
 * Awaits the user's Firebase ID token without forcing a refresh; the token may be null.
 */
package unnamed

import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.tasks.await

internal class IdTokenFetcher(val android: FirebaseUser) {

    suspend fun fetchIdToken(): String? =
        android.getIdToken(false).await().token

}
