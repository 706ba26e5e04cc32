package unnamed

import coil3.transform.CircleCropTransformation
import kotlinx.coroutines.CoroutineScope

/**
 * The split-inbox live activity's images (LiveActivitySplitNotification's background load, its
 * kind 2): the item's image, the owner's avatar for the item's badge, and the same avatar cropped
 * round for the title. A missing url or a failed load gives null.
 */
class SplitInboxImages(
    val intro: RoomsIntroNotification,
    val item: GroupMedia?,
    val avatarUrl: String?,
) : suspend (CoroutineScope) -> Triple<android.graphics.Bitmap?, android.graphics.Bitmap?, android.graphics.Bitmap?> {
    override suspend fun invoke(scope: CoroutineScope): Triple<android.graphics.Bitmap?, android.graphics.Bitmap?, android.graphics.Bitmap?> {
        val app = intro.app
        val imageUrl = (item?.content as? GroupMedia.Content.Image)?.imageUrl
        val image = imageUrl?.let { app.loadBitmap(it) }
        val sender = avatarUrl?.let { app.loadBitmap(it) }
        val avatar = avatarUrl?.let { app.loadBitmap(it, transformations = listOf(CircleCropTransformation())) }
        return Triple(image, sender, avatar)
    }
}
