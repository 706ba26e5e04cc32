/*
 * Function that ignores any throwable it receives and always returns null.
 */
package unnamed

internal class NullResultFunction : (Throwable) -> Nothing? {
    override fun invoke(throwable: Throwable): Nothing? = null
}
