/*
 * Suspend helpers that store small values in a key-value preferences editor, update observable
 * state holders, send events to view models, and read group and participant rows from SQL. Most
 * preference writers build a key from an id and serialize the object to JSON with the Json
 * instance held by the store object passed in. State helpers read and write MutableValue fields
 * and call the supplied callbacks only when their conditions hold. The two query functions compile
 * a statement, bind the id at index 1, look up column indexes by name, and close the statement in
 * a finally block. Apart from their parameters, the functions keep no state.
 */
package unnamed

import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import org.json.JSONArray
import java.io.File

internal suspend fun saveFcmToken(
    store: PrefsEditor,
    accountStore: AccountStore,
    info: FcmTokenInfo,
) {
    // One slot per user: for user id u7 the key is "u7_fcm_token", so saving again for the same
    // user writes to the same key.
    val key = PrefKey("${info.userId}_fcm_token")
    val json = accountStore.json.encodeToString(FcmTokenInfo.serializer(), info)
    store[key] = json
}

internal suspend fun saveGroupRecord(
    store: PrefsEditor,
    accountStore: AccountStore,
    record: GroupRecord,
) {
    // The key is the group id plus "_groups", giving one serialized record per group.
    val key = PrefKey("${record.groupId}_groups")
    val json = accountStore.json.encodeToString(GroupRecord.serializer(), record)
    store[key] = json
}

internal suspend fun saveStickerInfo(
    store: PrefsEditor,
    accountStore: AccountStore,
    info: StickerInfo,
) {
    // The key is the user id plus "_stickers", giving one sticker entry per user.
    val key = PrefKey("${info.userId}_stickers")
    val json = accountStore.json.encodeToString(StickerInfo.serializer(), info)
    store[key] = json
}

internal suspend fun saveLazyValue(store: PrefsEditor, holder: StoreHolder, lazy: LazyHolder) {
    val json = holder.json.encodeToString(LazyHolder.serializer(), lazy)
    // The key is the fixed StoreHolderKeys.VALUE, so every call writes to the same slot whatever
    // the content.
    store.putUnchecked(StoreHolderKeys.VALUE, json)
}

/**
 * The cast throws ClassCastException for any drawable that is not an AnimatedImageDrawable, so
 * callers must pass only animated images.
 */
internal fun registerDrawableCallback(
    drawable: Drawable,
    onStart: () -> Unit,
    onEnd: () -> Unit,
) {
    (drawable as AnimatedImageDrawable).registerAnimationCallback(
        AnimationCallbacks(onStart = onStart, onEnd = onEnd)
    )
}

internal suspend fun addEmptyGroupTag(store: PrefsEditor, boolHolder: BoolHolder, tag: String) {
    val key = PreferenceKeys.SHOULD_SHOW_SWIPE_TIP
    // A missing set falls back to DefaultLocale.set, so the first tag is added to that default
    // set.
    val current = store[key] as Set<String>? ?: DefaultLocale.set
    val contains = current.contains(tag)
    // boolHolder becomes true only when the tag is new. With set {"a"} and tag "b", the value is
    // true and {"a","b"} is written; with tag "a", the value is false and nothing is written.
    boolHolder.value = !contains
    if (!contains) {
        store[key] = current + tag
    }
}

internal suspend fun checkTokenResponse(
    store: PrefsEditor,
    tokens: TokenRepository,
    expected: TokenResponse,
): Boolean? {
    val result = tokens.fromSavedState(store)
    // An AuthResult yields whether its token equals the expected one, TokenError yields true, and
    // any other result calls throwUnsupported and then returns null if that call returns.
    if (result is AuthResult) {
        return result.token == expected
    } else if (result != TokenError) {
        CodecUtilsHandler.throwUnsupported()
        return null
    }
    return true
}

internal suspend fun updateMediaState(
    media: MediaTrack,
    state: MutableValue,
    requester: Requester,
) {
    val old = media.item
    val current = state.value
    // Nothing changes and requester is not called when the state already holds the track's item.
    if (old == current) return
    state.value = media.item
    // The new item is stored even when it is Arrangement.Default, but the request is made only for
    // other items.
    if (media.item == Arrangement.Default) return
    requester.request()
}

internal suspend fun storeFlagValue(
    composeState: ComposeState,
    key: String,
    flag: MutableValue,
) {
    // The cast throws if the flag holds null or anything other than a Boolean.
    val value = flag.value as Boolean
    ComposeStateFlags.put(composeState, key, value)
}

