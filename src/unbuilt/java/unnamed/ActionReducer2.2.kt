/*
 * Reduces four kinds of state: fullscreen media and voice-reply state, per-entity user activity
 * maps, options state and conversation selection state. Each private reducer reads the mutable
 * state and action fields, casts them to its own types, and returns a new or unchanged state or
 * null. reduceRecording, reduceOptions and reduceSelection also cast owner to a store and launch
 * coroutine tasks in its scope; reduceRecording additionally uses AppScope and the store's
 * effects. reduceActivities uses only state and action. state and action must be assigned before a
 * reducer runs, because the reducer reads them instead of taking them as arguments.
 */
package unnamed

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock

/**
 * owner is fixed at construction, while state and action are overwritten before each reduction, so
 * one instance carries exactly one pending state and action pair at a time.
 */
class ActionReducer(@JvmField val owner: Any?) : ReducerLambda(), TriFunction {

    /**
     * Each reducer casts this with a non-nullable as, so a null or wrongly typed state throws
     * instead of reaching any branch.
     */
    @JvmField
    var state: Any? = null

    /**
     * May be null: a null action skips every branch and falls through to Failures.noMatch, after
     * which the reducer returns null.
     */
    @JvmField
    var action: Any? = null

    /**
     * The action is tested against each fullscreen action type in turn, and the first match
     * returns. State changes only through TreeState.copy; other work is launched in store.scope or
     * AppScope, or emitted on store.effects. An unmatched action returns null.
     */
    private fun reduceRecording(result: Any?): Any? {
        val currentPlayerState = this.state as TreeState
        val action = this.action as FullscreenAction?
        val store = owner as FullscreenStore
        val scope = store.scope
        val effects = store.effects
        if (action != null) {
            if (action is StartRecordingAction) {
                // The recorder is reset on every StartRecordingAction, even when the playlist
                // below is left unchanged.
                currentPlayerState.audioRecorder.reset()
                val player = currentPlayerState.player
                // Аудио-элементы текущей группы в порядке показа
                val combinedList = currentPlayerState.items
                    .mapNotNull { group ->
                        (group.content as? InlineSerialized)?.let { Audio(group.ref.id, it.source) }
                    }

                // When the current items contain no InlineSerialized content, the player is not
                // touched at all.
                if (combinedList.isNotEmpty()) {
                    val previousState = (player.source.snapshot as SnapshotSource).invoke() as PlayerSnapshot
                    // Snapshot items that are not Audio are skipped, so only audio ids take part
                    // in the comparison.
                    val currentIds = previousState.items
                        .mapNotNull { (it as? Audio)?.id }
                    val playerIds = combinedList.map { it.id }
                    // List equality is order-sensitive: ids [1,2] against a snapshot of [2,1]
                    // still triggers setContent.
                    val shouldReset =
                        playerIds != currentIds
                    if (shouldReset) {
                        val prevSelected = previousState.items.getOrNull(previousState.selectedIndex)
                        val prevId = (prevSelected as? Audio)?.id
                        // With snapshot ids [7,9] and selectedIndex 1, prevId is 9. A new list
                        // [9,7] gives targetIndex 0 and keeps positionMs. A new list [7] gives -1,
                        // coerced to 0, and restarts at 0L.
                        val targetIndex = if (prevId != null) {
                            // If the previously selected audio is gone, indexOfFirst gives -1,
                            // which becomes 0. The old position is passed only when that audio is
                            // still present.
                            combinedList.indexOfFirst { it.id == prevId }.coerceAtLeast(0)
                        } else 0
                        player.setContent(
                            combinedList,
                            targetIndex,
                            if (prevId != null && combinedList.getOrNull(targetIndex)?.id == prevId) previousState.range.positionMs else 0L,
                            false
                        )
                    }
                }

                // LoadMediaTask receives the state before the copy below and the ref of the item
                // currently selected in the viewer.
                val mediaRef = currentPlayerState.viewer.selected.ref
                scope.launch(block = LoadMediaTask(currentPlayerState, mediaRef, null, 18))
                return currentPlayerState.copy(voiceRecordingState = VoiceIdle)
            }
            if (action is MediaUpdateAction) {
                // MediaUpdateTask gets the updated state but the viewer position read before the
                // update. GroupsUpdate below follows the same pattern for groups.
                val newState = currentPlayerState.copy(items = action.items)
                val position = currentPlayerState.viewer.position
                scope.launch(block = MediaUpdateTask(newState, store, position, null))
                return newState
            }
            if (action is GroupsUpdate) {
                val newState = currentPlayerState.copy(groups = action.groups)
                val position = currentPlayerState.viewer.position
                scope.launch(block = MediaUpdateTask(newState, store, position, null))
                return newState
            }
            if (action is NextPageAction) {
                // No bounds check happens here: from position 0, PreviousPageAction passes -1 to
                // selectPage.
                return store.selectPage(currentPlayerState, currentPlayerState.viewer.position + 1)
            }
            if (action is PreviousPageAction) {
                return store.selectPage(currentPlayerState, currentPlayerState.viewer.position - 1)
            }
            if (action is SelectItemAction) {
                val viewer = action.viewer
                // The load is launched with the pre-update state but the ref from the incoming
                // viewer.
                val newState = currentPlayerState.copy(viewer = viewer)
                val mediaRef = viewer.selected.ref
                scope.launch(block = LoadMediaTask(currentPlayerState, mediaRef, null, 18))
                return newState
            }
            if (action is SetSpeedAction) {
                return currentPlayerState.copy(playbackSpeed = action.speed)
            }
            if (action is ClearErrorAction) {
                scope.launch(block = StoreActionTask(store, null, 1))
                return currentPlayerState
            }
            if (action is ResetStateAction) {
                // Sets the dialog to ReplyMenuState rather than clearing it.
                return currentPlayerState.copy(dialog = ReplyMenuState)
            }
            if (action is SendCommentAction) {
                val text = action.text
                val viewer = currentPlayerState.viewer
                val mediaRef = viewer.selected.ref
                // Without a conversation, nothing is launched and the state is returned unchanged.
                // Otherwise the reply goes out on AppScope, and the pending text is stored so that
                // ClearCommentAction can match it later.
                val conversation = viewer.conversation ?: return currentPlayerState
                val history = viewer.history
                AppScope.launch(block = SendReplyTask(conversation, text, mediaRef, history, store, null, 8))
                scope.launch(block = SideEffectTask(store, text, null, 11))
                return currentPlayerState.copy(pendingReaction = text, dialog = null)
            }
            if (action is ClearCommentAction) {
                // Clears only on an exact text match. With pending "🎤", ClearCommentAction("hi")
                // leaves the state unchanged.
                if (currentPlayerState.pendingReaction != action.text) return currentPlayerState
                return currentPlayerState.copy(pendingReaction = null)
            }
            if (action is TypingCommentAction) {
                return currentPlayerState.copy(typingComment = action.comment)
            }
            if (action is SubmitCommentAction) {
                val viewer = currentPlayerState.viewer
                val conversation = viewer.conversation
                if (conversation != null) {
                    val media = viewer.selected
                    // "  hi " becomes "hi", while "   " trims to empty and becomes null, so
                    // nothing is sent and the typed comment is kept.
                    val comment = currentPlayerState.typingComment.content.text.trim().takeIf { it.isNotEmpty() }
                    if (comment != null) {
                        val mediaRef = media.ref
                        val history = currentPlayerState.viewer.history
                        AppScope.launch(block = SendReplyTask(conversation, comment, mediaRef, history, store, null, 8))
                        scope.launch(block = CommentSentTask(store, null, 7))
                        // pendingReaction is set to a fixed marker, not the comment text, so a
                        // ClearCommentAction carrying that text does not clear it.
                        return currentPlayerState.copy(
                            typingComment = Reaction(),
                            pendingReaction = "💬"
                        )
                    }
                }
                return currentPlayerState
            }
            if (action is OpenGroupContextMenuAction) {
                return currentPlayerState.copy(dialog = GroupMenuState(action.params))
            }
            if (action is ClosePopupAction) {
                // ClosePopupAction and CloseAction both delegate to store.clearPendingError.
                return store.clearPendingError(currentPlayerState)
            }
            if (action is OpenGroupMenuAction) {
                return currentPlayerState.copy(dialog = GroupMenuOpen(action.group))
            }
            if (action is OpenReportPopupAction) {
                return currentPlayerState.copy(dialog = ReportPopupState(action.item))
            }
            if (action is OpenShareAction) {
                return currentPlayerState.copy(dialog = ShareState(action.item))
            }
            if (action is OpenDeleteGroupMediaPopup) {
                return currentPlayerState.copy(dialog = DeleteState(action.item))
            }
            if (action is OpenProfileDestination) {
                // The profile effect is emitted before the dialog is dismissed.
                effects.emit(OpenProfile(action.profile))
                return currentPlayerState.copy(dialog = null)
            }
            if (action is RetryPublishReply) {
                val reply = action.reply
                // Both retries use DispatchTask and differ only in payload and last argument.
                scope.launch(block = DispatchTask(store, reply, null, 23))
                return currentPlayerState
            }
            if (action is RetryReplyAction) {
                val media = action.media
                scope.launch(block = DispatchTask(store, media, null, 22))
                return currentPlayerState
            }
            if (action is StartVoiceAction) {
                val currentMode = currentPlayerState.voiceRecordingState
                val recorder = currentPlayerState.audioRecorder
                // Recording starts only from VoiceIdle, so a repeated StartVoiceAction is ignored.
                // prepare is called before start.
                if (currentMode != VoiceIdle) return currentPlayerState

                recorder.prepare()
                recorder.start()
                return currentPlayerState.copy(voiceRecordingState = VoiceRecording)
            }
            if (action is StopVoiceAction) {
                val currentMode = currentPlayerState.voiceRecordingState
                val recorder = currentPlayerState.audioRecorder
                // The recorder is stopped and released, but voiceRecordingState is returned
                // unchanged.
                if (currentMode !is VoiceRecording && currentMode !is VoiceLocked) return currentPlayerState

                recorder.stop()
                recorder.release()
                return currentPlayerState
            }
            if (action is CancelVoiceAction) {
                val currentMode = currentPlayerState.voiceRecordingState
                val recorder = currentPlayerState.audioRecorder
                // From VoicePreview only the mode is reset. From VoiceRecording or VoiceLocked,
                // the recorder is stopped and released first.
                if (currentMode == VoiceIdle) return currentPlayerState
                // Готовая запись только сбрасывается, без остановки рекордера
                if (currentPlayerState.voiceRecordingState is VoicePreview) {
                    return currentPlayerState.copy(voiceRecordingState = VoiceIdle)
                }
                recorder.stop()
                recorder.release()
                return currentPlayerState.copy(voiceRecordingState = VoiceIdle)
            }
            if (action is SelectVoiceModeAction) {
                // The only transition allowed here is VoiceRecording to VoiceLocked.
                if (currentPlayerState.voiceRecordingState != VoiceRecording) return currentPlayerState
                return currentPlayerState.copy(voiceRecordingState = VoiceLocked)
            }
            if (action is SendVoiceAction) {
                // Sending requires both a VoicePreview and a conversation; otherwise the state,
                // including the preview, is returned unchanged.
                val preview = currentPlayerState.voiceRecordingState as? VoicePreview
                if (preview != null) {
                    val recordData = preview.recording
                    val viewer = currentPlayerState.viewer
                    val mediaRef = viewer.selected.ref
                    val conversation = viewer.conversation
                    if (conversation != null) {
                        val history = viewer.history
                        AppScope.launch(block = SendReplyTask(conversation, recordData, mediaRef, history, store, null, 9))
                        return currentPlayerState.copy(
                            voiceRecordingState = VoiceIdle,
                            pendingReaction = "🎤"
                        )
                    }
                }
                return currentPlayerState
            }
            if (action is OnAudioRecorderStateChanged) {
                val recorderState = action.status.state
                // Any recorder state other than RecorderIdle or RecorderActive ends in noMatch and
                // null. Those two leave the state unchanged.
                if (recorderState !is RecorderIdle && recorderState !is RecorderActive) {
                    Failures.noMatch()
                    return null
                }
                return currentPlayerState
            }
            if (action is SendAudioAction) {
                val recordData = action.recording
                val currentMode = currentPlayerState.voiceRecordingState
                // Ignored unless recording or locked. A missing conversation drops the recording
                // and returns to VoiceIdle without sending.
                if (currentMode !is VoiceRecording && currentMode !is VoiceLocked) return currentPlayerState

                val viewer = currentPlayerState.viewer
                val mediaRef = viewer.selected.ref
                val conversation = viewer.conversation
                    ?: return currentPlayerState.copy(voiceRecordingState = VoiceIdle)
                val history = viewer.history
                AppScope.launch(block = SendReplyTask(conversation, recordData, mediaRef, history, store, null, 9))
                return currentPlayerState.copy(
                    voiceRecordingState = VoiceIdle,
                    pendingReaction = "🎤"
                )
            }
            if (action is OnAudioRecordError) {
                val error = action.error
                // The error is logged and emitted, then the recorder is released and the mode
                // reset, whatever the current voice mode.
                AppLog.log(LogLevel.ERROR, "Audio recording error", Exception("Audio recording error", error))
                effects.emit(AudioRecordFailed(error))
                currentPlayerState.audioRecorder.release()
                return currentPlayerState.copy(voiceRecordingState = VoiceIdle)
            }
            if (action is ReloadMediaAction) {
                val mediaRef = action.ref
                scope.launch(block = LoadMediaTask(currentPlayerState, mediaRef, null, 18))
                return currentPlayerState
            }
            if (action is ShowTipAction) {
                // Sets the dialog to ResultUtils.
                return currentPlayerState.copy(dialog = ResultUtils)
            }
            if (action is SaveMediaAction) {
                val destination = action.destination
                val media = action.media
                // shouldShowAnimationTip gates Save and Share. After one SaveMediaAction it is
                // true, so further Save or Share actions are ignored until DismissAction or
                // OpenLinkAction sets it false.
                if (currentPlayerState.shouldShowAnimationTip) return currentPlayerState

                scope.launch(block = SaveMediaTask(media, store, destination, null))
                return currentPlayerState.copy(shouldShowAnimationTip = true)
            }
            if (action is ShareMediaAction) {
                val media = action.media
                if (currentPlayerState.shouldShowAnimationTip) return currentPlayerState

                scope.launch(block = SideEffectTask(media, store, null, 10))
                return currentPlayerState.copy(shouldShowAnimationTip = true)
            }
            if (action is DismissAction) {
                scope.launch(block = StoreActionTask(store, null, 0))
                return currentPlayerState.copy(shouldShowAnimationTip = false)
            }
            if (action is OpenLinkAction) {
                val destination = action.destination
                val forwardMediaId = action.forwardId
                effects.emit(
                    if (forwardMediaId != null) OpenForwardLink(destination, forwardMediaId) else OpenLink(destination)
                )
                return currentPlayerState.copy(shouldShowAnimationTip = false)
            }
            if (action is CloseAction) {
                return store.clearPendingError(currentPlayerState)
            }
        }
        // Reached both for a null action and for an action type no branch matched.
        Failures.noMatch()
        return null
    }

