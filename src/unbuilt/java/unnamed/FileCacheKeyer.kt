/*
 * Builds a cache key for local file data by appending the file's last-modified time, read through
 * the options' file system, to the data's string form, so an edited file gets a new key.
 */
package unnamed

class FileCacheKeyer(
    private val enabled: Boolean
) : CacheKeyer {

    override fun key(data: Any, options: Continuation2): String? {
        data as ParsedUri
        // Only schemeless or file URIs with a path qualify, and file URIs starting with an
        // android_asset segment are excluded; when disabled, or when no file path resolves, the
        // result is null.
        return if (enabled && (data.scheme == null || data.scheme == "file") && data.path != null &&
            !(data.scheme == "file" && UrlPathParser.pathSegments(data).firstOrNull() == "android_asset")
        ) {
            val filePath: String? = UrlPathParser.filePath(data)
            if (filePath != null) {
                val path = FilePath.parse(filePath, false)
                val metadata = options.fileSystem.metadata(path)
                data.toString() + '-' + metadata.lastModified
            } else {
                null
            }
        } else {
            null
        }
    }

}
