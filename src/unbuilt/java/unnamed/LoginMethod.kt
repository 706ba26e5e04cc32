package unnamed

import kotlinx.serialization.Serializable

/**
 * Both fields are required; decoding fails if either key is missing.
 */
@Serializable
data class LoginMethod(
    val appToken: String,
    val user: CoroutineScopeData,
)
