/*
 * Builds the recap editor screen as composable functions that take an explicit ComposeContext and
 * changed flags, from obtaining the editor state and view model down to the sheets, cards and
 * media strip. RecapItem finds or creates a CollageRecapState in the given RecapStore under a key
 * derived from the entry's group and its position, hands it to a CollageViewModel, and reads every
 * later value through currentState(uiState). It then derives colors, URLs and a headline, passes
 * them to recapLayout through RecapItemContent, draws a loading overlay, and opens whichever sheet
 * the state names. RecapBody switches between a header, pager and action bar and the editing
 * RecapCard, which uses LoadingPlaceholder and the picker panels. Callbacks are memoized with
 * rememberedValue, and every composable here registers a restart block through endRestartGroup.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import java.util.Locale

/**
 * Palette handed to colorPicker when RecapCard shows panel ordinal 1; it is the same list object
 * as CollageViewModel.BACKGROUND_COLORS.
 */
val recapBackgroundColors: List<*> = CollageViewModel.BACKGROUND_COLORS
/**
 * Options handed to backgroundPicker when RecapCard shows panel ordinal 2, next to the fallback
 * color and cover URL.
 */
val recapBackgroundOptions: List<*> = CollageViewModel.BACKGROUND_OPTIONS

/**
 * Composes one recap for either an EditedCardStyle or a NewRecapEntry; any other entry type throws
 * NoWhenBranchMatchedException. store keeps the initial state between compositions, entry decides
 * between edit and create behaviour and which wall component, effects and media sheet are used,
 * and onClose only reaches the event handler built from pickerLauncher and entry.
 */
