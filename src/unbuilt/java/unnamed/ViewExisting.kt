/*
 * A ViewAction holding a group, recap item and entry point.
 */
package unnamed

data class ViewExisting(val group: Group, val recap: ListItem, val entryPoint: EntryPoint) : ViewAction
