/*
 * Declares an empty open internal class that module code may extend.
 */
package unnamed

internal open class EmptyHolder2()
