package unnamed

import app.salo.YopeApplication

/**
 * Shows the featured-recap notification, on the notification channel set up by [channelSetup].
 */
class RecapReadyNotifier(
    @JvmField val application: YopeApplication,
    @JvmField val channelSetup: LiveActivityChannelResolver,
)
