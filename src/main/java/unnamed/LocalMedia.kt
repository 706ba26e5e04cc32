package unnamed

import android.net.Uri
import java.io.File

/** A local media item by its id: the file uri it was stored under (the media import hands back MaskPath(file uri)). */
class LocalMedia(val uri: Uri) {
    companion object {
        fun parse(id: String): LocalMedia = LocalMedia(Uri.parse(id))
    }
}

/** Where local media items are kept: each in the file its uri names. */
object MediaStorage {
    fun fileFor(item: LocalMedia): File = File(item.uri.path ?: "")
}
