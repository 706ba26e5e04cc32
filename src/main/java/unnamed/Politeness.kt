/*
 * Wraps an Int as a two-valued enum-like type whose instances come only from the companion
 * constants.
 */
package unnamed

@kotlin.jvm.JvmInline
value class Politeness private constructor(private val value: Int) {

    override fun toString(): String {
        // Compares by wrapped value, so any other Int prints as Unknown.
        return when (this) {
            Assertive -> "Assertive"
            Polite -> "Polite"
            else -> "Unknown"
        }
    }

    companion object {
        val Polite = Politeness(0)

        val Assertive = Politeness(1)
    }
}