internal suspend fun updateTimestampOnRepeat(
    initialized: MutableValue,
    timestamp: MutableValue,
    state: ItemState,
) {
    // The first call only marks initialization and leaves timestamp alone; the update runs from
    // the second call on.
    if (!(initialized.value as Boolean)) {
        initialized.value = true
        return
    }
    // The timestamp is the current wall-clock time in epoch milliseconds while either detail is
    // present, and null once both are gone.
    timestamp.value =
        if (state.primaryDetail != null || state.secondaryDetail != null) {
            WallClock.system.now().toEpochMillis()
        } else {
            null
        }
}

internal suspend fun setOnboardingHandled(
    state: ItemState,
    composeState: ComposeState,
    onEvent: (OnboardingSurface) -> Unit,
) {
    // All three guards must pass: the event is an onboarding event, its content carries a message,
    // and onboarding has not been handled yet.
    if (state.kind != EventKind.ONBOARDING) return
    val content = state.content
    if (content !is ContentWithMessage) return
    val handled = composeState["onboarding_handled"]
    if (handled == true) return
    // The flag is set before onEvent runs, so a re-entrant or repeated call sees it as handled and
    // emits nothing more.
    composeState["onboarding_handled"] = true
    onEvent(OnboardingSurface(RecapsSurface.ONBOARDING, content.group))
}

internal suspend fun notifyEmptyGroup(
    selection: ValueSource,
    replies: MutableValue,
    onSelected: (GroupReply?) -> Unit,
) {
    // Any missing value (selection, replies state or its data) returns without calling onSelected.
    val value = selection.value ?: return
    val current = replies.value as RepliesState? ?: return
    val list = current.data ?: return
    val key = "empty_${value}"
    // For selection 5 the reply id looked for is "empty_5"; onSelected receives null when no reply
    // matches.
    val match = list.firstOrNull { it.content.id.toString() == key }
    onSelected(match)
}

internal suspend fun reportLayoutIndex(
    layout: LayoutAxis,
    position: ListPosition,
    onIndex: (Int) -> Unit,
) {
    // onIndex fires only when the indexes differ, and it receives the layout's index.
    if (layout.index != position.index)
        onIndex(layout.index)
}

internal suspend fun sendScheduledGroup(
    sessionRepo: ScheduleViewModel,
    group: Group,
    media: GroupMedia,
) {
    // The group is wrapped as a single-item list so it fits ShareRequest, then the request goes
    // out on the view model's updates flow.
    val list = CollectionHelpers.wrapSingle(group)
    val request = ShareRequest(list, media)
    sessionRepo.updates.emit(SessionRepositoryEvent(request))
}

internal suspend fun refreshItemStates(
    state: ItemState2,
    first: AnimValue,
    second: AnimValue,
) {
    first.update(state.primaryTarget)
    second.update(state.secondaryTarget)
}

internal suspend fun sendCollageItems(
    controller: MessageSender,
    collage: CollageRecapState,
    list: List<Any>,
) {
    // An empty list gives a null item, so sendItems receives an empty list; otherwise it receives
    // one item with a fresh random id, the collage title and the music track.
    val item = if (list.isNotEmpty()) {
        val id = UuidFactory.randomUuid()
        val title = collage.recapTitle
        val track = collage.videoMusicTrack
        GroupChatItem(
            groupId = id,
            title = title,
            duration = track,
            items = list,
        )
    } else {
        null
    }
    controller.sendItems(listOfNotNull(item))
}

internal suspend fun updateFeaturedState(
    enabled: ValueSource,
    state: MutableValue,
    download: DownloadViewModel,
) {
    // Loading starts only when the feature is enabled, more pages exist and no load is already
    // running.
    if ((enabled.value as Boolean) &&
        (state.value as FeaturedRecapsPageState).hasMore &&
        !(state.value as FeaturedRecapsPageState).isLoadingMore
    ) {
        download.onEvent(DownloadEvent.Load)
    }
}

// Splits the archive's entries into two temporary halves, then deletes the original file.
internal suspend fun rotateArchive(
    archive: ArchiveStore,
    path: String,
    array: JSONArray,
) {
    val files = archive.store.files
    val dir = files.dir
    val file = File(path)
    // When the path does not exist, nothing is written or deleted.
    if (file.exists()) {
        val name = file.name
        // The halves go into the store's directory as "<name>-1.tmp" and "<name>-2.tmp".
        val file1 = File(dir, "$name-1.tmp")
        val file2 = File(dir, "$name-2.tmp")
        // Integer division puts the extra entry in the second half: with 5 entries, half is 2, so
        // indices 0 and 1 go to the first list and the rest to the second.
        val half = array.length() / 2
        val first = ArrayList<Any>()
        val second = ArrayList<Any>()
        for (i in MathUtils.range(0, array.length())) {
            val obj = array.getJSONObject(i)
            if (i < half) first.add(obj) else second.add(obj)
        }
        files.write(first, file1, true)
        files.write(second, file2, true)
        // The original is deleted only after both halves have been written.
        files.delete(path)
    }
}

