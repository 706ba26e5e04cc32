/*
 * Runs one of two suspendable jobs as a resumable state machine. branchKind, fixed by the
 * constructor, picks the job: sending a recap to recipients, or paging a feed backwards over a
 * date range. invokeSuspend hands each entry to sendRecap or loadFeed. Before any call that may
 * suspend, each step stores what it needs in the shared saved* fields and sets resumeLabel, so a
 * later resume reaches the matching branch of the when. The send path renders a preview, creates
 * and publishes a draft, fixes the item's mode, forwards it and emits a RecapForwardResult; the
 * feed path emits one FeedPageResult.
 */
package unnamed

class RecapSendLambda : SuspendLambda2, Function2<Any?, Any?, Any?> {
    /**
     * Across a suspension this holds forwardAll (send label 1) or lateEvening (feed label 2);
     * finishForward leaves the forward's success in it.
     */
    @JvmField
    var savedFlag: Boolean = false

    /**
     * Chooses where sendRecap or loadFeed resumes; 0 on first entry. The same number means
     * different steps in the two branches, so it only makes sense together with branchKind, and
     * any unhandled value throws.
     */
    @JvmField
    var resumeLabel: Byte = 0

    /**
     * Scratch slot whose content depends on resumeLabel, for example the view model at send labels
     * 1 and 3–5, the original item at label 8, or the feed entries at feed label 2.
     */
    @JvmField
    var savedState: Any? = null

    /**
     * Scratch slot: the recipient set at send label 1, the item at label 8, or the growing result
     * list at feed label 2.
     */
    @JvmField
    var savedFilter: Any? = null

    /**
     * Scratch slot: the published item at label 6, the target mode at label 8, or the window start
     * at feed label 2, which becomes the new cursor on resume.
     */
    @JvmField
    var savedValue: Any? = null

    // 0 forwards a recap, 1 loads feed pages over a date range
    @JvmField
    val branchKind: Byte

    /**
     * Send branch. savedUpdater holds the view model, savedJob the recap and savedList the
     * recipients. A non-null track skips rendering and publishing and goes straight to
     * applyShareMode.
     */
    public constructor( track: ListItem?,  updater: CollageViewModel,  recap:   CollageRecapState,  set: Set<*>,    forwardAll:Boolean,  continuation: Continuation2?) : super(
        2,
        continuation
    ) {
        this.branchKind = 0.toByte()
        this.savedTrack = track
        this.savedUpdater = updater
        this.savedJob = recap
        this.savedList = set
        this.forwardAll = forwardAll
    }

    /**
     * Feed branch, reusing the same fields: savedCaller holds the loader, savedRecap the current
     * date-time, savedJob the start date where paging begins, savedTrack the lower bound,
     * savedUpdater the event list and savedList the style.
     */
    public constructor(
        forwardAll: Boolean,
        loader: FeedLoader,
        hour: LocalDateTimeValue,
        start:  CalendarDate,
        end: CalendarDate,
        list:  List<*>,
        style: EventStyle,
        continuation: Continuation2?,
    ) : super(
        2,
        continuation
    ) {
        this.branchKind = 1.toByte()
        this.forwardAll = forwardAll
        this.savedCaller = loader
        this.savedRecap = hour
        this.savedJob = start
        this.savedTrack = end
        this.savedUpdater = list
        this.savedList = style
    }

