package unnamed

/** Content to write to a temp file (AppBackgroundTask's last kind): its extension and bytes. */
data class FileData(val extension: String, val content: ByteArray)
