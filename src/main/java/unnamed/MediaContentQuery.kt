package unnamed

import android.net.Uri
import android.provider.MediaStore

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
