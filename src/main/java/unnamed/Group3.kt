/*
 * A configuration activity that wraps a group id and prints it in its own string form.
 */
package unnamed

data class Group3(val groupId: GroupId) : ConfigurationActivity() {
    override fun toString(): String = "Group(groupId=${groupId.toString()})"
}
