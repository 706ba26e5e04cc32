package unnamed

/**
 * A feature flag (SmsAuth, DecorateTreeEnabled, OtpCodeLength...): each is one shared object
 * around its definition, [key], whose label() is the flag's name and whose action() gives its
 * default value.
 */
abstract class FlagKey(@JvmField val key: ActionSpec) {
    // The definitions by kind, under the names the flag-override store (DebugFeatureFlagsStore) gives them.
    typealias StringFlag = StringFlagType
    typealias LongFlag = LongFlagType
    typealias BooleanFlag = BooleanFlagType
}
