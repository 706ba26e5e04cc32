/*
 * Queries the Android MediaStore files table for images and videos and returns the newest item
 * that passes validation. queryMedia joins the media-type, date and bucket clauses into one
 * selection string. buildSelectionArgs must give one argument for each "?" that
 * buildBucketSelection writes, in the same order, with the app's own bucket names last. Above API
 * 29, limit, offset and sort order go into a query Bundle; otherwise they are appended to the
 * sort-order string. observeMedia merges one flow per requested media type and wraps the result
 * with this source and the types.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.os.Build
import app.salo.R
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

class MediaStoreSource(val context: Context, val validateResources: ValidateResourcesUseCase) {
    /**
     * Filled once in init and appended to every argument array, so it binds to the trailing NOT
     * LIKE ? that every bucket selection ends with.
     */
    val appBucketNames: List<String>

    /**
     * Reads at most the 30 newest rows of any date and album and returns the first row that reads
     * as non-null and survives validateResources. Any exception, including a failed query, yields
     * null, as does a null cursor or running out of rows.
     */
    suspend fun loadValidatedItems(mediaTypes: List<MediaType>): MediaItem? {
        return runCatching {
            val queryMedia = queryMedia(
                limit = 30,
                offset = 0,
                types = mediaTypes,
                range = LongRange(0L, Long.MAX_VALUE),
                filter = AlbumFilter.None,
                order = SortOrder.DESC
            )
            queryMedia?.use { cursor ->
                var result: MediaItem? = null
                // Validates one item per call and stops at the first one kept, so later rows are
                // never read.
                while (result == null && cursor.moveToNext()) {
                    val readMediaItem = readMediaItem(cursor)
                    if (readMediaItem != null) {
                        result = validateResources.execute(listOf(readMediaItem)).firstOrNull()
                    }
                }
                result
            }
        }.getOrNull()
    }

    /**
     * Example: Include(["A", "B"]) gives " AND (bucket_display_name LIKE ? OR bucket_display_name
     * LIKE ?) AND bucket_display_name NOT LIKE ?", which has three placeholders. Exclude of n
     * albums gives n NOT LIKE clauses plus the trailing one. Include with no albums adds no group.
     */
    fun buildBucketSelection(filter: AlbumFilter): String {
        val sb = StringBuilder()
        if (filter != AlbumFilter.None) {
            var i = 0
            if (filter is AlbumFilter.Exclude) {
                val size = filter.albums.size
                while (i < size) {
                    sb.append(" AND bucket_display_name NOT LIKE ?")
                    i++
                }
            } else if (filter is AlbumFilter.Include) {
                val size = filter.albums.size
                while (i < size) {
                    sb.append(if (i == 0) " AND (" else " OR ")
                    sb.append("bucket_display_name LIKE ?")
                    i++
                }
                if (size > 0) {
                    sb.append(")")
                }
            } else {
                throw NoWhenBranchMatchedException()
            }
        }
        // Always leaves out the app's own buckets
        sb.append(" AND bucket_display_name NOT LIKE ?")
        return sb.toString()
    }

    /**
     * Example for [IMAGE, VIDEO] on API 29 or higher: "( media_type = 1 OR media_type = 3 AND
     * duration >= 1000 AND duration < 600000 )". AND binds tighter than OR, so the duration limits
     * apply only to videos.
     */
    fun buildMediaTypeSelection(mediaTypes: List<MediaType>): String {
        val sb = StringBuilder()
        sb.append("( ")
        mediaTypes.forEachIndexed { index, mediaType ->
            if (index > 0) {
                sb.append(" OR ")
            }
            val mediaTypeCode = when (mediaType) {
                MediaType.IMAGE -> 1
                MediaType.VIDEO -> 3
            }
            sb.append("media_type = " + mediaTypeCode)
            // Videos only count when they are between 1 second and 10 minutes long
            if (mediaType == MediaType.VIDEO && Build.VERSION.SDK_INT >= 29) {
                sb.append(" AND duration >= " + 1.seconds.inWholeMilliseconds +
                        " AND duration < " + 10.minutes.inWholeMilliseconds)
            }
        }
        sb.append(" )")
        return sb.toString()
    }

    /**
     * The range is read as milliseconds. The datetaken bounds use it as is, and the date_added
     * bounds use it divided by 1000. The result starts with "AND", so it must follow another
     * clause.
     */
    fun buildDateSelection(range: LongRange): String {
        val min = range.first
        val j = 1000L
        // date_added is stored in seconds, datetaken in milliseconds
        val j2 = min / j
        val max = range.last
        val dateTaken = max / j
        val sb = StringBuilder()
        sb.append("AND CASE WHEN datetaken IS NOT NULL AND datetaken != 0 THEN datetaken >= " + min +
                " AND datetaken <= " + max +
                " ELSE date_added >= " + j2 + " AND date_added <= ")
        sb.append(dateTaken).append(" END")
        return sb.toString()
    }

    /**
     * A null limit becomes -1 and a null offset becomes 0. The sort key is datetaken, or
     * date_added times 1000, so both columns sort in milliseconds. order.name supplies the
     * direction keyword.
     */
    fun queryMedia(
        limit: Int?,
        offset: Int?,
        types: List<MediaType>,
        range: LongRange,
        filter: AlbumFilter,
        order: SortOrder
    ): Cursor? {
        val version = Build.VERSION.SDK_INT
        val contentResolver: ContentResolver = context.getContentResolver()
        val filesUri = MediaQueryColumns.filesUri
        val projection = MediaQueryColumns.projection
        // Newer versions take limit and offset as query arguments instead of inside the sort order
        if (version > 29) {
            val offset2 = offset ?: 0
            val limit2 = limit ?: -1
            val bucketSelection = buildMediaTypeSelection(types) + " " +
                    buildDateSelection(range) + " " + buildBucketSelection(filter)
            val bucketSelectionArgs = buildSelectionArgs(filter)
            val sb2 = "CASE WHEN datetaken IS NOT NULL AND datetaken != 0 THEN datetaken ELSE (date_added * 1000) END "
            val name = order.name
            val bundle = Bundles.of(
                Pair("android:query-arg-offset", Integer.valueOf(offset2)),
                Pair("android:query-arg-limit", Integer.valueOf(limit2)),
                Pair(
                    "android:query-arg-sql-selection",
                    bucketSelection
                ),
                Pair(
                    "android:query-arg-sql-selection-args",
                    bucketSelectionArgs
                ),
                Pair("android:query-arg-sql-sort-order", sb2 + name)
            )
            return contentResolver.query(filesUri, projection, bundle, null)
        } else {
            // On these versions the LIMIT and OFFSET text rides at the end of the sort-order
            // string.
            val limit3 = limit ?: -1
            val offset3 = offset ?: 0
            return contentResolver.query(
                filesUri,
                projection,
                buildMediaTypeSelection(types) + " " + buildDateSelection(
                    range
                ) + " " + buildBucketSelection(filter),
                buildSelectionArgs(filter),
                "CASE WHEN datetaken IS NOT NULL AND datetaken != 0 THEN datetaken ELSE (date_added * 1000) END " + order.name +
                        " LIMIT " + limit3 + " OFFSET " + offset3,
                null
            )
        }
    }

    /**
     * Album names come first and the app's bucket names last, which matches the placeholder order
     * in buildBucketSelection. Each name is wrapped in % for a substring LIKE. Example:
     * Exclude(["Camera"]) gives ["%Camera%", "%" + app name + "%"], and None gives only the
     * app-name entry.
     */
    fun buildSelectionArgs(filter: AlbumFilter): Array<String> {
        val interestedAlbums: List<String> = when (filter) {
            AlbumFilter.None -> emptyList()
            is AlbumFilter.Exclude -> filter.albums
            is AlbumFilter.Include -> filter.albums
        }
        val selectedBucketNames = interestedAlbums + appBucketNames
        val mediaStoreAvailableMedia = selectedBucketNames.map { "%" + it + "%" }
        return mediaStoreAvailableMedia.toTypedArray()
    }

    fun observeMedia(types: List<MediaType>): ObservedMedia {
        // Builds one flow for each requested type, so duplicate types give duplicate flows.
        val typeFlows = types.map { mediaType -> Flows.flow(MediaTypeBlock(this, mediaType, null)) }
        val merged = Flows.merge(typeFlows)
        val block = MergedMediaBlock(null)
        val mergedFlow = MergedMediaFlow(block, merged)
        return ObservedMedia(mergedFlow, this, types)
    }

    init {
        this.appBucketNames = listOf(context.getString(R.string.app_name))
    }
}
