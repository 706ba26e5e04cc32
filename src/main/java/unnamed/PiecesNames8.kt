package unnamed

/**
 * Names that the small pieces of the sweep's list 8 give classes the build holds under other
 * names: each joined once here, the pieces' calls kept as they are.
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
