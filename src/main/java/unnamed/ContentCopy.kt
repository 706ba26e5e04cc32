package unnamed

import android.content.Context
import android.net.Uri
import androidx.exifinterface.media.ExifInterface

/**
 * Copies the bytes of [params]' source uri into its destination uri (AppBackgroundTask kind 1).
 * With copyRotation, the source's EXIF orientation is then written into the destination, so a
 * rotated photo still shows upright. Throws when either uri can't be opened.
 */
fun copyContent(context: Context, params: CopyParams) {
    val resolver = context.contentResolver
    val source = Uri.parse(params.srcUri)
    val destination = Uri.parse(params.dstUri)
    requireNotNull(resolver.openInputStream(source)).use { input ->
        requireNotNull(resolver.openOutputStream(destination)).use { output -> input.copyTo(output) }
    }
    if (params.copyRotation) {
        val orientation = requireNotNull(resolver.openInputStream(source)).use { input ->
            ExifInterface(input).getAttribute(ExifInterface.TAG_ORIENTATION)
        } ?: return
        requireNotNull(resolver.openFileDescriptor(destination, "rw")).use { descriptor ->
            val exif = ExifInterface(descriptor.fileDescriptor)
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, orientation)
            exif.saveAttributes()
        }
    }
}
