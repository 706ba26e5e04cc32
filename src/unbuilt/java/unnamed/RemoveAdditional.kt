/*
 * BaseAdditional variant identified by a single string id, with data-class equality.
 */
package unnamed

data class RemoveAdditional(val id: String) : BaseAdditional()
