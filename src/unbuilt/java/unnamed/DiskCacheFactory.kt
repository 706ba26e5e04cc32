/*
 * Builds an image disk cache in a coil_image_cache folder under the app cache directory.
 */
package unnamed

class DiskCacheFactory(val context: Refresher) : Function0<ImageDiskCache> {
    override fun invoke(): ImageDiskCache {
        val builder = ImageDiskCache.Builder()
        builder.directory = FilePath.get(context.context.cacheDir.resolve("coil_image_cache"))
        return builder.build()
    }
}
