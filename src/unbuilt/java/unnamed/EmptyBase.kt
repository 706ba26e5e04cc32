/*
 * Open internal subclass of FallbackBase that adds no members.
 */
package unnamed

internal open class EmptyBase : FallbackBase()
