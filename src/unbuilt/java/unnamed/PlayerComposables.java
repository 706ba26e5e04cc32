package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import org.jetbrains.compose.resources.DrawableResource;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.draw.ClipKt;

/**
 * Each function ORs per-parameter bits into the caller's changed value. On exit it installs a
 * restarter built from its own arguments and the original changed value.
 */
public abstract class PlayerComposables {
    /**
     * Builds the voice preview card. addMediaToGroupState must be non-null, because its
     * selectedMedia is read before any check.
     */
    public static final void voicePreviewSection(final Modifier modifier, final AddMediaToGroupState addMediaToGroupState, final float scale, final AddMediaFeature addMediaFeature, final PointerHandler pointerHandler, final Function1 onSelect, final Function0 onBack, final Function0 onLeave, final Function0 onOpen, final Function1 onResult, final Composer composer, final int changed) {
        final List selectedMedia = addMediaToGroupState.selectedMedia;
        final Composer composerImpl = (Composer)composer;
        composerImpl.startRestartGroup(-1829353484);
        // Each parameter owns a 3-bit group starting at bit 1 + 3 * index, taking the higher value
        // when the check on that argument returns true and the lower one otherwise. For example,
        // modifier (index 0) gives 4 or 2, and scale (index 2) gives 256 or 128.
        int modifierFlag;
        if (composerImpl.changed(modifier)) {
            modifierFlag = 4;
        }
        else {
            modifierFlag = 2;
        }
        int stateFlag;
        if (composerImpl.changedInstance(addMediaToGroupState)) {
            stateFlag = 32;
        }
        else {
            stateFlag = 16;
        }
        int scaleFlag;
        if (composerImpl.changed(scale)) {
            scaleFlag = 256;
        }
        else {
            scaleFlag = 128;
        }
        int featureFlag;
        if (composerImpl.changedInstance(addMediaFeature)) {
            featureFlag = 2048;
        }
        else {
            featureFlag = 1024;
        }
        int handlerFlag;
        if (composerImpl.changed(pointerHandler)) {
            handlerFlag = 16384;
        }
        else {
            handlerFlag = 8192;
        }
        int onSelectFlag;
        if (composerImpl.changedInstance(onSelect)) {
            onSelectFlag = 131072;
        }
        else {
            onSelectFlag = 65536;
        }
        int onBackFlag;
        if (composerImpl.changedInstance(onBack)) {
            onBackFlag = 1048576;
        }
        else {
            onBackFlag = 524288;
        }
        int onLeaveFlag;
        if (composerImpl.changedInstance(onLeave)) {
            onLeaveFlag = 8388608;
        }
        else {
            onLeaveFlag = 4194304;
        }
        int onOpenFlag;
        if (composerImpl.changedInstance(onOpen)) {
            onOpenFlag = 67108864;
        }
        else {
            onOpenFlag = 33554432;
        }
        int onResultFlag;
        if (composerImpl.changedInstance(onResult)) {
            onResultFlag = 536870912;
        }
        else {
            onResultFlag = 268435456;
        }
        // With all ten parameters at their lower value and bit 0 clear, dirty & 0x12492493 equals
        // 0x12492492, which is 2 + 16 + 128 + ... + 268435456. Bits the caller set in changed stay
        // set.
        final int dirty = changed | modifierFlag | stateFlag | scaleFlag | featureFlag | handlerFlag | onSelectFlag | onBackFlag | onLeaveFlag | onOpenFlag | onResultFlag;
        // the body runs unless no parameter changed and skipping is allowed
        if (ComposerNames.shouldExecute(composerImpl, dirty & 0x1, (dirty & 0x12492493) != 0x12492492)) {
            final AppColors appColors = (AppColors)composerImpl.consume(DimensionPresets.current);
            final AppDimens appDimens = (AppDimens)composerImpl.consume(SharedStyles.current);
            final LifecycleOwner2 lifecycleOwner2 = (LifecycleOwner2)composerImpl.consume(LocalContextValue.current);
            final FeatureFlags2 featureFlags = ((ProviderFactory3)composerImpl.consume(AppConfigKey.current)).create();
            final TextStyleKey textStyleKey = (TextStyleKey)composerImpl.consume(TextComposable.current);
            final Density2 density2 = (Density2)composerImpl.consume(CompositionLocals.density);
            final FlagResetter flagResetter = (FlagResetter)composerImpl.consume(CompositionLocals.resetter);
            Object defaultsSlot = composerImpl.rememberedValue();
            final EmptyMarker empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // FlagDefaults is created only while the slot holds androidx.compose.runtime.Composer.Companion.getEmpty(). Later passes
            // reuse whatever the slot returns, so StateHolders.create keeps the same factory.
            if (defaultsSlot == empty) {
                defaultsSlot = new FlagDefaults((byte)21);
                composerImpl.updateRememberedValue(defaultsSlot);
            }
            final StateHolder stateHolder = StateHolders.create(null, (Function0)defaultsSlot, composerImpl, 48, 1);
            Object expandedSlot = composerImpl.rememberedValue();
            if (expandedSlot == empty) {
                expandedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(expandedSlot);
            }
            final bhb expandedState = (bhb)expandedSlot;
            final List allowedMediaTypes = AddMediaToGroupState.ALLOWED_MEDIA_TYPES;
            // Moves addMediaToGroupState's group (bits 4-6) down to bits 1-3 and sets bit 3. For
            // example, a stateFlag of 32 gives 32 >> 3 = 4, so stateKeyFlags is 12.
            final int stateKeyFlags = 8 | dirty >> 3 & 0xE;
            final Object firstSelected = CollectionsKt.firstOrNull(selectedMedia);
            // Bit 3 is always set, so (stateKeyFlags & 0xE) ^ 6 is at least 8. The first test
            // therefore always falls through to the composerImpl.changedInstance check.
            final boolean stateChanged = ((stateKeyFlags & 0xE ^ 0x6) > 4 && composerImpl.changedInstance(addMediaToGroupState)) || (stateKeyFlags & 0x6) == 0x4;
            Object loaderSlot = composerImpl.rememberedValue();
            // The loader lambda is rebuilt when the state argument changed, so it never keeps
            // capturing an older state object.
            if (stateChanged || loaderSlot == empty) {
                loaderSlot = new SuspendActionLambda(addMediaToGroupState, null);
                composerImpl.updateRememberedValue(loaderSlot);
            }
            // Keyed on both the first selected item and the whole list. The result may be null, in
            // which case firstItem is null too.
            final SelectedMediaGroup value = (SelectedMediaGroup)StateHelpers.rememberStateWithKey(firstSelected, selectedMedia, (Function2)loaderSlot, composerImpl, 72).getValue();
            List items;
            final MediaItem firstItem;
            if (value != null && (items = value.items) != null) {
                firstItem = Composables.firstItem(items);
            }
            else {
                firstItem = null;
            }
            // True only for a CameraSnapshot category whose camera mode is not a FixedCameraMode.
            final boolean cameraActive = addMediaToGroupState.category instanceof CameraSnapshot && !(addMediaToGroupState.cameraMode instanceof FixedCameraMode);
            MusicSelection selection;
            PlaybackMode playbackMode;
            // addMediaFeature.state must be null or a MusicSelection. If the feature or its state
            // is null, both playbackMode and selectedMusic stay null.
            if (addMediaFeature != null && (selection = (MusicSelection)addMediaFeature.state) != null) {
                playbackMode = selection.playbackMode();
            }
            else {
                playbackMode = null;
            }
            MusicChoice selectedMusic;
            if (addMediaFeature != null && (selection = (MusicSelection)addMediaFeature.state) != null) {
                selectedMusic = selection.choice;
            }
            else {
                selectedMusic = null;
            }
            // False when no music is chosen, because instanceof is false for null.
            final boolean musicPicked = selectedMusic instanceof MusicPicker;
            Object previewSlot = composerImpl.rememberedValue();
            if (previewSlot == empty) {
                previewSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(previewSlot);
            }
            final bhb previewState = (bhb)previewSlot;
            final MessageSender player = PlayerFactory.rememberPlayer("voice_preview", true, composerImpl, 54, 0);
            final bhb playerState = SnapshotStateKt.collectAsState(player.dispatcher, null, composerImpl, 0, 3);
            // scale is kept at 0.5 or above
            float clampedScale = 0.5f;
            // Written as !(scale < 0.5f), so a NaN scale passes through unchanged rather than
            // being clamped.
            if (!(scale < 0.5f)) {
                clampedScale = scale;
            }
            final Object[] keys = new Object[0];
            // 0x1C00000 selects onLeave's group (bits 22-24), and 0x800000 is its changed value,
            // 8388608. The TaggedLambda1 is rebuilt only when onLeave was flagged as changed.
            final boolean leaveChanged = (dirty & 0x1C00000) == 0x800000;
            Object leaveSlot = composerImpl.rememberedValue();
            if (leaveChanged || leaveSlot == empty) {
                leaveSlot = new TaggedLambda1(onLeave, (byte)25);
                composerImpl.updateRememberedValue(leaveSlot);
            }
            LifecycleEffectsKt.sideEffectOnLifecycle(keys, (Function1)leaveSlot, composerImpl, 0);
            composerImpl.startReplaceGroup(-1367016522);
            Modifier containerModifier = ClipKt.clip(SizeKt.fillMaxWidth(modifier, 1.0f), appDimens.cardShape);
            // The handler modifier is appended only for a non-null pointerHandler; otherwise the
            // container modifier is used as built.
            if (pointerHandler != null) {
                // 0xE000 is pointerHandler's group (bits 13-15), and 16384 is its changed value.
                final boolean handlerChanged = (dirty & 0xE000) == 16384;
                Object handlerSlot = composerImpl.rememberedValue();
                if (handlerChanged || handlerSlot == empty) {
                    handlerSlot = new FormatIntSupplier((byte)17, pointerHandler);
                    composerImpl.updateRememberedValue(handlerSlot);
                }
                final Function1 handler = (Function1)handlerSlot;
                containerModifier = containerModifier.then(PointerModifiers.withHandler(Modifier.Companion, handler));
            }
            ComposerNames.end(composerImpl, false);
            // The content receives both the raw scale and clampedScale, so each consumer chooses
            // which one to use.
            ContainerLayout.show(containerModifier, null, ComposableLambdaFactory.create(-1579693238, new RoomTokenContent(value, addMediaToGroupState, flagResetter, stateHolder, firstItem, playbackMode, addMediaFeature, onResult, scale, musicPicked, cameraActive, featureFlags, lifecycleOwner2, appColors, textStyleKey, onSelect, density2, clampedScale, onLeave, player, onOpen, expandedState, appDimens, previewState, onBack, playerState), composerImpl), composerImpl, 3072, 6);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        // Runs after both branches, so a restarter is installed even when the body was skipped. It
        // replays the original arguments with changed, not dirty.
        final ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new VoicePreviewSectionRestarter(modifier, addMediaToGroupState, scale, addMediaFeature, pointerHandler, onSelect, onBack, onLeave, onOpen, onResult, changed);
        }
    }

