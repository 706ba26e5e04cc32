/*
 * Command carrying a list of replies as untyped items.
 */
package unnamed

data class OnNew(val replies: List<Any>) : Command()
