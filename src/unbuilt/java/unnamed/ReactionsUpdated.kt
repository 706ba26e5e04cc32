/*
 * Event subtype of Copy2 carrying an untyped reactions map.
 */
package unnamed

data class ReactionsUpdated(val reactions: Map<*, *>) : Copy2()
