package unnamed

/**
 * An inline class representing a key event's action.
 */
internal inline class KeyEventAction private constructor(private val value: Int) {
    companion object {
        /**
         * Represents a key up event.
         */
        val KeyUp = KeyEventAction(1)

        /**
         * Represents a key down event.
         */
        val KeyDown = KeyEventAction(2)
    }

    /**
     * Zero is not a defined constant but prints as Unknown; any other unlisted value prints as
     * Invalid.
     */
    override fun toString(): String {
        return when (value) {
            KeyUp.value -> "KeyUp"
            KeyDown.value -> "KeyDown"
            0 -> "Unknown"
            else -> "Invalid"
        }
    }
}
