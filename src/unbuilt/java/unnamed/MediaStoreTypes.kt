package unnamed

import android.net.Uri
import android.provider.MediaStore

// The media store lookups' small types, written from their callers (MediaStoreQuery, MediaStoreUtils,
// the pickers).

/** The kind of a device media: the lookup selects images for the first, videos for the second. */
enum class MediaType3 { IMAGE, VIDEO }

/** The direction of a lookup's date order; its name is appended to the SQL sort order. */
enum class SortOrder { ASC, DESC }

/** What MediaStoreQuery asks the media store for. */
object MediaContentQuery {
    /** All files on the shared storage. */
    @JvmField
    val filesUri: Uri = MediaStore.Files.getContentUri("external")

    /** The columns MediaStoreUtils.readMediaItem reads from each row. */
    @JvmField
    val storageFilesProjection: Array<String> = arrayOf(
        MediaStore.Files.FileColumns._ID,
        MediaStore.Files.FileColumns.MEDIA_TYPE,
        MediaStore.Files.FileColumns.DATE_TAKEN,
        MediaStore.Files.FileColumns.DATE_ADDED,
    )
}
