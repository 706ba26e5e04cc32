package unnamed

import android.content.Context
import java.io.File

/**
 * One of the app's file directories, picked by kind: the object graph makes kind 1 for uploads
 * (provideUploadDir) and kind 0 for the local store factory.
 */
class AppDirectory(
    val context: Context,
    val kind: Byte,
) {
    /**
     * The directory itself, made on first use. guess: each kind gets its own folder in the cache
     * folder, which the FileProvider shares.
     */
    val dir: File get() = File(context.cacheDir, "dir_$kind").apply { mkdirs() }
}
