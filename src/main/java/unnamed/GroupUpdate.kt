/*
 * An update event carrying the changed Group.
 */
package unnamed

public data class GroupUpdate(
	val group: Group,
) : UpdateEvent()
