/*
 * Holds three suspend helpers that load media for a notification. Each picks its timeout from the
 * mode: foregroundLiveMediaTimeout in the foreground and one minute in the background. They differ
 * in source: a store fetch inside runScoped, a bitmap load through the application, or a
 * reaction-media load bounded by withTimeLimit.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.time.Duration.Companion.minutes

internal suspend fun CoroutineScope.fetchRecapMedia(notification: NotificationDeps, media: Media3, mode: NotificationMode): Any? {
    val timeout = when (mode) {
        NotificationMode.Foreground -> foregroundLiveMediaTimeout
        NotificationMode.Background -> 1.minutes
    }
    return runScoped { notification.store.fetch(media.groupInfo, timeout) }
}

internal suspend fun CoroutineScope.loadLargeRecapBitmap(notification: NotificationDeps, media: Media3, mode: NotificationMode): Any? {
    val name = when (media.kind) {
        MediaKind.Image -> media.authorName
        // Videos use the thumbnail URL when one exists and otherwise fall back to the author name,
        // as images do.
        MediaKind.Video -> media.thumbnail?.mediaUrl ?: media.authorName
    }
    val timeout = when (mode) {
        NotificationMode.Foreground -> foregroundLiveMediaTimeout
        NotificationMode.Background -> 1.minutes
    }
    return notification.application.loadBitmap(name, timeout)
}

internal suspend fun CoroutineScope.fetchLiveActivityMedia(notification: NotificationDeps, media: Media3, mode: NotificationMode): Any? {
    val timeout = when (mode) {
        NotificationMode.Foreground -> foregroundLiveMediaTimeout
        NotificationMode.Background -> 1.minutes
    }
    return withTimeLimit(timeout) { notification.notifier.loadReactionMedia(media, timeout) }
}
