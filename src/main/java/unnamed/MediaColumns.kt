/*
 * Holds the MediaStore query inputs: the external files content URI and the column list to request
 * from it.
 */
package unnamed

import android.net.Uri
import android.provider.MediaStore

object MediaColumns {
    val filesUri: Uri = MediaStore.Files.getContentUri("external")

    val projection = arrayOf(
        MediaStore.Files.FileColumns._ID,
        MediaStore.Files.FileColumns.MEDIA_TYPE,
        MediaStore.Files.FileColumns.DATE_TAKEN,
        MediaStore.Files.FileColumns.DATE_ADDED,
        MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME
    )
}
