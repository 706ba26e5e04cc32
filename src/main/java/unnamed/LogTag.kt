package unnamed

/**
 * The tag a component's log lines are filed under, with the lowest level it logs (3, debug, by
 * default). The loggers ([Logger2], [Logger]) take it beside the text.
 */
class LogTag @JvmOverloads constructor(
    @JvmField val name: String,
    @JvmField val level: Byte = 3,
) {
    override fun toString(): String = name

    companion object {
        @JvmField
        val DEFAULT: LogTag = LogTag("default")

        @JvmStatic
        fun of(name: String): LogTag = LogTag(name)
    }
}

