/*
 * Builds an add-media-to-group screen as composable functions written directly against the
 * composer, plus two standalone helpers. AddMediaToGroupScreen derives a cache key from the origin
 * and creates or reuses an AddMediaToGroupState in the shared AddMediaToGroupStateCache. It
 * obtains a screen view model, optional caption, music and footer sub-models whose events are all
 * forwarded into the screen model's sendAction, and binds each user action to a remembered wrapper
 * before handing state and callbacks to ContentBody and a dialog. Every composable here opens a
 * restart group, packs each argument's change into a three-bit slot of an Int mask, skips its body
 * when the mask reports no change, and ends by storing a restart block built from its original
 * arguments. decodeWithSerializer and rememberLatest stand apart from the UI code.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Locale

abstract class AddMediaToGroupComposables {
    @JvmField
    val kind: Byte = 2

    /**
     * Supplies the text that toString returns; every concrete subclass must implement it.
     */
    abstract fun describe(): String

    // Only instances of kind 2 describe themselves; any other kind keeps the default text.
    override fun toString(): String {
        when (kind.toInt()) {
            2 -> return describe()
            else -> return super.toString()
        }
    }

    companion object {
        /**
         * Entry composable for the screen. composerApi must be the concrete UiComposerImpl it is
         * cast to, and changed carries the caller's change bits. Of the callbacks, onNavigate,
         * onBack, onEditMedia and onDone are only captured by the remembered
         * NavigationEventHandler, while onOpenCamera, onOpenGallery, onOpenMusic and
         * onOpenLocation are passed straight through to ContentBody.
         */
        @JvmStatic
        fun AddMediaToGroupScreen(
            source: ForwardSource,
            cachedStates: AddMediaToGroupStateCache,
            onNavigate: Function1<*, *>,
            onBack: Function0<*>,
            onOpenCamera: Function0<*>,
            onOpenGallery: Function0<*>,
            onOpenMusic: Function0<*>,
            onOpenLocation: Function0<*>,
            onEditMedia: Function1<*, *>,
            onDone: Function0<*>,
            composerApi: UiComposer,
            changed: Int,
        ) {
            // Any other UiComposer implementation fails this cast with ClassCastException before a
            // group is opened, so nothing is left half-started in the composer.
            val composer = composerApi as UiComposerImpl
            // The restart group must be the first group opened and the last closed;
            // endRestartGroup at the bottom pairs with it, and every branch in between has to
            // balance its own start and end calls.
            composer.startRestartGroup(1525361795)
            // Each parameter owns a three-bit slot starting at bit 3i+1: the slot gets 2·8^i when
            // the argument is unchanged and 4·8^i when it changed. Example: if only onBack (slot
            // 3) changed, its slot holds 2048 instead of 1024, and every other slot holds its
            // value-2 bit.
            val dirty = changed or (if (composer.changed(source)) 4 else 2) or
                (if (composer.changed(cachedStates)) 32 else 16) or
                (if (composer.changedInstance(onNavigate)) 256 else 128) or
                (if (composer.changedInstance(onBack)) 2048 else 1024) or
                (if (composer.changedInstance(onOpenCamera)) 16384 else 8192) or
                (if (composer.changedInstance(onOpenGallery)) 131072 else 65536) or
                (if (composer.changedInstance(onOpenMusic)) 1048576 else 524288) or
                (if (composer.changedInstance(onOpenLocation)) 8388608 else 4194304) or
                (if (composer.changedInstance(onEditMedia)) 67108864 else 33554432) or
                (if (composer.changedInstance(onDone)) 536870912 else 268435456)
            // 0x12492493 keeps bit 0 and the value-2 bit of all ten slots. The masked result
            // equals 306783378 only when bit 0 is clear and every slot still has its unchanged
            // bit, so a single changed argument, as in the onBack example, makes the second
            // argument true. When the body is skipped, skipToGroupEnd below keeps the previous
            // output.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378)) {
                // The controller is read from the composition locals here and later captured by
                // the two ControllerCommand wrappers used to close or hide the keyboard.
                val controller = composer.consume(AppLocals.screenController) as ScreenController
                // The state is cached per origin: a group id where the origin carries one, else the origin itself.
                val stateOwner: Any?
                if (source is KeyedOrigin) {
                    // A KeyedOrigin supplies its own key object, which is used as the owner
                    // unchanged.
                    stateOwner = source.key
                } else if (source is GroupOrigin) {
                    val groupId = source.group.id
                    // GroupOrigin owners are built from the group id rather than from the origin
                    // object, so two different origin objects for the same group feed the same
                    // owner inputs into the key.
                    stateOwner = GroupKey(groupId)
                } else if (source !is CameraOrigin && source !is GalleryOrigin && source !is ShareOrigin &&
                    source !is WidgetOrigin && source !is SingleForward && source !is ProfileOrigin
                ) {
                    // Reached only for origins that are none of the six types listed above.
                    // ChatOrigin keys by its group id, the same way GroupOrigin does.
                    if (source is ChatOrigin) {
                        val groupId = source.group.id
                        stateOwner = GroupKey(groupId)
                    } else if (source is OptionalGroupOrigin) {
                        val groupId = source.groupId
                        // OptionalGroupOrigin keys by its group when it has an id; with a null id
                        // the origin object itself becomes the owner.
                        if (groupId != null) {
                            stateOwner = GroupKey(groupId)
                        } else {
                            stateOwner = source
                        }
                    } else {
                        // Draft and Notification origins key by themselves; any other origin type
                        // calls Failures.unreachable and returns before any state is built.
                        if (source !is DraftOrigin && source !is NotificationOrigin) {
                            Failures.unreachable()
                            return
                        }
                        stateOwner = source
                    }
                } else {
                    // Camera, Gallery, Share, Widget, SingleForward and Profile origins all key by
                    // the origin object itself.
                    stateOwner = source
                }
                // The key text is built from three inputs: the owner, the state class, and the
                // composer's compound key hash for this call site. The same owner rendered from a
                // different place in the tree therefore gets its own entry in the cache.
                val keyParts = arrayOf<Any?>(stateOwner, AddMediaToGroupState::class)
                val hashText = KeyHashes.encode(composer.compoundKeyHash, 36, 36)
                val stateKeyText = SharedCalls.joinWith(keyParts.joinToString(), "::", hashText)
                val stateKey = StateKey(stateKeyText)
                // The state is built only on a cache miss. Once an entry exists, later
                // compositions reuse it as is, so media or group changes in a later source object
                // are not reread here.
                var cached: Any? = cachedStates.get(stateKey)
                val previewDestination = PreviewDestination
                if (cached == null) {
                    val isGroupOrigin = source is GroupOrigin
                    val initialMedia: List<*>
                    // Initial media come from the origin. A GroupOrigin uses its own media; if
                    // that is empty, it falls back to the items of a SingleForward parent. A
                    // direct SingleForward uses its items, and anything else starts empty.
                    // Example: a GroupOrigin with no media whose parent is a SingleForward holding
                    // 2 items starts with those 2 items.
                    if (isGroupOrigin) {
                        val groupOrigin = source as GroupOrigin
                        val groupMedia: Collection<*> = groupOrigin.media
                        var candidates: Collection<*>? = groupMedia
                        if (groupMedia.isEmpty()) {
                            val parent = groupOrigin.parent
                            val forward: SingleForward?
                            if (parent is SingleForward) {
                                forward = parent
                            } else {
                                forward = null
                            }
                            if (forward != null) {
                                candidates = forward.items
                            } else {
                                candidates = null
                            }
                        }
                        // The cast requires the chosen collection to be a List; a non-list
                        // collection fails with ClassCastException. A null result, when there is
                        // no SingleForward parent, becomes an empty list.
                        initialMedia = candidates as List<*>? ?: emptyList<Any?>()
                    } else if (source is SingleForward) {
                        initialMedia = source.items
                    } else {
                        initialMedia = emptyList<Any?>()
                    }
                    val isEmpty = initialMedia.isEmpty()
                    val pickerDestination = PickerDestination
                    val backStack: BackStack
                    // With media present, the stack holds the picker and then the preview, so the
                    // preview is the last, visible entry. With no media, only the picker is
                    // pushed. The footer code later tests whether the last entry is the preview.
                    if (!isEmpty) {
                        val transition = EntryTransition.NONE
                        val entries = arrayOf(
                            BackStackEntry(pickerDestination, null, 6),
                            BackStackEntry(previewDestination, transition, 2),
                        )
                        val entryList = ImmutableLists.of(entries)
                        backStack = BackStack(entryList)
                    } else {
                        val transition = EntryTransition.NONE
                        val entries = arrayOf(BackStackEntry(pickerDestination, transition, 2))
                        val entryList = ImmutableLists.of(entries)
                        backStack = BackStack(entryList)
                    }
                    // Each newly built state gets a fresh session id. A cache hit reuses the
                    // stored state and so keeps its earlier id.
                    val sessionId = SessionIds.create()
                    val loading = LoadingState(null, 7)
                    // Only GroupOrigin and ChatOrigin preselect a group. The result is a
                    // one-element key set or an empty one; an OptionalGroupOrigin with an id is
                    // not preselected, even though its cache key uses that group.
                    val selectedGroup = if (isGroupOrigin) {
                        (source as GroupOrigin).group.id
                    } else if (source is ChatOrigin) {
                        source.group.id
                    } else {
                        null
                    }
                    val groupKey = if (selectedGroup != null) GroupKey(selectedGroup) else null
                    val groupKeys = if (groupKey != null) setOf(groupKey) else emptySet()
                    val caption = CaptionValue(null, 0L, 7)
                    // The crop rectangle starts as the full unit square, from 0,0 to 1,1.
                    val crop = CropRect(0.0f, 0.0f, 1.0f, 1.0f)
                    val lockState = LockState.UNLOCKED
                    val music = MusicSelection(null)
                    val filter = FilterEffect(null)
                    val postMode = PostMode.IN_CHAT
                    // All remaining fields start at their idle or empty values, with the dialog
                    // set to NoDialog and the same postMode passed into two positions.
                    val state = AddMediaToGroupState(
                        source, backStack, loading, null, IdleStatus, groupKeys, initialMedia, caption, crop,
                        false, false, NoOverlay, lockState, UploadIdle, sessionId, music, false, false, NoDialog,
                        filter, postMode, postMode, false, false, false, false,
                    )
                    // Storing the state before the view model is created means the factory below
                    // and any later composition read the same instance from the cache.
                    cachedStates.put(stateKey, state)
                    cached = state
                }
                val initialState = cached as AddMediaToGroupState
                val viewModelKey = StateKey(stateKeyText)
                val initialStateChanged = composer.changedInstance(initialState)
                var factory = composer.rememberedValue()
                val empty = ComposerEmpty.EMPTY
                // The factory is rebuilt only when the state instance differs from last time or
                // the slot is still empty. This remember-or-rebuild pattern repeats for every
                // wrapper below, so a wrapper keeps its identity across passes unless its inputs
                // changed.
                if (initialStateChanged || factory === empty) {
                    factory = CreateScreenModel(initialState, 0)
                    composer.updateRememberedValue(factory)
                }
                // The view model is looked up with a key built from the same text as the cache
                // entry, tying its lifetime to the same origin and call site.
                val viewModel = ViewModels.obtain(viewModelKey, factory as Function2<*, *, *>, composer, 0)
                    as AddMediaToGroupViewModel
                // (dirty shl 3) and 0x380 moves cachedStates' slot (bits 4–6) into bits 7–9. That
                // is the slot for the third argument of collect, where cachedStates sits.
                val stateHolder = SavedStates.collect(
                    viewModel.state, StateKey(stateKeyText), cachedStates, composer, (dirty shl 3) and 0x380,
                )
                // value is the state as currently collected, not necessarily the cached initial
                // one. The selection, menu and footer sections below all read from it.
                val value = stateHolder.getValue() as AddMediaToGroupState
                val viewModelChanged = composer.changedInstance(viewModel)
                var sendActionRef = composer.rememberedValue()
                if (viewModelChanged || sendActionRef === empty) {
                    // A bound reference to the view model's sendAction. Every sub-model's events
                    // are forwarded into it, which makes it the single entry point for child
                    // actions.
                    sendActionRef = BoundMethodRef(
                        1, viewModel, AddMediaToGroupViewModel::class.java, "sendAction",
                        "sendAction(Lapp/salo/ui/composable/group/media/AddMediaToGroupAction;)V", 0, 3,
                    )
                    composer.updateRememberedValue(sendActionRef)
                }
                val sendAction = sendActionRef as Function1<*, *>
                // Moves cachedStates' slot down to bits 1–3, where callees that take cachedStates
                // as their first argument expect it. savedBits adds a fixed bit on top for the
                // group picker dialog.
                val cacheBits = (dirty shr 3) and 0xe
                val savedBits = cacheBits or 0x40

                // B4: Selection UI (via selection())
                val selection = value.selection()
                // Each branch opens a replace group with its own key, even the empty one, so
                // switching between showing and hiding the editor does not mix up the remembered
                // slots of the two sides.
                val selectionUi: UiSlot?
                if (selection == null) {
                    composer.startReplaceGroup(469156288)
                    composer.endGroup(false)
                    selectionUi = null
                } else {
                    composer.startReplaceGroup(469156289)
                    // The selection's text seeds the editor key and state. premium decides whether
                    // premium fonts are offered, and captionText is the screen state's current
                    // caption.
                    val initialText = selection.text
                    val premium = selection.premium
                    val captionText = value.caption.annotated.text
                    val sendChanged = composer.changed(sendAction)
                    var forward = composer.rememberedValue()
                    if (sendChanged || forward === empty) {
                        // Caption editor events go through this wrapper into sendAction; the tag 2
                        // distinguishes it from the footer's wrapper, which uses 3.
                        forward = ForwardToAction(sendAction, 2)
                        composer.updateRememberedValue(forward)
                    }
                    val captionCallback = forward as Function1<*, *>
                    // Label resolution sits in its own group because it resolves one string per
                    // entry of CaptionStrings.labels, and that count of calls inside the group
                    // depends on the map.
                    composer.startReplaceGroup(352254788)
                    val labels = CaptionStrings.labels
                    val resolved = labels.mapValues { entry -> Strings.resolve(entry.value as TextRes, composer, 0) }
                    composer.endGroup(false)
                    val resolvedChanged = composer.changed(resolved)
                    var styledRemembered = composer.rememberedValue()
                    // The styled caption template is rebuilt only when the resolved label map
                    // changes, and it starts with empty text.
                    if (resolvedChanged || styledRemembered === empty) {
                        styledRemembered = StyledCaption("", resolved)
                        composer.updateRememberedValue(styledRemembered)
                    }
                    val styled = styledRemembered as StyledCaption
                    // Like the screen key, the editor key combines initialText, the editor state
                    // class and the call-site hash. A different selection text therefore gets a
                    // separate cached editor state.
                    val captionKeyParts = arrayOf<Any?>(initialText, CaptionEditorState::class)
                    val captionHash = KeyHashes.encode(composer.compoundKeyHash, 36, 36)
                    val captionKeyText = SharedCalls.joinWith(captionKeyParts.joinToString(), "::", captionHash)
                    val captionKey = StateKey(captionKeyText)
                    var cachedCaption: Any? = cachedStates.get(captionKey)
                    // The editor state is built only on a cache miss, from the template filled
                    // with the current captionText.
                    if (cachedCaption == null) {
                        val withText = StyledCaption.copyWithText(styled, captionText)
                        val fonts = CaptionFont.all
                        // One option per caption font. The id and the label are both the font id
                        // as text. The preview is rendered at scale 0.75 with the font's own
                        // weight, and each option carries that font's stored text.
                        val options = fonts.map { font ->
                            val id = font.id.toString()
                            val label = font.id.toString()
                            val spec = (FontCatalog.styles.value as Map<Any?, Any?>).getValue(font) as FontStyleSpec
                            val text = withText.textFor(font)
                            val rendered = spec.render(0.75f, spec.weight, text)
                            // A font with no stored text gets an empty string, so every option
                            // carries non-null text.
                            var textValue = withText.texts[font] as String?
                            if (textValue == null) {
                                textValue = ""
                            }
                            CaptionFontOption(id, label, rendered, textValue)
                        }
                        // Premium fonts are only offered when the selection allows them.
                        val visible = ArrayList<Any?>()
                        for (option in options) {
                            // Example: with premium false, a font whose rendered style is premium
                            // is skipped; with premium true, every option is kept.
                            if (!premium && option.rendered.style.premium) {
                                continue
                            }
                            visible.add(option)
                        }
                        // first() throws NoSuchElementException on an empty list, so at least one
                        // font must survive the premium filter. The first visible font becomes the
                        // selected one.
                        val selectedId = (visible.first() as CaptionFontOption).id
                        val mentions = CaptionSelection(null, null)
                        // The timestamp is the current system time formatted as HH:mm in the
                        // default locale. It is taken only when the state is built, not on every
                        // composition.
                        val now = Clocks.system.now().toEpochMillis()
                        val locale = Locale.getDefault()
                        val time = CommonCalls.formatTime(now, SimpleDateFormat("HH:mm", locale))
                        val stamp = CaptionTimestamp(null, "", time)
                        val noKeys = emptySet<Any?>()
                        val caption = CaptionEditorState(
                            initialText, premium, withText, false, visible, selectedId, mentions, stamp, false,
                            null, null, false, false, false, noKeys,
                        )
                        cachedStates.put(captionKey, caption)
                        cachedCaption = caption
                    }
                    val captionState = cachedCaption as CaptionEditorState
                    val captionModelKey = StateKey(captionKeyText)
                    val captionStateChanged = composer.changedInstance(captionState)
                    var captionFactory = composer.rememberedValue()
                    if (captionStateChanged || captionFactory === empty) {
                        // The caption model's factory closes over the cached editor state and is
                        // rebuilt only when that instance changes.
                        captionFactory = CreateCaptionModel(1, captionState)
                        composer.updateRememberedValue(captionFactory)
                    }
                    val captionModel = ViewModels.obtain(
                        captionModelKey, captionFactory as Function2<*, *, *>, composer, 0,
                    ) as CaptionEditorViewModel
                    val captionHolder = SavedStates.collect(
                        captionModel.state, StateKey(captionKeyText), cachedStates, composer, 0,
                    )
                    // The sync effect is keyed on both the model and the current captionText, so a
                    // new caption from the screen state produces a new effect block carrying that
                    // text.
                    val syncChanged = composer.changedInstance(captionModel) or composer.changed(captionText)
                    var syncEffect = composer.rememberedValue()
                    if (syncChanged || syncEffect === empty) {
                        syncEffect = SyncCaptionEffect(captionModel, captionText, null, 5)
                        composer.updateRememberedValue(syncEffect)
                    }
                    Effects.launchKeyed2(captionModel, captionText, syncEffect as Function2<*, *, *>, composer)
                    // Events from the caption model are collected and handed to captionCallback,
                    // which forwards them into the screen model's sendAction.
                    val captionEvents = captionModel.events
                    val callbackChanged = composer.changed(captionCallback)
                    var collector = composer.rememberedValue()
                    if (callbackChanged || collector === empty) {
                        collector = CollectEventsTo(captionCallback, null, 8)
                        composer.updateRememberedValue(collector)
                    }
                    EventCollectors.collect(captionEvents, null, collector as Function2<*, *, *>, composer, 0, 1)
                    val captionModelChanged = composer.changed(captionModel)
                    var sink = composer.rememberedValue()
                    if (captionModelChanged || sink === empty) {
                        // The sink sends editor actions to the caption model itself, and it is
                        // rebuilt only when that model changes.
                        sink = CaptionActionSink(9, captionModel)
                        composer.updateRememberedValue(sink)
                    }
                    val captionSink = sink as Function1<*, *>
                    val captionValue = captionHolder.getValue() as CaptionEditorState
                    // The slot pairs the collected editor state with its sink; later code reads
                    // this state back to build the caption submit action.
                    selectionUi = UiSlot(captionValue, captionSink)
                    composer.endGroup(false)
                }

                // B3: Menu UI (only when menu is PreviewTab)
                val menuUi: UiSlot?
                if (value.menu is PreviewTab) {
                    // The music picker slot exists only while the menu is PreviewTab, which is the
                    // same value the camera layout's music chip carries. Its events reach
                    // sendAction through a two-argument forwarder.
                    composer.startReplaceGroup(469524972)
                    val sendChanged = composer.changed(sendAction)
                    var forward = composer.rememberedValue()
                    if (sendChanged || forward === empty) {
                        forward = ForwardPairToAction(sendAction, 0)
                        composer.updateRememberedValue(forward)
                    }
                    val musicCallback = forward as Function2<*, *, *>
                    val musicKeyParts = arrayOf<Any?>(MusicPickerState::class)
                    val musicHash = KeyHashes.encode(composer.compoundKeyHash, 36, 36)
                    val musicKeyText = SharedCalls.joinWith(musicKeyParts.joinToString(), "::", musicHash)
                    val musicKey = StateKey(musicKeyText)
                    var cachedMusic: Any? = cachedStates.get(musicKey)
                    // The default picker state, with the old-style layout and an empty query, is
                    // stored on a cache miss. Its key has no owner part, so it depends only on the
                    // state class and the call-site hash.
                    if (cachedMusic == null) {
                        val layout = MusicLayout.OLD_STYLE
                        val query = MusicQuery.EMPTY
                        cachedMusic = MusicPickerState(layout, null, false, query, false, false, false, false, true, false, false)
                        cachedStates.put(musicKey, cachedMusic)
                    }
                    val musicState = cachedMusic as MusicPickerState
                    val musicModelKey = StateKey(musicKeyText)
                    val musicStateChanged = composer.changedInstance(musicState)
                    var musicFactory = composer.rememberedValue()
                    if (musicStateChanged || musicFactory === empty) {
                        musicFactory = CreateMusicModel(5, musicState)
                        composer.updateRememberedValue(musicFactory)
                    }
                    val musicModel = ViewModels.obtain(
                        musicModelKey, musicFactory as Function2<*, *, *>, composer, 0,
                    ) as MusicPickerViewModel
                    val musicHolder = SavedStates.collect(musicModel.state, StateKey(musicKeyText), cachedStates, composer, 0)
                    val musicEvents = musicModel.events
                    val callbackChanged = composer.changed(musicCallback)
                    var collector = composer.rememberedValue()
                    if (callbackChanged || collector === empty) {
                        collector = CollectPairEventsTo(musicCallback, null, 1)
                        composer.updateRememberedValue(collector)
                    }
                    // Music model events are collected into the pair forwarder, so the music
                    // picker also reports to sendAction rather than acting on its own.
                    EventCollectors.collect(musicEvents, null, collector as Function2<*, *, *>, composer, 0, 1)
                    val musicModelChanged = composer.changed(musicModel)
                    var sink = composer.rememberedValue()
                    if (musicModelChanged || sink === empty) {
                        sink = ModelActionSink(11, musicModel)
                        composer.updateRememberedValue(sink)
                    }
                    val musicSink = sink as Function1<*, *>
                    val musicValue = musicHolder.getValue() as MusicPickerState
                    menuUi = UiSlot(musicValue, musicSink)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(469668781)
                    composer.endGroup(false)
                    menuUi = null
                }

                // Footer UI
                val footerTarget = FooterTargets.resolve(value)
                val footerArgs: FooterArgs?
                if (footerTarget == null) {
                    footerArgs = null
                } else {
                    // singleOrNull gives null both for zero items and for more than one, so the
                    // footer receives an item only when exactly one is present.
                    val singleItem = value.media.singleOrNull() as MediaItem?
                    val lastEntry = value.backStack.entries.lastOrNull() as BackStackEntry?
                    val onPreview =
                        (if (lastEntry != null) lastEntry.destination as AddMediaDestination else null) == previewDestination
                    footerArgs = FooterArgs(footerTarget, singleItem, onPreview)
                }
                val footerUi: UiSlot?
                if (footerArgs == null) {
                    composer.startReplaceGroup(469743273)
                    composer.endGroup(false)
                    footerUi = null
                } else {
                    composer.startReplaceGroup(469743274)
                    val sendChanged = composer.changed(sendAction)
                    var forward = composer.rememberedValue()
                    if (sendChanged || forward === empty) {
                        forward = ForwardToAction(sendAction, 3)
                        composer.updateRememberedValue(forward)
                    }
                    val footerCallback = forward as Function1<*, *>
                    val target = footerArgs.target
                    val argsChanged = composer.changedInstance(footerArgs)
                    var footerFactory = composer.rememberedValue()
                    if (argsChanged || footerFactory === empty) {
                        footerFactory = CreateFooterModel(21, footerArgs)
                        composer.updateRememberedValue(footerFactory)
                    }
                    // Unlike the other models, the footer model is looked up by its target
                    // together with the args, using a three-argument factory. It gets no StateKey
                    // and no cachedStates entry.
                    val footerModel = ViewModels.obtainKeyed(
                        target, footerArgs, footerFactory as TriFunction, composer, 64, 0,
                    ) as FooterViewModel
                    // The footer state is collected without cachedStates, so unlike the screen,
                    // caption and music states it is not tied to the cache.
                    val footerHolder = androidx.compose.runtime.e.b(footerModel.state, null, composer, 0, 3)
                    val footerEvents = footerModel.events
                    val callbackChanged = composer.changed(footerCallback)
                    var collector = composer.rememberedValue()
                    if (callbackChanged || collector === empty) {
                        collector = CollectEventsTo(footerCallback, null, 11)
                        composer.updateRememberedValue(collector)
                    }
                    EventCollectors.collect(footerEvents, null, collector as Function2<*, *, *>, composer, 0, 1)
                    val footerModelChanged = composer.changed(footerModel)
                    var sink = composer.rememberedValue()
                    if (footerModelChanged || sink === empty) {
                        // Footer UI actions go to the footer model through this sink, while its
                        // events go to sendAction through the collector above.
                        sink = ModelActionSink(12, footerModel)
                        composer.updateRememberedValue(sink)
                    }
                    val footerSink = sink as Function1<*, *>
                    val footerValue = footerHolder.getValue() as FooterState
                    footerUi = UiSlot(footerValue, footerSink)
                    composer.endGroup(false)
                }

                // The keyboard tracker depends on no input, so it is created once for this call
                // site and kept for as long as the slot lives.
                var trackerRemembered = composer.rememberedValue()
                if (trackerRemembered === empty) {
                    trackerRemembered = KeyboardTracker()
                    composer.updateRememberedValue(trackerRemembered)
                }
                val tracker = trackerRemembered as KeyboardTracker
                val captionEditor: CaptionEditorState?
                if (selectionUi != null) {
                    captionEditor = selectionUi.state as CaptionEditorState
                } else {
                    captionEditor = null
                }
                // The outer group wraps both inner branches so the presence or absence of a
                // caption editor keeps a stable slot layout around the remembers inside.
                composer.startReplaceGroup(841355025)
                val onCaptionDone: Function0<*>
                // With no editor, the done action is a remembered no-op, so ScreenSlots always
                // gets a non-null callback.
                if (captionEditor == null) {
                    composer.startReplaceGroup(-621471166)
                    var noOp = composer.rememberedValue()
                    if (noOp === empty) {
                        noOp = NoOpAction(9)
                        composer.updateRememberedValue(noOp)
                    }
                    onCaptionDone = noOp as Function0<*>
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-621456751)
                    composer.endGroup(false)
                    val keyboard = CaptionInputs.keyboard(composer)
                    val focus = CaptionInputs.focus(composer)
                    val submitChanged = composer.changedInstance(captionEditor) or composer.changed(keyboard) or
                        composer.changedInstance(focus)
                    var submit = composer.rememberedValue()
                    if (submitChanged || submit === empty) {
                        // The submit action captures the editor state, keyboard and focus, and it
                        // is rebuilt when any of the three changes.
                        submit = CaptionSubmit(captionEditor, keyboard, focus, 27)
                        composer.updateRememberedValue(submit)
                    }
                    onCaptionDone = submit as Function0<*>
                }
                composer.endGroup(false)
                var sheetRemembered = composer.rememberedValue()
                if (sheetRemembered === empty) {
                    // The bottom sheet holder, like the tracker, is created once and reused.
                    sheetRemembered = BottomSheetHolder()
                    composer.updateRememberedValue(sheetRemembered)
                }
                val sheet = sheetRemembered as BottomSheetHolder
                // The slots bundle the editor, tracker, done action, music menu, footer and sheet.
                // A new bundle is built on each pass through this body and passed both to
                // ContentBody and to ScreenSlotHosts at the end.
                val slots = ScreenSlots(selectionUi, tracker, onCaptionDone, menuUi, footerUi, sheet)
                // The picker contract is limited to the state's media types. Its result goes to
                // the view model through ScreenActionCallback tag 0.
                val contract = PickerContract(AddMediaToGroupState.mediaTypes)
                val pickerChanged = composer.changedInstance(viewModel)
                var pickerResult = composer.rememberedValue()
                if (pickerChanged || pickerResult === empty) {
                    pickerResult = ScreenActionCallback(viewModel, 0)
                    composer.updateRememberedValue(pickerResult)
                }
                val launcher = Launchers.remember(contract, pickerResult as Function1<*, *>, composer, 0)
                // A remembered menu state starting from ActiveListState; it is later captured by
                // the menu-open command and the permission request callback.
                val lazyListState = MenuStates.rememberMenuState(arrayOf<LazyListStateHolder>(ActiveListState), null, composer, 2)
                val events = viewModel.events
                // Checks only the slots of the four callbacks the handler captures: onNavigate
                // (bits 7–9 == 256), onBack (bits 10–12 == 2048), onEditMedia (bits 25–27 ==
                // 67108864) and onDone (bits 28–30 == 536870912), plus the launcher. A change in
                // onOpenCamera or the other pass-through callbacks does not rebuild it.
                val navChanged = ((dirty and 0x380) == 256) or ((dirty and 0x1c00) == 2048) or
                    composer.changed(launcher) or ((0xe000000 and dirty) == 67108864) or
                    ((0x70000000 and dirty) == 536870912)
                var navHandler = composer.rememberedValue()
                if (navChanged || navHandler === empty) {
                    navHandler = NavigationEventHandler(onNavigate, onBack, launcher, onEditMedia, onDone, null)
                    composer.updateRememberedValue(navHandler)
                }
                // Screen model events drive navigation through this handler, which is the only
                // place the four navigation callbacks are used.
                EventCollectors.collect(events, null, navHandler as Function2<*, *, *>, composer, 0, 1)
                val backChanged = composer.changedInstance(viewModel)
                var onSystemBack = composer.rememberedValue()
                if (backChanged || onSystemBack === empty) {
                    onSystemBack = ScreenCommand(viewModel, 8)
                    composer.updateRememberedValue(onSystemBack)
                }
                // The system back action is routed to the view model through ScreenCommand tag 8
                // instead of calling onBack directly.
                BackHandlers.register(0, 1, composer, onSystemBack as Function0<*>, false)
                val screenName = ScreenName.GROUP_ADD_PHOTOS
                // sourceBits is source's own slot; a value of 4 means the caller reported source
                // as changed, and only then is the origin callback rebuilt.
                val sourceBits = dirty and 0xe
                val sourceChanged = if (sourceBits != 4) 0 else 1
                var originCallback = composer.rememberedValue()
                if (sourceChanged != 0 || originCallback === empty) {
                    originCallback = OriginCallback(9, source)
                    composer.updateRememberedValue(originCallback)
                }
                val trackProperties = originCallback as Function1<*, *>
                // The second tracking callback closes over both source and the state holder, so it
                // is rebuilt when either one changes.
                val trackChanged = (sourceBits == 4) or composer.changed(stateHolder)
                var trackCallback = composer.rememberedValue()
                if (trackChanged || trackCallback === empty) {
                    trackCallback = PairCallback(source, stateHolder, 3)
                    composer.updateRememberedValue(trackCallback)
                }
                // 0x38 is ORed with source's slot bits to form the flags for this call.
                ScreenTracking.track(source, screenName, trackProperties, trackCallback as Function1<*, *>, composer, 0x38 or sourceBits, 0)
                val permissionChanged = composer.changedInstance(viewModel)
                var onPermissionGranted = composer.rememberedValue()
                if (permissionChanged || onPermissionGranted === empty) {
                    onPermissionGranted = ScreenCommand(viewModel, 10)
                    composer.updateRememberedValue(onPermissionGranted)
                }
                // PermissionWatcher runs as its own restartable child, so its recomposition does
                // not force this whole body to run again.
                PermissionWatcher(viewModel, onPermissionGranted as Function0<*>, composer, 8)
                // The state is read again from the holder here; ContentBody receives this value,
                // while the dialog check below reads the holder once more.
                val currentState = stateHolder.getValue() as AddMediaToGroupState
                // Every callback from here to the draft action follows the same
                // remember-or-rebuild pattern, and each differs from its neighbours only in the
                // integer tag given to ScreenCommand or ScreenActionCallback. Swapping two tags
                // therefore swaps which view model action a button triggers.
                val dismissChanged = composer.changedInstance(viewModel)
                var dismissRemembered = composer.rememberedValue()
                if (dismissChanged || dismissRemembered === empty) {
                    dismissRemembered = ScreenCommand(viewModel, 11)
                    composer.updateRememberedValue(dismissRemembered)
                }
                val onDismissSelection = dismissRemembered as Function0<*>
                val effectChanged = composer.changedInstance(viewModel)
                var effectRemembered = composer.rememberedValue()
                if (effectChanged || effectRemembered === empty) {
                    effectRemembered = ScreenActionCallback(viewModel, 2)
                    composer.updateRememberedValue(effectRemembered)
                }
                val onSelectEffect = effectRemembered as Function1<*, *>
                val pageChanged = composer.changedInstance(viewModel)
                var pageRemembered = composer.rememberedValue()
                if (pageChanged || pageRemembered === empty) {
                    pageRemembered = ScreenActionCallback(viewModel, 3)
                    composer.updateRememberedValue(pageRemembered)
                }
                val onPageSelected = pageRemembered as Function1<*, *>
                // This wrapper also depends on controller and slots. Because slots is newly
                // constructed on each pass, an identity check sees a new instance every time this
                // body runs.
                val keyboardChanged = composer.changedInstance(controller) or composer.changedInstance(viewModel) or
                    composer.changedInstance(slots)
                var keyboardRemembered = composer.rememberedValue()
                if (keyboardChanged || keyboardRemembered === empty) {
                    keyboardRemembered = ControllerCommand(controller, viewModel, slots, 1)
                    composer.updateRememberedValue(keyboardRemembered)
                }
                val onCloseKeyboard = keyboardRemembered as Function0<*>
                val captureChanged = composer.changedInstance(viewModel)
                var captureRemembered = composer.rememberedValue()
                if (captureChanged || captureRemembered === empty) {
                    captureRemembered = ScreenCommand(viewModel, 6)
                    composer.updateRememberedValue(captureRemembered)
                }
                val onCapture = captureRemembered as Function0<*>
                val flipChanged = composer.changedInstance(viewModel)
                var flipRemembered = composer.rememberedValue()
                if (flipChanged || flipRemembered === empty) {
                    flipRemembered = ScreenCommand(viewModel, 12)
                    composer.updateRememberedValue(flipRemembered)
                }
                val onFlipCamera = flipRemembered as Function0<*>
                val flashChanged = composer.changedInstance(viewModel)
                var flashRemembered = composer.rememberedValue()
                if (flashChanged || flashRemembered === empty) {
                    flashRemembered = ScreenCommand(viewModel, 13)
                    composer.updateRememberedValue(flashRemembered)
                }
                val onToggleFlash = flashRemembered as Function0<*>
                val libraryChanged = composer.changedInstance(viewModel)
                var libraryRemembered = composer.rememberedValue()
                if (libraryChanged || libraryRemembered === empty) {
                    libraryRemembered = ScreenCommand(viewModel, 14)
                    composer.updateRememberedValue(libraryRemembered)
                }
                val onOpenLibrary = libraryRemembered as Function0<*>
                val selectChanged = composer.changedInstance(viewModel)
                var selectRemembered = composer.rememberedValue()
                if (selectChanged || selectRemembered === empty) {
                    selectRemembered = ScreenActionCallback(viewModel, 4)
                    composer.updateRememberedValue(selectRemembered)
                }
                val onSelectMedia = selectRemembered as Function1<*, *>
                val removeChanged = composer.changedInstance(viewModel)
                var removeRemembered = composer.rememberedValue()
                if (removeChanged || removeRemembered === empty) {
                    removeRemembered = ScreenActionCallback(viewModel, 5)
                    composer.updateRememberedValue(removeRemembered)
                }
                val onRemoveMedia = removeRemembered as Function1<*, *>
                val reorderChanged = composer.changedInstance(viewModel)
                var reorderRemembered = composer.rememberedValue()
                if (reorderChanged || reorderRemembered === empty) {
                    // Reordering needs a three-argument callback, so it uses a separate wrapper
                    // type instead of a tagged ScreenActionCallback.
                    reorderRemembered = ReorderCallback(0, viewModel)
                    composer.updateRememberedValue(reorderRemembered)
                }
                val onReorder = reorderRemembered as TriFunction
                val sendChanged = composer.changedInstance(viewModel)
                var sendRemembered = composer.rememberedValue()
                if (sendChanged || sendRemembered === empty) {
                    sendRemembered = ScreenCommand(viewModel, 15)
                    composer.updateRememberedValue(sendRemembered)
                }
                val onSend = sendRemembered as Function0<*>
                val captionChanged = composer.changedInstance(viewModel)
                var captionRemembered = composer.rememberedValue()
                if (captionChanged || captionRemembered === empty) {
                    captionRemembered = ScreenActionCallback(viewModel, 6)
                    composer.updateRememberedValue(captionRemembered)
                }
                val onCaptionChange = captionRemembered as Function1<*, *>
                val musicChanged = composer.changedInstance(viewModel)
                var musicRemembered = composer.rememberedValue()
                if (musicChanged || musicRemembered === empty) {
                    musicRemembered = ScreenActionCallback(viewModel, 7)
                    composer.updateRememberedValue(musicRemembered)
                }
                val onMusicChange = musicRemembered as Function1<*, *>
                val menuChanged = composer.changedInstance(lazyListState) or composer.changedInstance(viewModel)
                var menuRemembered = composer.rememberedValue()
                if (menuChanged || menuRemembered === empty) {
                    // Opening the menu needs the remembered menu state as well as the view model.
                    menuRemembered = MenuStateCommand(lazyListState, viewModel, 2)
                    composer.updateRememberedValue(menuRemembered)
                }
                val onOpenMenu = menuRemembered as Function0<*>
                val retryChanged = composer.changedInstance(viewModel)
                var retryRemembered = composer.rememberedValue()
                if (retryChanged || retryRemembered === empty) {
                    retryRemembered = ScreenCommand(viewModel, 0)
                    composer.updateRememberedValue(retryRemembered)
                }
                val onRetry = retryRemembered as Function0<*>
                val cancelChanged = composer.changedInstance(viewModel)
                var cancelRemembered = composer.rememberedValue()
                if (cancelChanged || cancelRemembered === empty) {
                    cancelRemembered = ScreenCommand(viewModel, 1)
                    composer.updateRememberedValue(cancelRemembered)
                }
                val onCancelUpload = cancelRemembered as Function0<*>
                val shareChanged = composer.changedInstance(viewModel)
                var shareRemembered = composer.rememberedValue()
                if (shareChanged || shareRemembered === empty) {
                    shareRemembered = ScreenCommand(viewModel, 2)
                    composer.updateRememberedValue(shareRemembered)
                }
                val onShare = shareRemembered as Function0<*>
                val draftChanged = composer.changedInstance(viewModel)
                var draftRemembered = composer.rememberedValue()
                if (draftChanged || draftRemembered === empty) {
                    draftRemembered = ScreenCommand(viewModel, 3)
                    composer.updateRememberedValue(draftRemembered)
                }
                // ContentBody gets cachedStates' slot in its first position (cacheBits) plus the
                // fixed bits 0x240. Every callback is passed positionally, so the parameter order
                // here must match ContentBody exactly.
                ContentBody(
                    cachedStates, currentState, slots, onDismissSelection, onSelectEffect, onPageSelected,
                    onCloseKeyboard, onCapture, onFlipCamera, onToggleFlash, onOpenLibrary, onSelectMedia,
                    onRemoveMedia, onReorder, onSend, onCaptionChange, onMusicChange, onOpenCamera, onOpenGallery,
                    onOpenMusic, onOpenLocation, onOpenMenu, onRetry, onCancelUpload, onShare,
                    draftRemembered as Function0<*>, composer, cacheBits or 0x240,
                )
                // Exactly one dialog case is composed per pass. Each case gets its own replace
                // group key, and NoDialog opens an empty group so the slot layout stays stable
                // when a dialog appears or disappears.
                val dialog = (stateHolder.getValue() as AddMediaToGroupState).dialog
                if (dialog is DiscardDialog) {
                    composer.startReplaceGroup(1289010036)
                    // The discard dialog resolves its three strings on each composition; confirm
                    // and keep map to ScreenCommand tags 4 and 5.
                    val title = Strings.resolve(DiscardStrings.title.value as TextRes, composer, 0)
                    val message = Strings.resolve(DiscardStrings.message.value as TextRes, composer, 0)
                    val confirm = Strings.resolve(DiscardStrings.confirm.value as TextRes, composer, 0)
                    val confirmChanged = composer.changedInstance(viewModel)
                    var confirmRemembered = composer.rememberedValue()
                    if (confirmChanged || confirmRemembered === empty) {
                        confirmRemembered = ScreenCommand(viewModel, 4)
                        composer.updateRememberedValue(confirmRemembered)
                    }
                    val onConfirmDiscard = confirmRemembered as Function0<*>
                    val keepChanged = composer.changedInstance(viewModel)
                    var keepRemembered = composer.rememberedValue()
                    if (keepChanged || keepRemembered === empty) {
                        keepRemembered = ScreenCommand(viewModel, 5)
                        composer.updateRememberedValue(keepRemembered)
                    }
                    ConfirmDialogs.show(null, title, message, confirm, onConfirmDiscard, keepRemembered as Function0<*>, composer, 0, 1)
                    composer.endGroup(false)
                } else if (dialog is GroupPickerDialog) {
                    composer.startReplaceGroup(1289024481)
                    val dialogState = stateHolder.getValue() as AddMediaToGroupState
                    val pickChanged = composer.changedInstance(viewModel)
                    var pickRemembered = composer.rememberedValue()
                    if (pickChanged || pickRemembered === empty) {
                        // Choosing a group goes to the view model through tag 1. The keyboard-hide
                        // wrapper uses ControllerCommand with tag 0, where the close-keyboard one
                        // above uses tag 1.
                        pickRemembered = ScreenActionCallback(viewModel, 1)
                        composer.updateRememberedValue(pickRemembered)
                    }
                    val onPickGroup = pickRemembered as Function1<*, *>
                    val hideChanged = composer.changedInstance(controller) or composer.changedInstance(viewModel) or
                        composer.changedInstance(slots)
                    var hideRemembered = composer.rememberedValue()
                    if (hideChanged || hideRemembered === empty) {
                        hideRemembered = ControllerCommand(controller, viewModel, slots, 0)
                        composer.updateRememberedValue(hideRemembered)
                    }
                    val onHideKeyboard = hideRemembered as Function0<*>
                    val closeChanged = composer.changedInstance(viewModel)
                    var closeRemembered = composer.rememberedValue()
                    if (closeChanged || closeRemembered === empty) {
                        closeRemembered = ScreenCommand(viewModel, 7)
                        composer.updateRememberedValue(closeRemembered)
                    }
                    // savedBits places cachedStates' slot in the first position, where this call
                    // also takes cachedStates.
                    GroupPickerDialogs.show(
                        cachedStates, dialogState, onPickGroup, onHideKeyboard, closeRemembered as Function0<*>,
                        composer, savedBits,
                    )
                    composer.endGroup(false)
                } else if (dialog is PermissionDialog) {
                    composer.startReplaceGroup(1289038716)
                    val title = Strings.resolve(PermissionStrings.title.value as TextRes, composer, 0)
                    val message = Strings.resolve(PermissionStrings.message.value as TextRes, composer, 0)
                    val openSettings = Strings.resolve(CameraStrings.openSettings.value as TextRes, composer, 0)
                    val cancel = Strings.resolve(CameraStrings.cancel.value as TextRes, composer, 0)
                    val requestChanged = composer.changedInstance(viewModel) or composer.changedInstance(lazyListState)
                    var requestRemembered = composer.rememberedValue()
                    if (requestChanged || requestRemembered === empty) {
                        // The permission request captures both the view model and the menu state.
                        // Close maps to ScreenCommand tag 9, and the fifth argument is false.
                        requestRemembered = PairCallback(viewModel, lazyListState, 2)
                        composer.updateRememberedValue(requestRemembered)
                    }
                    val onRequest = requestRemembered as Function1<*, *>
                    val closeChanged = composer.changedInstance(viewModel)
                    var closeRemembered = composer.rememberedValue()
                    if (closeChanged || closeRemembered === empty) {
                        closeRemembered = ScreenCommand(viewModel, 9)
                        composer.updateRememberedValue(closeRemembered)
                    }
                    PermissionDialogs.show(
                        title, message, openSettings, cancel, false, onRequest, closeRemembered as Function0<*>,
                        composer, 0, 16,
                    )
                    composer.endGroup(false)
                } else {
                    // Any dialog type other than the four handled ones ends composition with the
                    // exception built by unexpectedBranch.
                    if (dialog !is NoDialog) {
                        throw CommonCalls.unexpectedBranch(composer, 1289008945, false)
                    }
                    composer.startReplaceGroup(1289056743)
                    composer.endGroup(false)
                }
                // The slot hosts are rendered after the dialogs, as the last thing in this body.
                ScreenSlotHosts.render(slots, composer, 8)
            } else {
                composer.skipToGroupEnd()
            }
            // The restart block is given the original changed value, not the computed dirty mask,
            // together with every argument, so a restart recomputes the mask from scratch.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ScreenRestart(
                    source, cachedStates, onNavigate, onBack, onOpenCamera, onOpenGallery, onOpenMusic,
                    onOpenLocation, onEditMedia, onDone, changed,
                )
            }
        }

        /**
         * Lays out the capture view: a black full-size column holding a box with the top bar and
         * the sent banner, a weighted media pager, a camera action bar or a caption toolbar, and,
         * for KeyedOrigin only, a row of bottom actions. Sixteen parameters need more than one
         * Int, so the first ten slots live in dirty and the last six in dirtyExtra.
         */
        @JvmStatic
        fun AddMediaToGroupContent(
            cachedStates: AddMediaToGroupStateCache,
            state: AddMediaToGroupState,
            slot: UiSlot,
            onCapture: Function0<*>,
            onFlipCamera: Function0<*>,
            onToggleFlash: Function0<*>,
            onOpenLibrary: Function0<*>,
            onPagerAction: Function0<*>,
            onSelectEffect: Function1<*, *>,
            onPageSelected: Function1<*, *>,
            onReorder: TriFunction,
            onShowCamera: Function0<*>,
            onShowGallery: Function0<*>,
            onShowMusic: Function0<*>,
            onShowLocation: Function0<*>,
            onTopBarAction: Function0<*>,
            composerApi: UiComposer,
            changed: Int,
        ) {
            val composer = composerApi as UiComposerImpl
            composer.startRestartGroup(-899730668)
            // The same three-bit slot packing as the screen. The mask is built in three steps, but
            // the bit positions match a single expression covering the first ten parameters.
            val dirtyHead = changed or (if (composer.changed(cachedStates)) 4 else 2) or
                (if (composer.changedInstance(state)) 32 else 16)
            val dirtyMid = dirtyHead or (if (composer.changedInstance(slot)) 256 else 128) or
                (if (composer.changedInstance(onCapture)) 2048 else 1024) or
                (if (composer.changedInstance(onFlipCamera)) 16384 else 8192)
            val dirty = dirtyMid or (if (composer.changedInstance(onToggleFlash)) 131072 else 65536) or
                (if (composer.changedInstance(onOpenLibrary)) 1048576 else 524288) or
                (if (composer.changedInstance(onPagerAction)) 8388608 else 4194304) or
                (if (composer.changedInstance(onSelectEffect)) 67108864 else 33554432) or
                (if (composer.changedInstance(onPageSelected)) 536870912 else 268435456)
            // dirtyExtra starts its slots again at bit 1 for the last six parameters and takes no
            // bits from changed.
            val dirtyExtra = (if (composer.changedInstance(onReorder)) 4 else 2) or
                (if (composer.changedInstance(onShowCamera)) 32 else 16) or
                (if (composer.changedInstance(onShowGallery)) 256 else 128) or
                (if (composer.changedInstance(onShowMusic)) 2048 else 1024) or
                (if (composer.changedInstance(onShowLocation)) 16384 else 8192) or
                (if (composer.changedInstance(onTopBarAction)) 131072 else 65536)
            // The body runs unless both masks report all-unchanged: 0x12493 keeps bit 0 and the
            // six value-2 bits, which equal 74898 when every one of the last six arguments is
            // unchanged.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirtyExtra and 0x12493) != 74898)) {
                val spacing = composer.consume(SpacingLocals.spacing) as Spacing
                val settingsLocal = SettingsLocals.settings
                // Whether the camera layout is used comes from the current settings. It selects
                // the bottom padding, the action bar versus the toolbar, and the filter toggle's
                // visibility.
                val cameraLayout = CameraUi.useCameraLayout((composer.consume(settingsLocal) as SettingsStore).current())
                val modifier = EmptyModifier
                // The root fills the screen with a rectangular solid background in the same ARGB
                // value the preview later names black, and content insets are applied around it.
                val rootModifier = InsetPadding.content(
                    Backgrounds.solid(Sizing.fillSize(modifier, 1.0f), Colors.fromArgb(4278190080L), RectangleShapes.rectangle),
                )
                val columnPolicy = ColumnPolicies.measure(Arrangements.top, Alignments.start, composer, 0)
                val hashCode = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val materialized = Modifiers.materialize(composer, rootModifier)
                val constructor = UiNodes.constructor
                // Each layout node follows the same sequence: start a reusable node, create it
                // when inserting or reuse the existing one, then set the measure policy, locals
                // and hash, run the initializer, and set the modifier. endGroup(true) later closes
                // the node.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setPolicy = UiNodes.setMeasurePolicy
                NodeUpdates.set(composer, columnPolicy, setPolicy)
                val setLocalMap = UiNodes.setLocalMap
                NodeUpdates.set(composer, localMap, setLocalMap)
                val setHash = UiNodes.setCompositeHash
                NodeUpdates.set(composer, hashCode, setHash)
                val initializer = UiNodes.initializer
                NodeUpdates.init(composer, initializer)
                val setModifier = UiNodes.setModifier
                NodeUpdates.set(composer, materialized, setModifier)
                val boxPolicy = BoxPolicies.measure(Alignments.center, false)
                val boxHash = composer.compoundKeyHash.hashCode()
                val boxLocalMap = composer.currentLocalMap()
                val boxModifier = Modifiers.materialize(composer, modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(composer, boxPolicy, setPolicy)
                NodeUpdates.set(composer, boxLocalMap, setLocalMap)
                // applyHash performs the hash-and-initializer step for the box that the column
                // spells out as two separate calls.
                SharedCalls.applyHash(boxHash, composer, setHash, composer, initializer)
                NodeUpdates.set(composer, boxModifier, setModifier)
                // stateBits is state's slot (bits 4–6), reused for callees that take state as
                // their second argument; the 0x40 bit is added on top.
                val stateBits = dirty and 0x70
                val savedStateBits = 0x40 or stateBits
                // (dirtyExtra shr 9) and 0x380 moves onTopBarAction's slot (dirtyExtra bits 16–18)
                // into bits 7–9, matching its third-argument position here.
                TopBars.show(null, state, onTopBarAction, null, composer, savedStateBits or ((dirtyExtra shr 9) and 0x380), 9)
                val origin = state.origin
                // The sent banner appears only while the overlay is SentOverlay; any other overlay
                // opens an empty group.
                if (state.overlay is SentOverlay) {
                    composer.startReplaceGroup(-700725626)
                    SentBanner(composer, 0)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-700683342)
                    composer.endGroup(false)
                }
                // Closes the box node, so the padding and pager below become children of the outer
                // column.
                composer.endGroup(true)
                val topPadding: Float
                // Example: a KeyedOrigin, or a GroupOrigin with a non-null header, gets no top
                // padding; every other origin gets spacing.large.
                if (origin is KeyedOrigin || (origin is GroupOrigin && origin.header != null)) {
                    topPadding = 0.0f
                } else {
                    topPadding = spacing.large
                }
                // The bottom padding is spacing.large in the camera layout and spacing.xxl
                // otherwise.
                val paddedModifier = Paddings.padding(
                    Paddings.padding(modifier, 0.0f, topPadding, 0.0f, 0.0f, 13),
                    0.0f, 0.0f, 0.0f, if (cameraLayout) spacing.large else spacing.xxl, 7,
                )
                // With the literal weight 1.0 the check passes and the clamp leaves 1.0, so the
                // pager takes all remaining column height.
                if (!(1.0f > 0.0)) {
                    Checks.fail("invalid weight; must be greater than zero")
                }
                val weight = if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE
                val pagerModifier = paddedModifier.then(WeightModifier(weight, true))
                val shiftedUp = dirty shl 3
                val shiftedDown = dirty shr 15
                // Each term moves one argument's slot to the slot of its new position.
                // cachedStates goes from 1–3 to 4–6, state to 7–9, slot to 10–12, onPageSelected
                // from 28–30 to 13–15, onReorder from dirtyExtra 1–3 to 16–18, and onPagerAction
                // from 22–24 to 19–21. The 0x200 and 0x1000 bits are fixed.
                MediaPager.show(
                    pagerModifier, cachedStates, state, slot, onPageSelected, onReorder, onPagerAction, composer,
                    (shiftedUp and 0x70) or 0x200 or (shiftedUp and 0x380) or 0x1000 or (shiftedUp and 0x1c00) or
                        (shiftedDown and 0xe000) or ((dirtyExtra shl 15) and 0x70000) or ((dirty shr 3) and 0x380000),
                )
                val empty = ComposerEmpty.EMPTY
                // The camera layout shows a chip bar of effects; the other layout shows the
                // caption toolbar instead.
                if (cameraLayout) {
                    composer.startReplaceGroup(1492453323)
                    val chipsModifier = Paddings.padding(modifier, 0.0f, 0.0f, 0.0f, spacing.large, 7)
                    val settings = (composer.consume(settingsLocal) as SettingsStore).current()
                    // Filter names are read once and remembered with no keys, so filters that
                    // become available later are not picked up at this call site.
                    var filterNames = composer.rememberedValue()
                    if (filterNames === empty) {
                        val filters = Filters.available()
                        val names = filters.map { filter -> filter.name }
                        composer.updateRememberedValue(names)
                        filterNames = names
                    }
                    val names = filterNames as List<*>
                    val noFilterLabel = Strings.resolve(CameraStrings.noFilter.value as TextRes, composer, 0)
                    val batteryLabel = Strings.resolve(CameraStrings.battery.value as TextRes, composer, 0)
                    val musicLabel = Strings.resolve(CameraStrings.music.value as TextRes, composer, 0)
                    val locationMode = settings.locationMode
                    val batteryMode = settings.batteryMode
                    // Location modes 2 and 3 use the precise location label; every other mode uses
                    // the plain one.
                    val locationLabel = Strings.resolve(
                        if (locationMode != 2 && locationMode != 3) {
                            CameraStrings.location.value as TextRes
                        } else {
                            CameraStrings.preciseLocation.value as TextRes
                        },
                        composer, 0,
                    )
                    // The chip list is rebuilt only when settings or one of the four labels
                    // changes. Filter names are not part of the check because they are fixed once
                    // remembered.
                    val chipsChanged = composer.changed(settings) or composer.changed(noFilterLabel) or
                        composer.changed(batteryLabel) or composer.changed(musicLabel) or composer.changed(locationLabel)
                    var chipsRemembered = composer.rememberedValue()
                    if (chipsChanged || chipsRemembered === empty) {
                        val chips = buildList<Any?> {
                            // The music chip carries PreviewTab, the same menu value
                            // AddMediaToGroupScreen tests to build the music picker slot.
                            if (CameraUi.musicEnabled(settings)) {
                                val label = musicLabel.lowercase(Locale.ROOT)
                                val icon = CameraUi.iconPath("music")
                                val effect = PreviewTab
                                add(EffectChip(effect, label, icon, false))
                            }
                            if (settings.locationSharing != 0) {
                                val label = locationLabel.lowercase(Locale.ROOT)
                                val mode = settings.locationMode
                                // Example: location mode 2 gives the location2 icon, mode 3 gives
                                // location3, and any other mode gives see_me.
                                val icon = CameraUi.iconPath(if (mode != 2) (if (mode != 3) "see_me" else "location3") else "location2")
                                val effect = LocationEffect
                                add(EffectChip(effect, label, icon, false))
                            }
                            if (batteryMode != 0) {
                                val label = batteryLabel.lowercase(Locale.ROOT)
                                val icon = CameraUi.iconPath("battery")
                                // Only battery mode 3 maps to HOLD, so only that mode marks the
                                // chip as hold. Mode 4 maps to TAP and the others to NONE, and
                                // both give false.
                                val hold = (if (batteryMode != 3) (if (batteryMode != 4) PressMode.NONE else PressMode.TAP) else PressMode.HOLD) ==
                                    PressMode.HOLD
                                val effect = BatteryEffect
                                add(EffectChip(effect, label, icon, hold))
                            }
                            for (name in names as List<String>) {
                                val effect = FilterEffect(name)
                                val label = name.lowercase(Locale.ROOT)
                                // Filters not named in this table get no icon; their chips are
                                // still added, with a null icon.
                                val iconName = when (name) {
                                    "joeline" -> "cucumber"
                                    "dither" -> "dither"
                                    "fisheye" -> "fish"
                                    "400H" -> "400h"
                                    "dual" -> "dual"
                                    "kald" -> "kald"
                                    else -> null
                                }
                                val icon = if (iconName != null) CameraUi.iconPath(iconName) else null
                                add(EffectChip(effect, label, icon, true))
                            }
                        }
                        val noneEffect = FilterEffect(null)
                        val noneLabel = noFilterLabel.lowercase(Locale.ROOT)
                        val noneChip = EffectChip(noneEffect, noneLabel, null, true)
                        // Layout mode 2 merges in the hidden chips; every other mode shows only
                        // the chips built above.
                        val shownChips = if (settings.layoutMode == 2) ListOps.merge(chips, ChipSets.from(CameraUi.hiddenChips)) else chips
                        // The no-filter chip always comes first, ahead of the music, location,
                        // battery and filter chips.
                        chipsRemembered = listOf<Any?>(noneChip) + (shownChips as Iterable<Any?>)
                        composer.updateRememberedValue(chipsRemembered)
                    }
                    val chipList = chipsRemembered as List<*>
                    // The flags remap slots to new positions. onSelectEffect moves from 25–27 to
                    // 10–12, onCapture from 10–12 to 13–15, onFlipCamera from 13–15 to 16–18,
                    // onToggleFlash from 16–18 to 19–21, and onOpenLibrary from 19–21 to 22–24.
                    // State keeps 4–6.
                    CameraUi.CameraActionBar(
                        chipsModifier, state, chipList, onSelectEffect, onCapture, onFlipCamera, onToggleFlash,
                        onOpenLibrary, composer,
                        stateBits or 0x240 or (shiftedDown and 0x1c00) or (shiftedUp and 0xe000) or
                            (shiftedUp and 0x70000) or (shiftedUp and 0x380000) or (shiftedUp and 0x1c00000),
                    )
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(1492852045)
                    val toolbarModifier = Paddings.padding(modifier, 0.0f, 0.0f, 0.0f, spacing.xl, 7)
                    // After the shift right by 6, onFlipCamera, onToggleFlash, onOpenLibrary and
                    // onPagerAction land in slots 2–5. onCapture is shifted left by 9 from bits
                    // 10–12 to 19–21, its seventh-argument slot.
                    val shifted = dirty shr 6
                    CaptionToolbar.show(
                        toolbarModifier, state, onFlipCamera, onToggleFlash, onOpenLibrary, onPagerAction, onCapture,
                        composer,
                        savedStateBits or (shifted and 0x380) or (shifted and 0x1c00) or (shifted and 0xe000) or
                            (shifted and 0x70000) or ((dirty shl 9) and 0x380000),
                    )
                    composer.endGroup(false)
                }
                // Bottom actions appear only for a KeyedOrigin. The toggle is visible only in the
                // camera layout while the menu does not equal a fresh FilterEffect(null), compared
                // through equals.
                if (origin is KeyedOrigin) {
                    composer.startReplaceGroup(1493278109)
                    val noneEffect = FilterEffect(null)
                    val showToggle = cameraLayout && state.menu != noneEffect
                    val align = Alignments.centerHorizontally
                    val alignModifier = AlignModifier(align)
                    val visibility = VisibilityFlag(showToggle)
                    // Rebuilt when the camera layout flag or onSelectEffect's slot reports a
                    // change (bits 25–27 == 67108864), or when the none-effect instance differs.
                    val toggleChanged = composer.changedFlag(cameraLayout) or ((dirty and 0xe000000) == 67108864) or
                        composer.changedInstance(noneEffect)
                    var toggle = composer.rememberedValue()
                    if (toggleChanged || toggle === empty) {
                        toggle = FilterToggle(cameraLayout, onSelectEffect, noneEffect, 0)
                        composer.updateRememberedValue(toggle)
                    }
                    // Remaps onShowCamera from dirtyExtra slot 1 to 2, onShowLocation from 4 to 3,
                    // onShowMusic from 3 to 5, and onShowGallery from 2 to 6. The toggle in slot 4
                    // gets no bits.
                    BottomActions.show(
                        alignModifier, visibility, onShowCamera, onShowLocation, toggle as Function0<*>, onShowMusic,
                        onShowGallery, composer,
                        ((dirtyExtra shl 3) and 0x380) or ((dirtyExtra shr 3) and 0x1c00) or
                            ((dirtyExtra shl 6) and 0x70000) or ((dirtyExtra shl 12) and 0x380000),
                    )
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(1493857592)
                    composer.endGroup(false)
                }
                // Closes the outer column node opened at the top of the body.
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ContentRestart(
                    cachedStates, state, slot, onCapture, onFlipCamera, onToggleFlash, onOpenLibrary, onPagerAction,
                    onSelectEffect, onPageSelected, onReorder, onShowCamera, onShowGallery, onShowMusic,
                    onShowLocation, onTopBarAction, changed,
                )
            }
        }

        /**
         * Takes the screen state, the slots and all screen callbacks, and hosts them in a
         * full-size container whose content is a remembered lambda. Twenty-eight parameters need
         * three Ints: the first ten slots go in dirty, the next ten in dirtyMid, and the last six
         * in dirtyLast.
         */
        @JvmStatic
        fun ContentBody(
            cachedStates: AddMediaToGroupStateCache,
            state: AddMediaToGroupState,
            slots: ScreenSlots,
            onDismissSelection: Function0<*>,
            onSelectEffect: Function1<*, *>,
            onPageSelected: Function1<*, *>,
            onCloseKeyboard: Function0<*>,
            onCapture: Function0<*>,
            onFlipCamera: Function0<*>,
            onToggleFlash: Function0<*>,
            onOpenLibrary: Function0<*>,
            onSelectMedia: Function1<*, *>,
            onRemoveMedia: Function1<*, *>,
            onReorder: TriFunction,
            onSend: Function0<*>,
            onCaptionChange: Function1<*, *>,
            onMusicChange: Function1<*, *>,
            onOpenCamera: Function0<*>,
            onOpenGallery: Function0<*>,
            onOpenMusic: Function0<*>,
            onOpenLocation: Function0<*>,
            onOpenMenu: Function0<*>,
            onRetry: Function0<*>,
            onCancelUpload: Function0<*>,
            onShare: Function0<*>,
            onSaveDraft: Function0<*>,
            composerApi: UiComposer,
            changed: Int,
        ) {
            val composer = composerApi as UiComposerImpl
            composer.startRestartGroup(929926129)
            // dirty is built in five steps, but its slots match the single expression used
            // elsewhere. Only dirty merges the caller's changed bits.
            val dirty0 = changed or (if (composer.changed(cachedStates)) 4 else 2) or
                (if (composer.changedInstance(state)) 32 else 16) or
                (if (composer.changedInstance(slots)) 256 else 128) or
                (if (composer.changedInstance(onDismissSelection)) 2048 else 1024) or
                (if (composer.changedInstance(onSelectEffect)) 16384 else 8192)
            val dirty1 = dirty0 or (if (composer.changedInstance(onPageSelected)) 131072 else 65536)
            val dirty2 = dirty1 or (if (composer.changedInstance(onCloseKeyboard)) 1048576 else 524288)
            val dirty3 = dirty2 or (if (composer.changedInstance(onCapture)) 8388608 else 4194304)
            val dirty4 = dirty3 or (if (composer.changedInstance(onFlipCamera)) 67108864 else 33554432)
            val dirty = dirty4 or (if (composer.changedInstance(onToggleFlash)) 536870912 else 268435456)
            val dirtyMid = (if (composer.changedInstance(onOpenLibrary)) 4 else 2) or
                (if (composer.changedInstance(onSelectMedia)) 32 else 16) or
                (if (composer.changedInstance(onRemoveMedia)) 256 else 128) or
                (if (composer.changedInstance(onReorder)) 2048 else 1024) or
                (if (composer.changedInstance(onSend)) 16384 else 8192) or
                (if (composer.changedInstance(onCaptionChange)) 131072 else 65536) or
                (if (composer.changedInstance(onMusicChange)) 1048576 else 524288) or
                (if (composer.changedInstance(onOpenCamera)) 8388608 else 4194304) or
                (if (composer.changedInstance(onOpenGallery)) 67108864 else 33554432) or
                (if (composer.changedInstance(onOpenMusic)) 536870912 else 268435456)
            val dirtyLast = (if (composer.changedInstance(onOpenLocation)) 4 else 2) or
                (if (composer.changedInstance(onOpenMenu)) 32 else 16) or
                (if (composer.changedInstance(onRetry)) 256 else 128) or
                (if (composer.changedInstance(onCancelUpload)) 2048 else 1024) or
                (if (composer.changedInstance(onShare)) 16384 else 8192) or
                (if (composer.changedInstance(onSaveDraft)) 131072 else 65536)
            // The container is re-emitted if any one of the twenty-eight arguments reports a
            // change, or if bit 0 is set.
            if (composer.shouldExecute(
                    dirty and 1,
                    (dirty and 0x12492493) != 306783378 || (dirtyMid and 0x12492493) != 306783378 ||
                        (dirtyLast and 0x12493) != 74898,
                )
            ) {
                ScreenContainers.show(
                    Sizing.fillSize(EmptyModifier, 1.0f), null,
                    ComposableLambdas.rememberLambda(
                        971481307,
                        ScaffoldContent(
                            state, slots, cachedStates, onDismissSelection, onCapture, onFlipCamera, onToggleFlash,
                            onOpenLibrary, onSelectMedia, onRemoveMedia, onReorder, onOpenCamera, onOpenMusic,
                            onOpenLocation, onOpenGallery, onSaveDraft, onSelectEffect, onPageSelected,
                            onCloseKeyboard, onCaptionChange, onMusicChange, onSend, onOpenMenu, onRetry,
                            onCancelUpload, onShare,
                        ),
                        composer,
                    ),
                    composer, 3078, 6,
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // As elsewhere, the restart block receives the original changed value and all
                // twenty-eight arguments.
                scope.updateBlock = ScaffoldRestart(
                    cachedStates, state, slots, onDismissSelection, onSelectEffect, onPageSelected, onCloseKeyboard,
                    onCapture, onFlipCamera, onToggleFlash, onOpenLibrary, onSelectMedia, onRemoveMedia, onReorder,
                    onSend, onCaptionChange, onMusicChange, onOpenCamera, onOpenGallery, onOpenMusic,
                    onOpenLocation, onOpenMenu, onRetry, onCancelUpload, onShare, onSaveDraft, changed,
                )
            }
        }

        /**
         * Remembers a menu state starting from InactiveListState and launches an effect keyed on
         * the view model and the value read from that state. The effect block captures onGranted.
         */
        @JvmStatic
        fun PermissionWatcher(viewModel: AddMediaToGroupViewModel, onGranted: Function0<*>, composerApi: UiComposer, changed: Int) {
            val composer = composerApi as UiComposerImpl
            composer.startRestartGroup(53169310)
            val dirty = (if (composer.changedInstance(viewModel)) 4 else 2) or changed or
                (if (composer.changedInstance(onGranted)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val lazyListState = MenuStates.rememberMenuState(arrayOf<LazyListStateHolder>(InactiveListState), null, composer, 2)
                val granted = MenuStateReader.current(lazyListState)
                // The effect block is rebuilt when the menu state instance changes or when
                // onGranted's slot reports a change (bits 4–6 == 32).
                val effectChanged = composer.changedInstance(lazyListState) or ((dirty and 0x70) == 32)
                var effect = composer.rememberedValue()
                if (effectChanged || effect === ComposerEmpty.EMPTY) {
                    effect = PermissionEffectBlock(lazyListState, onGranted, null, 2)
                    composer.updateRememberedValue(effect)
                }
                // Keying on both the view model and the read value means a change in either one
                // starts a new effect with the remembered block.
                Effects.launchKeyed2(viewModel, granted, effect as Function2<*, *, *>, composer)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = PermissionRestart(viewModel, onGranted, changed, 0)
            }
        }

        /**
         * Draws a full-width banner of the banner height holding a bold check mark followed by the
         * sent label. It takes no parameters, so the caller's changed bits alone decide whether to
         * skip.
         */
        @JvmStatic
        fun SentBanner(composerApi: UiComposer, changed: Int) {
            val composer = composerApi as UiComposerImpl
            composer.startRestartGroup(1215381959)
            // With no parameters there are no slots to check; any non-zero changed makes the body
            // run.
            if (composer.shouldExecute(changed and 1, changed != 0)) {
                val shapes = composer.consume(ShapeLocals.shapes) as AppShapes
                val spacing = composer.consume(SpacingLocals.spacing) as Spacing
                val typography = composer.consume(TypeLocals.typography) as AppTypography
                val modifier = EmptyModifier
                val boxModifier = Paddings.symmetric(
                    Sizing.height(Sizing.fillWidth(modifier, 1.0f), spacing.bannerHeight), 0.0f, spacing.xxs, 1,
                )
                val boxPolicy = BoxPolicies.measure(Alignments.center, false)
                val hashCode = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val materialized = Modifiers.materialize(composer, boxModifier)
                val constructor = UiNodes.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setPolicy = UiNodes.setMeasurePolicy
                NodeUpdates.set(composer, boxPolicy, setPolicy)
                val setLocalMap = UiNodes.setLocalMap
                NodeUpdates.set(composer, localMap, setLocalMap)
                val setHash = UiNodes.setCompositeHash
                NodeUpdates.set(composer, hashCode, setHash)
                val initializer = UiNodes.initializer
                NodeUpdates.init(composer, initializer)
                val setModifier = UiNodes.setModifier
                NodeUpdates.set(composer, materialized, setModifier)
                // The inner row is clipped to the banner shape and filled with the banner
                // background, then padded by mediumPlus horizontally and small vertically.
                val clipped = Clips.clip(
                    Backgrounds.solid(Sizing.fillHeight(modifier, 1.0f), Palette.bannerBackground, shapes.banner),
                    shapes.banner,
                )
                val rowModifier = Paddings.symmetricOf(spacing.mediumPlus, spacing.small, clipped)
                val rowAlign = Alignments.centerVertically
                val rowPolicy = RowPolicies.measure(Arrangements.center, rowAlign, composer, 54)
                val rowHash = composer.compoundKeyHash.hashCode()
                val rowLocalMap = composer.currentLocalMap()
                val rowMaterialized = Modifiers.materialize(composer, rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(composer, rowPolicy, setPolicy)
                NodeUpdates.set(composer, rowLocalMap, setLocalMap)
                SharedCalls.applyHash(rowHash, composer, setHash, composer, initializer)
                NodeUpdates.set(composer, rowMaterialized, setModifier)
                val checkSize = typography.bodySize
                val weight = AppFontWeight.BOLD
                // The check mark and the label share the same color, body size and bold weight.
                // The label alone gets a small start padding to separate it from the mark.
                Texts.show(
                    "\u2713", null, Colors.fromArgb(4278190080L), checkSize, null, weight, null, 0L, null, 0L, 0,
                    false, 0, 0, null, null, composer, 196998, 0, 131026,
                )
                val labelModifier = Paddings.padding(modifier, spacing.xs, 0.0f, 0.0f, 0.0f, 14)
                val label = Strings.resolve(CameraStrings.sent.value as TextRes, composer, 0)
                val labelSize = typography.bodySize
                Texts.show(
                    label, labelModifier, Colors.fromArgb(4278190080L), labelSize, null, weight, null, 0L, null, 0L, 0,
                    false, 0, 0, null, null, composer, 196992, 0, 131024,
                )
                // Two node ends: the first closes the row, the second the outer box.
                composer.endGroup(true)
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = BannerRestart(4, changed)
            }
        }

        /**
         * A full-width, clipped, clickable box that shows the retake label centred. onClick is
         * attached to the box, not to the text, so the whole box is the touch target.
         */
        @JvmStatic
        fun ActionButton(modifier: UiModifier, onClick: Function0<*>, composerApi: UiComposer, changed: Int) {
            val composer = composerApi as UiComposerImpl
            composer.startRestartGroup(1147067153)
            val dirty = (if (composer.changed(modifier)) 4 else 2) or changed or
                (if (composer.changedInstance(onClick)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val spacing = composer.consume(SpacingLocals.spacing) as Spacing
                val shapes = composer.consume(ShapeLocals.shapes) as AppShapes
                val typography = composer.consume(TypeLocals.typography) as AppTypography
                // Order matters here: the width is filled, then the shape is clipped, then the
                // background is drawn, then the click handling wraps the result, so clicks cover
                // the same area the background shows.
                val clickable = androidx.compose.foundation.b.b(
                    Backgrounds.solid(
                        Clips.clip(Sizing.fillWidth(modifier, 1.0f), shapes.button), Palette.buttonBackground,
                        RectangleShapes.rectangle,
                    ),
                    false, null, onClick, 15,
                )
                val align = Alignments.center
                val boxPolicy = BoxPolicies.measure(align, false)
                val hashCode = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val materialized = Modifiers.materialize(composer, clickable)
                val constructor = UiNodes.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(composer, boxPolicy, UiNodes.setMeasurePolicy)
                NodeUpdates.set(composer, localMap, UiNodes.setLocalMap)
                NodeUpdates.set(composer, hashCode, UiNodes.setCompositeHash)
                NodeUpdates.init(composer, UiNodes.initializer)
                NodeUpdates.set(composer, materialized, UiNodes.setModifier)
                // The label is aligned to the box centre and padded vertically by mediumPlus, and
                // maxLines is set to 1.
                val textModifier = Paddings.symmetric(BoxScopeImpl.align(EmptyModifier, align), 0.0f, spacing.mediumPlus, 1)
                val label = Strings.resolve(ButtonStrings.retake.value as TextRes, composer, 0)
                val fontSize = typography.buttonSize
                val weight = AppFontWeight.MEDIUM
                Texts.show(
                    label, textModifier, Colors.fromArgb(4294967295L), fontSize, null, weight, null, 0L,
                    TextAlignValue(3), 0L, 0, false, 1, 0, null, null, composer, 196992, 3072, 122320,
                )
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ButtonRestart(modifier, onClick, changed, 1)
            }
        }

        /**
         * Lays out the review view. A black full-size box holds a column with the top bar and a
         * weighted container for PreviewContent. While no upload is running, a bottom bar sits
         * over it with a send bar, plus a retake button when the origin is a GroupOrigin.
         */
        @JvmStatic
        fun AddMediaToGroupPreview(
            cachedStates: AddMediaToGroupStateCache,
            state: AddMediaToGroupState,
            slots: ScreenSlots,
            onEditMedia: Function1<*, *>,
            onSelectMedia: Function1<*, *>,
            onSend: Function0<*>,
            onRemoveMedia: Function1<*, *>,
            onCaptionChange: Function1<*, *>,
            onRetake: Function0<*>,
            onOpenCamera: Function0<*>,
            onOpenGallery: Function0<*>,
            onOpenMusic: Function0<*>,
            onTopBarBack: Function0<*>,
            onTopBarAction: Function0<*>,
            composerApi: UiComposer,
            changed: Int,
        ) {
            val bottomAlign = Alignments.bottom
            val composer = composerApi as UiComposerImpl
            composer.startRestartGroup(162372328)
            val dirtyHead = changed or (if (composer.changed(cachedStates)) 4 else 2)
            val dirty = dirtyHead or (if (composer.changedInstance(state)) 32 else 16) or
                (if (composer.changedInstance(slots)) 256 else 128) or
                (if (composer.changedInstance(onEditMedia)) 2048 else 1024) or
                (if (composer.changedInstance(onSelectMedia)) 16384 else 8192) or
                (if (composer.changedInstance(onSend)) 131072 else 65536) or
                (if (composer.changedInstance(onRemoveMedia)) 1048576 else 524288) or
                (if (composer.changedInstance(onCaptionChange)) 8388608 else 4194304) or
                (if (composer.changedInstance(onRetake)) 67108864 else 33554432) or
                (if (composer.changedInstance(onOpenCamera)) 536870912 else 268435456)
            // The negated test still gives 2 for unchanged and 4 for changed, the same encoding as
            // the other slots.
            val dirtyExtra = (if (!composer.changedInstance(onOpenGallery)) 2 else 4) or
                (if (composer.changedInstance(onOpenMusic)) 32 else 16) or
                (if (composer.changedInstance(onTopBarBack)) 256 else 128) or
                (if (composer.changedInstance(onTopBarAction)) 2048 else 1024)
            // 0x493 keeps bit 0 and the four value-2 bits of dirtyExtra, which equal 1170 when
            // onOpenGallery, onOpenMusic, onTopBarBack and onTopBarAction are all unchanged.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirtyExtra and 0x493) != 1170)) {
                val spacing = composer.consume(SpacingLocals.spacing) as Spacing
                val services = composer.consume(AppLocals.platformServices) as PlatformServices
                val media = state.media
                val stateBits = dirty and 0x70
                // The media effect is rebuilt when state's slot reports a change (== 32) or when
                // an instance check on state says it changed.
                val mediaChanged = if (stateBits != 32 && !composer.changedInstance(state)) 0 else 1
                var mediaEffect = composer.rememberedValue()
                if (mediaChanged != 0 || mediaEffect === ComposerEmpty.EMPTY) {
                    mediaEffect = MediaListEffect(state, null, 3)
                    composer.updateRememberedValue(mediaEffect)
                }
                // The effect is keyed on the media list, so a new list starts the remembered block
                // again.
                Effects.launchKeyed(composer, media, mediaEffect as Function2<*, *, *>)
                val modifier = EmptyModifier
                val rootModifier = InsetPadding.screen(
                    Backgrounds.solid(Sizing.fillSize(modifier, 1.0f), Colors.fromArgb(4278190080L), RectangleShapes.rectangle),
                )
                val boxPolicy = BoxPolicies.measure(Alignments.top, false)
                val hashCode = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val materialized = Modifiers.materialize(composer, rootModifier)
                val constructor = UiNodes.constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setPolicy = UiNodes.setMeasurePolicy
                NodeUpdates.set(composer, boxPolicy, setPolicy)
                val setLocalMap = UiNodes.setLocalMap
                NodeUpdates.set(composer, localMap, setLocalMap)
                val setHash = UiNodes.setCompositeHash
                NodeUpdates.set(composer, hashCode, setHash)
                val initializer = UiNodes.initializer
                NodeUpdates.init(composer, initializer)
                val setModifier = UiNodes.setModifier
                NodeUpdates.set(composer, materialized, setModifier)
                val columnModifier = Sizing.fillSize(modifier, 1.0f)
                val columnAlign = Alignments.centerHorizontally
                val columnPolicy = ColumnPolicies.measure(Arrangements.top, columnAlign, composer, 48)
                val columnHash = composer.compoundKeyHash.hashCode()
                val columnLocalMap = composer.currentLocalMap()
                val columnMaterialized = Modifiers.materialize(composer, columnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(composer, columnPolicy, setPolicy)
                NodeUpdates.set(composer, columnLocalMap, setLocalMap)
                SharedCalls.applyHash(columnHash, composer, setHash, composer, initializer)
                NodeUpdates.set(composer, columnMaterialized, setModifier)
                val topBarBase = InsetPadding.statusBar(Sizing.fillWidth(modifier, 1.0f))
                val topBarBottom = spacing.small
                val horizontalPadding = spacing.largePlus
                val topBarModifier = Paddings.padding(topBarBase, 0.0f, 0.0f, 0.0f, topBarBottom, 7)
                val savedStateBits = 0x40 or stateBits
                // The top bar flags move onTopBarAction from dirtyExtra slot 3 (bits 10–12) to
                // slot 2, and onTopBarBack from slot 2 (bits 7–9) to slot 3, matching their order
                // in this call.
                TopBars.show(
                    topBarModifier, state, onTopBarAction, onTopBarBack, composer,
                    savedStateBits or ((dirtyExtra shr 3) and 0x380) or ((dirtyExtra shl 3) and 0x1c00), 0,
                )
                // The content container takes all column height left after the top bar, through a
                // weight of 1.
                ScreenContainers.show(
                    ColumnWeights.weight(1.0f, Sizing.fillWidth(modifier, 1.0f), true), null,
                    ComposableLambdas.rememberLambda(
                        -1296648134,
                        PreviewContent(
                            spacing, services, state, onSelectMedia, slots, onRemoveMedia, onOpenCamera,
                            onOpenGallery, onOpenMusic, onCaptionChange, cachedStates, onEditMedia,
                        ),
                        composer,
                    ),
                    composer, 3072, 6,
                )
                // Closes the column; the bottom bar below is therefore a child of the root box,
                // drawn over the column's bottom edge.
                composer.endGroup(true)
                val uploadPhase = state.uploadPhase
                // Example: during an upload that is neither idle nor failed, no bar is shown; when
                // idle or failed, the send bar appears.
                if (uploadPhase !is UploadIdle && uploadPhase !is UploadFailed) {
                    composer.startReplaceGroup(-961435788)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-962736982)
                    val fromGroup = state.origin is GroupOrigin
                    val boxScope = BoxScopeImpl
                    // GroupOrigin gets a row with the retake button and the send bar at equal
                    // weight 1; any other origin gets the send bar alone, with the same gradient
                    // and paddings.
                    if (fromGroup) {
                        composer.startReplaceGroup(-962694450)
                        val bottomAligned = boxScope.align(modifier, bottomAlign)
                        // The gradient runs from transparent, through black at 0.7 alpha, to
                        // black, so the bar fades in over the content behind it.
                        val colors = arrayOfNulls<ColorValue>(3)
                        val transparent = Colors.fromInt(0)
                        colors[0] = ColorValue(transparent)
                        val dimmed = ColorValue.withAlpha(0.7f, Colors.fromArgb(4278190080L))
                        colors[1] = ColorValue(dimmed)
                        val black = Colors.fromArgb(4278190080L)
                        colors[2] = ColorValue(black)
                        val gradientColors = listOf(*colors)
                        val barModifier = Paddings.symmetric(
                            Paddings.padding(
                                Paddings.padding(
                                    Backgrounds.brush(bottomAligned, GradientBrush(gradientColors, null, 0L, 2139095040L, 0), null, 6),
                                    0.0f, spacing.topInset, 0.0f, 0.0f, 13,
                                ),
                                0.0f, 0.0f, 0.0f, spacing.medium, 7,
                            ),
                            horizontalPadding, 0.0f, 2,
                        )
                        val rowPolicy = RowPolicies.measure(Arrangements.start, Alignments.rowTop, composer, 0)
                        val rowHash = composer.compoundKeyHash.hashCode()
                        val rowLocalMap = composer.currentLocalMap()
                        val rowMaterialized = Modifiers.materialize(composer, barModifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdates.set(composer, rowPolicy, setPolicy)
                        NodeUpdates.set(composer, rowLocalMap, setLocalMap)
                        SharedCalls.applyHash(rowHash, composer, setHash, composer, initializer)
                        NodeUpdates.set(composer, rowMaterialized, setModifier)
                        val weight = 1.0f
                        if (!(1.0f > 0.0)) {
                            Checks.fail("invalid weight; must be greater than zero")
                        }
                        // (dirty shr 21) and 0x70 moves onRetake's slot (bits 25–27) into bits
                        // 4–6, ActionButton's onClick slot.
                        ActionButton(
                            WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), onRetake,
                            composer, (dirty shr 21) and 0x70,
                        )
                        Spacers.show(composer, Sizing.width(modifier, spacing.smallPlus))
                        if (!(1.0f > 0.0)) {
                            Checks.fail("invalid weight; must be greater than zero")
                        }
                        // The send bar gets state's slot plus onSend's slot, moved from bits 16–18
                        // to 7–9 by (dirty shr 9) and 0x380.
                        SendBar.show(
                            WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true), state, onSend,
                            composer, savedStateBits or ((dirty shr 9) and 0x380),
                        )
                        // The first end closes the row node, the second the GroupOrigin replace
                        // group.
                        composer.endGroup(true)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-961928967)
                        val bottomAligned = boxScope.align(modifier, bottomAlign)
                        val colors = arrayOfNulls<ColorValue>(3)
                        val transparent = Colors.fromInt(0)
                        colors[0] = ColorValue(transparent)
                        val dimmed = ColorValue.withAlpha(0.7f, Colors.fromArgb(4278190080L))
                        colors[1] = ColorValue(dimmed)
                        val black = Colors.fromArgb(4278190080L)
                        colors[2] = ColorValue(black)
                        val gradientColors = listOf(*colors)
                        SendBar.show(
                            Paddings.symmetric(
                                Paddings.padding(
                                    Paddings.padding(
                                        Backgrounds.brush(bottomAligned, GradientBrush(gradientColors, null, 0L, 2139095040L, 0), null, 6),
                                        0.0f, spacing.topInset, 0.0f, 0.0f, 13,
                                    ),
                                    0.0f, 0.0f, 0.0f, spacing.medium, 7,
                                ),
                                horizontalPadding, 0.0f, 2,
                            ),
                            state, onSend, composer, savedStateBits or ((dirty shr 9) and 0x380),
                        )
                        composer.endGroup(false)
                    }
                    composer.endGroup(false)
                }
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = PreviewRestart(
                    cachedStates, state, slots, onEditMedia, onSelectMedia, onSend, onRemoveMedia, onCaptionChange,
                    onRetake, onOpenCamera, onOpenGallery, onOpenMusic, onTopBarBack, onTopBarAction, changed,
                )
            }
        }

        @JvmStatic
        fun decodeWithSerializer(json: JsonConfig, body: String, element: JsonNode, serializer: DecodingStrategy): Any? {
            // The serializer's descriptor is passed twice to the TreeDecoder, together with the
            // config, the element and the body text. The decoded value is returned untyped, so the
            // caller must cast it.
            val descriptor = serializer.descriptor
            return TreeDecoder(json, element, descriptor, body, descriptor).decodeSerializableValue(serializer)
        }

        // Keeps one box per call site; the stored value is only replaced when update is set.
        @JvmStatic
        fun rememberLatest(value: Any?, update: Boolean, composer: UiComposerImpl): Any? {
            // The first call always stores value, whatever update says. Later calls return the
            // stored value and replace it only when update is true. Example: calls with (5,
            // false), then (7, false), then (9, true) return 5, 5 and 9.
            var remembered = composer.rememberedValue()
            if (remembered === ComposerEmpty.EMPTY) {
                val box = ValueBox()
                remembered = box
                box.value = value
                composer.updateRememberedValue(remembered)
            }
            val box = remembered as ValueBox
            if (update) {
                box.value = value
            }
            return box.value
        }
    }
}
