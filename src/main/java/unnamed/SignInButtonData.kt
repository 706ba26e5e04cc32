/*
 * Pairs a nullable iconRes with a required actionRes for a sign-in button.
 */
package unnamed

data class SignInButtonData(
    val iconRes: kt4?,
    val actionRes: g6h
)
