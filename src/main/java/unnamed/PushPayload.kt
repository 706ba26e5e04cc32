package unnamed

/**
 * A push message on its way to PushMessageHandler: its data payload (with the visible
 * notification's title and body merged in, and "image" possibly set to null), and whether the
 * handler processes it in its own scope instead of keeping the caller suspended until it is done.
 */
class PushPayload(val launchInScope: Boolean, val data: Map<String, String?>)