    @Suppress("UNCHECKED_CAST")
    private fun reduceActivities(result: Any?): Any? {
        val activities = this.state as Map<EntityKey, Map<UserKey, ActivityEvent>>
        val action = this.action as ActivityAction?
        if (action != null) {
            if (action is ActivityReceived) {
                val id = action.id
                val event = action.event
                // An entity with no entry yet starts from an empty user map.
                val byUser = activities[EntityKey(id)] ?: emptyMap()
                val stopped = event.kind is ActivityStopped
                val userId = event.userId
                // A stopped event removes the user's entry, but the entity stays in the map. If
                // user u1 was its only entry, the entity now maps to an empty map.
                val updated = if (stopped) byUser - UserKey(userId)
                else byUser + (UserKey(userId) to event)
                return activities + (EntityKey(id) to updated)
            }
            if (action is ActivitiesExpired) {
                // Остановленные и устаревшие события отбрасываются
                return activities.mapValues { (_, byUser) ->
                    byUser.filter { entry ->
                        val event = entry.value
                        // The clock is read per entry, so two entries with the same timestamp can
                        // be judged against slightly different times.
                        val now = Clock.System.now().toEpochMilliseconds()
                        val kind = event.kind
                        val since = event.timestamp
                        // An event 6000 ms old is dropped if ShortLivedActivity (limit 5000) but
                        // kept if MidLivedActivity (limit 7000). Entities whose users all expire
                        // remain as empty maps.
                        when (kind) {
                            ActivityStopped -> false
                            LongLivedActivity ->
                                now - since < 15.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
                            ShortLivedActivity ->
                                now - since < 5.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
                            MidLivedActivity ->
                                now - since < 7.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
                            else -> {
                                // Because mapValues and filter are inline, this return exits
                                // reduceActivities itself, so one unknown kind makes the whole
                                // result null.
                                Failures.noMatch()
                                return null
                            }
                        }
                    }
                }
            }
        }
        Failures.noMatch()
        return null
    }

