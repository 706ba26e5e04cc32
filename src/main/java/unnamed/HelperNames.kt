package unnamed

/**
 * Names that small helpers (network checks, flag keys, analytics events, a flow collector) give
 * classes the build holds under other names: each joined once here, the helpers' calls kept as
 * they are.
 */

/** NetworkStatusChecker as its implementers (AlwaysEnabledCondition, ConnectivityNetworkChecker) name it. */
interface BooleanCheck : NetworkStatusChecker

/** FlagKey as the flag keys SessionReplayEnabled and OtpCodeLength extend it. */
abstract class FeatureFlag2(key: ActionSpec) : FlagKey(key)

/** The toString helpers DeleteGroup and the other event classes call. */
object BuilderUtil {
    @JvmStatic
    fun concat(first: String, value: Any?, last: String): String = first + value + last
}

/** The analytics attribute maps' writers (TrackLifecycleAttributes). */
fun MutableMap<String, Any>.putString(key: String, value: String) { put(key, value) }
fun MutableMap<String, Any>.putBoolean(key: String, value: Boolean) { put(key, value) }