fun RecapItem(store: RecapStore, entry: RecapEntry, onClose: Function0<*>, composer: ComposeContext, changed: Int) {
    val c = composer as ComposeContextImpl
    c.startRestartGroup(1375508601)
    // Each parameter owns a three-bit slot: store uses 4 (changed) or 2 (same), entry 32 or 16,
    // onClose 256 or 128. Bits the caller already set in changed are kept by the or.
    val dirty = changed or (if (c.changed(store)) 4 else 2) or (if (c.changedInstance(entry)) 32 else 16) or
        (if (c.changedInstance(onClose)) 256 else 128)
    // The mask 0x93 keeps bit 0 and the "same" bit of each slot. Example: changed = 0 and nothing
    // changed gives dirty = 2|16|128 = 146, so the second argument is false; if only entry
    // changed, dirty = 2|32|128 = 162, 162 and 0x93 = 130, and the body runs. When shouldExecute
    // is false, skipToGroupEnd at the bottom is used instead.
    if (c.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val isEdited = entry is EditedCardStyle
        // The group key says which recap the state belongs to: an edited card uses its group id, a
        // new recap uses its group id when it has a group and the fixed string
        // "create_recap_no_group" when it has none, so every new recap without a group shares that
        // part of the key.
        val groupKey: Any = when (entry) {
            is EditedCardStyle -> GroupKey(entry.group.id)
            is NewRecapEntry -> {
                val group = entry.group
                if (group != null) GroupKey(group.id) else "create_recap_no_group"
            }
            else -> throw NoWhenBranchMatchedException()
        }
        val keyParts = arrayOf(groupKey, CollageRecapState::class)
        // The compound key hash printed in base 36; for example 12345 becomes "9ix". It makes the
        // key depend on this call's position as well as the group.
        val keyHash = c.compoundKeyHash.toString(36)
        // Joins the string forms of the group key and the state class with ", ", then appends "::"
        // and the hash. The same name also builds the view model key and the key passed to
        // collectRecapState below, so all three must be built from this string.
        val storeKeyName = "${keyParts.joinToString()}::$keyHash"
        val storeKey = StoreKey(storeKeyName)
        // A state already stored under this key is reused as is; only when the store returns null
        // is a fresh initial state built and put in the store.
        var existing: Any? = store.get(storeKey)
        if (existing == null) {
            val editedEntry = if (isEdited) entry as EditedCardStyle else null
            val recap = editedEntry?.recap
            val isNewEntry = entry is NewRecapEntry
            val newEntry = if (isNewEntry) entry as NewRecapEntry else null
            val suggestion = newEntry?.suggestion
            // Both accepted entry types carry a group; for a NewRecapEntry it may be null. The
            // isNewEntry check repeats the when above, so no third type reaches the constructor.
            val group: Group? = if (isEdited) {
                (entry as EditedCardStyle).group
            } else {
                if (!isNewEntry) {
                    throw NoWhenBranchMatchedException()
                }
                (entry as NewRecapEntry).group
            }
            // A new recap starts with an empty title, an existing one with its stored title.
            val title = recap?.title ?: ""
            val loading = MediaLoading.INSTANCE
            val published: Boolean
            val editorId: String?
            val galleryState: MediaState
            // An existing recap keeps its editor id and published flag and starts with its gallery
            // in MediaLoading; a new recap has no editor, counts as published and starts with an
            // empty MediaLoaded gallery.
            if (recap != null) {
                editorId = recap.editorId
                published = recap.published
                galleryState = loading
            } else {
                galleryState = MediaLoaded(emptyList<Any>())
                editorId = null
                published = true
            }
            val noneSet = emptySet<Any>()
            val isNewRecap = recap == null
            val tab = EditorTab.TOOLS
            val noneList = emptyList<Any>()
            val backgroundColor: Int?
            val textColor: Int
            // An existing recap starts with the class defaults for both colors; a new one gets no
            // background color (null) and the accent color for text.
            if (recap != null) {
                backgroundColor = CollageRecapState.DEFAULT_BACKGROUND_COLOR
                textColor = CollageRecapState.DEFAULT_TEXT_COLOR
            } else {
                textColor = argbOf(Palette.ACCENT)
                backgroundColor = null
            }
            // An unpublished recap is kept so that it can be restored.
            val draftRecap = if (recap != null && !recap.published) recap else null
            val aspect = AspectMode.ORIGINAL
            // The recap is edited in VIDEO mode only when its content is VideoContent; a new recap
            // (recap null) and any other content start in COLLAGE mode.
            val mode = if (recap?.content is VideoContent) RecapMode.VIDEO else RecapMode.COLLAGE
            val videoContent = recap?.content as? VideoContent
            val videoTrack = videoContent?.track
            // Takes the first layer whose content is MusicContent, cast from each layer; null when
            // there are no layers or none carries music.
            val musicContent = recap?.layers?.firstNotNullOfOrNull { (it as RecapLayer).content as? MusicContent }
            // Starts with one filter entry: the default filter with FilterMode.NONE.
            val filters = filterListOf(arrayOf(FilterEntry(DefaultFilter.INSTANCE, FilterMode.NONE, 2)))
            val filterSet = FilterSet(filters)
            val suggestionMedia = suggestion?.media
            // Media offered by a suggestion seed the state; without a suggestion, or when it has
            // no media, the list is empty.
            val media = suggestionMedia ?: emptyList<Any>()
            val noneMap = emptyMap<Any, Any>()
            // Arguments are positional, so a field added to CollageRecapState means recounting
            // here; for example isNewRecap is the 12th argument, after entry, group, title,
            // published, editorId, false, galleryState, loading, null and two empty sets.
            val state = CollageRecapState(
                entry, group, title, published, editorId, false, galleryState, loading, null, noneSet, noneSet,
                isNewRecap, false, tab, null, noneSet, noneList, noneSet, backgroundColor, textColor, null, null,
                noneList, noneList, null, null, 0, 0.0f, 0.0f, false, draftRecap, false, false, true, aspect, aspect,
                null, null, mode, videoTrack, musicContent, filterSet, noneMap, noneList, 0.5625f, false, false, false,
                null, noneList, media, suggestion, false
            )
            // Stored under storeKey so that the lookup above finds this same instance on the next
            // composition instead of building a new one.
            putInStore(store, storeKey, state)
            existing = state
        }
        val initialState = existing as CollageRecapState
        val viewModelKey = StoreKey.of(storeKeyName)
        val stateChanged = c.changedInstance(initialState)
        // The factory is remembered and rebuilt only when a different initialState instance
        // arrives or nothing was stored yet, so the view model lookup sees a stable factory.
        var factory = c.rememberedValue()
        val empty = SlotDefaults.EMPTY
        if (stateChanged || factory === empty) {
            factory = StateFactory(23.toByte(), initialState)
            c.updateRememberedValue(factory)
        }
        // The view model is looked up by the same name as the store key, so one recap key maps to
        // one CollageViewModel.
        val viewModel = obtainViewModel(viewModelKey, factory as Function2<*, *, *>, c, 0) as CollageViewModel
        // Shifting dirty left by 6 and masking with 0x380 moves store's flag into the slot the
        // callee reads: a changed store (4) becomes 256, a same store (2) becomes 128.
        val uiState = collectRecapState(viewModel.stateFlow, StoreKey.of(storeKeyName), store, c, (dirty shl 6) and 0x380)
        var trackerFactory = c.rememberedValue()
        // The tracker factory has no inputs, so it is created on the first composition only and
        // then reused; the tracker itself is obtained with a null key.
        if (trackerFactory === empty) {
            trackerFactory = TrackerFactory(27.toByte())
            c.updateRememberedValue(trackerFactory)
        }
        val tracker = obtainViewModel(null, trackerFactory as Function2<*, *, *>, c, 1) as RecapTracker
        // The picker is limited to images; the consumer that receives picks is rebuilt only when
        // the view model instance changes.
        val pickerRequest = PickerRequest(mediaFilterOf(MediaKind.IMAGE))
        val pickedChanged = c.changedInstance(viewModel)
        var onPicked = c.rememberedValue()
        if (pickedChanged || onPicked === empty) {
            onPicked = ViewModelConsumer(viewModel, 3.toByte())
            c.updateRememberedValue(onPicked)
        }
        val pickerLauncher = rememberPickerLauncher(pickerRequest, onPicked as Function1<*, *>, c, 0)
        // Read once per composition and passed into RecapItemContent; it is true as soon as the
        // state holds an export result.
        val hasExport = currentState(uiState).exportResult != null
        val events = viewModel.events
        // (dirty and 0x380) == 256 means the caller flagged onClose as changed. Together with a
        // new launcher or a changed entry (entry flag 32), this rebuilds the handler, since
        // PickerLaunchHandler captures onClose, pickerLauncher and entry.
        val launcherChanged = ((dirty and 0x380) == 256) or c.changed(pickerLauncher)
        val entryDirty = dirty and 0x70
        val eventsChanged = launcherChanged or (entryDirty == 32 || c.changedInstance(entry))
        var eventHandler = c.rememberedValue()
        if (eventsChanged || eventHandler === empty) {
            val handler = PickerLaunchHandler(onClose, pickerLauncher, entry, null, 6.toByte())
            c.updateRememberedValue(handler)
            eventHandler = handler
        }
        // The view model's events are collected with the memoized handler, so the handler must be
        // the current one when an event arrives.
        collectEvents(events, null, eventHandler as Function2<*, *, *>, c, 0, 1)
        val backChanged = c.changedInstance(viewModel)
        var onBack = c.rememberedValue()
        // The back action is rebuilt only for a new view model instance and then passed to
        // handleBack.
        if (backChanged || onBack === empty) {
            onBack = ViewModelAction(viewModel, 7.toByte())
            c.updateRememberedValue(onBack)
        }
        handleBack(0, 1, c, onBack as Function0<*>, false)
        // An edited card composes WallRecapEntry and a new recap composes WallRecapButton, each in
        // its own replace group with a distinct key so that switching entry type replaces the
        // content.
        when (entry) {
            is EditedCardStyle -> {
                c.startReplaceGroup(-986052714)
                val state = currentState(uiState)
                // entryDirty keeps entry's flag in the 0x70 slot, which is where WallRecapEntry
                // reads its own entry flag, so no shift is needed.
                WallRecapEntry(state, entry, c, 0x48 or entryDirty)
                c.endReplaceGroup()
            }
            is NewRecapEntry -> {
                c.startReplaceGroup(-986050324)
                val state = currentState(uiState)
                WallRecapButton(state, entry.origin, c, 8)
                c.endReplaceGroup()
            }
            else -> {
                c.startReplaceGroup(-986054567)
                c.endReplaceGroup()
                throw NoWhenBranchMatchedException()
            }
        }
        // Only edited cards launch the tracker effect; it is keyed on Unit and rebuilt when the
        // tracker or the entry changes. New recaps open an empty group so the group structure
        // stays balanced.
        if (isEdited) {
            c.startReplaceGroup(-502677339)
            val trackerChanged = c.changedInstance(tracker) or (entryDirty == 32 || c.changedInstance(entry))
            var trackerEffect = c.rememberedValue()
            if (trackerChanged || trackerEffect === empty) {
                trackerEffect = TrackerEffect(tracker, entry, null, 20.toByte())
                c.updateRememberedValue(trackerEffect)
            }
            launchEffect(c, Unit, trackerEffect as Function2<*, *, *>)
            c.endReplaceGroup()
        } else {
            c.startReplaceGroup(-502581239)
            c.endReplaceGroup()
        }
        // The state stores the background color as a number or null; it is turned into a
        // ColorValue, and null stays null so that no background color is drawn.
        val backgroundColorValue: Number? = currentState(uiState).backgroundColor
        val backgroundColor: ColorValue? = if (backgroundColorValue != null) {
            ColorValue(colorOfInt(backgroundColorValue.toInt()))
        } else {
            null
        }
        val textColor = colorOfInt(currentState(uiState).textColor)
        val backgroundId = currentState(uiState).backgroundMediaId
        val backgroundUrl = currentState(uiState).backgroundUrl
        val gallery = currentState(uiState).gallery
        val selection = currentState(uiState).selection
        // The resolved background URL is memoized on the background media id, the background URL,
        // the gallery and the selection; any change recomputes it.
        val urlInputsChanged = c.changed(backgroundId) or c.changed(backgroundUrl) or c.changed(gallery) or
            c.changed(selection)
        var resolvedUrl = c.rememberedValue()
        if (urlInputsChanged || resolvedUrl === empty) {
            val galleryItems = (currentState(uiState).gallery as? MediaLoaded)?.items as List<*>?
            val selectionItems = (currentState(uiState).selection as? MediaLoaded)?.items as List<*>?
            // The background media is looked up in the gallery first, then in the selection.
            val match = galleryItems?.firstOrNull { (it as MediaItem).id == currentState(uiState).backgroundMediaId } as MediaItem?
                ?: selectionItems?.firstOrNull { (it as MediaItem).id == currentState(uiState).backgroundMediaId } as MediaItem?
            val source = match?.source
            // Example: if the background media id matches a gallery item whose StreamSource has a
            // null previewUrl, its url is used; if no gallery or selection item matches, source is
            // null and the stored backgroundUrl is returned.
            resolvedUrl = when (source) {
                is FileSource -> source.uri
                is StreamSource -> source.previewUrl ?: source.url
                else -> currentState(uiState).backgroundUrl
            }
            c.updateRememberedValue(resolvedUrl)
        }
        // selectedUrl is null when the background resolved to nothing; only then is the first
        // gallery item's URL looked up as a fallback.
        val selectedUrl = resolvedUrl as String?
        val fallbackUrl: String?
        if (selectedUrl == null) {
            c.startReplaceGroup(-501789406)
            val galleryChanged = c.changed(currentState(uiState).gallery)
            var firstUrl = c.rememberedValue()
            // Recomputed only when the gallery changes; an empty, loading or failed gallery yields
            // null.
            if (galleryChanged || firstUrl === empty) {
                val items = (currentState(uiState).gallery as? MediaLoaded)?.items as List<*>?
                val first = items?.firstOrNull() as MediaItem?
                val firstSource = first?.source
                val url: String? = when (firstSource) {
                    is FileSource -> firstSource.uri
                    is StreamSource -> firstSource.previewUrl ?: firstSource.url
                    else -> null
                }
                c.updateRememberedValue(url)
                firstUrl = url
            }
            fallbackUrl = firstUrl as String?
            c.endReplaceGroup()
        } else {
            c.startReplaceGroup(-986018762)
            c.endReplaceGroup()
            fallbackUrl = selectedUrl
        }
        // coverUrl takes the background, then the first gallery URL, then the first entry of
        // RecapDefaults.backgroundUrls; it is null only when all three are missing.
        val coverUrl = fallbackUrl ?: RecapDefaults.backgroundUrls.firstOrNull() as String?
        val suggestionKind = currentState(uiState).suggestion?.kind
        // switchMap turns the suggestion kind's ordinal into a branch index; -1 stands for no
        // suggestion and falls through to the null subtitle below.
        val kindIndex = if (suggestionKind == null) -1 else SuggestionKindMapping.switchMap[suggestionKind.ordinal]
        var subtitle: String?
        if (kindIndex != 1) {
            if (kindIndex != 2) {
                c.startReplaceGroup(-501168508)
                c.endReplaceGroup()
                subtitle = null
            } else {
                c.startReplaceGroup(-986000269)
                subtitle = stringResource(SuggestionStrings.secondaryTitle.value as StringRes, c, 0)
                c.endReplaceGroup()
            }
        } else {
            c.startReplaceGroup(-986003406)
            subtitle = stringResource(SuggestionStrings.primaryTitle.value as StringRes, c, 0)
            c.endReplaceGroup()
        }
        val title = currentState(uiState).title
        val galleryForTitle = currentState(uiState).gallery
        // The headline is memoized on the suggestion subtitle, the title and the gallery; changing
        // any of them recomputes it.
        val titleChanged = c.changed(subtitle) or c.changed(title) or c.changed(galleryForTitle)
        var headline = c.rememberedValue()
        if (titleChanged || headline === empty) {
            // Order of precedence: suggestion subtitle, then a non-empty title, then the date
            // range of the loaded gallery; a gallery still loading or failed gives no headline.
            if (subtitle == null) {
                if (currentState(uiState).title.length > 0) {
                    subtitle = currentState(uiState).title
                } else {
                    val loaded = currentState(uiState).gallery as? MediaLoaded
                    subtitle = if (loaded != null) {
                        val items = loaded.items as List<*>?
                        if (items != null) {
                            // Without a title, the date range of the media is shown.
                            val dates = items.map { (it as MediaItem).takenAt }.filter { it > 0L }
                            if (!dates.isEmpty()) {
                                val start = dates.min()
                                val end = dates.max()
                                val startDay = formatDate(start, "d")
                                val endDay = formatDate(end, "d")
                                val startMonth = formatDate(start, "MMM")
                                val endMonth = formatDate(end, "MMM")
                                // Only the day and month strings are compared. Example: if
                                // formatDate gives days "3" and "9" with one month string A, the
                                // headline is "3–9 A"; with months A and B and days "28" and "2",
                                // it is "28 A–2 B"; equal day and month give formatDate(start, "d
                                // MMM").
                                if (startDay == endDay && startMonth == endMonth) {
                                    formatDate(start, "d MMM")
                                } else if (startMonth == endMonth) {
                                    "$startDay\u2013$endDay $startMonth"
                                } else {
                                    "$startDay $startMonth\u2013$endDay $endMonth"
                                }
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }
            }
            c.updateRememberedValue(subtitle)
            headline = subtitle
        }
        val headlineText = headline as String?
        if (isEdited) {
            c.startReplaceGroup(-500173965)
            val saved = currentState(uiState).saved
            val syncChanged = c.changed(uiState) or c.changedInstance(viewModel)
            var syncEffect = c.rememberedValue()
            if (syncChanged || syncEffect === empty) {
                syncEffect = SyncEffect(viewModel, uiState, null, 21.toByte())
                c.updateRememberedValue(syncEffect)
            }
            launchEffect(c, saved, syncEffect as Function2<*, *, *>)
            c.endReplaceGroup()
        } else {
            c.startReplaceGroup(-499968311)
            c.endReplaceGroup()
        }
        // Both values come from the entry, not the state: a new recap has no editor id, and the
        // group is the one the entry was opened with.
        val editorId: String? = when (entry) {
            is EditedCardStyle -> entry.recap.editorId
            is NewRecapEntry -> null
            else -> throw NoWhenBranchMatchedException()
        }
        val entryGroup: Group? = when (entry) {
            is EditedCardStyle -> entry.group
            is NewRecapEntry -> entry.group
            else -> throw NoWhenBranchMatchedException()
        }
        // The layout receives the state's sheet state and a content lambda that captures the
        // derived colors, URLs, headline, export flag and entry group.
        recapLayout(
            currentState(uiState).sheetState, null,
            composableLambda(
                -1399338036,
                RecapItemContent(
                    editorId, viewModel, textColor, selectedUrl, backgroundColor, headlineText, hasExport, coverUrl,
                    entryGroup, uiState
                ),
                c
            ),
            c, 392, 1
        )
        // While loading, a full-size box with a half-transparent background and a centered
        // progress indicator is drawn over the layout.
        if (currentState(uiState).isLoading) {
            c.startReplaceGroup(-498809624)
            val overlayBase = fillMaxSize(EmptyModifier.INSTANCE)
            val overlayModifier = withBackgroundColor(colorWithAlpha(0.5f, colorOf(4278190080L)), overlayBase)
            val policy = boxPolicy(Alignments.CENTER, false)
            val overlayHash = KeyHashes.compoundKeyHashOf(c).hashCode()
            val locals = c.currentLocals()
            val materialized = materialize(c, overlayModifier)
            val constructor = NodeSetters.CONSTRUCTOR
            c.startReusableNode()
            // A node is created on first insertion and reused afterwards; the policy, locals, key
            // hash and modifier are set in both cases, and setting them in this order before the
            // children matters for the node's content.
            if (c.isInsertingNode()) {
                c.createNode(constructor)
            } else {
                c.useNode()
            }
            setNodeValue(c, policy, NodeSetters.SET_POLICY)
            setNodeValue(c, locals, NodeSetters.SET_LOCALS)
            setNodeValue(c, overlayHash, NodeSetters.SET_HASH)
            applyKeyHash(c, NodeSetters.APPLY_HASH)
            setNodeValue(c, materialized, NodeSetters.SET_MODIFIER)
            progressIndicator(null, colorOf(4294967295L), 0.0f, 0L, 0, c, 48, 29)
            c.endNode()
            c.endReplaceGroup()
        } else {
            c.startReplaceGroup(-498593399)
            c.endReplaceGroup()
        }
        // The holder for pickerShown is created on the first composition only and starts as false;
        // it is read by the new-recap media sheet below.
        var shownHolder = c.rememberedValue()
        if (shownHolder === empty) {
            shownHolder = androidx.compose.runtime.e.i(false)
            c.updateRememberedValue(shownHolder)
        }
        val pickerShown: ReadableValue = shownHolder as ObservableValue
        // The gallery access setting is read from the config local; it is compared with "all" when
        // the new-recap media picker chooses its access mode.
        val galleryAccess = (c.consume(ConfigLocals.CURRENT) as AppConfigHolder).config().galleryAccess
        val sheet = currentState(uiState).sheet
        // The state's sheet chooses at most one dialog or sheet: discard, permission, media,
        // background, items or track, each in its own replace group.
        if (sheet == DiscardSheet.INSTANCE) {
            c.startReplaceGroup(-985906531)
            // The discard dialog shows localized title, message, confirm and cancel texts and
            // reports its result to the view model through the memoized consumer.
            val dialogTitle = stringResource(RecapStrings.discardTitle.value as StringRes, c, 0)
            val dialogMessage = stringResource(RecapStrings.discardMessage.value as StringRes, c, 0)
            val confirmText = stringResource(ActionStrings.confirm.value as StringRes, c, 0)
            val cancelText = stringResource(ActionStrings.cancel.value as StringRes, c, 0)
            val vmChanged = c.changedInstance(viewModel)
            var onResult = c.rememberedValue()
            if (vmChanged || onResult === empty) {
                onResult = ViewModelConsumer(viewModel, 4.toByte())
                c.updateRememberedValue(onResult)
            }
            confirmDialog(dialogTitle, dialogMessage, confirmText, cancelText, true, onResult as Function1<*, *>, null, c, 24576, 64)
            c.endReplaceGroup()
        } else if (sheet is PermissionSheet) {
            c.startReplaceGroup(-985890903)
            val vmChanged = c.changedInstance(viewModel)
            var onResult = c.rememberedValue()
            if (vmChanged || onResult === empty) {
                onResult = ViewModelConsumer(viewModel, 6.toByte())
                c.updateRememberedValue(onResult)
            }
            val onResultFunction = onResult as Function1<*, *>
            var onShown = c.rememberedValue()
            if (onShown === empty) {
                // The shown callback has no inputs, so it is created once; the result and dismiss
                // callbacks are rebuilt only when the view model instance changes.
                onShown = ConstantProvider(13.toByte())
                c.updateRememberedValue(onShown)
            }
            val onShownFunction = onShown as Function0<*>
            val dismissChanged = c.changedInstance(viewModel)
            var onDismiss = c.rememberedValue()
            if (dismissChanged || onDismiss === empty) {
                onDismiss = ViewModelAction(viewModel, 21.toByte())
                c.updateRememberedValue(onDismiss)
            }
            permissionDialog(onResultFunction, onShownFunction, onDismiss as Function0<*>, c, 48)
            c.endReplaceGroup()
        } else if (sheet is MediaSheet) {
            c.startReplaceGroup(-497543615)
            // Edited cards and new recaps use the same media picker sheet with different
            // arguments; any other entry type throws.
            when (entry) {
                is EditedCardStyle -> {
                    c.startReplaceGroup(-985880531)
                    val state = currentState(uiState)
                    var selectionState: MediaState? = state.selection
                    val pending = state.pendingMedia()
                    // Example: a selection loaded with ids a and b plus pending items b and c
                    // shows c, a, b, with missing items in front. If every pending item is already
                    // loaded the selection is shown unchanged; while it is loading or failed the
                    // pending items alone are shown as loaded.
                    if (!pending.isEmpty()) {
                        if (selectionState is MediaLoaded) {
                            val loaded = selectionState
                            val loadedItems = loaded.items
                            val loadedIds = (loadedItems as Iterable<*>).map { (it as MediaItem).id }.toSet()
                            // Pending media that the selection doesn't have yet are put in front of it.
                            val missing = (pending as Iterable<*>).filter { !loadedIds.contains((it as MediaItem).id) }
                            if (!missing.isEmpty()) {
                                selectionState = MediaLoaded(missing.plus(loadedItems as Iterable<*>))
                            }
                        } else if (selectionState !is MediaLoading && selectionState !is MediaError) {
                            throw NoWhenBranchMatchedException()
                        } else {
                            selectionState = MediaLoaded(pending)
                        }
                    }
                    // Ids of media already placed on the canvas; the picker receives them as the
                    // selected set.
                    val selectedIds = (currentState(uiState).canvasItems as Iterable<*>)
                        .filterIsInstance<MediaCanvasItem>()
                        .map { it.mediaId }
                        .toSet()
                    val toggleChanged = c.changedInstance(viewModel)
                    var onToggle = c.rememberedValue()
                    if (toggleChanged || onToggle === empty) {
                        onToggle = ViewModelBiConsumer(viewModel, 1.toByte())
                        c.updateRememberedValue(onToggle)
                    }
                    val onToggleFunction = onToggle as Function2<*, *, *>
                    val dismissChanged = c.changedInstance(viewModel)
                    var onDismiss = c.rememberedValue()
                    if (dismissChanged || onDismiss === empty) {
                        onDismiss = RecapDismissAction(viewModel, 1.toByte())
                        c.updateRememberedValue(onDismiss)
                    }
                    // The edited-card picker passes no suggestions, preselection, source or access
                    // mode and a minimum count of 0.
                    mediaPickerSheet(
                        selectionState, selectedIds, onToggleFunction, null, null, null, false, null, 0,
                        onDismiss as Function0<*>, c, 0, 504
                    )
                    c.endReplaceGroup()
                }
                is NewRecapEntry -> {
                    c.startReplaceGroup(-497017173)
                    // pickerSource is non-null only while pickerShown is false; it carries the
                    // suggestion's origin, or "manual" when there is no suggestion.
                    val pickerSource: PickerSource? = if (!(pickerShown.value as Boolean)) {
                        val origin = entry.suggestion?.origin ?: "manual"
                        PickerSource(origin)
                    } else {
                        null
                    }
                    // onEnter captures pickerSource and pickerShown and is rebuilt when
                    // pickerSource changes; the disposable effect itself is keyed on Unit.
                    val sourceChanged = c.changedInstance(pickerSource)
                    var onEnter = c.rememberedValue()
                    if (sourceChanged || onEnter === empty) {
                        onEnter = PairConsumer(pickerSource, pickerShown, 2.toByte())
                        c.updateRememberedValue(onEnter)
                    }
                    disposableEffect(Unit, onEnter as Function1<*, *>, c)
                    val selectionState = currentState(uiState).selection
                    val selectedIds = (currentState(uiState).canvasItems as Iterable<*>)
                        .filterIsInstance<MediaCanvasItem>()
                        .map { it.mediaId }
                        .toSet()
                    val toggleChanged = c.changedInstance(viewModel)
                    var onToggle = c.rememberedValue()
                    if (toggleChanged || onToggle === empty) {
                        onToggle = ViewModelBiConsumer(viewModel, 2.toByte())
                        c.updateRememberedValue(onToggle)
                    }
                    val onToggleFunction = onToggle as Function2<*, *, *>
                    // Suggested media are offered only for a recap without a group; a recap with a
                    // group gets RecapLists.empty().
                    val suggested: List<*> = if (currentState(uiState).group == null) {
                        currentState(uiState).suggestedMedia
                    } else {
                        RecapLists.empty()
                    }
                    // Ids of the state's preselected media, passed as a set.
                    val preselected = (currentState(uiState).preselected as Iterable<*>).map { (it as MediaItem).id }.toSet()
                    val isNew = currentState(uiState).group == null
                    // A recap with no group, no suggestion and a galleryAccess other than "all"
                    // gets LimitedAccess; a group, a suggestion or galleryAccess equal to "all"
                    // gives FullAccess.
                    val access: AccessMode = if (entry.group == null && entry.suggestion == null && galleryAccess != "all") {
                        LimitedAccess.INSTANCE
                    } else {
                        FullAccess.INSTANCE
                    }
                    // The picker requires at least 10 media unless the state sets skipMinimum,
                    // which lowers the requirement to 0.
                    val minimumCount = if (currentState(uiState).skipMinimum) 0 else 10
                    val doneChanged = c.changedInstance(viewModel)
                    var onDone = c.rememberedValue()
                    if (doneChanged || onDone === empty) {
                        onDone = ViewModelAction(viewModel, 2.toByte())
                        c.updateRememberedValue(onDone)
                    }
                    mediaPickerSheet(
                        selectionState, selectedIds, onToggleFunction, suggested, preselected, pickerSource, isNew,
                        access, minimumCount, onDone as Function0<*>, c, 16777216, 0
                    )
                    c.endReplaceGroup()
                }
                else -> {
                    c.startReplaceGroup(-985881119)
                    c.endReplaceGroup()
                    throw NoWhenBranchMatchedException()
                }
            }
            c.endReplaceGroup()
        } else if (sheet is BackgroundSheet) {
            c.startReplaceGroup(-985819194)
            val selectionState = currentState(uiState).selection
            val mediaId = currentState(uiState).backgroundMediaId
            val url = currentState(uiState).backgroundUrl
            // The current background choice prefers a media id, then a URL; with neither the sheet
            // gets NoBackground.
            val choice: BackgroundChoice = if (mediaId != null) {
                MediaBackground(mediaId)
            } else if (url != null) {
                UrlBackground(url)
            } else {
                NoBackground.INSTANCE
            }
            val selectChanged = c.changedInstance(viewModel)
            var onSelect = c.rememberedValue()
            if (selectChanged || onSelect === empty) {
                onSelect = ViewModelConsumer(viewModel, 2.toByte())
                c.updateRememberedValue(onSelect)
            }
            val onSelectFunction = onSelect as Function1<*, *>
            val dismissChanged = c.changedInstance(viewModel)
            var onDismiss = c.rememberedValue()
            if (dismissChanged || onDismiss === empty) {
                onDismiss = ViewModelAction(viewModel, 3.toByte())
                c.updateRememberedValue(onDismiss)
            }
            backgroundSheet(selectionState, choice, onSelectFunction, onDismiss as Function0<*>, c, 64)
            c.endReplaceGroup()
        } else if (sheet is ItemsSheet) {
            c.startReplaceGroup(-985800974)
            // The items sheet shows the state's items with its selected ids; select, confirm and
            // dismiss each forward to the view model and are rebuilt only for a new view model
            // instance.
            val items = currentState(uiState).items
            val selectedIds = currentState(uiState).selectedIds
            val selectChanged = c.changedInstance(viewModel)
            var onSelect = c.rememberedValue()
            if (selectChanged || onSelect === empty) {
                onSelect = RecapViewModelConsumer(viewModel, 0.toByte())
                c.updateRememberedValue(onSelect)
            }
            val onSelectFunction = onSelect as Function1<*, *>
            val confirmChanged = c.changedInstance(viewModel)
            var onConfirm = c.rememberedValue()
            if (confirmChanged || onConfirm === empty) {
                onConfirm = ViewModelAction(viewModel, 4.toByte())
                c.updateRememberedValue(onConfirm)
            }
            val onConfirmFunction = onConfirm as Function0<*>
            val dismissChanged = c.changedInstance(viewModel)
            var onDismiss = c.rememberedValue()
            if (dismissChanged || onDismiss === empty) {
                onDismiss = ViewModelAction(viewModel, 5.toByte())
                c.updateRememberedValue(onDismiss)
            }
            itemSelectionSheet(items, selectedIds, onSelectFunction, onConfirmFunction, onDismiss as Function0<*>, c, 0)
            c.endReplaceGroup()
        } else if (sheet is TrackSheet) {
            c.startReplaceGroup(-985785142)
            val origin = TrackOrigin.RECAP
            // The target's ordinal picks the track the sheet starts from: 0 uses the music
            // content's track, null when there is no music content; 1 uses the state's track; any
            // other ordinal throws.
            val track: MusicTrack? = when (sheet.target.ordinal) {
                0 -> currentState(uiState).musicContent?.track
                1 -> currentState(uiState).track
                else -> throw NoWhenBranchMatchedException()
            }
            // onPick captures the sheet as well as the view model, so it is rebuilt when either
            // changes and knows which target the pick is for.
            val pickChanged = c.changedInstance(sheet) or c.changedInstance(viewModel)
            var onPick = c.rememberedValue()
            if (pickChanged || onPick === empty) {
                onPick = PairConsumer(sheet, viewModel, 1.toByte())
                c.updateRememberedValue(onPick)
            }
            val onPickFunction = onPick as Function1<*, *>
            val dismissChanged = c.changedInstance(viewModel)
            var onDismiss = c.rememberedValue()
            if (dismissChanged || onDismiss === empty) {
                onDismiss = ViewModelAction(viewModel, 6.toByte())
                c.updateRememberedValue(onDismiss)
            }
            trackSheet(origin, track, null, false, 0L, null, null, onPickFunction, onDismiss as Function0<*>, c, 6, 124)
            c.endReplaceGroup()
        } else {
            // A null sheet draws nothing; a sheet of any other type closes its empty group and
            // then throws.
            if (sheet != null) {
                c.startReplaceGroup(-985905184)
                c.endReplaceGroup()
                throw NoWhenBranchMatchedException()
            }
            c.startReplaceGroup(-985767331)
            c.endReplaceGroup()
        }
    } else {
        c.skipToGroupEnd()
    }
    // When endRestartGroup returns a scope, it gets a block holding the original arguments and
    // changed, so this function can be composed again with the same inputs.
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RestartBlock(store, entry, onClose, changed, 18.toByte()))
    }
}

/**
 * Reads the collected value and casts it; any value that is not a CollageRecapState, null
 * included, fails the cast. Callers read it again for each field so each read sees the latest
 * value.
 */
fun currentState(state: ObservableValue): CollageRecapState {
    return state.value as CollageRecapState
}

/**
 * Draws a clickable row with a music icon and the current track's title, or the "add music" text
 * when there is no track; with a track it adds a divider and a close button that calls
 * onRemoveTrack, while a click on the row calls onClick.
 */
fun RecapCoverBar(
    modifier: UiModifier,
    state: CollageRecapState,
    onClick: Function0<*>,
    onRemoveTrack: Function0<*>,
    composer: ComposeContext,
    changed: Int
) {
    val c = composer as ComposeContextImpl
    c.startRestartGroup(1727725509)
    val dirty = changed or (if (c.changed(modifier)) 4 else 2) or (if (c.changedInstance(state)) 32 else 16) or
        (if (c.changedInstance(onClick)) 256 else 128) or (if (c.changedInstance(onRemoveTrack)) 2048 else 1024)
    // Four slots here: all unchanged gives 2|16|128|1024 = 1170, so with changed = 0 the body may
    // be skipped; any changed parameter alters the masked value and the row is composed again.
    if (c.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val dimens = c.consume(DimenLocals.CURRENT) as Dimens
        val shapes = c.consume(ShapeLocals.CURRENT) as Shapes
        val typography = c.consume(TypographyLocals.CURRENT) as Typography
        val clipped = clip(heightMin(modifier), shapes.cardShape)
        val surface = Palette.SURFACE
        val rectangle = ShapeConstants.RECTANGLE
        // The row is clipped to the card shape and given the surface color before onClick is
        // attached, and padding is added around that result.
        val clickable = androidx.compose.foundation.b.b(withBackground(clipped, surface, rectangle), false, null, onClick, 15)
        val dividerPadding = dimens.spacing4
        val iconSize = dimens.spacing5
        val rowModifier = paddingSymmetric(paddingSymmetric(clickable, 0.0f, dividerPadding, 1), dimens.spacing7, 0.0f, 2)
        val verticalAlignment = Alignments.CENTER_VERTICALLY
        val policy = rowPolicy(Arrangements.START, verticalAlignment, c, 48)
        val keyHash = c.compoundKeyHash.hashCode()
        val locals = c.currentLocalScope()
        val materialized = materialize(c, rowModifier)
        val constructor = NodeSetters.CONSTRUCTOR
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(constructor)
        } else {
            c.useNode()
        }
        val setPolicy = NodeSetters.SET_POLICY
        setNodeValue(c, policy, setPolicy)
        val setLocals = NodeSetters.SET_LOCALS
        setNodeValue(c, locals, setLocals)
        val boxedHash: Int? = keyHash
        val setHash = NodeSetters.SET_HASH
        setNodeValue(c, boxedHash, setHash)
        val applyHash = NodeSetters.APPLY_HASH
        applyKeyHash(c, applyHash)
        val setModifier = NodeSetters.SET_MODIFIER
        setNodeValue(c, materialized, setModifier)
        val root = EmptyModifier.INSTANCE
        val iconModifier = size(root, iconSize)
        val musicPainter = painterFor(Icons.music.value as IconAsset, c, 0)
        val black = colorOf(4278190080L)
        val tint = TintFilter(black, 5)
        val fit = ContentScales.FIT
        icon(musicPainter, null, iconModifier, null, fit, 0.0f, tint, c, 1597496, 40)
        val titleModifier = paddingEach(
            paddingSymmetric(WeightModifier(1.0f, false), 0.0f, dimens.spacing1, 1), dimens.spacing3, 0.0f, 0.0f, 0.0f, 14
        )
        // Both branches open a replace group with different keys and share the endGroup below; the
        // string resource is only looked up when the track has no title.
        val track = state.track
        var title: String? = track?.title
        if (title == null) {
            c.startReplaceGroup(131254646)
            title = stringResource(MusicStrings.addMusic.value as StringRes, c, 0)
        } else {
            c.startReplaceGroup(131253654)
        }
        c.endGroup(false)
        val labelSize = typography.labelSize
        val weight = FontWeightValue.SEMI_BOLD
        textView(
            title, titleModifier, colorOf(4278190080L), labelSize, null, weight, null, 0L, null, 0L, 2, false, 1, 0,
            null, null, c, 196992, 3120, 120784
        )
        // The divider and close button only exist when a track is set; otherwise an empty replace
        // group keeps the group structure the same.
        if (state.track != null) {
            c.startReplaceGroup(-225798267)
            // Thin vertical divider: one unit wide, full height, with a 0.4-alpha tinted
            // background and horizontal padding of spacing4.
            emptyBox(
                tintedBackground(
                    4278190080L, 0.4f,
                    width(fillMaxHeight(paddingSymmetric(root, dimens.spacing4, 0.0f, 2), 1.0f), 1.0f),
                    rectangle
                ),
                c, 0
            )
            val closePolicy = boxPolicy(Alignments.TOP_START, false)
            val closeHash = c.compoundKeyHash.hashCode()
            val closeLocals = c.currentLocalScope()
            val closeMaterialized = materialize(c, root)
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(constructor)
            } else {
                c.useNode()
            }
            setNodeValue(c, closePolicy, setPolicy)
            setNodeValue(c, closeLocals, setLocals)
            // setKeyHash takes the place of the separate hash setter and applyKeyHash calls used
            // for the outer row.
            setKeyHash(closeHash, c, setHash, c, applyHash)
            setNodeValue(c, closeMaterialized, setModifier)
            val closeModifier = size(root, iconSize)
            val closePainter = painterFor(Icons.close.value as IconAsset, c, 0)
            val closeTint = colorOf(4278190080L)
            icon(closePainter, null, closeModifier, null, fit, 0.0f, TintFilter(closeTint, 5), c, 1597496, 40)
            // The touch area of the close button is twice the size of its icon.
            emptyBox(
                androidx.compose.foundation.b.b(
                    clip(
                        transformLayer(
                            BoxScopeInstance.INSTANCE.matchParentSize(root), 2.0f, 2.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                            null, 1048572
                        ),
                        shapes.cardShape
                    ),
                    false, null, onRemoveTrack, 15
                ),
                c, 0
            )
            // The first endGroup(true) closes the close-button node and the next closes the
            // replace group, in reverse order of opening.
            c.endGroup(true)
            c.endGroup(false)
        } else {
            c.startReplaceGroup(-225094815)
            c.endGroup(false)
        }
        // Closes the row node opened before the music icon.
        c.endGroup(true)
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        // The restart block keeps all four arguments and the original changed value.
        scope.block = CoverBarRestart(modifier, state, onClick, onRemoveTrack, changed, 6.toByte())
    }
}

