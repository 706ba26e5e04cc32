/*
 * Serializable success response that carries only a code string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class VerificationResponseSuccess(
    val code: String,
)
