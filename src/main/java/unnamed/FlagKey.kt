package unnamed

/**
 * A feature flag (SmsAuth, DecorateTreeEnabled, OtpCodeLength...): each is one shared object
 * around its definition, [key], whose label() is the flag's name and whose action() gives its
 * default value.
 */
abstract class FlagKey(@JvmField val key: ActionSpec)