/**
 * Draws the "add music" row with a bordered card shape and white icon and text; a click calls
 * onClick. RecapCard uses it while no music sticker is on the canvas.
 */
fun LoadingPlaceholder(modifier: UiModifier, onClick: Function0<*>, composer: ComposeContext, changed: Int) {
    val c = composer as ComposeContextImpl
    c.startRestartGroup(-776411008)
    val dirty = (if (c.changed(modifier)) 4 else 2) or changed or (if (c.changedInstance(onClick)) 32 else 16)
    // Two slots: modifier (4 or 2) and onClick (32 or 16); 2|16 = 18 means nothing changed.
    if (c.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val dimens = c.consume(DimenLocals.CURRENT) as Dimens
        val shapes = c.consume(ShapeLocals.CURRENT) as Shapes
        val typography = c.consume(TypographyLocals.CURRENT) as Typography
        // The border is added after clipping to the card shape, then onClick is attached, then
        // vertical padding of spacing3 and horizontal padding of spacing7.
        val rowModifier = paddingSymmetric(
            paddingSymmetric(
                androidx.compose.foundation.b.b(
                    withBorder(clip(heightMin(modifier), shapes.cardShape), PlaceholderStyle.DEFAULT), false, null,
                    onClick, 15
                ),
                0.0f, dimens.spacing3, 1
            ),
            dimens.spacing7, 0.0f, 2
        )
        val verticalAlignment = Alignments.CENTER_VERTICALLY
        val policy = rowPolicy(Arrangements.START, verticalAlignment, c, 48)
        val keyHash = c.compoundKeyHash.hashCode()
        val locals = c.currentLocalScope()
        val materialized = materialize(c, rowModifier)
        val constructor = NodeSetters.CONSTRUCTOR
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(constructor)
        } else {
            c.useNode()
        }
        setNodeValue(c, policy, NodeSetters.SET_POLICY)
        setNodeValue(c, locals, NodeSetters.SET_LOCALS)
        setNodeValue(c, keyHash, NodeSetters.SET_HASH)
        applyKeyHash(c, NodeSetters.APPLY_HASH)
        setNodeValue(c, materialized, NodeSetters.SET_MODIFIER)
        val iconModifier = size(EmptyModifier.INSTANCE, dimens.spacing5)
        val musicPainter = painterFor(Icons.music.value as IconAsset, c, 0)
        val white = colorOf(4294967295L)
        val tint = TintFilter(white, 5)
        icon(musicPainter, null, iconModifier, null, ContentScales.FIT, 0.0f, tint, c, 1597496, 40)
        val titleModifier = paddingEach(
            paddingSymmetric(WeightModifier(1.0f, false), 0.0f, dimens.spacing1, 1), dimens.spacing3, 0.0f, 0.0f, 0.0f, 14
        )
        // Unlike RecapCoverBar, the label is always the "add music" string, since this row has no
        // track to show.
        val title = stringResource(MusicStrings.addMusic.value as StringRes, c, 0)
        val labelSize = typography.labelSize
        val weight = FontWeightValue.SEMI_BOLD
        textView(
            title, titleModifier, colorOf(4294967295L), labelSize, null, weight, null, 0L, null, 0L, 2, false, 1, 0,
            null, null, c, 196992, 3120, 120784
        )
        c.endGroup(true)
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.block = PlaceholderRestart(modifier, onClick, changed, 6.toByte())
    }
}

