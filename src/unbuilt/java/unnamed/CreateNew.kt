/*
 * Describes a create action: target group, optional featured recap, and source.
 */
package unnamed

data class CreateNew(
	val group: Group?,
	val featuredRecap: RecapData? = null,
	val source: RecapSource = RecapSource.NEW_RECAP,
) : CreateAction