    private fun reduceOptions(result: Any?): Any? {
        // OptionsChanged restarts the watch job, ForcedChanged stores the flag, and OptionsApplied
        // may dispatch a mode without changing state.
        val state = this.state as OptionsState
        val action = this.action as OptionsAction?
        val store = owner as OptionsStore
        val scope = store.scope
        if (action != null) {
            if (action is OptionsChanged) {
                val newState = state.copy(options = action.options)
                // Any previous watch is cancelled first. When the options are disabled, store.job
                // keeps referring to that cancelled job.
                store.job?.cancel(null)
                if (!newState.options.enabled) return newState

                // The job is stored so that the next OptionsChanged can cancel it.
                store.job = scope.launch(block = OptionsWatchTask(store, null))
                return newState
            }
            if (action is ForcedChanged) {
                return state.copy(forced = action.forced)
            }
            if (action is OptionsApplied) {
                val options = state.options
                // For example, enabled with allowed false but forced true still dispatches. With
                // enabled false, nothing is dispatched regardless of the other flags.
                if (options.enabled && (options.allowed || state.forced)) {
                    val mode = if (options.alternate) AlternateMode else DefaultMode
                    scope.launch(block = DispatchTask(store, mode, null, 29))
                }
                return state
            }
        }
        Failures.noMatch()
        return null
    }