/**
 * Composes the editing view: a weighted full-size box holding the preview, the music placeholder
 * and the editor toolbar, followed by one of three panels chosen by state.panel. textColor is a
 * packed color long; backgroundUrl, backgroundColor, headline and coverUrl may be null.
 */
fun RecapCard(
    state: CollageRecapState,
    viewModel: CollageViewModel,
    textColor: Long,
    backgroundUrl: String?,
    backgroundColor: ColorValue?,
    headline: String?,
    coverUrl: String?,
    composer: ComposeContext,
    changed: Int
) {
    val c = composer as ComposeContextImpl
    c.startRestartGroup(-1242818473)
    // The first slot (bits 0 to 2) is not filled here, so state's flag sits in 0x70 and coverUrl's
    // in 0x1c00000.
    val dirty = changed or (if (c.changedInstance(state)) 32 else 16) or (if (c.changedInstance(viewModel)) 256 else 128) or
        (if (c.changedLong(textColor)) 2048 else 1024) or (if (c.changed(backgroundUrl)) 16384 else 8192) or
        (if (c.changed(backgroundColor)) 131072 else 65536) or (if (c.changed(headline)) 1048576 else 524288) or
        (if (c.changed(coverUrl)) 8388608 else 4194304)
    // The skip pattern 4793490 also needs bit value 2 from changed, which RecapBody supplies
    // inside 0x246 when it calls this function.
    if (c.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
        val dimens = c.consume(DimenLocals.CURRENT) as Dimens
        val shapes = c.consume(ShapeLocals.CURRENT) as Shapes
        // Guards the weight given to WeightModifier below; the value is the constant 1.0f, so the
        // check passes, and Float.MAX_VALUE would be its upper bound.
        if (!(1.0f > 0.0)) {
            throwIllegalArgument("invalid weight; must be greater than zero")
        }
        val boxModifier = systemBarsPadding(
            fillSize(WeightModifier(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true), 1.0f)
        )
        val policy = boxPolicy(Alignments.TOP_START, false)
        val keyHash = c.compoundKeyHash.hashCode()
        val locals = c.currentLocalScope()
        val materialized = materialize(c, boxModifier)
        val constructor = NodeSetters.CONSTRUCTOR
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(constructor)
        } else {
            c.useNode()
        }
        setNodeValue(c, policy, NodeSetters.SET_POLICY)
        setNodeValue(c, locals, NodeSetters.SET_LOCALS)
        setNodeValue(c, keyHash, NodeSetters.SET_HASH)
        applyKeyHash(c, NodeSetters.APPLY_HASH)
        setNodeValue(c, materialized, NodeSetters.SET_MODIFIER)
        val root = EmptyModifier.INSTANCE
        val previewModifier = clip(fillMaxWidth(root, 1.0f), shapes.roundShape)
        // Shifting right by 3 moves each flag down one slot to where recapPreview reads it; for
        // example backgroundUrl's changed flag 16384 becomes 2048 inside 0x1c00.
        val shifted = dirty shr 3
        recapPreview(
            previewModifier, state, textColor, backgroundUrl, backgroundColor, headline, true, null, viewModel, 0.0f, c,
            0x180040 or (dirty and 0x70) or (shifted and 0x380) or (shifted and 0x1c00) or (0xe000 and shifted) or
                (shifted and 0x70000) or 0x8000000 or ((dirty shl 18) and 0xe000000),
            640
        )
        val stickers = state.stickers
        val currentUrl = state.backgroundUrl
        val isNew = state.group == null
        val music = state.musicContent
        val empty = SlotDefaults.EMPTY
        // The music placeholder is hidden while a music sticker is on the canvas.
        val hasMusicSticker = music != null && (state.canvasItems as Iterable<*>).any { it is MusicCanvasItem }
        // Both branches open a replace group with different keys so that switching between
        // placeholder and no placeholder replaces the content.
        if (hasMusicSticker) {
            c.startReplaceGroup(1899200517)
            c.endGroup(false)
        } else {
            c.startReplaceGroup(1898991019)
            val topCenter = Alignments.TOP_CENTER
            val placeholderModifier = paddingEach(
                BoxScopeInstance.INSTANCE.align(root, topCenter), 0.0f, dimens.spacing5, 0.0f, 0.0f, 13
            )
            // vmDirty == 256 means the caller flagged the view model changed; then changedInstance
            // is not consulted, and the add-music action is rebuilt.
            val addChanged = (dirty and 0x380) == 256 || c.changedInstance(viewModel)
            var onAddMusic = c.rememberedValue()
            if (addChanged || onAddMusic === empty) {
                onAddMusic = ViewModelAction(viewModel, 16.toByte())
                c.updateRememberedValue(onAddMusic)
            }
            LoadingPlaceholder(placeholderModifier, onAddMusic as Function0<*>, c, 0)
            c.endGroup(false)
        }
        // The toolbar gets whether stickers and texts exist and whether a reset is possible: reset
        // is offered when there are stickers or the aspect mode is not ORIGINAL.
        val hasStickers = !(stickers as Collection<*>).isEmpty()
        val hasTexts = !(state.texts as Collection<*>).isEmpty()
        val canReset = !((stickers as Collection<*>).isEmpty() && state.aspectMode == AspectMode.ORIGINAL)
        val actionLabel: String
        // A recap without a group is labelled with the create string, others with the save string;
        // the label is then lowercased with Locale.ROOT so the result does not depend on the
        // device locale.
        if (isNew) {
            c.startReplaceGroup(1899422477)
            actionLabel = stringResource(ActionStrings.create.value as StringRes, c, 0)
            c.endGroup(false)
        } else {
            c.startReplaceGroup(1899483981)
            actionLabel = stringResource(ActionStrings.save.value as StringRes, c, 0)
            c.endGroup(false)
        }
        val actionText = actionLabel.lowercase(Locale.ROOT)
        val vmDirty = dirty and 0x380
        val stickersChanged = vmDirty == 256 || c.changedInstance(viewModel)
        var onStickers = c.rememberedValue()
        if (stickersChanged || onStickers === empty) {
            onStickers = ViewModelAction(viewModel, 20.toByte())
            c.updateRememberedValue(onStickers)
        }
        val onStickersFunction = onStickers as Function0<*>
        // SaveAction captures isNew, so it is rebuilt when isNew flips as well as for a new view
        // model.
        val saveChanged = c.changedBoolean(isNew) or (vmDirty == 256 || c.changedInstance(viewModel))
        var onSave = c.rememberedValue()
        if (saveChanged || onSave === empty) {
            onSave = SaveAction(isNew, viewModel, 0.toByte())
            c.updateRememberedValue(onSave)
        }
        val onSaveFunction = onSave as Function0<*>
        val textsChanged = vmDirty == 256 || c.changedInstance(viewModel)
        var onTexts = c.rememberedValue()
        if (textsChanged || onTexts === empty) {
            onTexts = ViewModelAction(viewModel, 22.toByte())
            c.updateRememberedValue(onTexts)
        }
        val onTextsFunction = onTexts as Function0<*>
        val resetChanged = vmDirty == 256 || c.changedInstance(viewModel)
        var onReset = c.rememberedValue()
        if (resetChanged || onReset === empty) {
            onReset = ViewModelAction(viewModel, 23.toByte())
            c.updateRememberedValue(onReset)
        }
        editorToolbar(
            hasStickers, hasTexts, canReset, actionText, onStickersFunction, onSaveFunction, onTextsFunction,
            onReset as Function0<*>, c, 0
        )
        c.endGroup(true)
        // state.panel's ordinal picks the panel: 0 tools, 1 background color picker, 2 background
        // picker; any other value throws through branchError.
        when (state.panel.ordinal) {
            0 -> {
                c.startReplaceGroup(-347581386)
                val panelBase = navigationBarsPadding(root)
                val panelPadding = dimens.spacing5
                val always = 1
                val panelModifier = paddingSymmetric(panelBase, 0.0f, panelPadding, 1)
                // Each of the seven tool actions is rebuilt only when the caller flagged a new
                // view model or changedInstance reports one; they differ only in the byte passed
                // to ViewModelAction.
                val firstChanged = if (vmDirty != 256 && !c.changedInstance(viewModel)) 0 else 1
                var first = c.rememberedValue()
                if (firstChanged != 0 || first === empty) {
                    first = ViewModelAction(viewModel, 24.toByte())
                    c.updateRememberedValue(first)
                }
                val firstFunction = first as Function0<*>
                val secondChanged = if (vmDirty != 256 && !c.changedInstance(viewModel)) 0 else 1
                var second = c.rememberedValue()
                if (secondChanged != 0 || second === empty) {
                    second = ViewModelAction(viewModel, 25.toByte())
                    c.updateRememberedValue(second)
                }
                val secondFunction = second as Function0<*>
                val thirdChanged = if (vmDirty != 256 && !c.changedInstance(viewModel)) 0 else 1
                var third = c.rememberedValue()
                if (thirdChanged != 0 || third === empty) {
                    third = ViewModelAction(viewModel, 26.toByte())
                    c.updateRememberedValue(third)
                }
                val thirdFunction = third as Function0<*>
                val fourthChanged = if (vmDirty != 256 && !c.changedInstance(viewModel)) 0 else 1
                var fourth = c.rememberedValue()
                if (fourthChanged != 0 || fourth === empty) {
                    fourth = ViewModelAction(viewModel, 27.toByte())
                    c.updateRememberedValue(fourth)
                }
                val fourthFunction = fourth as Function0<*>
                val fifthChanged = if (vmDirty != 256 && !c.changedInstance(viewModel)) 0 else 1
                var fifth = c.rememberedValue()
                if (fifthChanged != 0 || fifth === empty) {
                    fifth = ViewModelAction(viewModel, 28.toByte())
                    c.updateRememberedValue(fifth)
                }
                val fifthFunction = fifth as Function0<*>
                val sixthChanged = if (vmDirty != 256 && !c.changedInstance(viewModel)) 0 else 1
                var sixth = c.rememberedValue()
                if (sixthChanged != 0 || sixth === empty) {
                    sixth = ViewModelAction(viewModel, 17.toByte())
                    c.updateRememberedValue(sixth)
                }
                val sixthFunction = sixth as Function0<*>
                val seventhChanged = if (vmDirty != 256 && !c.changedInstance(viewModel)) 0 else always
                var seventh = c.rememberedValue()
                if (seventhChanged != 0 || seventh === empty) {
                    seventh = ViewModelAction(viewModel, 18.toByte())
                    c.updateRememberedValue(seventh)
                }
                // Shifting right by 12 and masking with 0x70 moves backgroundColor's flag: 131072
                // (changed) becomes 32.
                toolsPanel(
                    panelModifier, backgroundColor, firstFunction, secondFunction, thirdFunction, fourthFunction,
                    fifthFunction, sixthFunction, seventh as Function0<*>, c, (dirty shr 12) and 0x70
                )
                c.endGroup(false)
            }
            1 -> {
                c.startReplaceGroup(-347552846)
                val pickerModifier = size(paddingSymmetric(navigationBarsPadding(root), 0.0f, dimens.spacing5, 1), dimens.spacing10)
                val pickChanged = if (vmDirty != 256 && !c.changedInstance(viewModel)) 0 else 1
                var onPick = c.rememberedValue()
                if (pickChanged != 0 || onPick === empty) {
                    onPick = RecapViewModelConsumer(viewModel, 2.toByte())
                    c.updateRememberedValue(onPick)
                }
                val onPickFunction = onPick as Function1<*, *>
                // Shifting right by 9 and masking with 0x380 places backgroundColor's flag at 256
                // or 128, matching its third position in colorPicker.
                colorPicker(
                    pickerModifier, recapBackgroundColors, backgroundColor, onPickFunction, c,
                    ((dirty shr 9) and 0x380) or 0xc30
                )
                c.endGroup(false)
            }
            2 -> {
                c.startReplaceGroup(-347538871)
                val pickerModifier = size(paddingSymmetric(navigationBarsPadding(root), 0.0f, dimens.spacing5, 1), dimens.spacing10)
                val mediaId = state.backgroundMediaId
                // With neither a background media id nor a URL, the text color is shown as the
                // fallback swatch and hasBackground is false; with either one there is no fallback
                // color.
                val fallbackColor = if (mediaId == null && currentUrl == null) ColorValue(textColor) else null
                val hasBackground = mediaId != null || currentUrl != null
                val pickChanged = if (vmDirty != 256 && !c.changedInstance(viewModel)) 0 else 1
                var onPick = c.rememberedValue()
                if (pickChanged != 0 || onPick === empty) {
                    onPick = RecapViewModelConsumer(viewModel, 1.toByte())
                    c.updateRememberedValue(onPick)
                }
                val onPickFunction = onPick as Function1<*, *>
                val clearChanged = if (vmDirty != 256 && !c.changedInstance(viewModel)) 0 else 1
                var onClear = c.rememberedValue()
                if (clearChanged != 0 || onClear === empty) {
                    onClear = ViewModelAction(viewModel, 19.toByte())
                    c.updateRememberedValue(onClear)
                }
                val onClearFunction = onClear as Function0<*>
                // coverUrl's flag moves from 0x1c00000 to 0x1c00 by shifting right 12, for example
                // 8388608 becomes 2048.
                backgroundPicker(
                    pickerModifier, recapBackgroundOptions, fallbackColor, coverUrl, hasBackground, onPickFunction,
                    onClearFunction, c, ((dirty shr 12) and 0x1c00) or 0x30
                )
                c.endGroup(false)
            }
            else -> throw branchError(c, -347582019, false)
        }
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.block = CardRestart(state, viewModel, textColor, backgroundUrl, backgroundColor, headline, coverUrl, changed)
    }
}

