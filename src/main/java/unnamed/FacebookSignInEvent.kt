package unnamed

/**
 * The state of a Facebook sign-in (FacebookSignInFlow.results), in the order a sign-in passes
 * through them. SignInViewModel takes each one as it comes (SignInAction.Facebook).
 */
sealed class FacebookSignInEvent {
    /** Nothing requested, or the login was cancelled. */
    data object Cancelled : FacebookSignInEvent()

    /** The Facebook login is open. */
    data object Started : FacebookSignInEvent()

    /** The Facebook token is being checked by the backend. */
    data object Waiting : FacebookSignInEvent()

    /** Signed in as this account. */
    data class Success(val token: UserId) : FacebookSignInEvent()

    data class Failure(val error: Throwable) : FacebookSignInEvent()
}

/** The same states under the name the sign-in events (AuthEvent2, MappingFlow2) give them. */
typealias FacebookAuthToken = FacebookSignInEvent
