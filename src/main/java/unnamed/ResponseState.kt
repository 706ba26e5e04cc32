package unnamed

import kotlinx.serialization.Serializable

/**
 * The auth API's answer to a sign-in (ApiRequester.fetchResponseState): the session and account
 * ([AuthSuccess]), a refusal with its reason ([AuthDenied]), sign-in being unavailable
 * ([AuthUnavailable]), or a message the app doesn't know ([UnknownMessage]). TokenRepository.readToken
 * turns each kind other than success into its exception.
 */
@Serializable
sealed class ResponseState

/** The server refused the sign-in; [reason] says why. */
@Serializable
data class AuthDenied(val reason: String) : ResponseState()

/** Sign-in is not available at the moment. */
@Serializable
data object AuthUnavailable : ResponseState()

/** A sign-in the server refused (AuthDenied), with its reason. */
class AuthDeniedException(val reason: String) : Exception(reason)

/** Sign-in was unavailable (AuthUnavailable). */
class AuthUnavailableException : Exception()
