package unnamed

import kotlinx.serialization.json.JsonElement

/** A gallery resource (app.salo.domain.media.GalleryResource): a picked image or Video3, with its meta. */
abstract class MediaItem2 {
    abstract val meta: Map<String, JsonElement>
}