/**
 * Composes the recap column: in editing mode only RecapCard, otherwise a header, a horizontal
 * pager over the recap modes, a page indicator and an action bar. hasExport decides whether the
 * preview comes from the export result.
 */
fun RecapBody(
    state: CollageRecapState,
    editorId: String?,
    viewModel: CollageViewModel,
    textColor: Long,
    backgroundUrl: String?,
    backgroundColor: ColorValue?,
    headline: String?,
    hasExport: Boolean,
    coverUrl: String?,
    composer: ComposeContext,
    changed: Int
) {
    val c = composer as ComposeContextImpl
    c.startRestartGroup(1770384579)
    // editorId is wrapped in UserId before the change check, and a null id is compared as null.
    val dirty = changed or (if (c.changedInstance(state)) 4 else 2) or
        (if (c.changed(if (editorId != null) UserId(editorId) else null)) 32 else 16) or
        (if (c.changedInstance(viewModel)) 256 else 128) or (if (c.changedLong(textColor)) 2048 else 1024) or
        (if (c.changed(backgroundUrl)) 16384 else 8192) or (if (c.changed(backgroundColor)) 131072 else 65536) or
        (if (c.changed(headline)) 1048576 else 524288) or (if (c.changedBoolean(hasExport)) 8388608 else 4194304) or
        (if (c.changed(coverUrl)) 67108864 else 33554432)
    // Nine slots; 38347922 is the pattern where every masked slot reports "same" and bit 0 is
    // clear.
    if (c.shouldExecute(dirty and 1, (dirty and 0x2492493) != 38347922)) {
        val dimens = c.consume(DimenLocals.CURRENT) as Dimens
        val shapes = c.consume(ShapeLocals.CURRENT) as Shapes
        val root = EmptyModifier.INSTANCE
        val columnModifier = fillMaxWidth(root, 1.0f)
        val policy = columnPolicy(Arrangements.TOP, Alignments.START_HORIZONTALLY, c, 0)
        val keyHash = c.compoundKeyHash.hashCode()
        val locals = c.currentLocalScope()
        val materialized = materialize(c, columnModifier)
        val constructor = NodeSetters.CONSTRUCTOR
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(constructor)
        } else {
            c.useNode()
        }
        setNodeValue(c, policy, NodeSetters.SET_POLICY)
        setNodeValue(c, locals, NodeSetters.SET_LOCALS)
        setNodeValue(c, keyHash, NodeSetters.SET_HASH)
        applyKeyHash(c, NodeSetters.APPLY_HASH)
        setNodeValue(c, materialized, NodeSetters.SET_MODIFIER)
        val isEditing = state.isEditing
        val mode = state.mode
        if (isEditing) {
            c.startReplaceGroup(453352238)
            // State moves from the first slot to the second (4 shifted left 3 gives 32);
            // editorId's slot is replaced by the constant 0x246; hasExport is dropped; coverUrl
            // moves down one slot, 67108864 becoming 8388608.
            RecapCard(
                state, viewModel, textColor, backgroundUrl, backgroundColor, headline, coverUrl, c,
                ((dirty shl 3) and 0x70) or 0x246 or (dirty and 0x380) or (dirty and 0x1c00) or (0xe000 and dirty) or
                    (0x70000 and dirty) or (0x380000 and dirty) or ((dirty shr 3) and 0x1c00000)
            )
            c.endGroup(false)
        } else {
            c.startReplaceGroup(453802885)
            val insetModifier = systemBarsPadding(root)
            val headerModifier = paddingPair(dimens.spacing6, dimens.spacing3, insetModifier)
            var subtitle: String?
            if (headline == null) {
                c.startReplaceGroup(453822228)
                c.endGroup(false)
                subtitle = null
            } else {
                c.startReplaceGroup(453822229)
                // The headline is inserted into a localized template; without a headline the
                // subtitle ends up as an empty string, not null.
                subtitle = formattedStringResource(EditorStrings.headlineTemplate.value as StringRes, arrayOf<Any?>(headline), c)
                c.endGroup(false)
            }
            if (subtitle == null) {
                subtitle = ""
            }
            // Tells whether the collage holds animated media or animated texts.
            var hasAnimated = false
            // Only COLLAGE mode is scanned; in other modes hasAnimated stays false.
            if (mode == RecapMode.COLLAGE) {
                val pending = state.pendingMedia() as Collection<*>
                val loadedItems = (state.selection as? MediaLoaded)?.items as List<*>?
                val allMedia = pending.plus((loadedItems ?: emptyList<Any>()) as Iterable<*>)
                // associateBy keeps the last item per id, and pending items come first, so a
                // loaded item replaces a pending item with the same id.
                val mediaById = allMedia.associateBy { (it as MediaItem).id }
                for (item in state.canvasItems as Iterable<*>) {
                    val animated = when (item) {
                        is MediaCanvasItem -> {
                            val media = mediaById[item.mediaId] as MediaItem?
                            val source = media?.source
                            if (source != null) {
                                // Stream media always count as animated; file media count only
                                // when the uri ends in ".webp" in any case, for example "a.WEBP";
                                // media missing from the map count as not animated.
                                if (source is StreamSource) {
                                    true
                                } else if (source is FileSource) {
                                    source.uri.endsWith(".webp", ignoreCase = true)
                                } else {
                                    false
                                }
                            } else {
                                false
                            }
                        }
                        is TextCanvasItem -> {
                            // A text counts as animated when its layer's animation is
                            // AnimatedEffect.INSTANCE; a missing layer does not count.
                            val textLayer = state.textLayers[item.textId] as TextLayer?
                            textLayer?.animation == AnimatedEffect.INSTANCE
                        }
                        is MusicCanvasItem -> false
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The scan stops at the first animated item, since one is enough to set the
                    // flag.
                    if (animated) {
                        hasAnimated = true
                        break
                    }
                }
            }
            val vmDirty = dirty and 0x380
            val firstChanged = if (vmDirty != 256 && !c.changedInstance(viewModel)) 0 else 1
            var onBack = c.rememberedValue()
            val empty = SlotDefaults.EMPTY
            if (firstChanged != 0 || onBack === empty) {
                onBack = ViewModelAction(viewModel, 11.toByte())
                c.updateRememberedValue(onBack)
            }
            val onBackFunction = onBack as Function0<*>
            val titleChanged = if (vmDirty != 256 && !c.changedInstance(viewModel)) 0 else 1
            var onTitle = c.rememberedValue()
            if (titleChanged != 0 || onTitle === empty) {
                onTitle = ViewModelConsumer(viewModel, 7.toByte())
                c.updateRememberedValue(onTitle)
            }
            val onTitleFunction = onTitle as Function1<*, *>
            val editChanged = if (vmDirty != 256 && !c.changedInstance(viewModel)) 0 else 1
            var onEdit = c.rememberedValue()
            if (editChanged != 0 || onEdit === empty) {
                onEdit = ViewModelAction(viewModel, 12.toByte())
                c.updateRememberedValue(onEdit)
            }
            val onEditFunction = onEdit as Function0<*>
            val onDelete: Function0<*>?
            if (state.isDeletable()) {
                c.startReplaceGroup(454361443)
                val deleteChanged = if (vmDirty != 256 && !c.changedInstance(viewModel)) 0 else 1
                var delete = c.rememberedValue()
                if (deleteChanged != 0 || delete === empty) {
                    delete = ViewModelAction(viewModel, 13.toByte())
                    c.updateRememberedValue(delete)
                }
                onDelete = delete as Function0<*>
                c.endGroup(false)
            } else {
                c.startReplaceGroup(454447003)
                c.endGroup(false)
                onDelete = null
            }
            // Shifting left by 3 and masking with 0x380 moves editorId's flag: 32 becomes 256.
            recapHeader(
                headerModifier, subtitle, editorId, hasAnimated, onBackFunction, onTitleFunction, onEditFunction,
                onDelete, c, (dirty shl 3) and 0x380
            )
            // With an export the preview comes from exportResult and may still be null; without
            // one the live preview is used.
            val preview: SharePreview? = if (hasExport) {
                val export = state.exportResult
                export?.preview
            } else {
                state.livePreview
            }
            val modeIndex = mode.ordinal
            var pageCount = c.rememberedValue()
            if (pageCount === empty) {
                pageCount = ConstantProvider(12.toByte())
                c.updateRememberedValue(pageCount)
            }
            // The pager starts on the page matching mode's ordinal; the page-count provider has no
            // inputs and is created once.
            val pagerState = rememberPagerPosition(modeIndex, pageCount as Function0<*>, c, 384, 2)
            val currentPage = pagerState.currentPageIndex()
            // The page effect captures the view model and pager state and is rebuilt when either
            // changes; it is launched with currentPage as its key.
            val pageChanged = (vmDirty == 256 || c.changedInstance(viewModel)) or c.changed(pagerState)
            var pageEffect = c.rememberedValue()
            if (pageChanged || pageEffect === empty) {
                pageEffect = SyncEffect(viewModel, pagerState, null, 22.toByte())
                c.updateRememberedValue(pageEffect)
            }
            launchEffect(c, currentPage, pageEffect as Function2<*, *, *>)
            val pagerBase = paddingEach(root, 0.0f, dimens.spacing3, 0.0f, 0.0f, 13)
            if (!(1.0f > 0.0)) {
                throwIllegalArgument("invalid weight; must be greater than zero")
            }
            val pagerModifier = fillSize(
                pagerBase.then(WeightModifier(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true)), 1.0f
            )
            val contentPadding = paddingValues(dimens.spacing9, 0.0f, 2)
            val pagerDefault = SlotMarker.DEFAULT
            horizontalPager(
                dimens.spacing6, 3072, 32720, null, null,
                composableLambda(
                    424766857,
                    RecapPagerContent(
                        viewModel, shapes, state, hasExport, preview, textColor, backgroundUrl, backgroundColor,
                        headline, dimens
                    ),
                    c
                ),
                c, null, null, pagerState, null, pagerDefault, pagerModifier, contentPadding, null, null, false
            )
            val centerHorizontally = Alignments.CENTER_HORIZONTALLY
            // The indicator has one position per RecapMode entry and marks mode's ordinal from the
            // state, not the pager's current page.
            pageIndicator(
                paddingEach(HorizontalAlignModifier(centerHorizontally), 0.0f, dimens.spacing6, 0.0f, 0.0f, 13),
                RecapMode.entries.size, mode.ordinal, 0L, 0L, c, 0
            )
            val barModifier = paddingSymmetric(navigationBarsPadding(root), 0.0f, dimens.spacing5, 1)
            val shuffling = state.isShuffling
            val arrangeLabel = stringResource(EditorStrings.arrange.value as StringRes, c, 0)
            val isCollage = mode == RecapMode.COLLAGE
            // Arranging and sharing are both disabled while the state is processing.
            val arrangeEnabled = !state.isProcessing()
            val shareEnabled = !state.isProcessing()
            // (dirty and 0xe) == 4 means state was flagged changed and (dirty and 0x1c00000) ==
            // 8388608 means hasExport changed; either one, or a new view model, rebuilds onShare,
            // since ShareAction captures all three.
            val shareChanged = ((dirty and 0xe) == 4 || c.changedInstance(state)) or
                ((dirty and 0x1c00000) == 8388608) or (vmDirty == 256 || c.changedInstance(viewModel))
            var onShare = c.rememberedValue()
            if (shareChanged || onShare === empty) {
                onShare = ShareAction(state, hasExport, viewModel, 2.toByte())
                c.updateRememberedValue(onShare)
            }
            val onShareFunction = onShare as Function0<*>
            val arrangeChanged = if (vmDirty != 256 && !c.changedInstance(viewModel)) 0 else 1
            var onArrange = c.rememberedValue()
            if (arrangeChanged != 0 || onArrange === empty) {
                onArrange = ViewModelAction(viewModel, 14.toByte())
                c.updateRememberedValue(onArrange)
            }
            val onArrangeFunction = onArrange as Function0<*>
            val modeChanged = if (vmDirty != 256 && !c.changedInstance(viewModel)) 0 else 1
            var onMode = c.rememberedValue()
            if (modeChanged != 0 || onMode === empty) {
                onMode = ViewModelAction(viewModel, 15.toByte())
                c.updateRememberedValue(onMode)
            }
            recapActionBar(
                barModifier, shuffling, arrangeLabel, isCollage, arrangeEnabled, shareEnabled, onShareFunction,
                onArrangeFunction, onMode as Function0<*>, c, 0
            )
            c.endGroup(false)
        }
        c.endGroup(true)
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.block = BodyRestart(
            state, editorId, viewModel, textColor, backgroundUrl, backgroundColor, headline, hasExport, coverUrl, changed
        )
    }
}

