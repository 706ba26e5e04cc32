package unnamed

import android.content.Context
import java.io.File

/** New empty files in the app's cache directory, for media written before it is uploaded or shared. */
object TempFiles {
    /** A new empty file in [context]'s cache directory whose name ends with [suffix] (".png"...). */
    @JvmStatic
    fun create(context: Context, suffix: String): File = File.createTempFile("tmp", suffix, context.cacheDir)
}
