package unnamed

/**
 * The feature flags as the flag provider last read them (FeatureFlagsProvider.snapshot(), the
 * featureFlags of its FeatureFlagsState). [DEFAULT] holds every flag's default value, for the
 * time before the first read.
 */
data class FeatureFlagsSnapshot(
    val appCheckEnabled: Boolean,
    val isSnapchatAuthEnabled: Boolean,
    val isGoogleAuthEnabled: Boolean,
    val isFacebookAuthEnabled: Boolean,
    val isSmsAuthEnabled: Boolean,
    val roomUpdatesEnabled: Boolean = false,
    val customizedWidgetEnabled: Boolean = false,
    val decorateTreeEnabled: Boolean = false,
    val isFriendLocked: Boolean = false,
) {
    companion object {
        val DEFAULT = FeatureFlagsSnapshot(
            appCheckEnabled = AppCheckEnabled.key.action().invoke() as Boolean,
            isSnapchatAuthEnabled = SnapchatAuth.key.action().invoke() as Boolean,
            isGoogleAuthEnabled = GoogleAuth.key.action().invoke() as Boolean,
            isFacebookAuthEnabled = FacebookAuth.key.action().invoke() as Boolean,
            isSmsAuthEnabled = SmsAuth.instance.key.action().invoke() as Boolean,
            roomUpdatesEnabled = RoomUpdatesEnabled.key.action().invoke() as Boolean,
            customizedWidgetEnabled = CustomizedWidgetEnabled.key.action().invoke() as Boolean,
            decorateTreeEnabled = DecorateTreeEnabled.INSTANCE.key.action().invoke() as Boolean,
            isFriendLocked = EnableFriendLock.INSTANCE.key.action().invoke() as Boolean,
        )
    }
}