internal suspend fun resolveTokenFallback(
    state: MutableValue,
    token: TokenInfo,
    onCleared: () -> Unit,
) {
    // When a value was held and the token is now null, onCleared runs and state keeps its old
    // value; in every other case state takes the token's value.
    if (state.value != null && token.value == null) {
        onCleared()
        return
    }
    state.value = token.value
}

internal suspend fun releaseRecorder(
    recorder: VideoRecorder,
    file: File,
    keep: BoolHolder,
) {
    // Each step has its own try so a failure in one does not skip the rest; every error is
    // discarded, and the order is stop, release, close.
    try {
        recorder.session?.stop()
    } catch (e: Throwable) {
    }
    try {
        recorder.state.release()
    } catch (e: Throwable) {
    }
    try {
        recorder.state.close()
    } catch (e: Throwable) {
    }
    // The output file is removed unless the caller asked to keep it.
    if (!keep.value)
        file.delete()
}

internal suspend fun resolveGroupCollection(
    pending: Selection?,
    group: GroupMedia,
    onResult: (GroupMedia) -> Unit,
) {
    // Nothing happens while a selection is pending.
    if (pending == null) {
        val list = FriendsWallUiKt.wavePresets
        val groupValue = group.collection as? ConfigCallback
        // The group is passed on when its collection is not a ConfigCallback, or when it is one
        // whose value is already set.
        if (groupValue == null || groupValue.value != null)
            onResult(group)
    }
}

internal suspend fun loadGroupRow(db: SqlDatabase, id: String): LocalGroup2? {
    val stmt =
        db.compileStatement("SELECT * FROM groups WHERE id = ?")
    try {
        stmt.bind(1, id)
        val idIdx = ColumnLookup.findColumnIndex(stmt, "id")
        val nameIdx =
            ColumnLookup.findColumnIndex(stmt, "name")
        val avatarIdx =
            ColumnLookup.findColumnIndex(stmt, "avatar_url")
        val typeIdx =
            ColumnLookup.findColumnIndex(stmt, "type")
        val contentIdx =
            ColumnLookup.findColumnIndex(stmt, "content_data")
        val backgroundIdx =
            ColumnLookup.findColumnIndex(stmt, "background")
        val createdIdx =
            ColumnLookup.findColumnIndex(stmt, "creation_timestamp_ms")
        val updatedIdx =
            ColumnLookup.findColumnIndex(stmt, "update_timestamp_ms")
        val offsetIdx =
            ColumnLookup.findColumnIndex(stmt, "utc_offset_ms")
        val deletedIdx =
            ColumnLookup.findColumnIndex(stmt, "deleted")
        val flagsIdx =
            ColumnLookup.findColumnIndex(stmt, "flags")
        val progressCurIdx =
            ColumnLookup.findColumnIndex(
                stmt,
                "recap_cumulative_progress_current"
            )
        val progressReqIdx =
            ColumnLookup.findColumnIndex(
                stmt,
                "recap_cumulative_progress_required"
            )
        // Only the first row is read; when no row exists the function returns null.
        if (stmt.step()) {
            val groupId = GroupIdConverter.fromString(stmt.getText(idIdx))
            val name = stmt.getText(nameIdx)
            // Nullable columns are checked with isNull first, so a SQL NULL becomes a Kotlin null
            // rather than being read as text.
            val avatar = if (stmt.isNull(avatarIdx)) null else stmt.getText(avatarIdx)
            val type = ChannelTypeName.channelTypeFromName(stmt.getText(typeIdx))
            val contentText = if (stmt.isNull(contentIdx)) null else stmt.getText(contentIdx)
            val content = contentText?.let { GroupRoleKt.parseContent(it) }
            val backgroundText = if (stmt.isNull(backgroundIdx)) null else stmt.getText(backgroundIdx)
            val background = backgroundText?.let { LegacySdkFactory.role(it) }
            val created = stmt.getLong(createdIdx)
            val updated = stmt.getLong(updatedIdx)
            val offset: Long? = if (stmt.isNull(offsetIdx)) null else stmt.getLong(offsetIdx)
            // Any non-zero stored value counts as deleted.
            val deleted = stmt.getLong(deletedIdx).toInt() != 0
            val flags = FlagsConverter.getMap(stmt.getText(flagsIdx))
            // Progress is null only when both progress columns are null; otherwise both are read
            // into RecapProgress.
            val progress: RecapProgress? =
                if (stmt.isNull(progressCurIdx) && stmt.isNull(progressReqIdx)) {
                    null
                } else {
                    RecapProgress(
                        stmt.getLong(progressCurIdx).toInt(),
                        stmt.getLong(progressReqIdx).toInt(),
                    )
                }
            return LocalGroup2(
                id = groupId,
                name = name,
                avatarUrl = avatar,
                type = type,
                contentData = content,
                background = background,
                cumulativeProgress = progress,
                creationTimestampMs = created,
                updateTimestampMs = updated,
                utcOffsetMs = offset,
                deleted = deleted,
                flags = flags,
            )
        }
        return null
    } finally {
        // The statement is closed on every exit, including a return from inside the row branch and
        // a thrown exception.
        stmt.close()
    }
}

