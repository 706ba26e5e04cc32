package unnamed

import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.tasks.await

/**
 * The app's handle on Firebase Authentication. [auth] is read for its signed-in user (AuthRepository,
 * SignInWithCredentials); a verified phone credential is exchanged for a Firebase user with
 * signInWithCredential, and logout (LogoutDoWork) signs that user out.
 */
class FirebaseAuthHolder(val auth: FirebaseAuth) {
    /** Suspends until Firebase answers; a refused credential throws. */
    suspend fun signInWithCredential(credential: CredentialWrapper): SignInResult =
        SignInResult(auth.signInWithCredential(credential.credential).await())

    fun logout() = auth.signOut()

    /** The outcome of signInWithCredential: Firebase's result, whose user gives the ID token. */
    class SignInResult(val authResult: AuthResult)
}