/**
 * Composes the selection list for the recap, passing the state's selection, items, shuffle flag
 * and progress plus a content lambda that draws each item from the same colors, headline and
 * export flag.
 */
fun RecapGrid(
    state: CollageRecapState,
    group: Group?,
    viewModel: CollageViewModel,
    textColor: Long,
    backgroundUrl: String?,
    backgroundColor: ColorValue?,
    headline: String?,
    hasExport: Boolean,
    composer: ComposeContext,
    changed: Int
) {
    val c = composer as ComposeContextImpl
    c.startRestartGroup(-727506493)
    val dirty = changed or (if (c.changedInstance(state)) 4 else 2) or (if (c.changedInstance(group)) 32 else 16) or
        (if (c.changedInstance(viewModel)) 256 else 128) or (if (c.changedLong(textColor)) 2048 else 1024) or
        (if (c.changed(backgroundUrl)) 16384 else 8192) or (if (c.changed(backgroundColor)) 131072 else 65536) or
        (if (c.changed(headline)) 1048576 else 524288) or (if (c.changedBoolean(hasExport)) 8388608 else 4194304)
    if (c.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
        val shapes = c.consume(ShapeLocals.CURRENT) as Shapes
        val gridModifier = fillMaxWidth(EmptyModifier.INSTANCE, 1.0f)
        val selectedIds = state.selectedIds
        val items = state.items
        val shuffling = state.isShuffling
        val progress = state.progress
        // The content lambda captures the state, shapes, colors, URL, headline, export flag and
        // view model.
        val content = composableLambda(
            1353549541,
            RecapGridContent(state, shapes, textColor, backgroundUrl, backgroundColor, headline, hasExport, viewModel),
            c
        )
        val vmDirty = dirty and 0x380
        // The four actions and the result consumer forward to the view model with different bytes
        // and are rebuilt only when the caller flags a new view model or changedInstance reports
        // one.
        val firstChanged = if (vmDirty != 256 && !c.changedInstance(viewModel)) 0 else 1
        var onFirst = c.rememberedValue()
        val empty = SlotDefaults.EMPTY
        if (firstChanged != 0 || onFirst === empty) {
            onFirst = ViewModelAction(viewModel, 8.toByte())
            c.updateRememberedValue(onFirst)
        }
        val onFirstFunction = onFirst as Function0<*>
        val selectChanged = if (vmDirty != 256 && !c.changedInstance(viewModel)) 0 else 1
        var onSelect = c.rememberedValue()
        if (selectChanged != 0 || onSelect === empty) {
            onSelect = RecapViewModelConsumer(viewModel, 3.toByte())
            c.updateRememberedValue(onSelect)
        }
        val onSelectFunction = onSelect as Function1<*, *>
        val secondChanged = if (vmDirty != 256 && !c.changedInstance(viewModel)) 0 else 1
        var onSecond = c.rememberedValue()
        if (secondChanged != 0 || onSecond === empty) {
            onSecond = ViewModelAction(viewModel, 9.toByte())
            c.updateRememberedValue(onSecond)
        }
        val onSecondFunction = onSecond as Function0<*>
        val thirdChanged = if (vmDirty != 256 && !c.changedInstance(viewModel)) 0 else 1
        var onThird = c.rememberedValue()
        if (thirdChanged != 0 || onThird === empty) {
            onThird = ViewModelAction(viewModel, 10.toByte())
            c.updateRememberedValue(onThird)
        }
        val onThirdFunction = onThird as Function0<*>
        val resultChanged = if (vmDirty != 256 && !c.changedInstance(viewModel)) 0 else 1
        var onResult = c.rememberedValue()
        if (resultChanged != 0 || onResult === empty) {
            onResult = ViewModelConsumer(viewModel, 5.toByte())
            c.updateRememberedValue(onResult)
        }
        // Shifting left by 6 and masking with 0x1c00 moves group's flag: 32 becomes 2048, matching
        // group's fourth position in SelectionList.
        SelectionList(
            gridModifier, selectedIds, items, group, shuffling, progress, content, onFirstFunction, onSelectFunction,
            onSecondFunction, onThirdFunction, onResult as Function1<*, *>, c, ((dirty shl 6) and 0x1c00) or 0x180006
        )
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.block = GridRestart(state, group, viewModel, textColor, backgroundUrl, backgroundColor, headline, hasExport, changed)
    }
}

