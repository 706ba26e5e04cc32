package unnamed

/**
 * What SavedItemResolver.fetchRange reads for one group: the group and the flag it hands to
 * CacheManager.intercept. Written from its callers (SavedItemResolver, WidgetPinRefresher).
 */
data class RangeRequest(val group: Group, val flag: Boolean)
