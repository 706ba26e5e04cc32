package unnamed

import app.salo.YopeApplication

/**
 * Moved from LocalStore kind 1: the object the notifiers are given for a notification's picture
 * (LiveActivityNotifier2 calls processPicture on it). It holds the application (first) and a value
 * built lazily from it (second). Waits unbuilt: ApplicationLambda and processPicture are in no file.
 */
class NotificationPictureProcessor {
    val kind: Byte
    var second: Any? = null
    var first: Any? = null

    constructor(application: YopeApplication) {
        kind = 1
        first = application
        second = lazy(ApplicationLambda(25, this))
    }
}
