/*
 * Data class carrying one owner id string as a TreeBase subtype, compared by that id.
 */
package unnamed

data class OpenTree(val ownerId: String) : TreeBase()
