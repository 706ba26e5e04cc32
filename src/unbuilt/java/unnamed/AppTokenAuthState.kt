/*
 * SignUpEvent subtype that carries a single SignedIdBase state value.
 */
package unnamed

data class AppTokenAuthState(
    val state: SignedIdBase
) : SignUpEvent()
