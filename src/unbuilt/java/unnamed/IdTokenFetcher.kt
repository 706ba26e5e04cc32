package unnamed

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser

internal class IdTokenFetcher(val android: FirebaseUser) {

    /**
     * Suspends until the task completes; the token in the result may be null.
     */
    suspend fun fetchIdToken(): String? =
        FirebaseAuth
            .getInstance(android.s2())
            .f(android, false)
            .await()
            .token

}
