/*
 * Runs one of many reducer bodies, picked by lambdaId, each taking a current state and an action
 * and returning the next state, often also launching work through TaskLauncher or posting events
 * on the owning view model. Arguments live in mutable fields, so a caller sets firstArg and
 * secondArg before invokeSuspend reads them, and each branch casts them and the receiver to the
 * types that body expects. Inline bodies cover a chat list, a chat screen, a session, a selection
 * screen, a room and a map of chat streams, while other ids delegate to invokeLambdaN methods.
 * Most inline reducers return the unchanged state when an action needs only side effects, and call
 * noBranchMatched for a null or unlisted action.
 */
package unnamed

/**
 * Several suspend reducer lambdas merged into one class; [lambdaId] selects which body runs.
 * [firstArg] and [secondArg] hold the invocation arguments (usually the current state and the
 * action), [receiver] the captured owner.
 */
class ReducerLambda : SuspendLambdaBase, TriFunction {
    /**
     * Values 0, 1, 3, 4, 5 and 16 run inline bodies here; 2, 6 to 15 and 17 to 28 forward to
     * invokeLambdaN; every other value, including negatives, runs the room reducer.
     */
    @JvmField
    val lambdaId: Byte

    @JvmField
    val receiver: Any?

    @JvmField
    var firstArg: Any? = null

    /**
     * Both argument fields are cast on every run, so a value of the wrong type for the selected
     * body fails with ClassCastException.
     */
    @JvmField
    var secondArg: Any? = null

