package unnamed

import android.content.ContentResolver
import android.database.Cursor
import android.os.Bundle
import android.provider.MediaStore
import app.salo.R
import app.salo.YopeApplication
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Moved from EventHub kind 11: the app's media-store queries (ProfileInstallerHelper's hub, also
 * built for FeedLoader by ServiceFactory4). [primary] is the application, [secondary] what the
 * callers pass beside it, [tertiary] the list holding the app's name.
 */
class MediaStoreQuery {
    @JvmField
    val kind: Byte

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    constructor(application: YopeApplication, config: Any?) {
        kind = 11
        primary = application
        secondary = config
        tertiary = listOf(application.getString(R.string.app_name))
    }

    /**
     * On success the open Cursor is handed to the caller inside Success; nothing here closes it.
     */
    suspend fun queryCursor(
        list: List<*>,
        target: LongRange,
        filter: AlbumFilter,
        order: SortOrder,
        limit: Int?
    ): Outcome {
        return try {
            val cursor = withContext(Dispatchers.IO) { query(null, limit, list, target, filter, order) }
            Success(cursor)
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    /**
     * Moved from MediaQueryLambda mode 0: the files of [mediaTypes] taken (or else added) in
     * [range], outside the excluded albums and the app's own, ordered by that date in [order], from
     * [offset] (null: 0), at most [limit] (null: no limit).
     */
    private fun query(
        offset: Int?,
        limit: Int?,
        mediaTypes: List<*>,
        range: LongRange,
        exclusion: AlbumFilter,
        order: SortOrder,
    ): Cursor? {
        val selectedTab = exclusion
        val storageHelperParameter = this
        val maxItems = limit
        val selectionBuilder = StringBuilder().apply {
            // The media type terms are ORed inside parentheses so the date and exclusion
            // clauses that follow apply to the whole group.
            append("( ")
            mediaTypes.forEachIndexed { index, item ->
                val renderModel = item as MediaType3
                if (index > 0) append(" OR ")
                // the first media type selects images, the second videos
                val type = when (renderModel.ordinal) {
                    0 -> MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                    1 -> MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                    else -> throw NoWhenBranchMatchedException()
                }
                append("${MediaStore.Files.FileColumns.MEDIA_TYPE} = $type")
                if (renderModel == MediaType3.VIDEO) {
                    // Videos must last at least 1000 ms and less than 600000 ms.
                    val minVideoDuration = 1.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
                    val maxVideoDuration = 10.toDuration(DurationUnit.MINUTES).inWholeMilliseconds
                    append(
                        " AND ${MediaStore.Files.FileColumns.DURATION} >= $minVideoDuration " +
                            "AND ${MediaStore.Files.FileColumns.DURATION} < $maxVideoDuration",
                    )
                }
            }
            append(" )")
        }
        val mediaTypeSelection = selectionBuilder.toString()

        val dateRange = range
        val localSortingMode = dateRange.first
        val cachedQuery = dateRange.last
        // DATE_TAKEN is in milliseconds and DATE_ADDED in seconds, so the bounds are
        // divided by 1000; e.g. 5000 ms becomes 5 s.
        val uiModel = localSortingMode / 1000
        val adapter = cachedQuery / 1000
        // Rows with a null or zero DATE_TAKEN are filtered by DATE_ADDED instead; both
        // bounds are inclusive.
        val dateTakenQuery = "AND CASE WHEN ${MediaStore.Files.FileColumns.DATE_TAKEN} IS NOT NULL AND " +
            "${MediaStore.Files.FileColumns.DATE_TAKEN} != 0 " +
            "THEN ${MediaStore.Files.FileColumns.DATE_TAKEN} >= $localSortingMode " +
            "AND ${MediaStore.Files.FileColumns.DATE_TAKEN} <= $cachedQuery " +
            "ELSE ${MediaStore.Files.FileColumns.DATE_ADDED} >= $uiModel " +
            "AND ${MediaStore.Files.FileColumns.DATE_ADDED} <= $adapter END"
        // One NOT LIKE placeholder per excluded album, in the order of the arguments built
        // below.
        val exclusionSelectionBuilder = StringBuilder().apply {
            when (selectedTab) {
                NoAlbumExclusion -> {}
                is AlbumExclusion -> {
                    selectedTab.albums.forEach {
                        append(" AND ${MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME} NOT LIKE ?")
                    }
                }

                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }
            // Placeholders must match combinedExclusionArgs in count and order; this
            // trailing one pairs with what follows the album names there.
            append(" AND ${MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME} NOT LIKE ?")
        }
        val exclusionSelection = exclusionSelectionBuilder.toString()

        val exclusions = when (selectedTab) {
            NoAlbumExclusion -> emptyList<String>()
            is AlbumExclusion -> selectedTab.albums
            else -> throw NoWhenBranchMatchedException()
        }
        val appRequestedFilteredAlbums = storageHelperParameter.tertiary as List<*>

        val combinedExclusions = exclusions + appRequestedFilteredAlbums
        // The % wrapping makes each exclusion a substring match, e.g. Camera becomes
        // %Camera%; names go in as bound arguments, never into the SQL text.
        val combinedExclusionArgs = combinedExclusions.map { "%$it%" }

        // Six is only the initial capacity; five entries are put below.
        val queryArgs = Bundle(6)
        queryArgs.putInt(ContentResolver.QUERY_ARG_OFFSET, offset ?: 0)
        // A null limit is sent as -1 and a null offset as 0.
        queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, maxItems ?: -1)
        queryArgs.putString(
            ContentResolver.QUERY_ARG_SQL_SELECTION,
            "$mediaTypeSelection $dateTakenQuery $exclusionSelection",
        )
        queryArgs.putStringArray(
            ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS,
            combinedExclusionArgs.toTypedArray(),
        )
        // Orders by the same date the filter uses, scaling DATE_ADDED seconds to
        // milliseconds so both share one scale; the SortOrder name is appended after the
        // expression.
        queryArgs.putString(
            ContentResolver.QUERY_ARG_SQL_SORT_ORDER,
            "CASE WHEN ${MediaStore.Files.FileColumns.DATE_TAKEN} IS NOT NULL AND " +
                "${MediaStore.Files.FileColumns.DATE_TAKEN} != 0 " +
                "THEN ${MediaStore.Files.FileColumns.DATE_TAKEN} " +
                "ELSE (${MediaStore.Files.FileColumns.DATE_ADDED} * 1000) END " +
                order.name,
        )

        return (storageHelperParameter.primary as YopeApplication).contentResolver.query(
            MediaContentQuery.filesUri,
            MediaContentQuery.storageFilesProjection,
            queryArgs,
            null,
        )
    }
}
