/*
 * A shared function object that returns 0F on every call.
 */
package unnamed

object ZeroFloat: () -> Float {
    override fun invoke() = 0F
}