    /**
     * A row with a clickable button showing a dot, then a spacer, then a box whose progress is
     * driven by elapsed time.
     */
    public static final void previewProgressRow(final Modifier modifier, final float scale, final Function0 onClick, final Composer composer, final int changed) {
        final Composer composerImpl = (Composer)composer;
        composerImpl.startRestartGroup(1434869590);
        int modifierFlag;
        if (composerImpl.changed(modifier)) {
            modifierFlag = 4;
        }
        else {
            modifierFlag = 2;
        }
        int scaleFlag;
        if (composerImpl.changed(scale)) {
            scaleFlag = 32;
        }
        else {
            scaleFlag = 16;
        }
        int onClickFlag;
        if (composerImpl.changedInstance(onClick)) {
            onClickFlag = 256;
        }
        else {
            onClickFlag = 128;
        }
        final int dirty = changed | modifierFlag | scaleFlag | onClickFlag;
        // Three parameters: 0x92 is 2 + 16 + 128, meaning every argument is unchanged and bit 0 is
        // clear.
        if (ComposerNames.shouldExecute(composerImpl, dirty & 0x1, (dirty & 0x93) != 0x92)) {
            final AppColors appColors = (AppColors)composerImpl.consume(DimensionPresets.current);
            final AppDimens appDimens = (AppDimens)composerImpl.consume(SharedStyles.current);
            final long elapsed = PlaybackProgressBarKt.rememberElapsedMillis(true, composerImpl, 54);
            final Modifier rowModifier = SizeKt.fillMaxSize(modifier, 1.0f);
            final androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getBottom();
            final MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ColorSchemeDefaults.spacing, verticalAlignment, composerImpl, 54);
            final int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            final CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            final Modifier resolveModifierWithGroup = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            }
            else {
                composerImpl.useNode();
            }
            final Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.update(composerImpl, rowPolicy, setPolicy);
            final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.update(composerImpl, localMap, setLocals);
            final Integer hashValue = hashCode;
            final Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.update(composerImpl, hashValue, setHash);
            final Function1 hashApplier = ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion;
            NodeUpdater.reconcile(composerImpl, hashApplier);
            final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.update(composerImpl, resolveModifierWithGroup, setModifier);
            final float buttonSize = appColors.buttonSize;
            final Modifier.Companion base = Modifier.Companion;
            final Modifier sizeModifier = SizeModifiers.size(base, buttonSize);
            final ShapeSpec shape = Shapes.PRIMARY;
            final Modifier applyFrostedStyle = GlassStyles.applyFrostedStyle(sizeModifier, shape);
            // 0x380 is onClick's group (bits 7-9), and 0x100 = 256 is its changed value. Only then
            // is the DispatchingCallback2 wrapper rebuilt, so the click always calls the current
            // onClick.
            final boolean clickChanged = (dirty & 0x380) == 0x100;
            Object clickSlot = composerImpl.rememberedValue();
            if (clickChanged || clickSlot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                clickSlot = new DispatchingCallback2(onClick, (byte)0);
                composerImpl.updateRememberedValue(clickSlot);
            }
            final Modifier clickable = Clickables.clickable(applyFrostedStyle, true, null, (Function0)clickSlot);
            final androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getCenter();
            final MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            final int hashCode2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            final CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            final Modifier resolveModifierWithGroup2 = ComposedModifierKt.materializeModifier(composerImpl, clickable);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            }
            else {
                composerImpl.useNode();
            }
            NodeUpdater.update(composerImpl, boxPolicy, setPolicy);
            NodeUpdater.update(composerImpl, localMap2, setLocals);
            AlignmentValues.updateHash(hashCode2, composerImpl, setHash, composerImpl, hashApplier);
            NodeUpdater.update(composerImpl, resolveModifierWithGroup2, setModifier);
            BoxKt.Box(Backgrounds.background(SizeModifiers.size(base, appColors.dotSize), Palette.PRIMARY, appDimens.dotShape), composerImpl, 0);
            ComposerNames.end(composerImpl, true);
            // The spacer grows linearly with scale; for example, a gap of 8 with scale 0.5 gives
            // 4. The bar padding below scales inset in the same way.
            MatchHelper.updateContent(composerImpl, SizeModifiers.width(base, appColors.gap * scale + 0.0f));
            final Modifier barModifier = PaddingModifiers.padding(GlassStyles.applyFrostedStyle(SizeModifiers.height(FillModifiers.widthRange(base, buttonSize, 0.0f, 2), buttonSize), shape), appColors.inset * scale + 0.0f, 0.0F);
            final MeasurePolicy barPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            final int hashCode3 = Long.hashCode(composerImpl.getCompoundKeyHash());
            final CompositionLocalMap localMap3 = composerImpl.getCurrentCompositionLocalMap();
            final Modifier resolveModifierWithGroup3 = ComposedModifierKt.materializeModifier(composerImpl, barModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            }
            else {
                composerImpl.useNode();
            }
            NodeUpdater.update(composerImpl, barPolicy, setPolicy);
            NodeUpdater.update(composerImpl, localMap3, setLocals);
            AlignmentValues.updateHash(hashCode3, composerImpl, setHash, composerImpl, hashApplier);
            NodeUpdater.update(composerImpl, resolveModifierWithGroup3, setModifier);
            ProgressIndicators.draw(elapsed, composerImpl, 0);
            ComposerNames.end(composerImpl, true);
            ComposerNames.end(composerImpl, true);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ProgressRowRestarter(modifier, scale, onClick, changed);
        }
    }

    /**
     * A row with an icon button that calls onClick, and a progress bar showing focusHolder's
     * position against audioRecordData.duration. Both focusHolder and audioRecordData must be
     * non-null, because their fields are read before any check.
     */
    public static final void previewPlayerRow(final Modifier modifier, final float scale, final MessageSender messageSender, final FocusHolder focusHolder, final AudioRecordData audioRecordData, final Function0 onClick, final Composer composer, final int changed) {
        final Composer composerImpl = (Composer)composer;
        composerImpl.startRestartGroup(1322536937);
        int modifierFlag;
        if (composerImpl.changed(modifier)) {
            modifierFlag = 4;
        }
        else {
            modifierFlag = 2;
        }
        int scaleFlag;
        if (composerImpl.changed(scale)) {
            scaleFlag = 32;
        }
        else {
            scaleFlag = 16;
        }
        int senderFlag;
        if (composerImpl.changed(messageSender)) {
            senderFlag = 256;
        }
        else {
            senderFlag = 128;
        }
        int focusFlag;
        if (composerImpl.changedInstance(focusHolder)) {
            focusFlag = 2048;
        }
        else {
            focusFlag = 1024;
        }
        int recordFlag;
        if (composerImpl.changedInstance(audioRecordData)) {
            recordFlag = 16384;
        }
        else {
            recordFlag = 8192;
        }
        int onClickFlag;
        if (composerImpl.changedInstance(onClick)) {
            onClickFlag = 131072;
        }
        else {
            onClickFlag = 65536;
        }
        final int dirty = changed | modifierFlag | scaleFlag | senderFlag | focusFlag | recordFlag | onClickFlag;
        // Six parameters: 0x12492 is 2 + 16 + 128 + 1024 + 8192 + 65536, meaning every argument is
        // unchanged.
        if (ComposerNames.shouldExecute(composerImpl, dirty & 0x1, (0x12493 & dirty) != 0x12492)) {
            final AppColors appColors = (AppColors)composerImpl.consume(DimensionPresets.current);
            final AppDimens appDimens = (AppDimens)composerImpl.consume(SharedStyles.current);
            final long playbackPosition = focusHolder.position.millis;
            // Only PLAYING counts as playing; every other status is treated as not playing.
            final boolean playing = focusHolder.status == PlaybackStatus.PLAYING;
            final long duration = audioRecordData.duration;
            final boolean recordChanged = composerImpl.changedInstance(audioRecordData);
            // 0x380 is messageSender's group, and 256 means it changed. The recording effect is
            // rebuilt on a sender change or a new audioRecordData.
            final int senderBits = dirty & 0x380;
            final boolean effectChanged = recordChanged | senderBits == 256;
            Object effectSlot = composerImpl.rememberedValue();
            final EmptyMarker empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (effectChanged || effectSlot == empty) {
                effectSlot = new RecordingEffect(audioRecordData, messageSender, null, (byte)2);
                composerImpl.updateRememberedValue(effectSlot);
            }
            EffectRunner.launch(composerImpl, audioRecordData, (Function2)effectSlot);
            final Modifier rowModifier = SizeKt.fillMaxSize(modifier, 1.0f);
            final androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getBottom();
            final MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ColorSchemeDefaults.spacing, verticalAlignment, composerImpl, 54);
            final int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            final CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            final Modifier resolveModifierWithGroup = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            }
            else {
                composerImpl.useNode();
            }
            final Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.update(composerImpl, rowPolicy, setPolicy);
            final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.update(composerImpl, localMap, setLocals);
            final Integer hashValue = hashCode;
            final Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.update(composerImpl, hashValue, setHash);
            final Function1 hashApplier = ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion;
            NodeUpdater.reconcile(composerImpl, hashApplier);
            final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.update(composerImpl, resolveModifierWithGroup, setModifier);
            final float buttonSize = appColors.buttonSize;
            final Modifier.Companion base = Modifier.Companion;
            final Modifier clickable = Clickables.clickable(GlassStyles.applyFrostedStyle(SizeModifiers.size(base, buttonSize), Shapes.PRIMARY), true, null, onClick);
            final MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            final int hashCode2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            final CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            final Modifier resolveModifierWithGroup2 = ComposedModifierKt.materializeModifier(composerImpl, clickable);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            }
            else {
                composerImpl.useNode();
            }
            NodeUpdater.update(composerImpl, boxPolicy, setPolicy);
            NodeUpdater.update(composerImpl, localMap2, setLocals);
            AlignmentValues.updateHash(hashCode2, composerImpl, setHash, composerImpl, hashApplier);
            NodeUpdater.update(composerImpl, resolveModifierWithGroup2, setModifier);
            final Modifier iconModifier = SizeModifiers.size(base, appColors.iconSize);
            IconView.draw(Painters.painterFor((DrawableResource)IconCache.previewIcon.getValue(), composerImpl, 0), "", iconModifier, ColorKt.Color(4294967295L), composerImpl, 3128, 0);
            ComposerNames.end(composerImpl, true);
            MatchHelper.updateContent(composerImpl, SizeModifiers.width(base, appColors.gap * scale + 0.0f));
            final Modifier barModifier = GlassStyles.applyFrostedStyle(ClipKt.clip(SizeModifiers.heightIn(new RowWeight(1.0f, true), appColors.buttonSize, Float.NaN), appDimens.pillShape), appDimens.pillShape);
            // The action captures playing, the sender, focusHolder, position and duration, so a
            // change in any of them rebuilds it. 0x1C00 == 2048 is focusHolder's changed value.
            // The non-short-circuit | runs every check on each pass.
            final boolean actionChanged = composerImpl.changed(playing) | senderBits == 256 | ((dirty & 0x1C00) == 2048 || composerImpl.changedInstance(focusHolder)) | composerImpl.changed(playbackPosition) | composerImpl.changed(duration);
            Object actionSlot = composerImpl.rememberedValue();
            if (actionChanged || actionSlot == empty) {
                actionSlot = new PlayPauseAction(playing, messageSender, focusHolder, playbackPosition, duration);
                composerImpl.updateRememberedValue(actionSlot);
            }
            final Function0 playPause = (Function0)actionSlot;
            // Seek captures only messageSender, so only a sender change rebuilds it.
            final boolean seekChanged = senderBits == 256;
            Object seekSlot = composerImpl.rememberedValue();
            if (seekChanged || seekSlot == empty) {
                seekSlot = new SeekAction(messageSender, (byte)2);
                composerImpl.updateRememberedValue(seekSlot);
            }
            // The bar runs from 0 to duration, with the current position in milliseconds.
            PlaybackProgressBarKt.PlaybackProgressBar(barModifier, 0, duration, playbackPosition, false, playing, playPause, (Function1)seekSlot, composerImpl, 24576, 2);
            ComposerNames.end(composerImpl, true);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PlayerRowRestarter(modifier, scale, messageSender, focusHolder, audioRecordData, onClick, changed);
        }
    }
}
