/*
 * Pairs a group with a tab; equals, hashCode and toString all derive from both fields, as a data
 * class would.
 */
package unnamed

class GroupInfoParams(val group: Group, val tab: TabType) {

	override fun equals(other: Any?): Boolean {
		return this === other || other is GroupInfoParams && (group == other.group && tab == other.tab)
	}

	override fun hashCode(): Int {
		return group.hashCode() * 31 + tab.hashCode()
	}

	override fun toString(): String {
		return "GroupInfoParams(group=$group, tab=$tab)"
	}
}