/**
 * Shows the permissions panel for a new recap, with handlers that carry the origin name and
 * suggestion source.
 */
fun WallRecapButton(state: CollageRecapState, origin: RecapOrigin, composer: ComposeContext, changed: Int) {
    val c = composer as ComposeContextImpl
    c.startRestartGroup(2007047691)
    // origin is compared by its ordinal, so a different origin with the same ordinal would count
    // as unchanged.
    val dirty = (if (c.changedInstance(state)) 4 else 2) or changed or (if (c.changedInt(origin.ordinal)) 32 else 16)
    if (c.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val stateHolder = androidx.compose.runtime.e.j(state, c)
        // Lowercased with Locale.ROOT; the source falls back to "manual" when the state has no
        // suggestion.
        val originName = origin.name.lowercase(Locale.ROOT)
        val source = state.suggestion?.origin ?: "manual"
        val screen = PermissionScreen.WALL_RECAP
        val eventChanged = c.changed(originName) or c.changed(source)
        var onEvent = c.rememberedValue()
        val empty = SlotDefaults.EMPTY
        // The event handler depends only on the two strings; the result handler also captures
        // stateHolder and is rebuilt when it changes.
        if (eventChanged || onEvent === empty) {
            onEvent = PanelEventHandler(originName, source, 1.toByte())
            c.updateRememberedValue(onEvent)
        }
        val onEventFunction = onEvent as Function1<*, *>
        val resultChanged = c.changed(originName) or c.changed(source) or c.changed(stateHolder)
        var onResult = c.rememberedValue()
        if (resultChanged || onResult === empty) {
            onResult = PanelResultHandler(originName, source, stateHolder)
            c.updateRememberedValue(onResult)
        }
        // No entry point is given here, unlike WallRecapEntry, which passes the entry's source.
        PermissionsPanel(null, screen, onEventFunction, onResult as Function1<*, *>, c, 48, 1)
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.block = EntryRestart(state, origin, changed, 14.toByte())
    }
}