    private fun reduceSelection(result: Any?): Any? {
        // Selection toggles and submission are blocked while busy. Submitting with a non-empty
        // choice sets busy, and closing always clears it.
        val state = this.state as SelectionState
        val action = this.action as SelectionAction?
        val store = owner as SelectionStore
        val scope = store.scope
        if (action != null) {
            if (action is ConversationsLoaded) {
                return state.copy(conversations = action.conversations)
            }
            if (action is SelectionToggled) {
                val id = action.id
                val busy = state.busy
                val selected = state.selected
                // Toggles are ignored while busy, so the selection cannot change during a forward.
                if (busy) return state

                return state.copy(
                    selected = if (SelectionKeys.isSelected(id, selected)) selected - EntityKey(id)
                    else selected + EntityKey(id)
                )
            }
            if (action is SelectionSubmitted) {
                val text = action.text
                if (!state.busy) {
                    // Chosen conversations keep their order in the conversations list. An empty
                    // choice launches nothing and leaves busy unchanged.
                    val chosen = state.conversations.filter { SelectionKeys.isSelected(it.id, state.selected) }
                    if (chosen.isNotEmpty()) {
                        scope.launch(block = ForwardTask(chosen, store, text, null, 20))
                        return state.copy(busy = true)
                    }
                }
                return state
            }
            if (action is SelectionClosed) {
                // busy is cleared for both confirmed and cancelled outcomes.
                val outcome = if (action.confirmed) ConfirmedResult else CancelledResult
                scope.launch(block = SelectionResultTask(store, outcome, null, 5))
                return state.copy(busy = false)
            }
        }
        Failures.noMatch()
        return null
    }
}
