package unnamed

/*
 * The sign-in providers' flags beside SmsAuth ("sms_auth", phone sign-in), defined the same way:
 * the sign-in screen offers a provider's button only while its flag is on (FeatureFlagsSnapshot,
 * AppFeatureFlags).
 */

/** Sign-in with Google ("google_auth"). */
data object GoogleAuth : FlagKey(BooleanFlagType("google_auth", FlagDefaults(21)))

/** Sign-in with Facebook ("facebook_auth"). */
data object FacebookAuth : FlagKey(BooleanFlagType("facebook_auth", FlagDefaults(21)))

/** Sign-in with Snapchat ("snapchat_auth"). */
data object SnapchatAuth : FlagKey(BooleanFlagType("snapchat_auth", FlagDefaults(21)))

/**
 * Whether sign-in requests carry an app check (HttpRequestBodyD.appCheckEnabled, which
 * TokenRepository.readToken reads from the flags) ("app_check_enabled").
 */
data object AppCheckEnabled : FlagKey(BooleanFlagType("app_check_enabled", FlagDefaults(21)))
