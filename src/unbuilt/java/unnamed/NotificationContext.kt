package unnamed

import app.salo.YopeApplication

/**
 * The poke notification (DisplayLiveActivity's poke handler): the application as [context], and
 * the channel setup its notifications go through.
 */
class NotificationContext(
    @JvmField val context: YopeApplication,
    @JvmField val channelSetup: LiveActivityChannelResolver,
) : CollapseWhitespace() {
    override suspend fun invoke(input: Any): DisplayData = PokeNotification(input as Poke, this)()
}
