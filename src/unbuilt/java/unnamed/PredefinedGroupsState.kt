/*
 * Holds immutable state that pairs a layout config with media candidates grouped by GeoPoint.
 * EMPTY has a default config and no groups.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentHashMapOf

public data class PredefinedGroupsState(
	public val gridState: LazyLayoutConfig,
	public val groups: ImmutableMap<GeoPoint, List<GroupMediaCandidate>>
) : Any() {
	public companion object {
		public val EMPTY: PredefinedGroupsState = PredefinedGroupsState(LazyLayoutConfig(), persistentHashMapOf())
	}
}
