/*
 * Shares one DefaultProvider whose value is always null.
 */
package unnamed

object NullLazyHolder {

    val nullLazy = DefaultProvider { null }
}