    /**
     * Labels: 0 start, 1 after the first render, 3 or 4 after creating a shared or plain draft, 5
     * after publishing, 6 after the RecapPublished emit, 8 after a mode re-render, 9 after
     * forwarding, and 2, 7 and 10 after a closing emit.
     */
    private fun sendRecap(result: Any?): Any? {
        when (this.resumeLabel.toInt()) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val track = this.savedTrack as ListItem?
                if (track != null) {
                    return this.applyShareMode(track)
                }
                val updater = this.savedUpdater as CollageViewModel
                val recap = this.savedJob as CollageRecapState
                val recipients = this.savedList as Set<*>
                // Stored before the render call so that label 1 can rebuild these locals if the
                // renderer suspends.
                this.savedCaller = null
                this.savedState = updater
                this.savedRecap = recap
                this.savedFilter = recipients
                this.savedValue = null
                this.savedFlag = this.forwardAll
                this.resumeLabel = 1
                val rendered = RecapRenderer.renderWithDefaults(updater.renderer, recap, null, this, 4)
                // Suspending returns control now and the result comes back at label 1; otherwise
                // the value goes down the same onPreviewRendered path right away.
                if (rendered === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return rendered
                }
                return this.onPreviewRendered(rendered, updater, recap, recipients, this.forwardAll)
            }
            1 -> {
                // Reads back exactly what label 0 stored before the render.
                val forward = this.savedFlag
                val recipients = this.savedFilter as Set<*>
                val recap = this.savedRecap as CollageRecapState
                val updater = this.savedState as CollageViewModel
                ResultKt.throwOnFailure(result)
                return this.onPreviewRendered(result, updater, recap, recipients, forward)
            }
            // Each of these labels follows a closing emit, so nothing remains but to return Unit.
            2, 7, 10 -> {
                ResultKt.throwOnFailure(result)
                return Unit
            }
            // Label 3 follows createSharedRecap and label 4 follows createRecap; both hand the
            // draft to publishDraft.
            3, 4 -> {
                val updater = this.savedState as CollageViewModel
                ResultKt.throwOnFailure(result)
                return this.publishDraft(result as RecapDraft, updater)
            }
            // Wraps the resumed value the same way publishDraft does when execute returns without
            // suspending, so onDraftPublished sees one shape either way.
            5 -> {
                val updater = this.savedState as CollageViewModel
                val outcome: Outcome = try {
                    ResultKt.throwOnFailure(result)
                    Success(result as Outcome)
                } catch (e: Throwable) {
                    Failure(e)
                }
                return this.onDraftPublished(outcome, updater)
            }
            // The published item was kept in savedValue across the RecapPublished emit.
            6 -> {
                val track = this.savedValue as ListItem
                ResultKt.throwOnFailure(result)
                return this.applyShareMode(track)
            }
            // applyShareMode stores the same item in savedState and savedFilter, so original and
            // track are one item here.
            8 -> {
                val mode = this.savedValue as ItemMode
                val track = this.savedFilter as ListItem
                val original = this.savedState as ListItem
                ResultKt.throwOnFailure(result)
                return this.onModePreviewRendered(result, original, track, mode)
            }
            9 -> {
                val outcome: Outcome = try {
                    ResultKt.throwOnFailure(result)
                    Success(result as Outcome)
                } catch (e: Throwable) {
                    Failure(e)
                }
                return this.finishForward(outcome)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    // Without a rendered preview URL the forward is reported as failed
    private fun onPreviewRendered(
        rendered: Any?,
        updater: CollageViewModel,
        recap: CollageRecapState,
        recipients: Set<*>,
        forward: Boolean,
    ): Any? {
        // A failed render is logged and then treated as if no preview exists.
        if (rendered is Failure) {
            Logger.log(
                "Failed to render recap preview for send-to",
                rendered.error,
                LogLevel.ERROR,
                "Failed to render recap preview for send-to"
            )
        }
        // rendered must be a Success or a Failure; anything else throws
        // NoWhenBranchMatchedException.
        val preview = when (rendered) {
            is Success -> rendered.value
            is Failure -> null
            else -> throw NoWhenBranchMatchedException()
        } as RenderedPreview?
        val url = preview?.url
        if (url != null) {
            val draft: Any?
            if (forward) {
                // firstOrNull takes whichever recipient the set yields first; an empty set gives a
                // null target.
                val target = (recipients.firstOrNull() as Recipient?)?.target
                this.savedCaller = null
                this.savedState = updater
                this.savedRecap = null
                this.savedFilter = null
                this.savedValue = null
                // Labels 3 and 4 resume the same way, but each records which create call was made.
                this.resumeLabel = 3
                draft = updater.createSharedRecap(recap, url, target, this)
            } else {
                this.savedCaller = null
                this.savedState = updater
                this.savedRecap = null
                this.savedFilter = null
                this.savedValue = null
                this.resumeLabel = 4
                draft = updater.createRecap(recap, url, this)
            }
            if (draft === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return draft
            }
            return this.publishDraft(draft as RecapDraft, updater)
        }
        // No preview URL: the slots are cleared and a RecapForwardResult(false) is emitted under
        // label 2.
        this.savedCaller = null
        this.savedState = null
        this.savedRecap = null
        this.savedFilter = null
        this.savedValue = null
        this.resumeLabel = 2
        if (updater.events.emit(RecapForwardResult(false), this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * The slots and label 5 are set inside the try, so an exception that execute throws at once
     * becomes a Failure, just as a failure passed in on resume at label 5 does.
     */
    private fun publishDraft(draft: RecapDraft, updater: CollageViewModel): Any? {
        val request = PublishRecapRequest(draft)
        val outcome: Outcome = try {
            this.savedCaller = null
            this.savedState = updater
            this.savedRecap = null
            this.savedFilter = null
            this.savedValue = null
            this.resumeLabel = 5
            val published = updater.publishRecap.execute(this, request)
            if (published === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return published
            }
            Success(published as Outcome)
        } catch (e: Throwable) {
            Failure(e)
        }
        return this.onDraftPublished(outcome, updater)
    }

    /**
     * The outcome is nested: the outer layer records whether the call threw, and its Success holds
     * the call's own Outcome, whose Success holds the item. For example, Success(Failure(e)) gives
     * a null track with no log, because only an outer Failure is logged.
     */
    private fun onDraftPublished(outcome: Outcome, updater: CollageViewModel): Any? {
        val failed = outcome is Failure
        if (failed) {
            Logger.log(
                "Failed to publish recap before send-to",
                (outcome as Failure).error,
                LogLevel.ERROR,
                "Failed to publish recap before send-to"
            )
        }
        val published = when (outcome) {
            is Success -> outcome.value
            is Failure -> null
            else -> throw NoWhenBranchMatchedException()
        } as Outcome?
        val track = if (published != null) {
            when (published) {
                is Success -> published.value
                is Failure -> null
                else -> throw NoWhenBranchMatchedException()
            } as ListItem?
        } else {
            null
        }
        // RecapPublished is emitted only for a real item, and the item is kept in savedValue for
        // label 6.
        if (track != null) {
            this.savedCaller = null
            this.savedState = null
            this.savedRecap = null
            this.savedFilter = null
            this.savedValue = track
            this.resumeLabel = 6
            if (updater.events.emit(RecapPublished(track), this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
        }
        // A null track goes on to applyShareMode, which then reports the forward as failed.
        return this.applyShareMode(track)
    }

    // Re-renders the preview when the item's mode differs from the one the recap asks for
    private fun applyShareMode(track: ListItem?): Any? {
        // Reads the constructor fields, which the step-by-step clearing of the scratch slots never
        // touches.
        val updater = this.savedUpdater as CollageViewModel
        val recap = this.savedJob as CollageRecapState
        if (track != null) {
            // Ordinal 0 maps to the default mode and 1 to a targeted mode built from shareTarget;
            // any other ordinal throws.
            val mode: ItemMode = when (recap.shareMode.ordinal) {
                0 -> DefaultItemMode.INSTANCE
                1 -> TargetedItemMode(recap.shareTarget)
                else -> throw NoWhenBranchMatchedException()
            }
            // Uses equality, so an equal mode object skips the second render and forwards the item
            // unchanged.
            if (track.mode != mode) {
                this.savedCaller = null
                this.savedState = track
                this.savedRecap = null
                this.savedFilter = track
                this.savedValue = mode
                this.resumeLabel = 8
                val rendered = RecapRenderer.renderWithDefaults(updater.renderer, recap, null, this, 4)
                if (rendered === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return rendered
                }
                // On the non-suspending path the same item is passed as both original and track,
                // as in label 8.
                return this.onModePreviewRendered(rendered, track, track, mode)
            }
            return this.sendForward(track)
        }
        // A null item means nothing was published: a RecapForwardResult(false) is emitted under
        // label 7.
        this.savedCaller = null
        this.savedState = null
        this.savedRecap = null
        this.savedFilter = null
        this.savedValue = null
        this.resumeLabel = 7
        if (updater.events.emit(RecapForwardResult(false), this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Unlike onPreviewRendered, a Failure here is not logged. The copy takes the new mode and
     * falls back to original.previewUrl when rendering failed or gave no URL, so the item is
     * forwarded either way.
     */
    private fun onModePreviewRendered(rendered: Any?, original: ListItem, track: ListItem, mode: ItemMode): Any? {
        val preview = when (rendered) {
            is Success -> rendered.value
            is Failure -> null
            else -> throw NoWhenBranchMatchedException()
        } as RenderedPreview?
        val url = preview?.url
        val updated = ListItem.copyWithDefaults(track, null, mode, null, url ?: original.previewUrl, null, 32607)
        return this.sendForward(updated)
    }

    /**
     * Forwards to the recipient set from the constructor, with the same try and label pattern as
     * publishDraft, under label 9.
     */
    private fun sendForward(track: ListItem): Any? {
        val updater = this.savedUpdater as CollageViewModel
        val request = ForwardRecapRequest(this.savedList as Set<*>, track)
        val outcome: Outcome = try {
            this.savedCaller = null
            this.savedState = null
            this.savedRecap = null
            this.savedFilter = null
            this.savedValue = null
            this.resumeLabel = 9
            val forwarded = updater.forwardRecap.execute(this, request)
            if (forwarded === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return forwarded
            }
            Success(forwarded as Outcome)
        } catch (e: Throwable) {
            Failure(e)
        }
        return this.finishForward(outcome)
    }

    /**
     * Two layers decide success, and the result is true only when both are Success.
     * Success(Success(x)) gives true; Success(Failure(e)) logs and gives false; Failure(e) from a
     * thrown call logs and gives false.
     */
    private fun finishForward(outcome: Outcome): Any? {
        val updater = this.savedUpdater as CollageViewModel
        if (outcome is Failure) {
            Logger.log("Failed to forward recap", outcome.error, LogLevel.ERROR, "Failed to forward recap")
        }
        val forwarded = if (outcome is Success) outcome.value as Outcome? else null
        if (forwarded is Failure) {
            Logger.log("Failed to forward recap", forwarded.error, LogLevel.ERROR, "Failed to forward recap")
        }
        val succeeded = forwarded is Success
        val forwardResult = RecapForwardResult(succeeded)
        this.savedCaller = null
        this.savedState = null
        this.savedRecap = null
        this.savedFilter = null
        this.savedValue = null
        // Keeps the result in savedFlag while the emit may suspend.
        this.savedFlag = succeeded
        this.resumeLabel = 10
        if (updater.events.emit(forwardResult, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Loader, date-time and lower bound are read from the constructor fields on every entry, so
     * the paging loop can use them whichever label led here.
     */
    private fun loadFeed(result: Any?): Any? {
        val dateTime = this.savedRecap as LocalDateTimeValue
        val lowerBound = this.savedTrack as CalendarDate
        val feedLoader = this.savedCaller as FeedLoader
        var lateEvening = true
        val collected: MutableList<Any?>
        val entries: List<*>
        var cursor: CalendarDate
        when (this.resumeLabel.toInt()) {
            0, 1 -> {
                ResultKt.throwOnFailure(result)
                val snapshot: Any?
                if (this.resumeLabel.toInt() == 1) {
                    snapshot = result
                } else {
                    val state = feedLoader.snapshot
                    // Without forwardAll the current snapshot is used at once; with it, the method
                    // waits until first yields a snapshot accepted by FeedStateLambda.
                    if (!this.forwardAll) {
                        snapshot = state.value
                    } else {
                        this.resumeLabel = 1
                        snapshot = FlowKt.first(state, FeedStateLambda(2, null, 10.toByte()), this)
                        if (snapshot === CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return snapshot
                        }
                    }
                }
                entries = (snapshot as FeedSnapshot).entries
                // The flag holds only from 21:00 on
                if (dateTime.value.hour < 21) {
                    lateEvening = false
                }
                // A fresh list, and a cursor at the start date held in savedJob.
                collected = ArrayList()
                cursor = this.savedJob as CalendarDate
            }
            // Resumes after a page load: the locals come back from the slots and the page is
            // added. The cursor becomes the stored window start, as the non-suspending path does
            // after the call.
            2 -> {
                lateEvening = this.savedFlag
                cursor = this.savedValue as CalendarDate
                collected = this.savedFilter as MutableList<Any?>
                entries = this.savedState as List<*>
                ResultKt.throwOnFailure(result)
                collected.addAll(result as List<Any?>)
            }
            3 -> {
                ResultKt.throwOnFailure(result)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Steps back in 30-day windows until 20 items are collected or the lower bound is reached
        while (collected.size < 20 && cursor > lowerBound) {
            // For example, with the cursor at day 100 and the lower bound at day 80, 100−30=70 is
            // clamped to 80; one page covers 80 to 100, the cursor becomes 80 and the loop ends.
            var windowStart = DateArithmetic.minus(cursor, 30, DateUnit.DAY)
            if (windowStart < lowerBound) {
                windowStart = lowerBound
            }
            val events = this.savedUpdater as List<*>
            val style = this.savedList as EventStyle
            val today = dateTime.toDate()
            // Saved before coroutineScope so that label 2 can rebuild the loop state if the page
            // load suspends.
            this.savedState = entries
            this.savedFilter = collected
            this.savedValue = windowStart
            this.savedFlag = lateEvening
            this.resumeLabel = 2
            val page = CoroutineScopeKt.coroutineScope(
                FeedPageLambda(feedLoader, entries, today, cursor, windowStart, lateEvening, style, events, null),
                this
            )
            if (page === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return page
            }
            cursor = windowStart
            // A whole page is added at once, so the list can grow past 20.
            collected.addAll(page as List<Any?>)
        }
        // A null cursor marks the range as used up. Stopping at 20 items leaves the cursor above
        // the lower bound, and that value is returned for the next page.
        val nextCursor = if (cursor <= lowerBound) null else cursor
        this.savedState = null
        this.savedFilter = null
        this.savedValue = null
        this.savedFlag = lateEvening
        // Label 3 follows the final emit, which only returns Unit on resume.
        this.resumeLabel = 3
        if (feedLoader.pages.emit(FeedPageResult(collected, nextCursor), this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED
        }
        return Unit
    }

    /**
     * Both branches share this one entry point; branchKind never changes after construction.
     */
    override fun invokeSuspend( result: Any?): Any? {
        if (this.branchKind == 0.toByte()) {
            return this.sendRecap(result)
        }
        return this.loadFeed(result)
    }

    /**
     * The send branch stores the incoming value in savedCaller. The feed branch ignores it, since
     * savedCaller already holds the loader there.
     */
    public override fun create( value: Any?,  continuation: Continuation2): Continuation2 {
        if (this.branchKind == 0.toByte()) {
            val r = RecapSendLambda(
                this.savedTrack as ListItem?,
                this.savedUpdater as CollageViewModel,
                this.savedJob as CollageRecapState,
                this.savedList as Set<*>,
                this.forwardAll,
                continuation
            )
            r.savedCaller = value
            return r
        } else {
            return RecapSendLambda(
               this.forwardAll,
                this.savedCaller as FeedLoader,
                this.savedRecap as LocalDateTimeValue,
                this.savedJob as CalendarDate,
                this.savedTrack as CalendarDate,
                this.savedUpdater as List<*>,
                this.savedList as EventStyle,
                continuation
            )
        }
    }

    /**
     * Each call builds a fresh instance with create and runs it from label 0, so shared scratch
     * state never leaks between runs.
     */
    public override fun invoke(
         p1: Any?,
         p2: Any?,
    ): Any? {
        return (create(
              p1 as CoroutineScope?,
             p2 as Continuation2
        ) as RecapSendLambda).invokeSuspend(
            kotlin.Unit
        )
    }

    /**
     * Holds the loader in the feed branch, which loadFeed never clears; in the send branch it
     * holds the value from create and is set to null at each step.
     */
    @JvmField
    var savedCaller: Any? = null

    /**
     * Holds the optional starting item in the send branch and the lower-bound date in the feed
     * branch.
     */
    @JvmField
    val savedTrack: Any?

    @JvmField
    var savedRecap: Any? = null

    /**
     * Holds the view model in the send branch and the event list passed to each page load in the
     * feed branch.
     */
    @JvmField
    val savedUpdater: Any?

    @JvmField
    val savedJob: Any?

    @JvmField
    val savedList: Any?

    @JvmField
    val forwardAll: Boolean
}
