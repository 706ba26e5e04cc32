/*
 * Runs three suspend lambda bodies from one class, with mode choosing the body: mode 0 builds a
 * MediaStore files query and runs it on the application's content resolver, mode 1 handles a
 * report-dialog event, and any other mode tracks a toggle and may launch three coroutines. invoke
 * calls create to get a fresh instance holding the call's argument, then runs invokeSuspend on
 * that instance. The six capture fields are untyped and are cast back per mode, so the order of
 * constructor arguments must match the casts in create and invokeSuspend exactly.
 */
package unnamed

import android.content.ContentResolver
import android.os.Bundle
import android.provider.MediaStore
import app.salo.YopeApplication
import java.util.Objects
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Several suspend lambda bodies share this class; mode selects the body that runs.
@Suppress("UNCHECKED_CAST")
internal class MediaQueryLambda : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Chooses the body in create, invoke and invokeSuspend; 0 and 1 have their own branches and
     * any other value takes the toggle branch.
     */
    private val mode: Byte
    /**
     * In mode 0 this holds the offset from the typed constructor; in the other modes create fills
     * it with the lambda's first parameter, the dialog event or the task scope.
     */
    private var argument: Any? = null
    /**
     * The meaning of each capture depends on mode: for example, in mode 0 the second is the
     * MediaStoreQuery, while in mode 1 the first is the UserSession.
     */
    private val firstCapture: Any?
    private val secondCapture: Any?
    private val thirdCapture: Any?
    private val fourthCapture: Any?
    private val fifthCapture: Any?
    private val sixthCapture: Any?

    constructor(
        firstCapture: Any?,
        secondCapture: Any?,
        thirdCapture: Any?,
        fourthCapture: Any?,
        fifthCapture: Any?,
        sixthCapture: Any?,
        completion: Continuation<Unit>?,
        mode: Byte,
    ) : super(2, completion) {
        // The general constructor is used for modes 1 and 2, and it leaves argument null until
        // create sets it.
        this.mode = mode
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
        this.thirdCapture = thirdCapture
        this.fourthCapture = fourthCapture
        this.fifthCapture = fifthCapture
        this.sixthCapture = sixthCapture
    }

    /**
     * For mode 0, offset goes into argument and limit into the first capture, so every later
     * capture is shifted one place from the parameter list.
     */
    constructor(
        offset: Int?,
        limit: Int?,
        eventHub: MediaStoreQuery,
        mediaTypes: List<MediaType3>,
        dateRange: LongRange,
        exclusion: BitmapShaders,
        sortOrder: SortOrder,
        completion: Continuation<Unit>?,
    ) : super(2, completion) {
        mode = 0
        argument = offset
        firstCapture = limit
        secondCapture = eventHub
        thirdCapture = mediaTypes
        fourthCapture = dateRange
        fifthCapture = exclusion
        sixthCapture = sortOrder
    }

    /**
     * Builds a new instance per call by copying the captures with their mode's casts. Mode 0
     * ignores value because the offset already sits in argument; modes 1 and 2 store value as the
     * new instance's argument.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Unit>
        return when (mode.toInt()) {
            0 -> MediaQueryLambda(
                argument as Int?,
                firstCapture as Int?,
                secondCapture as MediaStoreQuery,
                thirdCapture as List<MediaType3>,
                fourthCapture as LongRange,
                fifthCapture as BitmapShaders,
                sixthCapture as SortOrder,
                continuation,
            )

            1 -> MediaQueryLambda(
                firstCapture as UserSession,
                secondCapture as ReportTarget,
                thirdCapture as Function1<*, *>,
                fourthCapture as MutableStateHolder<*>,
                fifthCapture as MutableStateHolder<*>,
                sixthCapture as MutableStateHolder<*>,
                continuation,
                1,
            ).also { it.argument = value }

            else -> MediaQueryLambda(
                firstCapture as MutableStateHolder<*>,
                secondCapture as Function1<*, *>,
                thirdCapture as ToggleState,
                fourthCapture as LaunchTarget,
                fifthCapture as LaunchTarget,
                sixthCapture as LaunchTarget,
                continuation,
                2,
            ).also { it.argument = value }
        }
    }

    /**
     * The first parameter is cast to the type the mode expects before create runs, so a wrong
     * argument type fails here with a ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (mode.toInt()) {
        0 -> (create(p1 as TaskScope, p2 as Continuation<*>) as MediaQueryLambda).invokeSuspend(Unit)
        1 -> (create(p1 as ReportDialogEvent, p2 as Continuation<*>) as MediaQueryLambda).invokeSuspend(Unit)
        else -> (create(p1 as TaskScope, p2 as Continuation<*>) as MediaQueryLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        // Each branch passes this result to throwOnFailure before doing any work.
        val result: Any? = ResultChecks.raw(resumeResult.getOrNull(), resumeResult.exceptionOrNull())
        return when (mode.toInt()) {
            0 -> {
                val selectedTab = fifthCapture as BitmapShaders
                val storageHelperParameter = secondCapture as MediaStoreQuery
                throwOnFailure(result)
                val offset = argument as Int?
                val maxItems = firstCapture as Int?
                val selectionBuilder = StringBuilder().apply {
                    // The parentheses group the ORed media types, so the date and exclusion
                    // clauses ANDed after them apply to every type.
                    append("( ")
                    (thirdCapture as List<*>).forEachIndexed { index, item ->
                        val renderModel = item as MediaType3
                        if (index > 0) append(" OR ")
                        // the first media type selects images, the second videos
                        val type = when (renderModel.ordinal) {
                            // Any media type other than the first two ordinals throws
                            // NoWhenBranchMatchedException instead of being skipped.
                            0 -> MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                            1 -> MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                            else -> throw NoWhenBranchMatchedException()
                        }
                        append("${MediaStore.Files.FileColumns.MEDIA_TYPE} = $type")
                        if (renderModel == MediaType3.VIDEO) {
                            // One second is 1000 ms and ten minutes is 600000 ms. Because SQL
                            // binds AND tighter than OR, these limits restrict only the video
                            // term: images and videos give roughly "( media_type = 1 OR media_type
                            // = 3 AND duration >= 1000 AND duration < 600000 )".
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

                val dateRange = fourthCapture as LongRange
                // The range bounds are in milliseconds, matching DATE_TAKEN; DATE_ADDED is in
                // seconds, so the bounds are divided by 1000 with truncation, for example 5999 ms
                // becomes 5.
                val localSortingMode = dateRange.first
                val cachedQuery = dateRange.last
                val uiModel = localSortingMode / 1000
                val adapter = cachedQuery / 1000
                // Rows with a non-null, non-zero DATE_TAKEN are filtered on it, and the rest on
                // DATE_ADDED; both ends are inclusive. The clause begins with AND so that it joins
                // straight after the media-type group.
                val dateTakenQuery = "AND CASE WHEN ${MediaStore.Files.FileColumns.DATE_TAKEN} IS NOT NULL AND " +
                    "${MediaStore.Files.FileColumns.DATE_TAKEN} != 0 " +
                    "THEN ${MediaStore.Files.FileColumns.DATE_TAKEN} >= $localSortingMode " +
                    "AND ${MediaStore.Files.FileColumns.DATE_TAKEN} <= $cachedQuery " +
                    "ELSE ${MediaStore.Files.FileColumns.DATE_ADDED} >= $uiModel " +
                    "AND ${MediaStore.Files.FileColumns.DATE_ADDED} <= $adapter END"
                // This adds one NOT LIKE ? placeholder per album excluded by the tab, then one
                // more. The placeholders are bound in order to combinedExclusionArgs, so the two
                // must stay in step.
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
                    append(" AND ${MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME} NOT LIKE ?")
                }
                val exclusionSelection = exclusionSelectionBuilder.toString()

                // NoAlbumExclusion contributes no arguments, which matches the empty placeholder
                // loop above.
                val exclusions = when (selectedTab) {
                    NoAlbumExclusion -> emptyList<String>()
                    is AlbumExclusion -> selectedTab.albums
                    else -> throw NoWhenBranchMatchedException()
                }
                val appRequestedFilteredAlbums = storageHelperParameter.tertiary

                // The tab's albums come first so that they line up with the per-album
                // placeholders. Each value is wrapped in %, so NOT LIKE drops any bucket whose
                // name contains it; for example, Screenshots becomes %Screenshots%.
                val combinedExclusions = exclusions + appRequestedFilteredAlbums
                val combinedExclusionArgs = combinedExclusions.map { "%$it%" }

                val queryArgs = Bundle(6)
                // A null offset starts at row 0, and a null limit is passed as -1 instead of
                // leaving the key out.
                queryArgs.putInt(ContentResolver.QUERY_ARG_OFFSET, offset ?: 0)
                queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, maxItems ?: -1)
                // The final selection is the media-type group, the date clause and the exclusion
                // clause, joined by spaces.
                queryArgs.putString(
                    ContentResolver.QUERY_ARG_SQL_SELECTION,
                    "$mediaTypeSelection $dateTakenQuery $exclusionSelection",
                )
                queryArgs.putStringArray(
                    ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS,
                    combinedExclusionArgs.toTypedArray(),
                )
                // Sorts by the same date the filter uses, scaling DATE_ADDED seconds to
                // milliseconds so both branches share one scale; for example, DATE_ADDED 5 sorts
                // as 5000. The SortOrder constant's name is appended to the expression as written.
                queryArgs.putString(
                    ContentResolver.QUERY_ARG_SQL_SORT_ORDER,
                    "CASE WHEN ${MediaStore.Files.FileColumns.DATE_TAKEN} IS NOT NULL AND " +
                        "${MediaStore.Files.FileColumns.DATE_TAKEN} != 0 " +
                        "THEN ${MediaStore.Files.FileColumns.DATE_TAKEN} " +
                        "ELSE (${MediaStore.Files.FileColumns.DATE_ADDED} * 1000) END " +
                        (sixthCapture as SortOrder).name,
                )

                (storageHelperParameter.primary as YopeApplication).contentResolver.query(
                    MediaContentQuery.filesUri,
                    MediaContentQuery.storageFilesProjection,
                    queryArgs,
                    null,
                )
            }

            // Only ReportConfirmed does anything here; any other event returns Unit without
            // tracking anything or calling the callback.
            1 -> {
                val blockState = sixthCapture as MutableStateHolder<Boolean>
                val detailsState = fifthCapture as MutableStateHolder<String>
                val session = firstCapture as UserSession
                val target = secondCapture as ReportTarget
                val event = argument as ReportDialogEvent
                throwOnFailure(result)
                if (event == ReportConfirmed) {
                    val userId = session.userId
                    val reportedUserId = target.reportedUserId()
                    val targetType = target.targetType()
                    val contentType = target.contentType()
                    val reason = (fourthCapture as MutableStateHolder<ReportReason?>).value
                    val reasonId = reason?.id
                    // When no reason has been chosen, the reason goes out as an empty string
                    // rather than null.
                    val reasonText = reasonId ?: ""
                    // hasDetails tests the raw text while details is the trimmed text, or null
                    // when that is empty, so whitespace-only input sends false and null.
                    val hasDetails = detailsState.value.isNotBlank()
                    val trimmedDetails = detailsState.value.trim()
                    val details = if (trimmedDetails.length == 0) null else trimmedDetails
                    val alsoBlock = blockState.value
                    val origin = target.origin()
                    Objects.checkIndex(0, 5)
                    // Post and comment targets send their item reference id as content id, profile
                    // and chat targets send null, and any other target throws.
                    val contentId: String? = when (target) {
                        is PostReportTarget -> target.item.reference.id.toString()
                        is CommentReportTarget -> target.item.reference.id.toString()
                        is ProfileReportTarget, is ChatReportTarget -> null
                        else -> throw NoWhenBranchMatchedException()
                    }
                    AnalyticsTracker.track(
                        ReportSubmittedEvent(
                            userId,
                            reportedUserId,
                            targetType,
                            contentType,
                            reasonText,
                            hasDetails,
                            details,
                            alsoBlock,
                            origin,
                            contentId,
                        ),
                    )
                    // The block event is tracked only when blocking was chosen and the target has
                    // a reported user id. The callback below receives the target whether or not a
                    // block event was sent.
                    val blockedUserId = target.reportedUserId()
                    if (blockState.value && blockedUserId != null) {
                        AnalyticsTracker.track(UserBlockedEvent(session.userId, blockedUserId, BlockSource.REPORT_FLOW))
                    }
                    (thirdCapture as (Any?) -> Any?).invoke(target)
                }
                Unit
            }

            else -> {
                // The callback is told the toggle value before any launches happen.
                val toggle = thirdCapture as ToggleState
                val scope = argument as TaskScope
                throwOnFailure(result)
                val initialized = firstCapture as MutableStateHolder<Boolean>
                // the first run only marks the state; later runs report the toggle value
                if (!initialized.value) {
                    initialized.value = true
                } else {
                    (secondCapture as (Any?) -> Any?).invoke(toggle.isOn())
                }
                // When the toggle is off, this launches one coroutine for each of the three launch
                // targets in the given scope; when it is on, nothing is launched.
                if (!toggle.isOn()) {
                    launchCoroutine(scope, null, null, LaunchBlock(fourthCapture as LaunchTarget, null, 13), 3)
                    launchCoroutine(scope, null, null, LaunchBlock(fifthCapture as LaunchTarget, null, 14), 3)
                    launchCoroutine(scope, null, null, LaunchBlock(sixthCapture as LaunchTarget, null, 15), 3)
                }
                Unit
            }
        }
    }
}
