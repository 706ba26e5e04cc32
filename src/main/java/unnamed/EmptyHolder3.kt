/*
 * Declares an empty open class that is visible only within its module.
 */
package unnamed

internal open class EmptyHolder3
