package unnamed

import android.content.Context

/**
 * One of the app's file directories, picked by kind: the object graph makes kind 1 for uploads
 * (provideUploadDir) and kind 0 for the local store factory.
 */
class AppDirectory(
    val context: Context,
    val kind: Byte,
)
