/*
 * Renders the inbox "find friends" list and provides two helpers: one asks the review service for
 * an in-app review prompt, and one opens a link in an external viewer. The list function splits
 * the inbox items into link items that match the current user and all other items. It keeps a
 * per-key state object in the supplied ComposeState and passes both lists and the callbacks into a
 * lazy column. Its remembered values are read in the same order on every pass. Each one is rebuilt
 * only when its inputs are reported changed or when its slot still holds the empty sentinel.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri

import com.google.android.play.core.review.ReviewInfo

public object ComposeUtils6 {

    @JvmField
    public val sharedHolder: SharedHolder = SharedHolder()

    @JvmStatic
    public fun InboxFindFriendsList(
        communicationsScreenInfo: InboxPageState,
        onShare: (String) -> Unit,
        onClickedLink: (String) -> Unit,
        trackView: (String) -> Unit,
        modifier: ComposeState,
        onSnackClick: (Any?, Long) -> Unit,
        onThanBells: (Long) -> Unit,
        onCopyText: () -> Unit,
        goToAuth: () -> Unit,
        composer: UiComposer,
        changed: Int
    ) {
        val list = communicationsScreenInfo.items
        val fj = composer as UiComposerImpl
        fj.startRestartGroup(-1844320386)
        // Each parameter owns a three-bit slot in dirty, starting at bit 1. The higher bit is set
        // when the argument changed and the lower bit when it did not, for example 4 or 2 for the
        // first argument and 67108864 or 33554432 for the ninth.
        val dirty = changed or
            (if (fj.changedInstance(communicationsScreenInfo)) 4 else 2) or
            (if (fj.changedInstance(onShare)) 32 else 16) or
            (if (fj.changedInstance(onClickedLink)) 256 else 128) or
            (if (fj.changedInstance(trackView)) 2048 else 1024) or
            (if (fj.changed(modifier)) 16384 else 8192) or
            (if (fj.changedInstance(onSnackClick)) 131072 else 65536) or
            (if (fj.changedInstance(onThanBells)) 1048576 else 524288) or
            (if (fj.changedInstance(onCopyText)) 8388608 else 4194304) or
            (if (fj.changedInstance(goToAuth)) 67108864 else 33554432)
        // The mask 0x2492493 keeps bit 0 and the low bit of all nine slots. The test is false only
        // for 38347922, which means bit 0 is clear and every argument was reported unchanged.
        if (fj.shouldExecute(dirty and 1, (dirty and 0x2492493) != 38347922)) {
            val xh = fj.consume(DimensLocals.LocalDimens) as Dimens
            val context = fj.consume(UserLocals.LocalUser) as UserContext
            // These are the link items that pass EntryChecks.matches for the user read from
            // UserLocals.
            val filter: List<InboxItem> = list.filter {
                (it.entry.content is LinkContent)
            }.filter {
                EntryChecks.matches(it.entry, context.user)
            }
            // Items sharing an id with one of the matched link items are left out.
            val list2 = list.filter {
                // When filter is empty every item is kept; otherwise an item is dropped on its
                // first id match. Because filter is drawn from list, each matched item also drops
                // itself here, so the two lists never share an item.
                if (filter.isNotEmpty()) {
                    var matched = false
                    val iterator = filter.iterator()
                    while (iterator.hasNext()) {
                        if (it.entry.id == iterator.next().entry.id) {
                            matched = true
                            break
                        }
                    }
                    !matched
                } else {
                    true
                }
            }
            // The key name is the joined class and tag, then "::", then the compound key hash in
            // base 36; a hash of 71 gives the suffix "1z". The same name keys the stored state,
            // the view model and the saved state.
            val stateKeyName = arrayOf<Any>(FindFriendsState::class, "InboxFindFriends").joinToString() +
                "::" + fj.compoundKeyHash.toString(36)
            val stateKey = StateKey(stateKeyName)
            var stored: Any? = modifier.get(stateKey)
            // The state is built and stored only when the key has no entry, so later passes reuse
            // the same instance from modifier.
            if (stored == null) {
                val caption = Caption("", 0L, 6)
                val firstHolder = ValueHolder(null)
                val secondHolder = ValueHolder(null)
                val emptyEntries = EmptyEntries.instance
                val scrollState = ListScrollState(0, 3, 0)
                val initialFilter = FriendsFilter.initial
                val idleStatus = IdleStatus.instance
                stored = FindFriendsState(
                    initialFilter,
                    caption,
                    false,
                    idleStatus,
                    firstHolder,
                    secondHolder,
                    emptyEntries,
                    emptyEntries,
                    emptyEntries,
                    scrollState
                )
                modifier.put(stateKey, stored)
            }
            val state = stored as FindFriendsState
            val viewModelKey = StateKey(stateKeyName)
            val stateChanged = fj.changedInstance(state)
            var factory = fj.rememberedValue()
            val empty = ComposerSentinels.empty
            // The factory is replaced when the state instance changed or on the first pass.
            if (stateChanged || factory === empty) {
                factory = StateLambdas(state, 3.toByte())
                fj.updateRememberedValue(factory)
            }
            val viewModel = ScopedViewModels.obtain(viewModelKey, factory as StateLambdas, fj, 0) as FindFriendsViewModel
            // (dirty shr 6) and 0x380 moves the modifier's slot from bits 13-15 down to bits 7-9,
            // where collectSaved takes its third argument.
            val savedState = StateSaver.collectSaved(
                viewModel.uiState,
                StateKey(stateKeyName),
                modifier,
                fj,
                (dirty shr 6) and 0x380
            )
            val events = viewModel.events
            var eventHandler = fj.rememberedValue()
            // No input is checked here, so the handler is built once and then reused.
            if (eventHandler === empty) {
                eventHandler = SuspendLambdas(2, null, 20.toByte())
                fj.updateRememberedValue(eventHandler)
            }
            FlowEffects.collect(events, null, eventHandler as SuspendLambdas, fj, 0, 1)
            var sourceFactory = fj.rememberedValue()
            if (sourceFactory === empty) {
                sourceFactory = FactoryLambdas(27.toByte())
                fj.updateRememberedValue(sourceFactory)
            }
            val flagSource = ScopedViewModels.obtain(null, sourceFactory as FactoryLambdas, fj, 1) as FlagSource
            val initialFlag = false
            val flagSourceChanged = fj.changedInstance(flagSource)
            var producer = fj.rememberedValue()
            // The producer is rebuilt whenever obtain returns a different flagSource instance.
            if (flagSourceChanged || producer === empty) {
                producer = ProducerLambdas(flagSource, null, 0.toByte())
                fj.updateRememberedValue(producer)
            }
            // The produced flag starts as false.
            val flagState = ProducedStates.produce(initialFlag, producer as ProducerLambdas, fj)
            val listModifier = ListModifiers.decorate(SizeModifiers.fillHeight(EmptyModifier.instance, 1.0f))
            val listState = communicationsScreenInfo.listState
            val contentPadding = Paddings.paddingValues(0.0f, xh.listVerticalPadding, 1)
            // The content block is rebuilt when any value it captures changes. The slot tests read
            // the changed bit directly; for example, (0x380000 and dirty) == 1048576 holds only
            // when onThanBells was reported changed.
            val contentChanged = fj.changedInstance(xh) or fj.changed(flagState) or fj.changedInstance(filter) or
                ((0x380000 and dirty) == 1048576) or ((0xe000 and dirty) == 16384) or
                ((0x1c00000 and dirty) == 8388608) or ((0xe000000 and dirty) == 67108864) or
                fj.changedInstance(list2) or ((dirty and 0x70) == 32) or
                ((dirty and 0x380) == 256) or ((dirty and 0x1c00) == 2048) or fj.changed(savedState) or
                ((dirty and 0x70000) == 131072) or fj.changedInstance(viewModel)
            var content = fj.rememberedValue()
            if (contentChanged || content === empty) {
                content = FindFriendsListContent(
                    filter,
                    list2,
                    onSnackClick,
                    xh,
                    flagState,
                    onThanBells,
                    modifier,
                    onCopyText,
                    goToAuth,
                    onShare,
                    onClickedLink,
                    trackView,
                    savedState,
                    viewModel
                )
                fj.updateRememberedValue(content)
            }
            LazyLists.column(
                listModifier,
                listState,
                contentPadding,
                false,
                null,
                null,
                null,
                false,
                null,
                null,
                content as FindFriendsListContent,
                fj,
                0,
                1016
            )
        } else {
            fj.skipToGroupEnd()
        }
        val scope = fj.endRestartGroup()
        if (scope != null) {
            // The restarter captures the original arguments and the caller's changed value, not
            // dirty, so a rerun of this scope computes the change bits again.
            scope.updateScope = InboxRestartLambdas(
                communicationsScreenInfo,
                onShare,
                onClickedLink,
                trackView,
                modifier,
                onSnackClick,
                onThanBells,
                onCopyText,
                goToAuth,
                changed,
                5.toByte()
            )
        }
    }

    @JvmStatic
    public suspend fun requestReview() {
        try {
            // The foreground context is preferred, and the application holder is the fallback.
            val app: ContextWrapper = AppHolder.foregroundContext ?: AppHolder.app
            EventLog.record(ReviewEvents.requested)
            val applicationContext = app.applicationContext
            val context = applicationContext ?: app
            val manager = com.google.android.play.core.review.b(ReviewServiceClient(context))
            // The ReviewInfo must be obtained before the launch call, which needs it. The activity
            // is looked up from app, not from the application context.
            val info: ReviewInfo = ReviewTasks.requestReviewInfo(manager)
            val activity = ActivityLookup.findActivity(app)
            val task = manager.a(activity, info)
            ReviewTasks.await(task)
        } catch (e: Throwable) {
            // A failed review prompt is ignored.
        }
    }

    @JvmStatic
    public fun openLink(link: String): Boolean {
        var tryResult: Outcome
        try {
            val app: Context = AppHolder.foregroundContext ?: AppHolder.app
            val intent = Intent("android.intent.action.VIEW", Uri.parse(link))
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            // Without it, startActivity throws and the method returns false.
            if (app !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            app.startActivity(intent)
            tryResult = SuccessOutcome(Unit)
        } catch (e: Throwable) {
            tryResult = FailureOutcome(e)
        }
        // Any throwable from building or starting the intent, for example when no app handles the
        // link, is logged at error level and yields false. Only a completed start yields true.
        if (tryResult is FailureOutcome) {
            Logging.log("Cant open link", tryResult.error, LogLevel.ERROR, "Cant open link")
        }
        return tryResult is SuccessOutcome
    }
}
