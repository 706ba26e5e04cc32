package unnamed

/**
 * Reads a shared BoolHolder as a condition. MainActivity builds it with kind 1 over its ready
 * flag and hands it to the pre-draw listener, which holds the first frame (and so the splash
 * screen) until the flag is set.
 */
class Callbacks(@JvmField val flag: BoolHolder, @JvmField val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = flag.value
}
