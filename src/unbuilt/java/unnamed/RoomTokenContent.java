/*
 * Renders one composable frame of a media-attachment editor into a box frame that reports its
 * maximum width, driven by the snapshot of inputs stored in the fields. When a selected group is
 * present, invoke draws an optional placeholder, a clickable item, an optional progress indicator,
 * an optional toggle row and an optional hour label. It then draws a music header when the
 * add-media feature is present, and finally the caption area: a text field plus either a measured
 * placeholder row with an optional send box or a recording or player row. The expanded state is
 * shared by the frosted styling, the placeholder condition and the cached callbacks. Callbacks and
 * the hour label are cached in composer slots and rebuilt only when their keys change. Each
 * startReplaceGroup is closed by end(false) and each startNode by end(true), in nesting order.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Immutable snapshot of every input the frame needs; all fields are set once in the constructor
 * and only read by invoke, so a new instance is needed for new inputs.
 */
public final class RoomTokenContent implements ComposeFunction3 {
    public final SelectedMediaGroup selectedGroup;
    public final AddMediaToGroupState groupState;
    public final FlagResetter flagResetter;
    public final StateHolder stateHolder;
    public final SelectionMarker selectionMarker;
    public final TreeInfo treeInfo;
    public final AddMediaFeature addMediaFeature;
    /**
     * Passed unchanged to ItemRouter as the item's click handler.
     */
    public final Function1 onItemClick;
    /**
     * Forwarded to ProgressIndicator; only used when selectionMarker is non-null.
     */
    public final float progress;
    /**
     * Read into the local playPreviewMode; when true it suppresses the toggle row, the hour label,
     * the music header and the whole caption area.
     */
    public final boolean isLoading;
    /**
     * When true the hour label is never drawn.
     */
    public final boolean isCompact;
    public final FeatureFlags2 flags;
    public final LifecycleOwner2 typography;
    /**
     * Supplies timeColor for the hour label and textColor for the caption, placeholder and
     * fallback label.
     */
    public final Dimens dimens;
    public final TextStyleKey textStyleKey;
    public final Function1 onCaptionChange;
    public final Density2 density;
    /**
     * Forwarded to both the recording row and the player row.
     */
    public final float previewSize;
    public final Function0 onPlayPreview;
    public final MessageSender messageSender;
    public final Function0 onPreviewAction;
    /**
     * Read by invoke to choose frosted styling and to hide the placeholder row; it is also
     * captured by the BranchInvoker and StateUpdateFunction callbacks built below.
     */
    public final MutableValueState expanded;
    public final AppDimens appDimens;
    /**
     * Only captured by the StateUpdateFunction that becomes the text field's onFocusChanged.
     */
    public final MutableValueState textFocus;
    public final Function0 onSendClick;
    /**
     * Read as a ButtonState only when the voice state is RecordedState.
     */
    public final MutableValueState focusHolder;

    /**
     * Stores each argument without checks; selectedGroup, selectionMarker, treeInfo and
     * addMediaFeature may be null and invoke branches on each of them.
     */
    public RoomTokenContent(
            SelectedMediaGroup selectedGroup,
            AddMediaToGroupState groupState,
            FlagResetter flagResetter,
            StateHolder stateHolder,
            SelectionMarker selectionMarker,
            TreeInfo treeInfo,
            AddMediaFeature addMediaFeature,
            Function1 onItemClick,
            float progress,
            boolean isLoading,
            boolean isCompact,
            FeatureFlags2 flags,
            LifecycleOwner2 typography,
            Dimens dimens,
            TextStyleKey textStyleKey,
            Function1 onCaptionChange,
            Density2 density,
            float previewSize,
            Function0 onPlayPreview,
            MessageSender messageSender,
            Function0 onPreviewAction,
            MutableValueState expanded,
            AppDimens appDimens,
            MutableValueState textFocus,
            Function0 onSendClick,
            MutableValueState focusHolder) {
        this.selectedGroup = selectedGroup;
        this.groupState = groupState;
        this.flagResetter = flagResetter;
        this.stateHolder = stateHolder;
        this.selectionMarker = selectionMarker;
        this.treeInfo = treeInfo;
        this.addMediaFeature = addMediaFeature;
        this.onItemClick = onItemClick;
        this.progress = progress;
        this.isLoading = isLoading;
        this.isCompact = isCompact;
        this.flags = flags;
        this.typography = typography;
        this.dimens = dimens;
        this.textStyleKey = textStyleKey;
        this.onCaptionChange = onCaptionChange;
        this.density = density;
        this.previewSize = previewSize;
        this.onPlayPreview = onPlayPreview;
        this.messageSender = messageSender;
        this.onPreviewAction = onPreviewAction;
        this.expanded = expanded;
        this.appDimens = appDimens;
        this.textFocus = textFocus;
        this.onSendClick = onSendClick;
        this.focusHolder = focusHolder;
    }

