/*
 * An auth event for a sign-in, carrying user ID, step, create flag, optional provider and
 * properties.
 */
package unnamed

data class SignedIn(
    val userId: String,
    val step: String,
    val isCreate: Boolean,
    val authProvider: AuthProvider?,
    val properties: Map<String, String>
) : AuthEvent()
