package unnamed

import java.io.Reader

/**
 * The use case base under the name the dispatching files give it (LiveActivityNotifier2,
 * DailyNotificationBuilder, CachedFetcher, ChannelSetupTask, ResumeAction): a [UseCase] whose
 * subclasses override doWork. Java callers (ServiceBridge, BackgroundTask2) also read a whole
 * response through its static [readText], kotlin.io's Reader.readText.
 */
abstract class DispatchBase<in P, out R> : UseCase<P, R>() {
    companion object {
        @JvmStatic
        fun readText(reader: Reader): String = reader.readText()
    }
}
