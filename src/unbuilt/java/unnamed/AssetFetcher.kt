/*
 * Loads files bundled in the app's assets for an image loader. The factory claims file URIs whose
 * path starts with android_asset. fetch opens the rest of that path from the asset manager as a
 * buffered source marked as coming from disk.
 */
package unnamed

import okio.buffer
import okio.source

class AssetFetcher(
    val data: ParsedUri,
    val options: Continuation2,
) : Fetcher {
    override suspend fun fetch(): FetchResult {
        // Dropping the first segment strips android_asset: segments [android_asset, icons, a.png]
        // become icons/a.png, the path the asset manager expects.
        val pathNoAsset = UrlPathParser.pathSegments(data).drop(n = 1).joinToString(separator = "/")
        val source = options.context.assets.open(pathNoAsset).source().buffer()

        val fetchResult = SourceResult(
            source = ImageSource(
                source = source,
                fileSystem = options.diskCache,
                metadata = AssetSource(file = pathNoAsset),
            ),
            mimeType = MimeTypes.getMimeType(uri = pathNoAsset),
            dataSource = DataSource.DISK,
        )
        return fetchResult
    }

    class Factory : Fetcher.Factory<ParsedUri> {
        override fun create(
            data: ParsedUri,
            options: Continuation2,
            imageLoader: ImageLoader
        ): Fetcher? {
            if (data.scheme == "file" && UrlPathParser.pathSegments(data).firstOrNull() == "android_asset") {
                return AssetFetcher(data, options)
            }
            // Returning null declines the URI so that other fetchers can handle it.
            return null
        }
    }
}
