package unnamed

/**
 * Serialized success response carrying only the verification code string.
 */
@Serializable2
data class VerificationResponseSuccess(
    val code: String,
)
