/*
 * Serializable account record extending AuthAccount, holding an email, its verification flag and
 * optional name and avatar fields.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class GoogleAccount(
    val email: String,
    val isEmailVerified: Boolean,
    val firstName: String?,
    val lastName: String?,
    val avatarUrl: String?,
) : AuthAccount() {
    /**
     * Prints the same fields in the same order as the generated form, but labels them Google
     * instead of GoogleAccount.
     */
    override fun toString(): String =
        "Google(email=$email, isEmailVerified=$isEmailVerified, firstName=$firstName, lastName=$lastName, avatarUrl=$avatarUrl)"
}
