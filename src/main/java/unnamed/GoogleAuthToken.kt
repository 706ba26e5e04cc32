package unnamed

/**
 * The state of a Google sign-in (GoogleSignInFlow.verificationFlow), recomputed from the account
 * request (SignInHandler) and the credential check (SignInWithCredentials) each time either
 * changes. SignInViewModel takes each one as it comes (SignInAction.Google).
 */
sealed class GoogleAuthToken {
    /** Nothing requested, or the request was cancelled. */
    data object Idle : GoogleAuthToken()

    /** Asking Google for the account chooser. */
    data object Requesting : GoogleAuthToken()

    /** The account chooser is ready to be shown. */
    data class Retrieved(val data: SignInResult) : GoogleAuthToken()

    /** The Google token is being checked by the backend. */
    data object Verifying : GoogleAuthToken()

    /** Signed in as this account. Nothing reads extra; GoogleSignInFlow passes null. */
    data class SignedIn(val userId: UserId, val extra: Any?) : GoogleAuthToken()

    data class Failed(val error: Throwable) : GoogleAuthToken()
}
