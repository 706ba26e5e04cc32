/*
 * Data class marker carrying a single string id, compared by value.
 */
package unnamed

internal data class AddAdditional(val id: String) : MarkerBase()