internal suspend fun updateLastArchive(
    store: PrefsEditor,
    key: ChatRef,
    group: Group,
) {
    val groupId = group.groupId
    // The key is "archive_" plus the group id; a group with no replies stores 0.
    val name = PrefKey("archive_$groupId")
    val last = group.replies.last
    val timestamp = last?.creationTimestampMs ?: 0L
    store[name] = timestamp
}

internal suspend fun incrementViewCount(
    store: PrefsEditor,
    key: ChatRef,
    id: GroupId,
) {
    val prefKey = PrefKey("views_$id")
    // A missing count reads as 0, so the first call stores 1.
    val current = store[prefKey] as Int?
    val next = (current ?: 0) + 1
    store[prefKey] = next
}

internal suspend fun handleDialogResult(
    result: DialogResult?,
    router: ScreenRouter,
    onCancel: () -> Unit,
) {
    // A null result and any result that is neither confirmed nor cancelled are ignored.
    if (result != null) {
        if (result is DialogConfirmed) {
            router.dispatch(ConfirmAction)
        } else if (result is DialogCancelled) {
            onCancel()
        }
    }
}

internal suspend fun markGiftOpened(
    store: PrefsEditor,
    gift: GiftState,
    id: String,
) {
    // Writing true under the gift's own key marks that gift as opened.
    val key = PrefKey("gift_opened_$id")
    store[key] = true
}

internal suspend fun incrementSuggestion(
    store: PrefsEditor,
    suggestions: HomeWidgetSuggestionStore,
    id: String,
) {
    val key = HomeWidgetSuggestionStore.suggestionKey(id)
    // A missing count starts from 0, so the first call stores 1.
    val current = store[key] as Int?
    store[key] = (current ?: 0) + 1
}

internal suspend fun clearLibraryDesign(
    store: PrefsEditor,
    design: LibraryDesignStore,
    value: String,
) {
    // The design's own key and its design-widget key are removed first.
    store.remove(PrefKey("library_design_$value"))
    store.remove(LibraryWidgetUtilsKt.designWidgetKey(value))
    val map = design.asMap(store)
    // Every widget whose mapped value equals this design has its widget key removed, converting
    // the map key to an Int to build it.
    val matches = map.filterValues { it == value }
    for (key in matches.keys) {
        store.remove(LibraryWidgetUtilsKt.widgetKey(key.toInt()))
    }
}

/**
 * The sync runs in a block passed to CoroutineLauncher.launch with null as its second argument;
 * the function's value is what launch returns.
 */
internal suspend fun runWithCoroutine(
    scope: TaskScope,
    place: PairRepository,
    request: PairRequest,
) = CoroutineLauncher.launch(scope, null) {
    place.sync(request)
}

internal suspend fun loadParticipants(
    db: SqlDatabase,
    query: GroupParticipantDao,
    id: String,
): List<LocalGroupParticipant> {
    // The LEFT JOIN keeps participants with no users row, and COALESCE treats them as not deleted,
    // so only participants whose user has deleted = 1 are excluded.
    val stmt =
        db.compileStatement(
            "\n  SELECT group_participant.* \n  FROM group_participant \n  LEFT JOIN users ON group_participant.user_id = users.id \n  WHERE group_id = ? AND COALESCE(users.deleted, 0) != 1\n  "
        )
    val list = ArrayList<LocalGroupParticipant>()
    try {
        stmt.bind(1, id)
        val userIdx =
            ColumnLookup.findColumnIndex(stmt, "user_id")
        val groupIdx =
            ColumnLookup.findColumnIndex(stmt, "group_id")
        val statusIdx =
            ColumnLookup.findColumnIndex(stmt, "status")
        val timestampIdx =
            ColumnLookup.findColumnIndex(stmt, "timestamp_ms")
        // Every matching row is added in the order the statement returns it; with no rows the list
        // stays empty.
        while (stmt.step()) {
            val userId = stmt.getText(userIdx)
            val groupId = GroupIdConverter.fromString(stmt.getText(groupIdx))
            val status = GroupParticipantDao.parseStatus(stmt.getText(statusIdx))
            val timestamp = stmt.getLong(timestampIdx)
            list.add(LocalGroupParticipant(userId, groupId, status, timestamp))
        }
    } finally {
        // The statement is closed even if binding or reading throws, and the list is returned only
        // after a normal finish.
        stmt.close()
    }
    return list
}
