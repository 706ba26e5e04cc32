/*
 * Dispatches a (state, action, continuation) call to one of thirty branches chosen by the flags
 * byte, and holds the view-state reducer for the invite screen. invoke casts its three arguments
 * to the types the chosen branch expects, builds a new ActionReducer2 from the owner, the
 * continuation and the branch number, stores state and action on it with apply, and calls
 * invokeSuspend(Unit) on that new instance. reduceViewState reads those stored state and action
 * fields along with the owner's scope and events. It returns the same state, a copy, or the result
 * of an owner or ViewModel2 call.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function0

// Holds the reducer logic that turns a view state and an action into the next
// view state, and the dispatch table that starts each action's reducer coroutine.
class ActionReducer2 : Reducer, ComposeFunction3 {
    /**
     * Branch selector for invoke. Each numbered branch passes its own number to the instance it
     * builds, so the new instance keeps the same flags; the else branch passes 29.
     */
    val flags: Byte
    /**
     * Cast in every branch to that branch's owner type, so a flags value paired with an owner of
     * another type throws at the cast.
     */
    val owner: Any?
    var state: Any? = null
    /**
     * state and action stay null until invoke sets them through apply, which happens before
     * invokeSuspend runs on the new instance; reduceViewState casts them back to ViewState2 and
     * Action.
     */
    var action: Any? = null

    // Selects the reducer by flags and runs a fresh instance for the given state and action.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Any value outside 0 to 28, including negative bytes, falls to the else branch and is
        // handled as case 29.
        when (flags.toInt()) {
            0 -> {
                // Each `as` cast throws if p1, p2 or p3 is not of the listed type, so callers must
                // pair a flags value with the state and action types of that branch.
                val state = p1 as Store0State
                val action = p2 as Store0Action
                val continuation = p3 as Continuation2
                return ActionReducer2(owner as Store0, continuation, 0.toByte())
                        .apply { this.state = state; this.action = action }
                        .invokeSuspend(Unit)
            }
            1 -> {
                val state = p1 as Store1State
                val action = p2 as Store1Action
                val continuation = p3 as Continuation2
                return ActionReducer2(owner as Store1, continuation, 1.toByte())
                        .apply { this.state = state; this.action = action }
                        .invokeSuspend(Unit)
            }
            2 -> {
                val state = p1 as Store2State
                val action = p2 as Store2Action
                val continuation = p3 as Continuation2
                return ActionReducer2(owner as Store2, continuation, 2.toByte())
                        .apply { this.state = state; this.action = action }
                        .invokeSuspend(Unit)
            }
            3 -> {
                val state = p1 as Store3State
                val action = p2 as Store3Action
                val continuation = p3 as Continuation2
                return ActionReducer2(owner as Store3, continuation, 3.toByte())
                        .apply { this.state = state; this.action = action }
                        .invokeSuspend(Unit)
            }
            4 -> {
                // This branch takes a plain Map as state and a Set as action rather than
                // store-specific types; branches 6 and 24 also take a Map state.
                val state = p1 as Map<*, *>
                val action = p2 as Set<*>
                val continuation = p3 as Continuation2
                return ActionReducer2(owner as GroupRepository, continuation, 4.toByte())
                        .apply { this.state = state; this.action = action }
                        .invokeSuspend(Unit)
            }
            5 -> {
                val state = p1 as ListStoreState
                val action = p2 as ListStoreAction
                val continuation = p3 as Continuation2
                return ActionReducer2(owner as ListStore, continuation, 5.toByte())
                        .apply { this.state = state; this.action = action }
                        .invokeSuspend(Unit)
            }
            6 -> {
                val state = p1 as Map<*, *>
                val action = p2 as Store6Action
                val continuation = p3 as Continuation2
                return ActionReducer2(owner as Store6, continuation, 6.toByte())
                        .apply { this.state = state; this.action = action }
                        .invokeSuspend(Unit)
            }
            7 -> {
                val state = p1 as Store7State
                val action = p2 as Store7Action
                val continuation = p3 as Continuation2
                return ActionReducer2(owner as Store7, continuation, 7.toByte())
                        .apply { this.state = state; this.action = action }
                        .invokeSuspend(Unit)
            }
            8 -> {
                val state = p1 as Store8State
                val action = p2 as Store8Action
                val continuation = p3 as Continuation2
                return ActionReducer2(owner as Store8, continuation, 8.toByte())
                        .apply { this.state = state; this.action = action }
                        .invokeSuspend(Unit)
            }
            9 -> {
                val state = p1 as Store9State
                val action = p2 as Store9Action
                val continuation = p3 as Continuation2
                return ActionReducer2(owner as Store9, continuation, 9.toByte())
                        .apply { this.state = state; this.action = action }
                        .invokeSuspend(Unit)
            }
            10 -> {
                val state = p1 as Store10State
                val action = p2 as Store10Action
                val continuation = p3 as Continuation2
                return ActionReducer2(owner as Store10, continuation, 10.toByte())
                        .apply { this.state = state; this.action = action }
                        .invokeSuspend(Unit)
            }
            11 -> {
                val state = p1 as Store11State
                val action = p2 as Store11Action
                val continuation = p3 as Continuation2
                return ActionReducer2(owner as Store11, continuation, 11.toByte())
                        .apply { this.state = state; this.action = action }
                        .invokeSuspend(Unit)
            }
            12 -> {
                val state = p1 as Store12State
                val action = p2 as Store12Action
                val continuation = p3 as Continuation2
                return ActionReducer2(owner as Store12, continuation, 12.toByte())
                        .apply { this.state = state; this.action = action }
                        .invokeSuspend(Unit)
            }
            13 -> {
                val state = p1 as Store13State
                val action = p2 as Store13Action
                val continuation = p3 as Continuation2
                return ActionReducer2(owner as Store13, continuation, 13.toByte())
                        .apply { this.state = state; this.action = action }
                        .invokeSuspend(Unit)
            }
            14 -> {
                val state = p1 as Store14State
                val action = p2 as Store14Action
                val continuation = p3 as Continuation2
                return ActionReducer2(owner as Store14, continuation, 14.toByte())
                        .apply { this.state = state; this.action = action }
                        .invokeSuspend(Unit)
            }
            15 -> {
                val state = p1 as Store15State
                val action = p2 as Store15Action
                val continuation = p3 as Continuation2
                return ActionReducer2(owner as Store15, continuation, 15.toByte())
                        .apply { this.state = state; this.action = action }
                        .invokeSuspend(Unit)
            }
            16 -> {
                // Unlike the other branches, this one does not read p1 or p2. It passes this
                // instance's own state and action, cast to NavigatorItem and Function0, to a
                // four-argument constructor, so both fields must already be set on the receiver
                // before invoke is called.
                val continuation = p3 as Continuation2
                return ActionReducer2(state as NavigatorItem, action as Function0<Unit>, owner as Counter, continuation)
                        .invokeSuspend(Unit)
            }
            17 -> {
                val state = p1 as Store17State
                val action = p2 as Store17Action
                val continuation = p3 as Continuation2
                return ActionReducer2(owner as Store17, continuation, 17.toByte())
                        .apply { this.state = state; this.action = action }
                        .invokeSuspend(Unit)
            }
            18 -> {
                val state = p1 as Store18State
                val action = p2 as Store18Action
                val continuation = p3 as Continuation2
                return ActionReducer2(owner as Store18, continuation, 18.toByte())
                        .apply { this.state = state; this.action = action }
                        .invokeSuspend(Unit)
            }
            19 -> {
                val state = p1 as Store19State
                val action = p2 as Store19Action
                val continuation = p3 as Continuation2
                return ActionReducer2(owner as Store19, continuation, 19.toByte())
                        .apply { this.state = state; this.action = action }
                        .invokeSuspend(Unit)
            }
            20 -> {
                val state = p1 as Store20State
                val action = p2 as Store20Action
                val continuation = p3 as Continuation2
                return ActionReducer2(owner as Store20, continuation, 20.toByte())
                        .apply { this.state = state; this.action = action }
                        .invokeSuspend(Unit)
            }
            21 -> {
                val state = p1 as Store21State
                val action = p2 as Store21Action
                val continuation = p3 as Continuation2
                return ActionReducer2(owner as Store21, continuation, 21.toByte())
                        .apply { this.state = state; this.action = action }
                        .invokeSuspend(Unit)
            }
            22 -> {
                val state = p1 as Store22State
                val action = p2 as Store22Action
                val continuation = p3 as Continuation2
                return ActionReducer2(owner as Store22, continuation, 22.toByte())
                        .apply { this.state = state; this.action = action }
                        .invokeSuspend(Unit)
            }
            23 -> {
                // These are the state, action and owner types that reduceViewState casts its
                // fields to.
                val state = p1 as ViewState2
                val action = p2 as Action
                val continuation = p3 as Continuation2
                return ActionReducer2(owner as ViewModel2, continuation, 23.toByte())
                        .apply { this.state = state; this.action = action }
                        .invokeSuspend(Unit)
            }
            24 -> {
                val state = p1 as Map<*, *>
                val action = p2 as Store24Action
                val continuation = p3 as Continuation2
                return ActionReducer2(owner as Store24, continuation, 24.toByte())
                        .apply { this.state = state; this.action = action }
                        .invokeSuspend(Unit)
            }
            25 -> {
                val state = p1 as Store25State
                val action = p2 as Store25Action
                val continuation = p3 as Continuation2
                return ActionReducer2(owner as Store25, continuation, 25.toByte())
                        .apply { this.state = state; this.action = action }
                        .invokeSuspend(Unit)
            }
            26 -> {
                val state = p1 as Store26State
                val action = p2 as Store26Action
                val continuation = p3 as Continuation2
                return ActionReducer2(owner as Store26, continuation, 26.toByte())
                        .apply { this.state = state; this.action = action }
                        .invokeSuspend(Unit)
            }
            27 -> {
                val state = p1 as Store27State
                val action = p2 as Store27Action
                val continuation = p3 as Continuation2
                return ActionReducer2(owner as Store27, continuation, 27.toByte())
                        .apply { this.state = state; this.action = action }
                        .invokeSuspend(Unit)
            }
            28 -> {
                val state = p1 as Store28State
                val action = p2 as Store28Action
                val continuation = p3 as Continuation2
                return ActionReducer2(owner as Store28, continuation, 28.toByte())
                        .apply { this.state = state; this.action = action }
                        .invokeSuspend(Unit)
            }
            else -> {
                val state = p1 as Store29State
                val action = p2 as Store29Action
                val continuation = p3 as Continuation2
                return ActionReducer2(owner as Store29, continuation, 29.toByte())
                        .apply { this.state = state; this.action = action }
                        .invokeSuspend(Unit)
            }
        }
    }

    /**
     * Picks one branch per action type and returns the next state. When no branch matches,
     * Unreachable.fail is called and null is returned. The result parameter is not read.
     */
    private fun reduceViewState(result: Any?): Any? {
        // Throws if state was not set to a ViewState2. state is a var because the PermissionResult
        // branch rebuilds it in several steps.
        var state = this.state as ViewState2
        // Cast as nullable, so a null action matches no branch and reaches the Unreachable.fail at
        // the end.
        val action = this.action as Action?
        val owner = this.owner as ViewModel2
        val scope = owner.scope
        val events = owner.events
        when {
            action is ReloadRequested ->
                return ViewModel2.refresh(owner, state)

            action is PermissionResult -> {
                if (!action.granted) {
                    // A denied permission replaces contacts with an ErrorDetails holding two
                    // empty lists.
                    state = state.copy(contacts = ErrorDetails(ListPair(emptyList<Any?>(), emptyList<Any?>())))
                } else {
                    // Example: after a denial, contacts hold ErrorDetails whose second list is
                    // empty, so a later grant passes this test and starts loading again. An
                    // ErrorDetails with a non-empty second list is kept as it is.
                    val contacts = state.contacts
                    // Start loading contacts unless they are already present or loading.
                    if ((contacts !is ErrorDetails || ((contacts.value as ListPair<*, *>).second as Collection<*>).isEmpty())
                            && state.contacts !is LoadedPage) {
                        // Hands LoadContactsTask to zhl.e on the owner's scope. contacts is then
                        // set to LoadedPage, so a repeated grant before ContactsLoaded arrives
                        // fails the check above and does not hand off a second task.
                        zhl.e(scope, null, null, LoadContactsTask(owner, null, 0.toByte()), 3)
                        state = state.copy(contacts = LoadedPage)
                    }
                }

                // Runs whether or not the permission was granted. Suggestions are requested once,
                // unless they are already ErrorDetails or LoadedPage.
                val suggestions = state.suggestions
                if (suggestions !is ErrorDetails && suggestions !is LoadedPage) {
                    // SuspendWorker receives the state as it is at this point, which may already
                    // include the contacts change made above.
                    zhl.e(scope, null, null, SuspendWorker(owner, state, null, 27.toByte()), 3)
                    state = state.copy(suggestions = LoadedPage)
                }

                // owner.update runs only when both lists ended as ErrorDetails. Example: a denial
                // with suggestions already ErrorDetails goes through update. A denial that has
                // just set suggestions to LoadedPage returns the plain state.
                return if (state.contacts is ErrorDetails && state.suggestions is ErrorDetails) {
                    owner.update(state)
                } else {
                    state
                }
            }

            // A loaded result replaces the LoadedPage marker set by the PermissionResult branch.
            action is SuggestionsLoaded ->
                return owner.update(state.copy(suggestions = action.suggestions))

            action is ContactsLoaded ->
                return owner.update(state.copy(contacts = action.contacts))

            action is ContactClicked -> {
                val contact = action.contact
                val extras = action.extras
                when (val mode = state.mode) {
                    is DirectInviteMode -> {
                        val contactId = contact.id
                        // The last argument is built from the contact id, so id 42 gives
                        // "accountinvites_contact_42". The state comes back unchanged because the
                        // only effect is the posted event.
                        events.post(OpenContactInvite(mode.source, ContactKey(contactId), extras, "accountinvites_contact_$contactId"))
                        return state
                    }

                    is RefreshInviteMode ->
                        return ViewModel2.refresh(owner, state)

                    is PendingInviteMode ->
                        return state

                    else -> {
                        // Any mode other than the three handled above is treated as impossible.
                        Unreachable.fail()
                        return null
                    }
                }
            }

            action is InviteClicked -> {
                val user = action.user
                val extras = action.extras
                val userId = user.id
                // An already invited user is ignored, so repeated taps send no second invite and
                // add no duplicate id.
                if (SetUtils.containsId(userId, state.invitedIds)) {
                    return state
                }
                // Related entries are looked up only when suggestions are ErrorDetails. For
                // LoadedPage or any other value, the list falls back to empty.
                val loaded = state.suggestions as? ErrorDetails
                // Throws if the ErrorDetails value is not a List. Otherwise the first
                // SuggestionItem whose user id matches supplies its related entries.
                val related = (loaded?.value as List<*>?)
                        ?.filterIsInstance<SuggestionItem>()
                        ?.firstOrNull { it.entry.user.id == userId }
                        ?.entry
                        ?.related
                val list = related ?: emptyList<Any?>()
                // The invite work goes to zhl.e on IoScope, not on the owner's scope used by the
                // loading branches above.
                zhl.e(IoScope, null, null, BranchingSuspendLambda(user, list, extras, owner, null, 2.toByte()), 3)

                // Only the most recent step counts; with no steps, lastOrNull gives null and no
                // event is posted.
                if (state.steps.entries.lastOrNull()?.step == InviteStep.SUGGESTED_MIXED) {
                    events.post(MixedStepInviteSent)
                }

                val value = StringValue(userId)
                // The id is recorded right away, without waiting for the invite work to finish, so
                // the duplicate check above applies from the next action on.
                return state.copy(invitedIds = SetAdditions.plus(state.invitedIds, value))
            }

            action is ExtraChanged ->
                return state.copy(extra = action.extra)

            action is SelectionApplied ->
                return owner.applySelection(state, action.target, action.payload)

            action is ModeChanged -> {
                val mode = action.mode
                // Moving from a PendingInviteMode that has a target into DirectInviteMode replays
                // that pending selection against the state with the new mode.
                if (mode is DirectInviteMode) {
                    val current = state.mode
                    if (current is PendingInviteMode && current.target != null) {
                        val updated = state.copy(mode = mode)
                        val pending = state.mode as PendingInviteMode
                        return owner.applySelection(updated, pending.target, pending.payload)
                    }
                }
                // Moving from a PendingInviteMode that has a target into RefreshInviteMode posts
                // PendingModeRefreshed and drops the pending selection.
                if (mode is RefreshInviteMode) {
                    val current = state.mode
                    if (current is PendingInviteMode && current.target != null) {
                        val updated = state.copy(mode = mode)
                        events.post(PendingModeRefreshed)
                        return updated
                    }
                }
                // Every other transition, including a PendingInviteMode with a null target, just
                // stores the new mode.
                return state.copy(mode = mode)
            }

            action is NextStepRequested -> {
                // With no steps yet, InviteStep.initial counts as the current step, so the first
                // push is the step after initial.
                val current = state.steps.entries.lastOrNull()?.step ?: InviteStep.initial
                // The next step is the enum constant after the current one. Example: if the
                // current step has the highest ordinal, ordinal + 1 equals the array size,
                // getOrNull gives null, and StepsFinished is posted.
                val next = ArrayUtils.getOrNull(current.ordinal + 1, InviteStep.values()) as InviteStep?
                val step = if (next != null) owner.findStep(state, next) else null
                // findStep can also give null for an existing next step, which ends the flow the
                // same way.
                if (step == null) {
                    events.post(StepsFinished)
                    return state
                }
                return owner.update(ViewModel2.pushStep(state, step))
            }

            action is BackRequested -> {
                val entries = state.steps.entries
                // Looks at the entry one before the last index. If ListUtils.lastIndex gives the
                // last index, a stack with one entry looks up index -1, and getOrNull gives null
                // there. Leaving is also chosen when that entry exists but its step is null.
                // Otherwise the top entry is popped.
                if (entries.getOrNull(ListUtils.lastIndex(entries) - 1)?.step == null) {
                    events.post(ExitRequested)
                    return state
                }
                return state.copy(steps = state.steps.pop())
            }
        }
        // Reached by a null action or an Action subtype that no branch handles.
        Unreachable.fail()
        return null
    }
}
