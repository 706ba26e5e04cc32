/*
 * Runs suspend lambda bodies, and mode selects which one. create copies the captures into a fresh
 * instance tied to a completion, and invoke builds that copy from its arguments and runs
 * invokeSuspend. Mode 1 handles a report dialog event: on confirmation it tracks the report,
 * tracks a block when one was chosen, and passes the target to a callback. The other body marks a
 * first-run flag or reports the toggle value, then launches three coroutines while the toggle is
 * off. Captures are stored untyped and cast back on use, so slot order must agree across the
 * constructors, create and invokeSuspend.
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
     * Chooses the branch in create, invoke and invokeSuspend; only the general constructor can set
     * 1 or 2.
     */
    private val mode: Byte
    /**
     * The lambda's own parameter: the offset in mode 0, and in other modes the value passed to
     * create, later cast to the dialog event or the task scope.
     */
    private var argument: Any? = null
    /**
     * Six untyped slots whose meaning depends on mode; each is cast back to the type that create
     * expects for the current mode.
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
        completion: ResumableContinuation6<Unit>?,
        mode: Byte,
    ) : super(2, completion) {
        this.mode = mode
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
        this.thirdCapture = thirdCapture
        this.fourthCapture = fourthCapture
        this.fifthCapture = fifthCapture
        this.sixthCapture = sixthCapture
    }

    /**
     * Builds a mode 0 instance: the offset goes into argument, so limit through sortOrder fill the
     * six capture slots in order.
     */
    constructor(
        offset: Int?,
        limit: Int?,
        eventHub: EventHub,
        mediaTypes: List<MediaType3>,
        dateRange: LongRange,
        exclusion: BitmapShaders,
        sortOrder: SortOrder,
        completion: ResumableContinuation6<Unit>?,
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
     * Gives every call its own instance that shares the captures. In mode 0, value is ignored and
     * the stored offset carries over, while modes 1 and 2 store value as the new argument.
     */
    override fun create(value: Any?, completion: ResumableContinuation6<*>): ResumableContinuation6<Unit> {
        val continuation = completion as ResumableContinuation6<Unit>
        return when (mode.toInt()) {
            0 -> MediaQueryLambda(
                argument as Int?,
                firstCapture as Int?,
                secondCapture as EventHub,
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
     * p1 is cast to the parameter type of the mode before create, so a wrong argument throws
     * before any body runs; the fresh copy then runs with Unit as its result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (mode.toInt()) {
        0 -> (create(p1 as TaskScope, p2 as ResumableContinuation6<*>) as MediaQueryLambda).invokeSuspend(Unit)
        1 -> (create(p1 as ReportDialogEvent, p2 as ResumableContinuation6<*>) as MediaQueryLambda).invokeSuspend(Unit)
        else -> (create(p1 as TaskScope, p2 as ResumableContinuation6<*>) as MediaQueryLambda).invokeSuspend(Unit)
    }

    /**
     * Each branch casts its captures, rethrows a failed result through throwOnFailure before any
     * side effect, and returns Unit.
     */
    override fun invokeSuspend(result: Any): Any? {
        return when (mode.toInt()) {
            1 -> {
                val blockState = sixthCapture as MutableStateHolder<Boolean>
                val detailsState = fifthCapture as MutableStateHolder<String>
                val session = firstCapture as UserSession
                val target = secondCapture as ReportTarget
                val event = argument as ReportDialogEvent
                throwOnFailure(result)
                // Only a confirmed report tracks events and calls the callback; any other dialog
                // event just returns Unit.
                if (event == ReportConfirmed) {
                    val userId = session.userId
                    val reportedUserId = target.reportedUserId()
                    val targetType = target.targetType()
                    val contentType = target.contentType()
                    val reason = (fourthCapture as MutableStateHolder<ReportReason?>).value
                    val reasonId = reason?.id
                    // A missing reason is sent as an empty string.
                    val reasonText = reasonId ?: ""
                    // For "  ", hasDetails is false and details is null; for " spam ", hasDetails
                    // is true and details is "spam".
                    val hasDetails = detailsState.value.isNotBlank()
                    val trimmedDetails = detailsState.value.trim()
                    val details = if (trimmedDetails.length == 0) null else trimmedDetails
                    val alsoBlock = blockState.value
                    val origin = target.origin()
                    Objects.checkIndex(0, 5)
                    // Only posts and comments carry a content id, taken from the item reference.
                    // Profile and chat reports send null, and any other target type throws.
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
                    // The block event needs both the block choice and a non-null reported user id,
                    // so a target without one is reported but never tracked as blocked.
                    val blockedUserId = target.reportedUserId()
                    if (blockState.value && blockedUserId != null) {
                        AnalyticsTracker.track(UserBlockedEvent(session.userId, blockedUserId, BlockSource.REPORT_FLOW))
                    }
                    (thirdCapture as (Any?) -> Any?).invoke(target)
                }
                Unit
            }

            else -> {
                // The body for every mode other than 1, which runs with the task scope held in
                // argument.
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
                // The toggle is read again after the callback. While it is off, every run,
                // including the first, starts three coroutines in scope, one for each target, each
                // wrapped in its own LaunchBlock.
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
