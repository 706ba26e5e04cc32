package unnamed

/**
 * Indicates that a frame of an unsupported type was encountered.
 *
 * @property frame The unsupported [Frame].
 */
public class UnsupportedFrameException(public val frame: Frame) :
    IllegalArgumentException("Unsupported frame type: $frame"),
    ThrowableSelf {

    /**
     * The copy holds the same frame and records this exception as its cause.
     */
    override fun createCopy(): Throwable = UnsupportedFrameException(frame).also { it.initCause(this) }
}
