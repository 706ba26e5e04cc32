/*
 * Immutable pair of group number and optional data offset.
 */
package unnamed

data class ObjectLocation(
    val group: Int,
    val dataOffset: Int?
)
