package unnamed

/**
 * The push-token repository (registry key app.salo.`data`.messaging.FcmRepository) over the
 * platform's Firebase messaging.
 */
class FcmRepository(
    @JvmField val messaging: PlatformFirebaseMessaging,
)
