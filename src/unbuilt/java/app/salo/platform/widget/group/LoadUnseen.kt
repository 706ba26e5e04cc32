/*
 * Fetches bitmaps for a group's media and for the author's avatar, then sends them to the widget
 * as actions, pictures first. An empty media list sends an empty picture update and returns before
 * any avatar update.
 */
package app.salo.platform.widget.group

import android.graphics.Bitmap
import kotlin.collections.a0
import kotlin.collections.o0
import unnamed.AvatarKeys
import unnamed.GroupMedia
import unnamed.PhotoSourceEmpty
import unnamed.PhotoSourceRemote
import unnamed.UserInfo
import unnamed.Video

private suspend fun HomeScreenWidgetDataProvider.loadUnseen(
    media: List<GroupMedia>,
    author: UserInfo?
) {
    if (media.isEmpty()) {
        sendActionInternal(HomeScreenWidgetAction.UpdateUnseenPics(emptyList(), emptyList(), null))
        return
    }
    val pictures = ArrayList<Bitmap>()
    media.o0().forEach { picture ->
        val url = when(picture.source) {
            is PhotoSourceEmpty -> null
            is PhotoSourceRemote -> picture.source.url
            is Video -> picture.source.previewUrl ?: picture.source.videoUrl
            else -> throw NoWhenBranchMatchedException()
        }
        // Videos use their preview image, falling back to the video URL. Media with no URL, or
        // whose image fails to load, is dropped, so pictures can be shorter than media.
        val image = url?.let { context.getImage(it) }
        if (image != null) pictures.add(image)
    }
    sendActionInternal(
        HomeScreenWidgetAction.UpdateUnseenPics(
            media, pictures, media.a0()?.id
        )
    )
    // The avatar is null when the author, their URL or the loaded image is missing, and that null
    // is still sent.
    val avatar = author?.avatarUrl?.let { avatar ->
        context.getImage(avatar)?.let { HomeScreenWidgetState.Avatar(it, AvatarKeys.forUrl(avatar)) }
    }
    sendActionInternal(HomeScreenWidgetAction.UpdateCompanionAvatar(avatar))
}
