package unnamed

/**
 * @property uri The URI of this clip.
 * @property width The width of the clip.
 * @property height The height of the clip.
 * @property durationMs The duration of the clip, in milliseconds.
 */
data class Clip constructor(
    val uri: String,
    override val width: Int,
    override val height: Int,
    val durationMs: Long,
) : SizedMedia()
