/*
 * Declares an open, module-internal subclass of PlaceholderBase with no members of its own.
 */
package unnamed

internal open class PlaceholderImpl : PlaceholderBase()
