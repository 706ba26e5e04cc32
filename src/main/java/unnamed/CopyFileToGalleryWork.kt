/*
 * Copies a local file into the shared media store and returns the new entry's URI. The path is
 * resolved to a File, its extension is looked up in MimeTypeMap, and the MIME type chooses between
 * an image branch (Pictures/<appName>) and a video branch (Movies/<appName>). Both branches follow
 * the same sequence: build ContentValues, insert a row, copy the bytes into it, and on Android Q
 * and later clear is_pending. Every failure throws IllegalStateException. That covers a missing
 * MIME type, an unsupported type, a directory that cannot be created, and a rejected insert.
 */
package unnamed

import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import java.io.File
import java.util.Locale

class CopyFileToGalleryWork(
    private val path: String,
    private val contextHolder: PlatformContext,
) {

    suspend fun doWork(): UriHolder {
        val source = UriConversions.parse(path)
        val file = FileResolver.toFile(source)
        val absolutePath = file.absolutePath
        // Lowercasing with Locale.ROOT keeps the MimeTypeMap lookup independent of the device
        // language; a Turkish default locale, for example, would turn "I" into a dotless "ı".
        val extension = StringsJ.X('.', absolutePath, absolutePath).lowercase(Locale.ROOT)
        val mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        // A null or empty MIME type skips both branches and ends in the "Can't get mime type"
        // exception.
        if (mimeTypeFromExtension != null && mimeTypeFromExtension.isNotEmpty()) {
            val holder = contextHolder
            val uri: Uri
            // The image branch runs when StringsJ.S holds for the type and "image"; any other type
            // goes to the video branch, which rejects it unless the "video" check passes.
            if (StringsJ.S(
                    mimeTypeFromExtension,
                    "image",
                    false,
                )
            ) {
                val fromFile = Uri.fromFile(file)
                val context = holder.context
                val name = file.name
                // Seconds since the epoch, written to both date_added and datetaken so the two
                // columns carry the same value.
                val now = System.currentTimeMillis() / 1000
                val contentValues = ContentValues()
                contentValues.put("title", name)
                contentValues.put("_display_name", name)
                contentValues.put("mime_type", mimeTypeFromExtension)
                contentValues.put("date_added", now)
                contentValues.put("datetaken", now)
                var appName = context.getString(app.salo.R.string.app_name)
                // The isNotEmpty guard stops appName[0] and substring(1) from throwing on an empty
                // app_name string; otherwise the name is rebuilt from CharsKt.c of its first
                // character plus the rest.
                if (appName.isNotEmpty()) {
                    val first = CharsKt.c(appName[0]).toString()
                    val rest = appName.substring(1)
                    appName = first + rest
                }
                val insert: Uri? =
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        val directory = File(
                            StringConcat.concat(
                                Environment.getExternalStorageDirectory()
                                    .absolutePath, "/", Environment.DIRECTORY_PICTURES
                            ),
                            appName
                        )
                        // exists is checked before mkdirs because mkdirs returns false for a
                        // directory that is already there, which would otherwise trigger the
                        // exception.
                        if (!directory.exists() && !directory.mkdirs()) {
                            throw IllegalStateException("Won't able to create app directory: $directory")
                        }
                        // For example, storage root /storage/emulated/0, appName "Foo" and file
                        // a.jpg give /storage/emulated/0/Pictures/Foo/a.jpg.
                        contentValues.put(
                            "_data",
                            directory.toString() + "/" + name
                        )
                        context.getContentResolver().insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            contentValues
                        )
                    } else {
                        // is_pending 1 keeps the new entry hidden from other apps while its bytes
                        // are written; it is reset to 0 once the copy finishes.
                        contentValues.put("is_pending", 1)
                        contentValues.put(
                            "relative_path",
                            Environment.DIRECTORY_PICTURES + "/" + appName + "/"
                        )
                        context.getContentResolver().insert(
                            MediaStore.Images.Media.getContentUri("external_primary"),
                            contentValues
                        )
                    }
                // insert returns null when the provider refuses the row, and there is then nothing
                // to copy into.
                if (insert == null) {
                    throw IllegalStateException("Failed to create URI for file")
                }
                // The copy must come before is_pending is cleared; if it throws, the update below
                // is skipped and on Q and later the inserted row stays pending.
                UriCopier.copy(context, fromFile, insert)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // clear drops the columns used for the insert, so the update changes only
                    // is_pending.
                    contentValues.clear()
                    contentValues.put("is_pending", 0)
                    context.getContentResolver().update(insert, contentValues, null, null)
                }
                uri = insert
            } else {
                if (!StringsJ.S(
                        mimeTypeFromExtension,
                        "video",
                        false,
                    )
                ) {
                    throw IllegalStateException("Unsupported type $mimeTypeFromExtension")
                }
                val fromFile2 = Uri.fromFile(file)
                val context = holder.context
                val name2 = file.name
                val now = System.currentTimeMillis() / 1000
                val contentValues2 = ContentValues()
                contentValues2.put("title", name2)
                contentValues2.put("_display_name", name2)
                contentValues2.put("mime_type", "video/mp4")
                contentValues2.put("date_added", now)
                contentValues2.put("datetaken", now)
                var appName = context.getString(app.salo.R.string.app_name)
                if (appName.isNotEmpty()) {
                    val first = CharsKt.c(appName[0]).toString()
                    val rest = appName.substring(1)
                    appName = first + rest
                }
                // Same two-path scheme as the image branch, but under Movies and the Video media
                // table.
                val insert2 =
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        val directory = File(
                            StringConcat.concat(
                                Environment.getExternalStorageDirectory()
                                    .absolutePath, "/", Environment.DIRECTORY_MOVIES
                            ),
                            appName
                        )
                        if (!directory.exists() && !directory.mkdirs()) {
                            throw IllegalStateException("Won't able to create app directory: $directory")
                        }
                        contentValues2.put(
                            "_data",
                            directory.toString() + "/" + name2
                        )
                        context.getContentResolver().insert(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            contentValues2
                        )
                    } else {
                        contentValues2.put("is_pending", 1)
                        contentValues2.put(
                            "relative_path",
                            Environment.DIRECTORY_MOVIES + "/" + appName + "/"
                        )
                        context.getContentResolver().insert(
                            MediaStore.Video.Media.getContentUri("external_primary"),
                            contentValues2
                        )
                    }
                if (insert2 == null) {
                    throw IllegalStateException("Failed to create URI for file")
                }
                UriCopier.copy(context, fromFile2, insert2)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    contentValues2.clear()
                    contentValues2.put("is_pending", 0)
                    context.getContentResolver().update(insert2, contentValues2, null, null)
                }
                uri = insert2
            }
            // The returned value is the new MediaStore URI as a formatted string, not the source
            // file URI.
            return UriHolder.of(UriConversions.format(uri))
        }
        throw IllegalStateException("Can't get mime type")
    }
}
