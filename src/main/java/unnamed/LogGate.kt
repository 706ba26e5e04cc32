package unnamed

/**
 * An on/off flag held as an Int (1 when set), as the atomic flags of this code are.
 */
class LogGate {
    @Volatile
    @JvmField
    var value: Int = 0

    /** True when the gate is set. */
    fun get(): Boolean = value != 0
}
