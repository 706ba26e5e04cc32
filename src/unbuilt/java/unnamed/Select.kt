/*
 * Group request that carries the single group being selected.
 */
package unnamed

data class Select(val group: Group) : GroupRequest()
