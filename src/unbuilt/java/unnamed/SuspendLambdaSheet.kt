/*
 * Builds suspend lambdas: two turn a list of friends or entries into one combined flow and emit it
 * into the collector, and one decides the mode a sheet opens in for a target profile. When there
 * is nothing to combine, both flow builders fall back to an EventFlow2 carrying an empty list. The
 * sheet opener gives a SheetResult whose mode is null whenever no direct mode applies.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

public object SuspendLambdaSheet {
    // Combines the flows fetched for each friend; with no friends a single empty list is emitted
    public fun friendFlows(feed: FriendFeed): suspend FlowCollector<Any?>.(List<Friend>) -> Unit = { friends ->
        val flow: Flow<Any?> =
            if (friends.isEmpty()) {
                EventFlow2(4, emptyList<Any?>())
            } else {
                CombinedFlow(
                    friends
                        .map {
                            // A failed fetch becomes an EventFlow2 built from the friend itself,
                            // so every friend still contributes one flow to the combination.
                            when (val result = feed.eventSink.fetch(entity = it)) {
                                is FetchSuccess -> result.value
                                is FetchFailure -> EventFlow2(4, it)
                            }
                        }
                        .toList().toTypedArray<Flow<Any?>>(),
                    0,
                )
            }

        emitAll(flow)
    }

    // Decides which mode the sheet opens in, asking the user through the screen when needed
    public fun sheetOpener(
        profiles: ProfileRepository,
        profileId: String,
        actions: SheetActions,
    ): suspend (SheetTarget, ScreenHolder) -> SheetResult = openSheet@{ target, holder ->
        val profile = profiles.currentProfile()
        val targetId = target.id
        // EDIT_LOOK is returned without needing a screen only when the target matches both the
        // current profile and the given profileId.
        if (targetId == profile.id && targetId == profileId) {
            return@openSheet SheetResult(SheetMode.EDIT_LOOK)
        }
        // Past this point a screen is required, and without one the call throws SheetException
        // with NO_SCREEN.
        val screen = holder.screen
            ?: throw SheetException(SheetErrorCode.NO_SCREEN, "The sheet cannot be opened right now.", null)
        // The last argument is true only when the screen is not locked.
        val options = actions.buildOptions(profile, targetId, profileId, !screen.isLocked)
        // With no options there is nothing to show, so the result carries a null mode.
        if (options.items.isEmpty()) {
            return@openSheet SheetResult(null)
        }
        // A null choice ends the call with a null mode.
        val choice = screen.showSheet(OptionsSheet(options), SheetStyle(2, null, 6))
            ?: return@openSheet SheetResult(null)
        // Ordinals 0 and 1 map straight to a mode, ordinals 2 through 6 go on to handleChoice, and
        // any other ordinal throws.
        val mode = when (choice.ordinal) {
            0 -> SheetMode.POV
            1 -> SheetMode.EDIT_LOOK
            2, 3, 4, 5, 6 -> null
            else -> throw NoWhenBranchMatchedException()
        }
        if (mode != null) {
            return@openSheet SheetResult(mode)
        }
        // loadSessionId runs before handleChoice, and its result is not used here.
        profiles.loadSessionId()
        actions.handleChoice(choice, options, screen)
        SheetResult(null)
    }

    // Wraps the flow of each entry and combines them; with no entries a single empty list is emitted
    public fun entryFlows(factory: EntryFlowFactory): suspend FlowCollector<Any?>.(List<Entry>) -> Unit = { entries ->
        val flows: List<Flow<Any?>> = entries.map { EntryFlow(factory.create(it), it, 1) }
        val flow: Flow<Any?> =
            if (flows.isNotEmpty()) {
                // Unlike friendFlows, every entry is wrapped in EntryFlow with no failure branch,
                // and the flows are combined with 14 rather than 0.
                CombinedFlow(flows.toList().toTypedArray(), 14)
            } else {
                EventFlow2(4, emptyList<Any?>())
            }

        emitAll(flow)
    }
}
