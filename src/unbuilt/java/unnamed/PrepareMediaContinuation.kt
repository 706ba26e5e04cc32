/*
 * Turns group media content into URIs. A single image is resolved with the segmenter. Each image
 * in multiple-image content is resolved locally, and any Uri.EMPTY results are dropped.
 * Unsupported content yields an empty list.
 */
package unnamed

import android.net.Uri

suspend fun GroupMediaPreparer.prepareMedia(params: GroupMediaPreparer.Params): List<Uri> {
    return when (val content = params.media.content) {
        is GroupMedia.Content.ImageContent -> {
            resolveMediaUris(params.media, content, params.segmenter)
        }

        is GroupMedia.Content.MultipleImagesContent -> {
            content.images.map {
                resolveLocalUri(params.media, it)
            }.filter {
                it != Uri.EMPTY
            }
        }

        GroupMedia.Content.UnsupportedContent -> emptyList()
    }
}
