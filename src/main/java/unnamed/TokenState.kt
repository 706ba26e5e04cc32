/*
 * Stages of a token flow; Completed carries the user id and Error the thrown cause.
 */
package unnamed

sealed class TokenState {
    data object Idle : TokenState()
    data object RetrievingToken : TokenState()
    data object Verifying : TokenState()
    data class Completed(val userId: UserId) : TokenState()
    data class Error(val error: Throwable) : TokenState()
}
