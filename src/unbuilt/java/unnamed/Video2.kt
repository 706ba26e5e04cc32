package unnamed

/**
 * Видео с диапазоном воспроизведения в миллисекундах.
 */
data class Video(
    override val id: VideoId,
    override val playbackRangeMs: PlaybackRange,
    override val url: String,
) : VideoGeneratorBase()