/**
 * Shows the permissions panel for an edited card, labelled with where it was opened from and who
 * edited it. entry.source is read before the restart group opens, so it is read even when the body
 * is skipped.
 */
fun WallRecapEntry(state: CollageRecapState, entry: EditedCardStyle, composer: ComposeContext, changed: Int) {
    val entryPoint = entry.source
    val c = composer as ComposeContextImpl
    c.startRestartGroup(53978333)
    val dirty = (if (c.changedInstance(state)) 4 else 2) or changed or (if (c.changedInstance(entry)) 32 else 16)
    if (c.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val session = c.consume(SessionLocals.CURRENT) as Session
        val stateHolder = androidx.compose.runtime.e.j(state, c)
        // Maps the entry point's ordinal to a fixed source string; ordinals beyond 7 throw.
        val source: String = when (entryPoint.ordinal) {
            0 -> "chat_management"
            1 -> "chat_toolbar"
            2 -> "shared_in_chat"
            3 -> "ready_message"
            4 -> "edited_message"
            5 -> "la"
            6 -> "new_recap"
            7 -> "profile"
            else -> throw NoWhenBranchMatchedException()
        }
        val editorId = (stateHolder.value as CollageRecapState).editorId
        // Example: no editor id gives "new", an editor id equal to the session's user id gives
        // "edited_by_me", any other id gives "edited_by_others".
        val recapState = if (editorId == null) {
            "new"
        } else if (editorId == session.userId) {
            "edited_by_me"
        } else {
            "edited_by_others"
        }
        val screen = PermissionScreen.WALL_RECAP
        val eventKeysChanged = c.changed(source) or c.changed(recapState)
        val entryDirty = dirty and 0x70
        // Handlers are rebuilt when the source or recap state string changes or when entry was
        // flagged changed (entry flag 32) or changedInstance reports a new entry.
        val eventChanged = eventKeysChanged or (entryDirty == 32 || c.changedInstance(entry))
        var onEvent = c.rememberedValue()
        val empty = SlotDefaults.EMPTY
        if (eventChanged || onEvent === empty) {
            onEvent = EntryEventHandler(source, recapState, entry, 17.toByte())
            c.updateRememberedValue(onEvent)
        }
        val onEventFunction = onEvent as Function1<*, *>
        val resultChanged = c.changed(source) or c.changed(recapState) or c.changed(stateHolder) or
            (entryDirty == 32 || c.changedInstance(entry))
        var onResult = c.rememberedValue()
        if (resultChanged || onResult === empty) {
            onResult = EntryResultHandler(source, recapState, stateHolder, entry, 5.toByte())
            c.updateRememberedValue(onResult)
        }
        PermissionsPanel(entryPoint, screen, onEventFunction, onResult as Function1<*, *>, c, 48, 0)
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        // Restart block keeps state, entry and the original changed flags.
        scope.block = EntryRestart(state, entry, changed, 13.toByte())
    }
}

/**
 * Plays the given media in a player surface and controls playback from effects keyed on the
 * player, media, track, lifecycle, mode and sheet. With at least 10 media a play overlay is shown;
 * with fewer a hint with a title and message covers the width.
 */
fun RecapMediaStrip(modifier: UiModifier, state: CollageRecapState, media: List<*>, composer: ComposeContext, changed: Int) {
    val c = composer as ComposeContextImpl
    c.startRestartGroup(2017646985)
    val dirty = changed or (if (c.changed(modifier)) 4 else 2) or (if (c.changedInstance(state)) 32 else 16) or
        (if (c.changedInstance(media)) 256 else 128)
    if (c.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val dimens = c.consume(DimenLocals.CURRENT) as Dimens
        val typography = c.consume(TypographyLocals.CURRENT) as Typography
        val shifted = dirty shr 3
        // Moves state's flag from 0x70 to 0xe and media's from 0x380 to 0x70, and always sets 8.
        // Example: state changed (32) gives shifted 4 and innerDirty and 0xe = 12.
        val innerDirty = (shifted and 0x70) or (8 or (shifted and 0xe))
        val player = rememberPlayer(null, false, c, 48, 1)
        val lifecycle = lifecycleState(c)
        val playerChanged = c.changedInstance(player)
        var playerEffect = c.rememberedValue()
        val empty = SlotDefaults.EMPTY
        // The player effect is rebuilt for a new player instance and launched keyed on the player.
        if (playerChanged || playerEffect === empty) {
            playerEffect = PlayerEffect(player, null, 6.toByte())
            c.updateRememberedValue(playerEffect)
        }
        launchEffect(c, player, playerEffect as Function2<*, *, *>)
        val track = state.track
        val mediaChanged = c.changedInstance(media)
        // Since 8 is always set, stateDirty is between 8 and 14 and above 4, so
        // changedInstance(state) is consulted; (innerDirty and 6) == 4 also counts a caller flag
        // of changed.
        val stateDirty = (innerDirty and 0xe) xor 6
        val syncChanged = mediaChanged or (stateDirty > 4 && c.changedInstance(state) || (innerDirty and 6) == 4) or
            c.changedInstance(player)
        var syncEffect = c.rememberedValue()
        if (syncChanged || syncEffect === empty) {
            val effect = PlayerSyncEffect(media, state, player, null, 15.toByte())
            c.updateRememberedValue(effect)
            syncEffect = effect
        }
        // The sync effect is keyed on player, media and track, and captures media, state and
        // player.
        launchEffect3(player, media, track, syncEffect as Function2<*, *, *>, c)
        // The lifecycle effect is keyed on the player, the lifecycle state, the mode, the number
        // of media and the sheet; a change to any of them relaunches it.
        val keys = arrayOf<Any?>(player, lifecycle.value as Lifecycle.State, state.mode, media.size, state.sheet)
        val lifecycleChanged = (stateDirty > 4 && c.changedInstance(state) || (innerDirty and 6) == 4) or
            c.changed(lifecycle) or c.changedInstance(media) or c.changedInstance(player)
        var lifecycleEffect = c.rememberedValue()
        if (lifecycleChanged || lifecycleEffect === empty) {
            val effect = PlayerLifecycleEffect(state, media, player, lifecycle, null)
            c.updateRememberedValue(effect)
            lifecycleEffect = effect
        }
        launchEffectKeys(keys, lifecycleEffect as Function2<*, *, *>, c)
        val playback = androidx.compose.runtime.e.b(player.state, null, c, 0, 3)
        // Playback is only offered once there are at least 10 media.
        val enoughMedia = media.size >= 10
        val policy = boxPolicy(Alignments.TOP_START, false)
        val keyHash = c.compoundKeyHash.hashCode()
        val locals = c.currentLocalScope()
        val materialized = materialize(c, modifier)
        val constructor = NodeSetters.CONSTRUCTOR
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(constructor)
        } else {
            c.useNode()
        }
        val setPolicy = NodeSetters.SET_POLICY
        setNodeValue(c, policy, setPolicy)
        val setLocals = NodeSetters.SET_LOCALS
        setNodeValue(c, locals, setLocals)
        val boxedHash: Int? = keyHash
        val setHash = NodeSetters.SET_HASH
        setNodeValue(c, boxedHash, setHash)
        val applyHash = NodeSetters.APPLY_HASH
        applyKeyHash(c, applyHash)
        val setModifier = NodeSetters.SET_MODIFIER
        setNodeValue(c, materialized, setModifier)
        val root = EmptyModifier.INSTANCE
        val surfaceModifier = fillMaxWidth(root, 1.0f)
        // The toggle captures the player and its playback holder and is rebuilt when either
        // changes.
        val toggleChanged = c.changedInstance(player) or c.changed(playback)
        var onToggle = c.rememberedValue()
        if (toggleChanged || onToggle === empty) {
            onToggle = PlayerToggle(player, playback, 2.toByte())
            c.updateRememberedValue(onToggle)
        }
        // enoughMedia and onToggle are passed along with the full-width modifier; the surface
        // shows the player taken from playback's current PlayerState handle.
        videoSurface(
            androidx.compose.foundation.b.b(surfaceModifier, enoughMedia, null, onToggle as Function0<*>, 14),
            (playback.value as PlayerState).handle.player, c, 64, 0
        )
        if (enoughMedia) {
            c.startReplaceGroup(906236580)
            val center = Alignments.CENTER
            val overlayModifier = withAspectRatio(1.0f, size(BoxScopeInstance.INSTANCE.align(root, center), dimens.spacing11), false)
            val playerState = playback.value as PlayerState
            val status = playerState.status
            // The play overlay is visible whenever the status is neither PLAYING nor LOADING,
            // fading in and out around the centered square.
            animatedVisibility(
                !(status == PlaybackStatus.PLAYING || status == PlaybackStatus.LOADING), overlayModifier,
                fadeIn(null, 0.0f, 3), fadeOut(null, 0.0f, 3), null, PlayOverlayContent.INSTANCE, c, 200064, 16
            )
            c.endGroup(false)
        } else {
            // With fewer than 10 media a dimmed full-width band shows a centered title and a
            // fainter message.
            c.startReplaceGroup(906678361)
            val hintModifier = paddingSymmetric(
                withBackground(fillMaxWidth(root, 1.0f), colorWithAlpha(0.7f, colorOf(4278190080L)), ShapeConstants.RECTANGLE),
                dimens.spacing8, 0.0f, 2
            )
            val centerHorizontally = Alignments.CENTER_HORIZONTALLY
            val columnPolicy = columnPolicy(Arrangements.CENTER, centerHorizontally, c, 54)
            val columnHash = c.compoundKeyHash.hashCode()
            val columnLocals = c.currentLocalScope()
            val columnMaterialized = materialize(c, hintModifier)
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(constructor)
            } else {
                c.useNode()
            }
            setNodeValue(c, columnPolicy, setPolicy)
            setNodeValue(c, columnLocals, setLocals)
            setKeyHash(columnHash, c, setHash, c, applyHash)
            setNodeValue(c, columnMaterialized, setModifier)
            val hintTitle = stringResource(RecapStrings.fewMediaTitle.value as StringRes, c, 0)
            val titleSize = typography.titleSize
            val weight = FontWeightValue.NORMAL
            textView(
                hintTitle, null, colorOf(4294967295L), titleSize, null, weight, null, 0L, TextAlignment(3), 0L, 0,
                false, 0, 0, null, null, c, 196992, 0, 130514
            )
            spacer(c, size(root, dimens.spacing2))
            val hintMessage = stringResource(RecapStrings.fewMediaMessage.value as StringRes, c, 0)
            val bodySize = typography.bodySize
            textView(
                hintMessage, null, colorWithAlpha(0.55f, colorOf(4294967295L)), bodySize, null, weight, null, 0L,
                TextAlignment(3), 0L, 0, false, 0, 0, null, null, c, 196992, 0, 130514
            )
            // The first endGroup(true) closes the hint column node and the next closes the replace
            // group.
            c.endGroup(true)
            c.endGroup(false)
        }
        c.endGroup(true)
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        // Restart block keeps modifier, state, media and the original changed value.
        scope.block = RestartBlock(19.toByte(), changed, modifier, state, media)
    }
}
