package unnamed

/** Video frame sizes as the encoders take them. */
object VideoDimensions {
    /**
     * Rounds a side up to an even number of pixels, as the video encoders need: 853 gives 854,
     * 1920 stays 1920.
     */
    fun align(value: Int): Int = if (value % 2 == 1) value + 1 else value
}
