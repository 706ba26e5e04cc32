/*
 * Defines a serializable group media item with its author, reactions, optional location and
 * caption, creation time and order index. The content is a sealed hierarchy: a single image,
 * several images with a composition type, or an unsupported marker.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Because isDeleted has a default, input without that key decodes as false.
 */
@Serializable
@SerialName("app.salo.domain.group.media.GroupMedia")
data class GroupMedia(
    val id: GroupMediaId,
    val author: LightProfile?,
    @SerialName("content_data")
    val content: Content,
    val reactions: Set<GroupReaction>,
    val location: Location?,
    val caption: Caption?,
    @SerialName("creation_timestamp_ms")
    val creationTimestampMs: Long,
    @SerialName("order_index")
    val orderIndex: Long?,
    // Not serialized; decoded instances always come from the remote source.
    @Transient
    val source: PlaybackRoute = PlaybackRoute.REMOTE,
    val isDeleted: Boolean = false,
) {

    /**
     * Each subclass's serial name is the discriminator value that picks it when decoding;
     * Unsupported has none, so its fully qualified class name is used.
     */
    @Serializable
    sealed class Content {
        /** The older names of the image contents (DisplayLiveActivityNotification's). */
        typealias ImageContent = Image
        typealias MultipleImagesContent = MultipleImages

        /**
         * A missing content_creation_timestamp_ms key decodes as null.
         */
        @Serializable
        @SerialName("image")
        data class Image(
            @SerialName("url")
            val imageUrl: String,
            @SerialName("width")
            val imageWidth: Int,
            @SerialName("height")
            val imageHeight: Int,
            @SerialName("content_creation_timestamp_ms")
            val imageCreationTimestampMs: Long? = null,
        ) : Content()

        @Serializable
        @SerialName("multiple_images")
        data class MultipleImages(
            @SerialName("composition_type")
            val type: CompositionType,
            val images: List<Image>,
        ) : Content() {

            /**
             * Only "overlay" decodes; any other composition_type string makes decoding fail.
             */
            @SerialName("app.salo.domain.group.media.GroupMedia.Content.MultipleImages.Type")
            enum class CompositionType {

                @SerialName("overlay")
                OVERLAY,
            }
        }

        @Serializable
        data object Unsupported : Content()
    }

    @Serializable
    @SerialName("app.salo.domain.group.media.GroupMedia.Caption")
    data class Caption(
        val text: String,
    )
}
