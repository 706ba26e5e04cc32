/*
 * Immutable data for a split inbox card: vertical positions, rotations, a dark-hour flag and
 * DurationValue elements.
 */
package unnamed

/**
 * Callers may omit both rotations, which default to 0 and -10, and loopArrow, which defaults to
 * null.
 */
data class SplitInboxCardLayout(
    val headline: List<Any>,

    val hourY: Float,

    val buttonY: Float,

    val avatarTop: Float,

    val pixelArrow: DurationValue,
    val finger: DurationValue,
    val sideArrow: DurationValue,

    val sideArrowRotation: Float = 0f,
    val fingerRotation: Float = -10f,

    val loopArrow: DurationValue? = null,

    val isHourDark: Boolean
)