    /**
     * Dispatches on lambdaId and returns the selected body's result directly; each inline body
     * passes result to ResultChecks.throwOnFailure before it uses its receiver.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (lambdaId.toInt()) {
            // Chat list reducer: ItemsLoaded rebuilds the state from the page, while ItemSelected
            // and RefreshRequested only trigger work and return the same state object.
            0 -> {
                val state = firstArg as ChatListState
                val action = secondArg as ChatListAction?
                ResultChecks.throwOnFailure(result)
                val viewModel = receiver as ChatListViewModel
                if (action != null) {
                    if (action is ItemsLoaded) {
                        // Filtering example: a DIRECT chat with zero members is dropped, the same
                        // chat with two members stays, and an UNSUPPORTED or SAVED chat is dropped
                        // whatever its members.
                        val page = action.page
                        // Hide unsupported and saved chats, and direct chats without members
                        val visible = (page.items as Iterable<ChatItem>).filter { item ->
                            val chat = item.chat
                            val type = chat.type
                            type != ChatType.UNSUPPORTED && type != ChatType.SAVED &&
                                (type != ChatType.DIRECT || chat.members.count() > 0)
                        }
                        // Keys are compared as ordered lists, so the same chats in a new order,
                        // such as [a, b] becoming [b, a], count as a change and reset the scroll
                        // to ScrollState(0, 3, 0).
                        val oldKeys = (state.items as Iterable<ChatItem>).map { ChatKey(it.chat.id) }
                        val newKeys = visible.map { ChatKey(it.chat.id) }
                        // Keep the scroll position only while the listed chats stay the same
                        val scroll = if (oldKeys == newKeys) state.scrollState else ScrollState(0, 3, 0)
                        val cursor = page.cursor
                        val key = state.key
                        // The new state keeps the old key but takes its items and cursor from the
                        // page.
                        return ChatListState(key, visible, cursor, scroll)
                    }
                    if (action is ItemSelected) {
                        TaskLauncher.launch(viewModel.scope, null, null, ViewModelTask(viewModel, action, state, null, 27), 3)
                        return state
                    }
                    if (action is RefreshRequested) {
                        // Only asks the loader to reload for the current key; the state is
                        // returned unchanged.
                        viewModel.loader.reload(state.key)
                        return state
                    }
                }
                // Reached for a null action or one of no listed type.
                WhenChecks.noBranchMatched()
                return null
            }
            // Chat screen reducer. Branches that do not return fall through to the final return of
            // the same state, so BackPressed, LeaveRequested, and any action whose guard fails (a
            // failed upload on AttachmentToggled, a click while sending) leave the state
            // unchanged.
            1 -> {
                val state = firstArg as ChatScreenState
                val action = secondArg as ChatScreenAction?
                ResultChecks.throwOnFailure(result)
                val viewModel = receiver as ChatScreenViewModel
                val events = viewModel.events
                val uploadJobs = viewModel.uploadJobs
                if (action != null) {
                    when (action) {
                        is ChatUpdated -> {
                            // Stores the chat from the action in the state and also launches
                            // ChatSyncTask for it on the view model scope.
                            val updated = ChatScreenState.update(state, action.chat, null, null, null, null, false, null, null, false, 16382)
                            val chat = action.chat
                            TaskLauncher.launch(viewModel.scope, null, null, ChatSyncTask(chat, viewModel, null, 16), 3)
                            return updated
                        }
                        is BackPressed -> events.post(CloseScreenEvent)
                        is ContentChanged -> {
                            return ChatScreenState.update(state, null, action.content, null, null, null, false, null, null, false, 16367)
                        }
                        is MenuRequested -> {
                            return ChatScreenState.update(state, null, null, null, null, MenuSheet, false, null, null, false, 16255)
                        }
                        is ChatInfoRequested -> {
                            val chat = action.chat
                            return ChatScreenState.update(state, null, null, null, null, ChatInfoSheet(chat), false, null, null, false, 16255)
                        }
                        is MembersRequested -> {
                            val chat = action.chat
                            return ChatScreenState.update(state, null, null, null, null, MembersSheet(chat), false, null, null, false, 16255)
                        }
                        is LeaveRequested -> {
                            // Leaving runs on AppScope rather than the view model scope and
                            // returns the state unchanged through the fall-through.
                            TaskLauncher.launch(AppScope, null, null, ChatActionTask(viewModel, action, null, 0), 3)
                        }
                        is DeleteRequested -> {
                            // No task starts here; ChatEditTask is launched only by
                            // DeleteConfirmed.
                            return ChatScreenState.update(state, null, null, null, null, null, true, null, null, false, 16127)
                        }
                        is RenameSubmitted -> {
                            // Example: "  Team chat  " is trimmed to "Team chat" and passed
                            // through TextLimits.truncate with 50; an all-blank input yields an
                            // empty title, so neither the analytics event nor RenameTask fires.
                            val title = TextLimits.truncate(50, action.text.trim().toString())
                            if (title.length > 0 && title != state.chat.title) {
                                Analytics.track(ChatRenamedEvent(title))
                                TaskLauncher.launch(AppScope, null, null, RenameTask(viewModel, state, title, null, 15), 3)
                            }
                            // The flag passed stays true once set: with hasChanges false, a title
                            // equal to the current one gives false and a different non-empty title
                            // gives true.
                            return ChatScreenState.update(state, null, null, null, null, null, false, null, null,
                                state.hasChanges || title.length > 0 && title != state.chat.title, 14079)
                        }
                        is SettingsRequested -> {
                            return ChatScreenState.update(state, null, null, null, null, SettingsSheet, false, null, null, false, 16255)
                        }
                        is DeleteConfirmed -> {
                            // The edit task gets the state as it was before this update.
                            TaskLauncher.launch(AppScope, null, null, ChatEditTask(viewModel, state, null, 21), 3)
                            return ChatScreenState.update(state, null, null, null, null, null, false, null, null, false, 12159)
                        }
                        is RepliesRequested -> {
                            val messageId = action.messageId
                            // Reply loading runs on AppDispatchers.io; the replies sheet opens at
                            // once and the composer is replaced by a fresh ComposerState.
                            TaskLauncher.launch(viewModel.scope, AppDispatchers.io as TaskContext, null, ViewModelTask(viewModel, messageId, null, 28), 2)
                            return ChatScreenState.update(state, null, null, null, null, RepliesSheet(messageId), false, ComposerState(), null, false,
                                15743)
                        }
                        is FormattingToggled -> {
                            val composer = state.composer
                            return ChatScreenState.update(state, null, null, null, null, null, false,
                                ComposerState.update(composer, !composer.expanded, false, 0L, null, 30), null, false, 15871)
                        }
                        is ColorCycled -> {
                            val palette = ComposerColors.palette
                            val color = state.composer.color
                            val index = palette.indexOf(ColorValue(color))
                            // Example: with a four-colour palette, index 3 wraps to 0 and index 1
                            // moves to 2; a colour not in the palette gives -1 and restarts at
                            // index 0.
                            val next = if (index != -1) (index + 1) % palette.size else 0
                            return ChatScreenState.update(state, null, null, null, null, null, false,
                                ComposerState.update(state.composer, false, false, (palette[next] as ColorValue).value, null, 27), null, false,
                                15871)
                        }
                        is AttachmentToggled -> {
                            val composer = state.composer
                            // Toggling attachImage is refused while the upload is UploadFailed,
                            // and that case falls through to return the state.
                            if (composer.upload !is UploadFailed) {
                                return ChatScreenState.update(state, null, null, null, null, null, false,
                                    ComposerState.update(composer, false, !composer.attachImage, 0L, null, 29), null, false, 15871)
                            }
                        }
                        is UploadChanged -> {
                            return ChatScreenState.update(state, null, null, null, null, null, false,
                                ComposerState.update(state.composer, false, false, 0L, action.upload, 23), null, false, 15871)
                        }
                        is SendClicked -> {
                            val text = action.text
                            val composer = state.composer
                            // A click while a send is in progress is ignored and falls through to
                            // return the state.
                            if (!composer.sending) {
                                val attachImage = composer.attachImage
                                val upload = composer.upload
                                // With attaching on and a finished upload, the uploaded file is sent instead of the text
                                val withUpload = attachImage && upload is UploadDone
                                // Example: attachImage true with UploadInProgress sends the typed
                                // text; attachImage true with UploadDone sends the file url and
                                // withUpload is true.
                                val content = if (withUpload) ((upload as UploadDone).file as FileRef).url else text
                                // SendMessageTask is given the composer read before the update
                                // below.
                                TaskLauncher.launch(viewModel.scope, null, null, SendMessageTask(viewModel, state, content, withUpload, composer, null), 3)
                                return ChatScreenState.update(state, null, null, null, null, null, false,
                                    ComposerState.update(composer, false, false, 0L, null, 15), null, false, 11775)
                            }
                        }
                        is ComposerReset -> {
                            return ChatScreenState.update(state, null, null, null, null, null, false, ComposerState(), null, false,
                                15743)
                        }
                        is MessageOptionsRequested -> {
                            val chat = state.chat
                            val messageId = action.messageId
                            val message = MessageRef(chat, messageId)
                            return ChatScreenState.update(state, null, null, null, null, MessageSheet(message), false, null, null,
                                false, 16255)
                        }
                        is MemberSheetRequested -> {
                            val member = action.member
                            val role = action.role
                            return ChatScreenState.update(state, null, null, null, null, MemberSheet(member, role), false, null, null,
                                false, 16255)
                        }
                        is PickerRequested -> {
                            val picker = state.picker
                            // A new picker from pickerFactory.create(1024) is made only when none
                            // exists or its options are no longer active; otherwise the state
                            // falls through unchanged.
                            if (picker == null || !picker.options.isActive) {
                                return ChatScreenState.update(state, null, null, viewModel.pickerFactory.create(1024), null, null, false, null, null,
                                    false, 16351)
                            }
                        }
                        is FileAttached -> {
                            // Attachments are handled only while a picker exists; without one the
                            // action falls through to return the state.
                            val attachment = action.attachment
                            val keepJob = action.keepJob
                            val picker = state.picker
                            val uploads = state.uploads
                            if (picker != null) {
                                val key = attachment.key
                                val current = uploads[key] as UploadState?
                                if (current is UploadInProgress && !keepJob) {
                                    uploadJobs.jobs.remove(key)
                                }
                                // A new upload starts only for a key with no entry or with an
                                // entry other than UploadDone or UploadInProgress, such as
                                // UploadFailed, so a failed attachment can be attached again.
                                if (current == null || current !is UploadDone && current !is UploadInProgress) {
                                    if (!UploadValidator.isValid(attachment)) {
                                        // An attachment rejected by UploadValidator is recorded as
                                        // UploadFailed(null) without launching any task.
                                        return ChatScreenState.update(state, null, null, null,
                                            uploads + (key to UploadFailed(null)), null, false, null,
                                            null, false, 16319)
                                    }
                                    // The upload runs on AppDispatchers.io, and its job is stored
                                    // in uploadJobs.jobs under the key only when keepJob is true.
                                    val job = TaskLauncher.launch(viewModel.scope, AppDispatchers.io as TaskContext, null,
                                        ChatSyncTask(state, attachment, viewModel, null, 15), 2)
                                    if (keepJob) {
                                        uploadJobs.jobs.put(key, job)
                                    }
                                    return ChatScreenState.update(state, null, null, null,
                                        uploads + (key to UploadInProgress), null,
                                        false, null, null, false, 16319)
                                }
                            }
                        }
                        is UploadCancelled -> {
                            val attachment = action.attachment
                            val uploads = state.uploads
                            val key = attachment.key
                            // The && short-circuits, so cancel is called only for an in-progress
                            // entry; the entry is removed only when cancel returns true, otherwise
                            // the state is unchanged.
                            if (uploads[key] is UploadInProgress && uploadJobs.cancel(key)) {
                                return ChatScreenState.update(state, null, null, null, state.uploads - key, null,
                                    false, null, null, false, 16319)
                            }
                        }
                        is UploadFinished -> {
                            val key = action.key
                            val upload = action.upload
                            // The finished job is dropped from tracking and the reported upload
                            // replaces any earlier entry for the key, for example turning
                            // UploadInProgress into the result.
                            uploadJobs.jobs.remove(key)
                            return ChatScreenState.update(state, null, null, null,
                                state.uploads + (key to upload), null,
                                false, null, null, false, 16319)
                        }
                        is MediaRequested -> {
                            val media = action.media
                            return ChatScreenState.update(state, null, null, null, null, MediaSheet(media), false, null,
                                null, false, 16255)
                        }
                        is TitleChanged -> {
                            val title = action.title
                            return ChatScreenState.update(state, null, null, null, null, null, false, null,
                                TitleEdit(title), false, 7167)
                        }
                        is PhotoChanged -> {
                            val photoUrl = action.photoUrl
                            return ChatScreenState.update(state, null, null, null, null, null, false, null,
                                PhotoEdit(photoUrl), false, 7167)
                        }
                        is DismissRequested -> {
                            // Dismiss first closes an open sheet and stops there; only with no
                            // sheet does it save a pending edit and close the screen.
                            if (state.sheet != null) {
                                return ChatScreenState.update(state, null, null, null, null, null, false, null, null,
                                    false, 16255)
                            }
                            val edit = state.pendingEdit
                            if (edit != null) {
                                val id = state.chat.id
                                val request = ChatUpdate(id)
                                // The request carries exactly one field: the new title for
                                // TitleEdit, or the photo for PhotoEdit, where a null url becomes
                                // FieldUpdate(null).
                                if (edit is TitleEdit) {
                                    val title = edit.title
                                    request.title = FieldUpdate(title)
                                } else {
                                    if (edit !is PhotoEdit) {
                                        WhenChecks.noBranchMatched()
                                        return null
                                    }
                                    val photoUrl = edit.photoUrl
                                    val photo = if (photoUrl != null) FileRef(photoUrl) else null
                                    request.photo = FieldUpdate(photo)
                                }
                                // The save runs on AppScope, and CloseScreenEvent is posted
                                // whether or not an edit was pending.
                                TaskLauncher.launch(AppScope, null, null, ChatEditTask(viewModel, request, null, 20), 3)
                            }
                            events.post(CloseScreenEvent)
                            return ChatScreenState.update(state, null, null, null, null, null, false, null, null,
                                false, 15359)
                        }
                        else -> {
                            WhenChecks.noBranchMatched()
                            return null
                        }
                    }
                    return state
                }
                WhenChecks.noBranchMatched()
                return null
            }
            2 -> return invokeLambda2(result)
            // Session reducer: each handled action only launches a task on the view model scope
            // and returns the same state, and a retry launches only while state.isActive is true.
            3 -> {
                val state = firstArg as SessionState
                val action = secondArg as SessionAction?
                ResultChecks.throwOnFailure(result)
                val viewModel = receiver as SessionViewModel
                val scope = viewModel.scope
                if (action != null) {
                    if (action is SessionStartClicked) {
                        TaskLauncher.launch(scope, null, null, SessionTask(state, viewModel, null, 2), 3)
                        return state
                    }
                    if (action is SessionRetryClicked) {
                        if (state.isActive) {
                            TaskLauncher.launch(scope, null, null, SessionTask(state, viewModel, null, 0), 3)
                        }
                        return state
                    }
                    if (action is SessionStopClicked) {
                        TaskLauncher.launch(scope, null, null, SessionTask(viewModel, state, null), 3)
                        return state
                    }
                    if (action is SessionShareClicked) {
                        TaskLauncher.launch(scope, null, null, SessionStateTask(state, null, 11), 3)
                        return state
                    }
                }
                WhenChecks.noBranchMatched()
                return null
            }
            4 -> {
                // Builds the map for exactly the keys in the set, so streams for keys no longer
                // present are dropped from the result and a key mapped to null is rebuilt like a
                // new one.
                val streams = firstArg as Map<ChatKey, ValueStream?>
                val keys = secondArg as Set<ChatKey>
                ResultChecks.throwOnFailure(result)
                val holder = receiver as ChatStreamsHolder
                // Reuse existing streams and build a shared one for every new chat key
                return keys.associateWith { key ->
                    val id = key.id
                    var stream = streams[key]
                    if (stream == null) {
                        // For a new key, messages come from one query task, the combiner joins
                        // them with a members query, typing updates are merged with a preview
                        // task, and the result of buildPreview is mapped and shared in
                        // holder.scope with SharingStarts.standard.
                        val factory = holder.factory
                        val messagesSource = factory.messagesSource as DataSource
                        val messages = Streams.fromTask(ChatQueryTask(messagesSource, id, 0))
                        val combiner = factory.combiner as StreamCombiner
                        val membersSource = factory.membersSource as DataSource
                        val combined = combiner.combine(messages, ChatQueryTask(membersSource, id, 1))
                        val typingSource = factory.typingSource as DataSource
                        val preview = Streams.fromTask(factory.buildPreview(id, messages, combined,
                            StreamOps.merge(ChatQueryTask(typingSource, id, 2), PreviewTask(messages, 13))))
                        stream = SharedStreams.share(StreamMapper(preview, 25), holder.scope, SharingStarts.standard)
                    }
                    stream
                }
            }
            // Selection reducer: list and query changes update the state directly, while filter,
            // edit mode and expiry changes go through viewModel.refresh, whose result becomes the
            // next state.
            5 -> {
                val state = firstArg as SelectionState
                val action = secondArg as SelectionAction?
                ResultChecks.throwOnFailure(result)
                val viewModel = receiver as SelectionViewModel
                if (action != null) {
                    if (action is QueryChanged) {
                        return SelectionState.update(state, action.query, null, null, false, null, 30)
                    }
                    if (action is ChatChecked) {
                        val selected = state.selected as Collection<ChatKey>
                        val id = action.id
                        // ChatChecked appends the key; ChatUnchecked below uses Iterable.minus,
                        // which removes only the first matching key.
                        return SelectionState.update(state, null, selected + ChatKey(id), null, false, null, 29)
                    }
                    if (action is ChatUnchecked) {
                        val selected = state.selected as Iterable<ChatKey>
                        val id = action.id
                        return SelectionState.update(state, null, selected - ChatKey(id), null, false, null, 29)
                    }
                    if (action is SelectionCleared) {
                        return SelectionState.update(state, null, emptyList<ChatKey>(), null, false, null, 29)
                    }
                    if (action is FilterChanged) {
                        return viewModel.refresh(state, action.filter)
                    }
                    if (action is EditModeChanged) {
                        // The boolean passed is true only when the action disables edit mode and
                        // state.editing is true; any enabled action gives false.
                        return viewModel.refresh(SelectionState.update(state, null, null, null, !action.enabled && state.editing, null, 23), null)
                    }
                    if (action is ChatsShared) {
                        val chatId = action.chatId
                        val target = action.target
                        val items = action.items
                        TaskLauncher.launch(viewModel.scope, null, null, ShareTask(items, viewModel, target, null), 3)
                        // Sharing stamps WallClock.now() into the state, then removes chatId from
                        // pending when one is given; the share itself runs in ShareTask.
                        val updated = SelectionState.update(state, null, null, null, false, WallClock.now(), 15)
                        if (chatId != null) {
                            return SelectionState.update(updated, null, null, updated.pending - chatId, false, null, 27)
                        }
                        return updated
                    }
                    if (action is EditModeRequested) {
                        // The boolean passed is true when already editing or when nothing is
                        // pending.
                        return SelectionState.update(state, null, null, null, state.editing || state.pending.isEmpty(), null, 23)
                    }
                    if (action is ChatsExpired) {
                        val ids = action.ids
                        val pending = state.pending
                        // Example: pending {A: [x, y], B: [z]} and ids {A, C} give expired {A};
                        // once the interval has passed, items {x, y} are refreshed and pending
                        // keeps only B.
                        val expired = pending.keys.intersect(ids)
                        // Drop expired chats only once the refresh interval has passed since the last sync
                        if (expired.isNotEmpty() && DurationMath.compare(WallClock.now().since(state.lastSync), SyncTimings.refreshInterval) >= 0) {
                            val expiredEntries = pending.filterKeys { it in expired }
                            val items = expiredEntries.values.flatten().toSet()
                            return viewModel.refresh(SelectionState.update(state, null, null, pending - expired, false, null, 27), items)
                        }
                        return state
                    }
                }
                WhenChecks.noBranchMatched()
                return null
            }
            6 -> return invokeLambda6(result)
            7 -> return invokeLambda7(result)
            8 -> return invokeLambda8(result)
            9 -> return invokeLambda9(result)
            10 -> return invokeLambda10(result)
            11 -> return invokeLambda11(result)
            12 -> return invokeLambda12(result)
            13 -> return invokeLambda13(result)
            14 -> return invokeLambda14(result)
            15 -> return invokeLambda15(result)
            16 -> {
                // Reads the source, writes the value into the holder, then calls the callback, so
                // the callback runs after the update; the result is Unit.
                ResultChecks.throwOnFailure(result)
                (receiver as ValueHolder).update((firstArg as ValueSource).read())
                (secondArg as () -> Any?).invoke()
                return Unit
            }
            17 -> return invokeLambda17(result)
            18 -> return invokeLambda18(result)
            19 -> return invokeLambda19(result)
            20 -> return invokeLambda20(result)
            21 -> return invokeLambda21(result)
            22 -> return invokeLambda22(result)
            23 -> return invokeLambda23(result)
            24 -> return invokeLambda24(result)
            25 -> return invokeLambda25(result)
            26 -> return invokeLambda26(result)
            27 -> return invokeLambda27(result)
            28 -> return invokeLambda28(result)
            else -> {
                // Room reducer, run for lambdaId 29 and above and for negative ids.
                val state = firstArg as RoomState
                val action = secondArg as RoomAction?
                ResultChecks.throwOnFailure(result)
                val viewModel = receiver as RoomViewModel
                val scope = viewModel.scope
                val session = viewModel.session
                if (action != null) {
                    if (action is RoomLoaded) {
                        val updated = state.withRoom(action.room)
                        val details = updated.details
                        // An automatic RoomTask starts only when all of these hold: details
                        // present, room open with space, non-zero capacity, not ended, locked or
                        // hidden, no current call value and no invite; otherwise only the loaded
                        // state is returned.
                        if (details != null && updated.isOpen && updated.hasSpace() && details.capacity != 0 && !details.isEnded &&
                            !details.isLocked && !details.isHidden &&
                            (session.call.current as ValueState).getValue() == null && updated.invite == null
                        ) {
                            TaskLauncher.launch(scope, null, null, RoomTask(viewModel, null, 4), 3)
                        }
                        return updated
                    }
                    if (action is HostLoaded) {
                        return RoomState.update(state, null, action.host, null, null, false, false, null, false, null, false, null,
                            16367)
                    }
                    if (action is RelationshipChanged) {
                        val updated = RoomState.update(state, null, null, action.relationship, null, false, false, null, false, null, false, null,
                            16351)
                        // The check uses the relationship from before this action, so a change
                        // starting from FRIEND does not sync and a change starting from any other
                        // value does.
                        if (state.relationship != Relationship.FRIEND) {
                            viewModel.sync(updated)
                        }
                        return updated
                    }
                    if (action is PreviewLoaded) {
                        return RoomState.update(state, null, null, null, null, false, false, action.preview, false, null, false, null,
                            15871)
                    }
                    if (action is NotificationsChanged) {
                        val enabled = action.enabled
                        // Example: enabled true turns notifications on and keeps the asked flag as
                        // it was; enabled null keeps the current setting and sets the asked flag
                        // true.
                        return RoomState.update(state, null, null, null, enabled ?: state.notificationsOn, state.notificationsAsked || enabled == null, false, null,
                            false, null, false, null, 16191)
                    }
                    if (action is NotificationsPrompted) {
                        return RoomState.update(state, null, null, null, null, true, false, null, false, null, false, null, 16255)
                    }
                    if (action is FollowChanged) {
                        val updated = RoomState.update(state, null, null, null, null, false, action.following, null, false, null, false, null,
                            16127)
                        // Sync depends on the previous follow flag: it runs only when the user was
                        // not following before this action.
                        if (!state.isFollowing) {
                            viewModel.sync(updated)
                        }
                        return updated
                    }
                    if (action is InviteReceived) {
                        // Pending invites in the session are reset before the invite is stored in
                        // the state.
                        session.invites.reset(null)
                        return RoomState.update(state, null, null, null, null, false, false, null, true, action.invite, false, null,
                            13311)
                    }
                    if (action is ShareClicked) {
                        Analytics.track(ShareRoomEvent)
                        TaskLauncher.launch(scope, null, null, RoomTask(viewModel, null, 2), 3)
                        return state
                    }
                    if (action is InviteAccepted) {
                        val roomId = action.roomId
                        // Accepting does nothing without a stored invite; otherwise entryReason
                        // and entryRoomId are set on the view model before EnterRoomTask is
                        // launched and OpenRoomEvent is posted.
                        if (state.invite != null) {
                            viewModel.entryReason = EntryReason.ENTER_ROOM
                            viewModel.entryRoomId = roomId
                            TaskLauncher.launch(scope, null, null, EnterRoomTask(viewModel, null, 2), 3)
                            viewModel.events.post(OpenRoomEvent)
                            return RoomState.update(state, null, null, null, null, false, false, null, false, null, false, null,
                                14335)
                        }
                        return state
                    }
                    if (action is InviteDismissed) {
                        TaskLauncher.launch(scope, null, null, RoomTask(viewModel, null, 3), 3)
                        return RoomState.update(state, null, null, null, null, false, false, null, false, null, false, null, 13311)
                    }
                    if (action is WaitlistJoined) {
                        val now = MonotonicClock.read()
                        // A monotonic clock mark is saved so that WaitlistLeft can measure how
                        // long the user waited.
                        viewModel.waitlistMark = ClockMark(now)
                        TaskLauncher.launch(scope, null, null, WaitlistTask(state, viewModel, null), 3)
                        return RoomState.update(state, null, null, null, null, false, false, null, false, null, true, null, 12287)
                    }
                    if (action is WaitlistLeft) {
                        val mark = viewModel.waitlistMark
                        // The mark is cleared before reporting, so a second WaitlistLeft without a
                        // new join sends no analytics event; the state update below happens either
                        // way.
                        if (mark != null) {
                            viewModel.waitlistMark = null
                            // Report how long the user stayed on the waitlist
                            val params = mapOf(
                                "room_owner_id" to state.ownerId,
                                "duration" to DurationMath.toUnits(ClockMark.elapsed(mark.reading), DurationUnitKind.SECONDS)
                            )
                            Analytics.track(AnalyticsEvent(AnalyticsScreen.WAITLIST, params))
                        }
                        return RoomState.update(state, null, null, null, null, false, false, null, false, null, false, null, 12287)
                    }
                    if (action is PreviewRequested) {
                        // Preview loading starts only when no preview is stored and previewLoading
                        // on the view model is false.
                        if (state.preview == null && !viewModel.previewLoading) {
                            TaskLauncher.launch(scope, null, null, RoomTask(viewModel, null, 1), 3)
                        }
                        return state
                    }
                    if (action is SessionFinished) {
                        val completed = action.completed
                        val mark = viewModel.sessionMark
                        // A summary is written at most once: with a mark present and no existing
                        // summary, the elapsed time becomes its duration; otherwise the state is
                        // unchanged.
                        if (mark != null && state.summary == null) {
                            val duration = DurationMath.toLongValue(ClockMark.elapsed(mark.reading))
                            return RoomState.update(state, null, null, null, null, false, false, null, false, null, false,
                                SessionSummary(completed, duration), 8191)
                        }
                        return state
                    }
                }
                WhenChecks.noBranchMatched()
                return null
            }
        }
    }
}
