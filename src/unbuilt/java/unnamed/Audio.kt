package unnamed

/**
 * Serializable audio entry; durationMs is in milliseconds.
 */
@Serializable2
data class Audio(
    override val url: String,
    val durationMs: Long
) : InterestsBase()
