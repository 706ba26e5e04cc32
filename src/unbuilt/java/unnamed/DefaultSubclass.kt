/*
 * An open, internal subclass of DefaultBase that adds no members of its own.
 */
package unnamed

internal open class DefaultSubclass : DefaultBase()
