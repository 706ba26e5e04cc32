/*
 * Serializable message carrying protocol, platform, app version, contract, a method map,
 * notification names and launch data.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Hello(val protocol: Int, val platform: Platform, val appVersion: String, val contract: String, val methods: Map<String, String>, val notifications: List<String>, val launch: Launch) {
	/**
	 * Fixes protocol to 1 and supplies constant appVersion and contract strings, so callers pass
	 * only the remaining fields.
	 */
	constructor(platform: Platform, methods: LinkedHashMap<String, String>, notifications: List<String>, launch: Launch) : this(1, platform, "10.60.0", "8fcaff191fca", methods, notifications, launch)
}
