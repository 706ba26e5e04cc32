/*
 * Turns MediaStore rows into MediaItem values. getContentUri picks the external collection URI for
 * a MediaType. readMediaItem reads the cursor's current row, branches on its MEDIA_TYPE column and
 * builds the item's content URI from the row id. Rows of any other media type give null.
 */
package unnamed

import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore

/**
 * A when used as an expression with no else branch must cover every MediaType value.
 */
fun getContentUri(type: MediaType): Uri {
    return when (type) {
        MediaType.IMAGE -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        MediaType.VIDEO -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    }
}

/**
 * Reads only the current row and never moves the cursor. A missing MEDIA_TYPE or _ID column throws
 * IllegalArgumentException from getColumnIndexOrThrow.
 */
fun readMediaItem(cursor: Cursor): MediaItem? {
    val mediaType = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE))

    return when (mediaType) {
        MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE -> MediaItem.Image(
            id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)),
            uri = uriToString(
                ContentUris.withAppendedId(
                    getContentUri(MediaType.IMAGE),
                    cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                )
            ),
            dateTaken = cursor.runCatching { getLong(getColumnIndexOrThrow(MediaStore.Images.Media.DATE_TAKEN)) }
                .mapCatching {
                    // DATE_TAKEN is kept only when it reads and is positive. A missing column or a
                    // value of zero or less turns into a failure, then null. The code then falls
                    // back to DATE_ADDED, which is in seconds, times 1000 to get milliseconds, so
                    // 1000 becomes 1000000. If both reads fail, dateTaken is null.
                    require(it > 0)

                    it
                }
                .getOrNull() ?: cursor.runCatching { getLong(getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)) * 1000 }
                .getOrNull()
        )

        MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO -> MediaItem.Video(
            id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)),
            uri = uriToString(
                ContentUris.withAppendedId(
                    getContentUri(MediaType.VIDEO),
                    cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                )
            ),
            0L
        )
        else -> null
    }
}
