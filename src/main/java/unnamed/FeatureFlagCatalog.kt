package unnamed

/** The flags the app reads, by area, as the debug page lists them (FeatureFlagsProvider.loadBackends). */
object FeatureFlagCatalog {
    private val signIn = FlagCategory("Sign in")
    private val onboarding = FlagCategory("Onboarding")
    private val liveActivities = FlagCategory("Live activities")
    private val rooms = FlagCategory("Rooms")
    private val other = FlagCategory("Other")

    val all: List<Pair<FlagKey, FeatureFlagInfo>> = listOf(
        GoogleAuth to FeatureFlagInfo("Google sign-in", signIn),
        FacebookAuth to FeatureFlagInfo("Facebook sign-in", signIn),
        SnapchatAuth to FeatureFlagInfo("Snapchat sign-in", signIn),
        SmsAuth.instance to FeatureFlagInfo("SMS sign-in", signIn),
        SilentVerificationOption.INSTANCE to FeatureFlagInfo("Silent verification", signIn),
        AppCheckEnabled to FeatureFlagInfo("App Check", signIn),
        BirthdayEnabled to FeatureFlagInfo("Birthday step", onboarding),
        OptionalStepsSkipped to FeatureFlagInfo("Skip optional steps", onboarding),
        InviteLinkCount to FeatureFlagInfo("Invite links", onboarding),
        LiveActivitiesEnabled to FeatureFlagInfo("Live activities", liveActivities),
        SplitInboxMode to FeatureFlagInfo("Split inbox mode", liveActivities),
        RoomPromoEnabled to FeatureFlagInfo("Room promo", rooms),
        RoomUpdatesEnabled to FeatureFlagInfo("Room updates", rooms),
        DecorateTreeEnabled.INSTANCE to FeatureFlagInfo("Decorate the tree", rooms),
        CustomizedWidgetEnabled to FeatureFlagInfo("Customized widget", other),
        EnableFriendLock.INSTANCE to FeatureFlagInfo("Friend lock", other),
        SessionReplayEnabled.INSTANCE to FeatureFlagInfo("Session replay", other),
    )
}
