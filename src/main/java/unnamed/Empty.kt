/*
 * Defines a BaseQuery variant that carries only a query string.
 */
package unnamed

data class Empty(val query: String) : BaseQuery()