    @Override
    public final Object invoke(Object frameObj, Object compObj, Object flagsObj) {
        // Read up front because the same shape is reused for every frosted surface below.
        ShapeSpec frostedShape = this.appDimens.roundedShape;
        final BoxScopeWithSize frame = (BoxScopeWithSize) frameObj;
        final Composer2 comp = (Composer2) compObj;
        int flagBits = ((Integer) flagsObj).intValue();
        Alignment2 topCenterAlignment = FlagHolder.TOP_CENTER;
        Alignment2 centerAlignment = FlagHolder.CENTER;

        // Forces a NullPointerException here if frame is null, before any composer call.
        frame.getClass();
        // When neither bit of mask 6 is set, records whether the frame changed: bit 4 if
        // comp.changed(frame) is true, otherwise bit 2.
        if ((flagBits & 6) == 0) {
            flagBits |= comp.changed(frame) ? 4 : 2;
        }
        // The body runs only if shouldCompose agrees; with flagBits 18 in the masked bits it may
        // skip, and the else branch then calls skipToGroupEnd.
        if (comp.shouldCompose(flagBits & 1, (flagBits & 19) != 18)) {
            ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;

            final SelectedMediaGroup selectedCurrent = this.selectedGroup;
            final AddMediaToGroupState groupStateLocal = this.groupState;
            final FlagResetter resetter = this.flagResetter;
            final StateHolder stateRef = this.stateHolder;
            final TreeInfo treeRef = this.treeInfo;
            final AddMediaFeature addFeature = this.addMediaFeature;
            final boolean playPreviewMode = this.isLoading;

            final MutableValueState expandedState = this.expanded;
            // Sentinel returned by nextSlot for an empty slot; each cache below compares against
            // it to decide whether to build and store a fresh object. The nextSlot/updateValue
            // pairs are read in a fixed order within each group, so moving one shifts which stored
            // value the others see.
            Object marker = ComposerEmpty.EMPTY;

            // Everything up to the matching else is drawn only when a group is selected; the else
            // still opens and closes a group so the composer sees a group on both paths.
            if (selectedCurrent != null) {
                comp.startReplaceGroup(-684484282);
                groupStateLocal.getClass();

                List groups = groupStateLocal.selectedMedia;
                // The s0 result of selectedMedia is the group whose trees are inspected here.
                SelectedMediaGroup newestAdded = (SelectedMediaGroup) CollectionsKt.s0(groups);
                List newestTrees;
                TreeInfo treeCheck;
                // treeCheck stays non-null only when that group exists, has a tree list,
                // findFirstTree finds a tree and findSelected finds a selection; any null along
                // the chain clears it.
                if (newestAdded == null || (newestTrees = newestAdded.trees) == null
                        || (treeCheck = ChatTreeKt.findFirstTree(newestTrees)) == null
                        || MediaGroupSelector.findSelected(groupStateLocal) == null) {
                    treeCheck = null;
                }

                // The placeholder is drawn only for a found tree whose hasTree is false; a null
                // treeCheck draws nothing.
                if (treeCheck != null && !treeCheck.hasTree) {
                    comp.startReplaceGroup(-684509113);
                    Modifier2 placeholderMod = frame.modifierFor(baseModifier);
                    ComposeSupport.renderPlaceholder(0, 2, comp, placeholderMod, false);
                    comp.end(false);
                } else {
                    comp.startReplaceGroup(-684431272);
                    comp.end(false);
                }

                Modifier2 composerMod = frame.modifierFor(baseModifier);

                // The item is clickable only while the voice recording state equals IDLE, so
                // recording or a recorded clip disables it.
                boolean clickEnabled = groupStateLocal.voiceRecordingState.equals(SelectEvent2.IDLE);

                // The bitwise | makes both changed calls run on every pass; a short-circuit ||
                // would skip comp.changed(stateRef) whenever the resetter changed.
                boolean clickChanged = comp.changedInstance(resetter) | comp.changed(stateRef);
                Object clickExisting = comp.nextSlot();

                if (clickChanged || clickExisting == marker) {
                    // Rebuilt when the resetter or state holder changes; the byte 0 selects a
                    // different BranchInvoker variant from the byte 1 one built for the toggle
                    // row.
                    clickExisting = new BranchInvoker(resetter, stateRef, expandedState, (byte) 0);
                    comp.updateValue(clickExisting);
                }

                Modifier2 clickableMod = androidx.compose.foundation.b.b(
                        composerMod, clickEnabled, null, (Function0) clickExisting, 14);

                int groupSize = groups.size();
                final SelectionMarker markerRef = this.selectionMarker;

                // True only for a single group with neither marker nor tree, for example one group
                // and no tree gives true, while two groups give false.
                final boolean emptyAttachment = groupSize == 1 && markerRef == null && treeRef == null;

                // Set only when the feature has a non-null MusicState that either has a selected
                // tree or a picker of type MusicPicker.
                boolean hasRealMusic = false;
                if (addFeature != null) {
                    MusicState musicState = (MusicState) addFeature.state;
                    if (musicState != null
                            && (musicState.selectedTree() != null || musicState.pickerState instanceof MusicPicker)) {
                        hasRealMusic = true;
                    }
                }

                Object longPressExisting = comp.nextSlot();
                // No change key is checked, so the MultiActionFunction is built once and the same
                // instance is reused on every later pass.
                if (longPressExisting == marker) {
                    longPressExisting = new MultiActionFunction((byte) 19);
                    comp.updateValue(longPressExisting);
                }

                Function1 longPressAction = (Function1) longPressExisting;

                // Recomputes the same chain as treeCheck above to pick the item style; HIGHLIGHTED
                // is used exactly when the placeholder was drawn.
                SelectedMediaGroup inner = (SelectedMediaGroup) CollectionsKt.s0(groups);
                List allTrees;
                TreeInfo selected;
                if (inner == null || (allTrees = inner.trees) == null
                        || (selected = ChatTreeKt.findFirstTree(allTrees)) == null
                        || MediaGroupSelector.findSelected(groupStateLocal) == null) {
                    selected = null;
                }

                ItemStyle style = selected != null && !selected.hasTree ? ItemStyles.HIGHLIGHTED : ItemStyles.DEFAULT;
                CalendarComposables.ItemRouter(
                        clickableMod, selectedCurrent, emptyAttachment, hasRealMusic,
                        this.onItemClick, longPressAction, style, comp, 12804160);

                // Computed only when the slot is empty, so the label stays at the hour of the
                // first composition. For example nowMillis 1,000,000,000 with hourMs 3,600,000
                // gives 277 whole hours, so truncatedHour is 997,200,000.
                Object timeValue = comp.nextSlot();
                if (timeValue == marker) {
                    long epochMillis = SdkDependentFactory.FACTORY.clock().nowMillis();

                    DurationCompanion hourUnit = DurationUtils.COMPANION;

                    long hourLong = DurationFactory.toDuration(1, TimeUnit2.HOURS);
                    // hourMs is one hour in milliseconds, the divisor and multiplier for the
                    // truncation below.
                    long hourMs = DurationUtils.inWholeMillis(hourLong);

                    // Current time rounded down to the full hour
                    long truncatedHour = (epochMillis / hourMs) * hourMs;

                    SimpleDateFormat hhmm = new SimpleDateFormat("HH:mm", Locale.getDefault());
                    timeValue = hhmm.format(Long.valueOf(truncatedHour));
                    // Throws if format returned null, before the value is stored in the slot.
                    timeValue.getClass();
                    comp.updateValue(timeValue);
                }

                String timeString = (String) timeValue;

                // The progress indicator appears only when a selection marker is set; otherwise an
                // empty group keeps the structure aligned.
                if (markerRef != null) {
                    comp.startReplaceGroup(-683415991);
                    Modifier2 progressMod = frame.modifierFor(baseModifier);
                    Composables.ProgressIndicator(progressMod, markerRef, this.progress, comp, 0);
                    comp.end(false);
                } else {
                    comp.startReplaceGroup(-683247816);
                    comp.end(false);
                }

                if (addFeature != null) {
                    Object musicObj = addFeature.state;
                    // The toggle row needs the feature, a tree and playPreviewMode false; musicObj
                    // is cast to MusicState here without the null test done earlier.
                    if (treeRef != null && !playPreviewMode) {
                        comp.startReplaceGroup(-683169355);

                        Modifier2 toggleMod = frame.modifierFor(baseModifier);
                        MusicState localState = (MusicState) musicObj;
                        TreeInfo currentTree = localState.selectedTree();
                        MusicConfig cfg = localState.config;

                        // Active only with a selected tree, an enabled config, a state not
                        // dismissed and an idle picker.
                        final boolean toggleActive = currentTree != null && cfg.enabled && !localState.dismissed
                                && localState.pickerState instanceof MusicPickerIdle;

                        boolean songCheck = false;
                        // For any other filter kind isSongActive stays false; for MUSIC_FILTER it
                        // also needs a selected tree whose hasTree is true.
                        if (cfg.kind == MusicFilterKind.MUSIC_FILTER) {
                            TreeInfo selectedTree = localState.selectedTree();
                            if (selectedTree != null && selectedTree.hasTree) {
                                songCheck = true;
                            }
                        }
                        final boolean isSongActive = songCheck;

                        Function1 trees = addFeature.onAction;

                        boolean changed2 = comp.changedInstance(resetter) | comp.changed(stateRef);
                        Object tokenTapExisting = comp.nextSlot();

                        // Same keys as the item click callback, but stored in its own slot, so the
                        // two invokers are cached separately.
                        if (changed2 || tokenTapExisting == marker) {
                            tokenTapExisting = new BranchInvoker(resetter, stateRef, expandedState, (byte) 1);
                            comp.updateValue(tokenTapExisting);
                        }

                        Function0 onTokenTap = (Function0) tokenTapExisting;

                        ComposeScreens3.ToggleRow(
                                toggleMod, treeRef, toggleActive, isSongActive, trees, onTokenTap, comp, 0);

                        comp.end(false);
                    } else {
                        // Both ways of skipping the toggle row use the same group key, so the
                        // composer treats them as one empty group.
                        comp.startReplaceGroup(-682797448);
                        comp.end(false);
                    }
                } else {
                    comp.startReplaceGroup(-682797448);
                    comp.end(false);
                }

                // The hour label needs a non-compact layout, no tree, playPreviewMode false and a
                // zero splitviewOff flag.
                if (!this.isCompact && treeRef == null && !playPreviewMode && this.flags.splitviewOff == 0) {
                    comp.startReplaceGroup(-682682841);

                    Modifier2 timeMod = frame.alignedModifier(baseModifier, centerAlignment);

                    long onSurfaceColor = this.typography.timeColor;

                    TextComposable.Text(
                            timeString, timeMod, Colors.fromArgb(4294967295L), onSurfaceColor, null,
                            TextWeight.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, null, comp,
                            196998, 0, 131024);
                    comp.end(false);
                } else {
                    comp.startReplaceGroup(-682474056);
                    comp.end(false);
                }
                // Closes the group opened for the selected-group branch.
                comp.end(false);
            } else {
                comp.startReplaceGroup(-682468104);
                comp.end(false);
            }

            // The music header depends only on the feature and playPreviewMode, so it can appear
            // even when no group is selected.
            if (addFeature != null) {
                Object finalMusicState = addFeature.state;
                if (!playPreviewMode) {
                    comp.startReplaceGroup(-682408801);

                    Modifier2 headerMod = frame.alignedModifier(baseModifier, FlagHolder.BOTTOM_CENTER);
                    MusicState musicStateObj = (MusicState) finalMusicState;

                    TreeInfo activeTree = musicStateObj.selectedTree();
                    MusicConfig musicCfg = musicStateObj.config;

                    WidgetStateLoader headerState;
                    // The header state is chosen by the ordinal of the config kind.
                    switch (musicCfg.kind.ordinal()) {
                        case 0:
                            // Kind ordinal 0: ActiveState when the selected tree has a tree,
                            // otherwise NoTreeState, including when no tree is selected.
                            boolean filtered = activeTree != null && activeTree.hasTree;
                            headerState = filtered ? ActiveState.INSTANCE : NoTreeState.INSTANCE;
                            break;

                        case 1:
                            // Kind ordinal 1: a TreeState carrying the tree label's title, or
                            // InactiveState without a selected tree.
                            if (activeTree != null) {
                                EnvFlags label = activeTree.label;
                                headerState = new TreeState(label.title);
                            } else {
                                headerState = InactiveState.INSTANCE;
                            }
                            break;

                        default:
                            // Any other ordinal calls throwUnsupported; the following return null
                            // is reached only if that call returns.
                            CodecUtilsHandler.throwUnsupported();
                            return null;
                    }

                    boolean isDraft = treeRef != null;
                    boolean isSpecialMode = false;
                    // isSpecialMode stays false with no selected group and is true only when its
                    // media is a Video3.
                    if (selectedCurrent != null) {
                        isSpecialMode = selectedCurrent.media instanceof Video3;
                    }
                    boolean eraseAllowed = musicStateObj.dismissed;

                    Function1 eraseFn = addFeature.onAction;
                    ChatHeaderComposables.renderHeader(
                            headerMod, headerState, isDraft, isSpecialMode,
                            eraseAllowed, eraseFn, comp, 64);

                    comp.end(false);
                } else {
                    comp.startReplaceGroup(-682077256);
                    comp.end(false);
                }
            } else {
                comp.startReplaceGroup(-682077256);
                comp.end(false);
            }

            // The caption area is composed only when playPreviewMode is false.
            if (!playPreviewMode) {
                comp.startReplaceGroup(-681888993);

                Modifier2 fillMod = FillModifiers.fillMaxWidth(baseModifier, 1.0F);
                Dimens dimensLocal = this.dimens;
                // The four dimens are reused below: horizontalPad for side padding, topPad as row
                // height and box size, borderRadius as spacer width and innerPadding as text
                // padding.
                float horizontalPad = dimensLocal.horizontalPadding;
                float topPad = dimensLocal.controlHeight;
                float borderRadius = dimensLocal.spacing;
                float bottomPad = dimensLocal.innerPadding;

                Modifier2 paddedTop = PaddingModifiers.padding(fillMod, 0.0F, 0.0F, 0.0F, horizontalPad, 7);

                Modifier2 centeredPadded = FillModifiers.heightIn(paddedTop, topPad, 13);

                Modifier2 bgMod = PaddingModifiers.paddingSymmetric(
                        frame.alignedModifier(centeredPadded, topCenterAlignment), horizontalPad, 0.0F, 2);

                Modifier2 clipped = ClipModifiers.attach(bgMod, stateRef);

                // Built once with no change key, then handed to WidgetSizeHelper.onChange on every
                // pass.
                Object sizeExisting = comp.nextSlot();
                if (sizeExisting == marker) {
                    sizeExisting = new StateUpdateFunction(expandedState, (byte) 14);
                    comp.updateValue(sizeExisting);
                }

                Modifier2 composerMod = WidgetSizeHelper.onChange(clipped, (Function1) sizeExisting);

                boolean isExpanded = (Boolean) expandedState.getValue();

                // Frosted styling is added when expanded, or when collapsed with a non-empty
                // caption; collapsed with an empty caption leaves the field unstyled.
                if (!isExpanded) {
                    String captionText = groupStateLocal.caption.annotated.text;
                    boolean hasCaption = captionText.length() > 0;

                    if (hasCaption) {
                        Modifier2 blurred = WindowUtils.applyFrostedStyle(baseModifier, frostedShape);
                        composerMod = composerMod.then(blurred);
                    }
                } else {
                    Modifier2 blurred = WindowUtils.applyFrostedStyle(baseModifier, frostedShape);
                    composerMod = composerMod.then(blurred);
                }

                Modifier2 paddedComposer = PaddingModifiers.paddingSymmetric(composerMod, bottomPad, 0.0F, 2);

                long typoColor = this.typography.textColor;

                TextWeight semiBold = TextWeight.SEMI_BOLD;

                long textColor = Colors.fromArgb(4294967295L);

                TextStyleKey baseStyle = this.textStyleKey;
                TextStyleKey styledText = TextStyleKey.copy(baseStyle, textColor, typoColor, semiBold, null, 0L, 3, 0L, null, 16744440);
                BorderBrush borderColor = new BorderBrush(Colors.fromArgb(4294967295L));

                CaptionData captionField = groupStateLocal.caption;
                VoiceRecordingState voiceState = groupStateLocal.voiceRecordingState;

                // Keyed only on the resetter; one FormatIntSupplier instance serves every entry of
                // ClickCallbacks below.
                boolean focusChanged = comp.changedInstance(resetter);
                Object focusExisting = comp.nextSlot();

                if (focusChanged || focusExisting == marker) {
                    focusExisting = new FormatIntSupplier((byte) 18, resetter);
                    comp.updateValue(focusExisting);
                }

                Function1 sharedFocusFn = (Function1) focusExisting;

                ClickCallbacks callbacks = new ClickCallbacks(
                        sharedFocusFn, sharedFocusFn, sharedFocusFn,
                        sharedFocusFn, sharedFocusFn, sharedFocusFn);

                ImeOptions imeOptions = new ImeOptions(3, Boolean.TRUE, 1, 7, 112);

                Object textFocusExisting = comp.nextSlot();
                // Built once with no change key, so it keeps the textFocus instance captured on
                // the first pass.
                if (textFocusExisting == marker) {
                    textFocusExisting = new StateUpdateFunction(this.textFocus, (byte) 15);
                    comp.updateValue(textFocusExisting);
                }

                Function1 onFocusChanged = (Function1) textFocusExisting;

                TextInput.TextField(
                        captionField, this.onCaptionChange, paddedComposer, false, styledText,
                        imeOptions, callbacks, false, 0, 0, null, onFocusChanged, borderColor,
                        ChatScreens.INSTANCE, comp, 0, 221568, 12056);

                // The placeholder row needs an empty caption, a collapsed field and a SelectEvent2
                // voice state; any other state falls to the recording branches.
                if (groupStateLocal.caption.annotated.text.length() == 0
                        && !((Boolean) expandedState.getValue())
                        && voiceState instanceof SelectEvent2) {
                    comp.startReplaceGroup(-680466186);

                    TextMeasurer2 measurer = TextMeasurerHelper.rememberMeasurer(comp);

                    String localizedPlaceholder = ComposeUtils3.rememberLocalizedString(
                            (StringResource) LocalStrings.placeholder.getValue(), comp, 0);

                    TextStyleKey placeholderStyle = TextStyleKey.copy(baseStyle, 0L, typoColor, semiBold, null, 0L, 0, 0L, null, 16777209);

                    // The width in pixels is taken from the upper 32 bits of the packed measured
                    // size.
                    int measuredWidthPx = (int) (TextMeasurer2.measure(
                            measurer, localizedPlaceholder, placeholderStyle, 0, 0L, null, 2044).size >> 32);

                    // Converted to dp so it can be compared with the dp widths computed below.
                    float placeholderWidth = this.density.pxIntToDp(measuredWidthPx);

                    // The send button is shown only without a tree and when no video is attached
                    boolean hasSendButton;
                    // An empty selection list skips the loop and leaves hasSendButton true; the
                    // first Video3 found stops the scan.
                    if (treeRef == null) {
                        Iterable groupCollection = groupStateLocal.selectedMedia;
                        hasSendButton = true;

                        if (!(groupCollection instanceof Collection) || !((Collection) groupCollection).isEmpty()) {
                            Iterator iter = groupCollection.iterator();

                            while (iter.hasNext()) {
                                SelectedMediaGroup chosenGroup = (SelectedMediaGroup) iter.next();
                                if (chosenGroup.media instanceof Video3) {
                                    hasSendButton = false;
                                    break;
                                }
                            }
                        }
                    } else {
                        hasSendButton = false;
                    }

                    // Available width is the frame's maximum minus side padding on both sides; the
                    // added 0.0F terms do not change the value.
                    float boxWidth = frame.maxWidth() - (horizontalPad * 2.0F + 0.0F) + 0.0F;

                    // With a send button, its spacer width and box size are also subtracted.
                    float adjustedWidth = hasSendButton ? boxWidth - borderRadius + 0.0F - topPad + 0.0F : boxWidth;

                    // Inner text padding on both sides is subtracted last. For example maxWidth
                    // 360, horizontalPad 16, spacing 8, controlHeight 40 and innerPadding 12 give
                    // 328, then 280 with a button, then 256, so a 200 dp placeholder fits and a
                    // 300 dp one does not.
                    float usableWidth = adjustedWidth - (2.0F * bottomPad + 0.0F) + 0.0F;

                    boolean placeholderFits = DpMath.compare(usableWidth, placeholderWidth) >= 0;

                    Modifier2 rowBase = frame.alignedModifier(FillModifiers.fillMaxWidth(baseModifier, 1.0F), topCenterAlignment);

                    Modifier2 rowWithPad = PaddingModifiers.paddingSymmetric(
                            PaddingModifiers.padding(rowBase, 0.0F, 0.0F, 0.0F, dimensLocal.horizontalPadding, 7),
                            horizontalPad, 0.0F, 2);

                    VerticalAlignment2 rowAlignment = FlagHolder.CENTER_VERTICALLY;
                    RowMeasurePolicy rowBox = RowMeasure.rowPolicy(Arrangements.START, rowAlignment, comp, 54);

                    // The row node is emitted by hand: start the node, create it when inserting or
                    // reuse it, then set policy, locals, key hash, run the attach callback and set
                    // the modifier; end(true) closes it further down.
                    int idHash = Long.hashCode(comp.compositeKeyHash);

                    LocalsMap rowLayout = comp.currentCompositionLocalMap();

                    Modifier2 rowModifiers = ModifierUtils.materialize(comp, rowWithPad);

                    ComposeNodeFactory node02 = ComposeNodeFactory.INSTANCE;
                    node02.getClass();
                    Function0 rowNode = LayoutNodeFactories.nodeConstructor;
                    comp.startNode();

                    if (comp.inserting) {
                        comp.createNode(rowNode);
                    } else {
                        comp.useNode();
                    }

                    Setter setPolicy = LayoutNodeFactories.setMeasurePolicy;
                    ComposeNodeUpdater.set(comp, rowBox, setPolicy);

                    Setter setDensity = LayoutNodeFactories.setLocals;
                    ComposeNodeUpdater.set(comp, rowLayout, setDensity);

                    Integer idBoxed = Integer.valueOf(idHash);
                    Setter setId = LayoutNodeFactories.setCompositeKeyHash;
                    ComposeNodeUpdater.set(comp, idBoxed, setId);

                    NodeCallback nodeFactory = LayoutNodeFactories.onAttach;
                    ComposeNodeUpdater.run(comp, nodeFactory);

                    Setter setRowMods = LayoutNodeFactories.setModifier;
                    ComposeNodeUpdater.set(comp, rowModifiers, setRowMods);

                    Modifier2 innerRowMod;
                    // A fitting placeholder gets a weighted box of height topPad that takes the
                    // remaining row width; otherwise the box is a topPad square.
                    if (placeholderFits) {
                        innerRowMod = FillModifiers.height(new WeightElement(1.0F, true), topPad);
                    } else {
                        innerRowMod = FillModifiers.size(baseModifier, topPad);
                    }

                    Modifier2 frostedRow = WindowUtils.applyFrostedStyle(innerRowMod, frostedShape);
                    boolean sizeChanged = comp.changed(stateRef);

                    Object idExisting = comp.nextSlot();

                    // Rebuilt when the state holder changes, so the tap always acts on the current
                    // holder.
                    if (sizeChanged || idExisting == marker) {
                        idExisting = new ClickAction(stateRef, (byte) 1);
                        comp.updateValue(idExisting);
                    }

                    Function0 idClickFn = (Function0) idExisting;
                    Modifier2 clickedRow = androidx.compose.foundation.b.b(frostedRow, false, null, idClickFn, 15);

                    // Inner padding is added only around the full placeholder text, not around the
                    // short fallback label.
                    if (placeholderFits) {
                        Modifier2 textPad = PaddingModifiers.paddingSymmetric(baseModifier, bottomPad, 0.0F, 2);
                        clickedRow = clickedRow.then(textPad);
                    }

                    BoxMeasurePolicy centerOfRow = BoxAlign.measurePolicy(centerAlignment, false);

                    int idHash2 = Long.hashCode(comp.compositeKeyHash);

                    LocalsMap parentLocals = comp.currentCompositionLocalMap();

                    Modifier2 composedText = ModifierUtils.materialize(comp, clickedRow);

                    comp.startNode();

                    if (comp.inserting) {
                        comp.createNode(rowNode);
                    } else {
                        comp.useNode();
                    }

                    ComposeNodeUpdater.set(comp, centerOfRow, setPolicy);
                    ComposeNodeUpdater.set(comp, parentLocals, setDensity);
                    NodeUpdates.updateCompositeKeyHash(idHash2, comp, setId, comp, nodeFactory);
                    ComposeNodeUpdater.set(comp, composedText, setRowMods);

                    // Falls back to the short label "Aa" when the measured placeholder does not
                    // fit.
                    String buttonLabel = placeholderFits ? localizedPlaceholder : "Aa";

                    TextComposable.Text(
                            buttonLabel, null, Colors.fromArgb(4294967295L), this.typography.textColor, null,
                            TextWeight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 1, 0, null, null, comp,
                            196992, 3072, 122834);

                    // Closes the placeholder box node.
                    comp.end(true);

                    // The send box is drawn only in the case computed above; otherwise an empty
                    // group keeps the structure aligned.
                    if (hasSendButton) {
                        comp.startReplaceGroup(1570425003);

                        Modifier2 spacerMod = FillModifiers.width(baseModifier, borderRadius);
                        MatchHelper.updateContent(comp, spacerMod);

                        Modifier2 purpleBox = FillModifiers.size(baseModifier, topPad);

                        Modifier2 frostedUnderline = WindowUtils.applyFrostedStyle(purpleBox, Shapes.CIRCLE);

                        Function0 onSubmit = this.onSendClick;
                        boolean submitChanged = comp.changed(onSubmit);

                        Object submitExisting = comp.nextSlot();

                        // Rebuilt whenever a different onSendClick is passed in, so the box never
                        // calls a stale handler.
                        if (submitChanged || submitExisting == marker) {
                            submitExisting = new RunAction(onSubmit, (byte) 29);
                            comp.updateValue(submitExisting);
                        }

                        Function0 submitClick = (Function0) submitExisting;
                        Modifier2 clickableUnder = androidx.compose.foundation.b.b(frostedUnderline, false, null, submitClick, 15);

                        BoxMeasurePolicy centerBox2 = BoxAlign.measurePolicy(centerAlignment, false);

                        int idHash3 = Long.hashCode(comp.compositeKeyHash);

                        LocalsMap boxLocals = comp.currentCompositionLocalMap();

                        Modifier2 composedUnder = ModifierUtils.materialize(comp, clickableUnder);
                        comp.startNode();

                        if (comp.inserting) {
                            comp.createNode(rowNode);
                        } else {
                            comp.useNode();
                        }

                        ComposeNodeUpdater.set(comp, centerBox2, setPolicy);
                        ComposeNodeUpdater.set(comp, boxLocals, setDensity);
                        NodeUpdates.updateCompositeKeyHash(idHash3, comp, setId, comp, nodeFactory);
                        ComposeNodeUpdater.set(comp, composedUnder, setRowMods);

                        Modifier2 iconMod = FillModifiers.size(baseModifier, dimensLocal.iconSize);

                        IconComposable.Icon(
                                Painters.rememberPainter((IconAsset) TypographyTokens.underlineStyle.getValue(), comp, 0),
                                "", iconMod, Colors.fromArgb(4294967295L), comp, 3128, 0);

                        // Closes the send box node, then its replace group.
                        comp.end(true);
                        comp.end(false);
                    } else {
                        comp.startReplaceGroup(1571007369);
                        comp.end(false);
                    }

                    // Closes the row node, then the placeholder group.
                    comp.end(true);
                    comp.end(false);
                } else {
                    // Outside the placeholder case, RecordingState2 gets the progress row,
                    // RecordedState gets the player row and any other state draws nothing.
                    boolean isRecording = voiceState instanceof RecordingState2;
                    float previewSizeLocal = this.previewSize;
                    if (isRecording) {
                        comp.startReplaceGroup(-1961523250);

                        Modifier2 alignedBase = frame.alignedModifier(baseModifier, topCenterAlignment);

                        Modifier2 paddedRec = PaddingModifiers.paddingSymmetric(
                                PaddingModifiers.padding(alignedBase, 0.0F, 0.0F, 0.0F, dimensLocal.horizontalPadding, 7),
                                horizontalPad, 0.0F, 2);

                        PlayerComposables.previewProgressRow(
                                paddedRec, previewSizeLocal, this.onPlayPreview, comp, 0);
                        comp.end(false);
                    } else if (voiceState instanceof RecordedState) {
                        comp.startReplaceGroup(-1961511554);

                        Modifier2 alignedBase = frame.alignedModifier(baseModifier, topCenterAlignment);

                        Modifier2 paddedRec = PaddingModifiers.paddingSymmetric(
                                PaddingModifiers.padding(alignedBase, 0.0F, 0.0F, 0.0F, dimensLocal.horizontalPadding, 7),
                                horizontalPad, 0.0F, 2);

                        // The current ButtonState and the recorded audio go to the player row
                        // together with the sender and preview action.
                        ButtonState buttonState21 = (ButtonState) this.focusHolder.getValue();

                        AudioRecordData audio = ((RecordedState) voiceState).audio;

                        MessageSender chatInterface = this.messageSender;
                        PlayerComposables.previewPlayerRow(
                                paddedRec, previewSizeLocal, chatInterface, buttonState21, audio,
                                this.onPreviewAction, comp, 4096);

                        comp.end(false);
                    } else {
                        comp.startReplaceGroup(-676889096);
                        comp.end(false);
                    }
                }
                // Closes the caption area group.
                comp.end(false);
            } else {
                comp.startReplaceGroup(-676883144);
                comp.end(false);
            }
        } else {
            // Reached when shouldCompose declines, so none of the groups above are composed on
            // this pass.
            comp.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
