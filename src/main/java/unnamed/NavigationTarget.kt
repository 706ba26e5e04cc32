@file:OptIn(ExperimentalStdlibApi::class)

package unnamed

/**
 * A target given either by a group id or by a full group.
 *
 * Each concrete [NavigationTarget] provides the group id of the target
 * and an optional [deeplink].
 */
sealed class NavigationTarget {
	/**
	 * Optional deep link information for this target; `null` when there is none.
	 */
	abstract val deeplink: ReplyOptions?

	/** Convenience id extracted from the concrete target (either the explicit id or the group's id). */
	fun getTargetId(): GroupId {
		// This when has no else branch and covers every subclass of the sealed class. A new
		// subclass will not compile until it is handled here.
		return when (this) {
			is Id -> id
			is GroupObject -> group.id
		}
	}

	/**
	 * A target representation backed by an explicit id value and optional [deeplink].
	 */
	data class Id(@get:JvmExposeBoxed val id: GroupId, override val deeplink: ReplyOptions? = null) : NavigationTarget()

	/**
	 * A target representation backed by a full `Group` object and optional [deeplink].
	 * The target id is derived from the group's id.
	 */
	data class GroupObject(val group: Group, override val deeplink: ReplyOptions? = null) : NavigationTarget()

	/** The chat's files' names for the target and its two kinds. */
	typealias ChatTarget = NavigationTarget
	typealias IdTarget = Id
	typealias GroupTarget = GroupObject
}
