/*
 * A fetch result pairing its source, an optional MIME type and a cache level.
 */
package unnamed

data class SourceFetchResult(
    val source: FetchSource,
    val mimeType: String?,
    val dataSource: CacheLevel
) : FetchResult
