/*
 * Renders a voice preview card and two row layouts as composable functions that all follow one
 * protocol. Each function opens a group with a fixed key and builds a dirty mask by OR-ing in one
 * of two bit values per parameter. It runs its body only when X allows it, and otherwise calls a0.
 * At the end it gives the scope from v() a restarter that holds the same arguments. Inside a body,
 * objects read with S() are replaced through r0 when they equal ComposerEmpty.EMPTY or when the
 * dirty bits show that an input they capture has changed.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class PlayerComposables {
    /**
     * addMediaToGroupState.selectedMedia is read before any composer call, so addMediaToGroupState
     * must be non-null; addMediaFeature and pointerHandler are null-checked further down.
     */
    public static final void voicePreviewSection(final Modifier2 modifier, final AddMediaToGroupState addMediaToGroupState, final float scale, final AddMediaFeature addMediaFeature, final PointerHandler pointerHandler, final Function1 onSelect, final Function0 onBack, final Function0 onLeave, final Function0 onOpen, final Function1 onResult, final qa3 composer, final int changed) {
        final List selectedMedia = addMediaToGroupState.selectedMedia;
        final fj6 composerImpl = (fj6)composer;
        composerImpl.j0(-1829353484);
        // Each parameter contributes one of a pair of values three bits apart (4/2, 32/16, 256/128
        // and so on up to 536870912/268435456), and the larger value is taken when the check on
        // that parameter returns true.
        int modifierFlag;
        if (composerImpl.f(modifier)) {
            modifierFlag = 4;
        }
        else {
            modifierFlag = 2;
        }
        int stateFlag;
        if (composerImpl.h(addMediaToGroupState)) {
            stateFlag = 32;
        }
        else {
            stateFlag = 16;
        }
        int scaleFlag;
        if (composerImpl.c(scale)) {
            scaleFlag = 256;
        }
        else {
            scaleFlag = 128;
        }
        int featureFlag;
        if (composerImpl.h(addMediaFeature)) {
            featureFlag = 2048;
        }
        else {
            featureFlag = 1024;
        }
        int handlerFlag;
        if (composerImpl.f(pointerHandler)) {
            handlerFlag = 16384;
        }
        else {
            handlerFlag = 8192;
        }
        int onSelectFlag;
        if (composerImpl.h(onSelect)) {
            onSelectFlag = 131072;
        }
        else {
            onSelectFlag = 65536;
        }
        int onBackFlag;
        if (composerImpl.h(onBack)) {
            onBackFlag = 1048576;
        }
        else {
            onBackFlag = 524288;
        }
        int onLeaveFlag;
        if (composerImpl.h(onLeave)) {
            onLeaveFlag = 8388608;
        }
        else {
            onLeaveFlag = 4194304;
        }
        int onOpenFlag;
        if (composerImpl.h(onOpen)) {
            onOpenFlag = 67108864;
        }
        else {
            onOpenFlag = 33554432;
        }
        int onResultFlag;
        if (composerImpl.h(onResult)) {
            onResultFlag = 536870912;
        }
        else {
            onResultFlag = 268435456;
        }
        // Worked case: with changed 0 and every check false, dirty is 0x12492492, which equals its
        // masked value, so X gets false; if only scale's check is true, 256 replaces 128, bit 7
        // leaves the masked value and X gets true.
        final int dirty = changed | modifierFlag | stateFlag | scaleFlag | featureFlag | handlerFlag | onSelectFlag | onBackFlag | onLeaveFlag | onOpenFlag | onResultFlag;
        // the body runs unless no parameter changed and skipping is allowed
        if (composerImpl.X(dirty & 0x1, (dirty & 0x12492493) != 0x12492492)) {
            // All seven composition locals are read on every run of the body; FeatureFlags2 comes
            // from calling create on the provided ProviderFactory3, not from the local itself.
            final AppColors appColors = (AppColors)composerImpl.j(DimensionPresets.current);
            final AppDimens appDimens = (AppDimens)composerImpl.j(SharedStyles.current);
            final LifecycleOwner2 lifecycleOwner2 = (LifecycleOwner2)composerImpl.j(LocalContextValue.current);
            final FeatureFlags2 featureFlags = ((ProviderFactory3)composerImpl.j(AppConfigKey.current)).create();
            final TextStyleKey textStyleKey = (TextStyleKey)composerImpl.j(TextComposable.current);
            final Density2 density2 = (Density2)composerImpl.j(CompositionLocals.density);
            final FlagResetter flagResetter = (FlagResetter)composerImpl.j(CompositionLocals.resetter);
            // FlagDefaults is built only while the slot still holds EMPTY, then serves as the
            // Function0 argument to StateHolders.create.
            Object defaultsSlot = composerImpl.S();
            final EmptyMarker empty = ComposerEmpty.EMPTY;
            if (defaultsSlot == empty) {
                defaultsSlot = new FlagDefaults((byte)21);
                composerImpl.r0(defaultsSlot);
            }
            final StateHolder stateHolder = StateHolders.create(null, (Function0)defaultsSlot, composerImpl, 48, 1);
            // The expanded flag starts as false and, like the preview slot below, is created only
            // once.
            Object expandedSlot = composerImpl.S();
            if (expandedSlot == empty) {
                expandedSlot = androidx.compose.runtime.e.i(Boolean.FALSE);
                composerImpl.r0(expandedSlot);
            }
            final bhb expandedState = (bhb)expandedSlot;
            final List allowedMediaTypes = AddMediaToGroupState.ALLOWED_MEDIA_TYPES;
            // Shifts the state's flag bits down by three: a state flag of 32 becomes 4, so
            // stateKeyFlags is 8 | 4 = 12, while 16 gives 8 | 2 = 10.
            final int stateKeyFlags = 8 | dirty >> 3 & 0xE;
            final Object firstSelected = CollectionsKt.firstOrNull(selectedMedia);
            // For 12, (12 & 6) == 4 holds and the loader is rebuilt; for 10, the result depends
            // only on h being called on the state again.
            final boolean stateChanged = ((stateKeyFlags & 0xE ^ 0x6) > 4 && composerImpl.h(addMediaToGroupState)) || (stateKeyFlags & 0x6) == 0x4;
            Object loaderSlot = composerImpl.S();
            // Rebuilding the loader when the state changes keeps SuspendActionLambda from holding
            // an older addMediaToGroupState.
            if (stateChanged || loaderSlot == empty) {
                loaderSlot = new SuspendActionLambda(addMediaToGroupState, null);
                composerImpl.r0(loaderSlot);
            }
            // The loaded group is keyed on both the first selected item (null for an empty list)
            // and the full list; a null result, or a group with null items, leaves firstItem null.
            final SelectedMediaGroup value = (SelectedMediaGroup)StateHelpers.rememberStateWithKey(firstSelected, selectedMedia, (Function2)loaderSlot, composerImpl, 72).getValue();
            List items;
            final MediaItem firstItem;
            if (value != null && (items = value.items) != null) {
                firstItem = Composables.firstItem(items);
            }
            else {
                firstItem = null;
            }
            // True only when the category is a CameraSnapshot and cameraMode is not a
            // FixedCameraMode.
            final boolean cameraActive = addMediaToGroupState.category instanceof CameraSnapshot && !(addMediaToGroupState.cameraMode instanceof FixedCameraMode);
            MusicSelection selection;
            PlaybackMode playbackMode;
            // playbackMode and selectedMusic below each fall back to null when addMediaFeature or
            // its state is null, and each casts the state to MusicSelection separately.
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
            // instanceof is false for null, so a missing feature or selection gives musicPicked
            // false.
            final boolean musicPicked = selectedMusic instanceof MusicPicker;
            Object previewSlot = composerImpl.S();
            if (previewSlot == empty) {
                previewSlot = androidx.compose.runtime.e.i(null);
                composerImpl.r0(previewSlot);
            }
            final bhb previewState = (bhb)previewSlot;
            // The player is created with a fixed "voice_preview" tag, and its dispatcher is then
            // collected into playerState for the content lambda.
            final MessageSender player = PlayerFactory.rememberPlayer("voice_preview", true, composerImpl, 54, 0);
            final bhb playerState = androidx.compose.runtime.e.b(player.dispatcher, null, composerImpl, 0, 3);
            // scale is kept at 0.5 or above
            float clampedScale = 0.5f;
            // Worked values: a scale of 0.3 yields 0.5 and 0.8 stays 0.8; NaN fails the comparison
            // and passes through unchanged.
            if (!(scale < 0.5f)) {
                clampedScale = scale;
            }
            final Object[] keys = new Object[0];
            // 0x1C00000 covers the three bits of onLeave's flag, and 0x800000 is its 8388608 value
            // alone, so only that flag rebuilds the callback.
            final boolean leaveChanged = (dirty & 0x1C00000) == 0x800000;
            Object leaveSlot = composerImpl.S();
            if (leaveChanged || leaveSlot == empty) {
                // The callback wrapping onLeave is handed to sideEffectOnLifecycle with an empty
                // key array, so it is replaced only through this slot logic.
                leaveSlot = new TaggedLambda1(onLeave, (byte)25);
                composerImpl.r0(leaveSlot);
            }
            LifecycleEffectsKt.sideEffectOnLifecycle(keys, (Function1)leaveSlot, composerImpl, 0);
            composerImpl.h0(-1367016522);
            // Every path fills the full width and applies the card shape; the pointer handler is
            // chained on only when one is given.
            Modifier2 containerModifier = vpl.a(FillModifiers.fillWidth(modifier, 1.0f), appDimens.cardShape);
            if (pointerHandler != null) {
                // 0xE000 covers pointerHandler's three flag bits, and 16384 is the value set when
                // its check was true.
                final boolean handlerChanged = (dirty & 0xE000) == 16384;
                Object handlerSlot = composerImpl.S();
                if (handlerChanged || handlerSlot == empty) {
                    handlerSlot = new FormatIntSupplier((byte)17, pointerHandler);
                    composerImpl.r0(handlerSlot);
                }
                final Function1 handler = (Function1)handlerSlot;
                containerModifier = containerModifier.then(PointerModifiers.withHandler(ModifierCompanion.EMPTY, handler));
            }
            // Closes the bracket opened by h0 above, on both the null and non-null pointerHandler
            // paths.
            composerImpl.q(false);
            // The content lambda receives both the raw scale and clampedScale, together with every
            // local and remembered state computed above.
            ContainerLayout.show(containerModifier, null, ComposableLambdaFactory.create(-1579693238, new RoomTokenContent(value, addMediaToGroupState, flagResetter, stateHolder, firstItem, playbackMode, addMediaFeature, onResult, scale, musicPicked, cameraActive, featureFlags, lifecycleOwner2, appColors, textStyleKey, onSelect, density2, clampedScale, onLeave, player, onOpen, expandedState, appDimens, previewState, onBack, playerState), composerImpl), composerImpl, 3072, 6);
        }
        else {
            composerImpl.a0();
        }
        // The restarter stores the caller's changed value, not dirty, along with the original
        // arguments, and it is installed whether or not the body ran.
        final ScopeUpdate scope = composerImpl.v();
        if (scope != null) {
            scope.updateBlock = new VoicePreviewSectionRestarter(modifier, addMediaToGroupState, scale, addMediaFeature, pointerHandler, onSelect, onBack, onLeave, onOpen, onResult, changed);
        }
    }

    /**
     * Draws a row with a clickable frosted button holding a dot, then a spacer, then a frosted bar
     * showing elapsed time; scale is used here without the 0.5 floor.
     */
    public static final void previewProgressRow(final Modifier2 modifier, final float scale, final Function0 onClick, final qa3 composer, final int changed) {
        final fj6 composerImpl = (fj6)composer;
        composerImpl.j0(1434869590);
        int modifierFlag;
        if (composerImpl.f(modifier)) {
            modifierFlag = 4;
        }
        else {
            modifierFlag = 2;
        }
        int scaleFlag;
        if (composerImpl.c(scale)) {
            scaleFlag = 32;
        }
        else {
            scaleFlag = 16;
        }
        int onClickFlag;
        if (composerImpl.h(onClick)) {
            onClickFlag = 256;
        }
        else {
            onClickFlag = 128;
        }
        // Mask 0x93 selects bit 0 and the low flags 2, 16 and 128; the body is skipped only when
        // all three parameters took their low flag and bit 0 is clear.
        final int dirty = changed | modifierFlag | scaleFlag | onClickFlag;
        if (composerImpl.X(dirty & 0x1, (dirty & 0x93) != 0x92)) {
            final AppColors appColors = (AppColors)composerImpl.j(DimensionPresets.current);
            final AppDimens appDimens = (AppDimens)composerImpl.j(SharedStyles.current);
            // The elapsed time comes from rememberElapsedMillis and is drawn by ProgressIndicators
            // in the bar below.
            final long elapsed = PlaybackProgressBarKt.rememberElapsedMillis(true, composerImpl, 54);
            final Modifier2 rowModifier = FillModifiers.fillSize(modifier, 1.0f);
            final kb1 verticalAlignment = FlagHolder.FLOAT_ONE;
            final RowMeasurePolicy rowPolicy = RowMeasure.create(ColorSchemeDefaults.spacing, verticalAlignment, composerImpl, 54);
            // This hash, the local map and the resolved modifier are pushed into the node through
            // the LayoutNodeFactories setters after it opens.
            final int hashCode = Long.hashCode(composerImpl.U);
            final hhc localMap = composerImpl.l();
            final Modifier2 resolveModifierWithGroup = ModifierUtils.resolveModifierWithGroup(composerImpl, rowModifier);
            final Function0 nodeFactory = LayoutNodeFactories.factory;
            // Opens the row; the button box and the bar box each open and close inside it, and the
            // last q(true) closes the row, so the calls must stay balanced.
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(nodeFactory);
            }
            else {
                composerImpl.u0();
            }
            final ComposeNodeSetter setPolicy = LayoutNodeFactories.setMeasurePolicy;
            ComposeHelpers5.update(composerImpl, rowPolicy, setPolicy);
            final ComposeNodeSetter setLocals = LayoutNodeFactories.setLocalMap;
            ComposeHelpers5.update(composerImpl, localMap, setLocals);
            final Integer hashValue = hashCode;
            final ComposeNodeSetter setHash = LayoutNodeFactories.setHash;
            ComposeHelpers5.update(composerImpl, hashValue, setHash);
            final HashApplier hashApplier = LayoutNodeFactories.hashApplier;
            ComposeHelpers5.apply(composerImpl, hashApplier);
            final ComposeNodeSetter setModifier = LayoutNodeFactories.setModifier;
            ComposeHelpers5.update(composerImpl, resolveModifierWithGroup, setModifier);
            final float buttonSize = appColors.buttonSize;
            final ModifierCompanion base = ModifierCompanion.EMPTY;
            final Modifier2 sizeModifier = FillModifiers.size(base, buttonSize);
            final ShapeSpec shape = Shapes.PRIMARY;
            final Modifier2 applyFrostedStyle = WindowUtils.applyFrostedStyle(sizeModifier, shape);
            // 0x380 covers onClick's flag bits, and 0x100 (256) is its changed value, so a new
            // onClick rebuilds the wrapping callback.
            final boolean clickChanged = (dirty & 0x380) == 0x100;
            Object clickSlot = composerImpl.S();
            if (clickChanged || clickSlot == ComposerEmpty.EMPTY) {
                clickSlot = new DispatchingCallback2(onClick, (byte)0);
                composerImpl.r0(clickSlot);
            }
            // The click target is the frosted button square of size buttonSize, wrapped around the
            // remembered callback.
            final Modifier2 clickable = androidx.compose.foundation.b.b(applyFrostedStyle, false, null, (Function0)clickSlot, 15);
            final lb1 center = FlagHolder.CENTER;
            final PaddingMeasure boxPolicy = BoxAlign.create(center, false);
            final int hashCode2 = Long.hashCode(composerImpl.U);
            final hhc localMap2 = composerImpl.l();
            final Modifier2 resolveModifierWithGroup2 = ModifierUtils.resolveModifierWithGroup(composerImpl, clickable);
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(nodeFactory);
            }
            else {
                composerImpl.u0();
            }
            ComposeHelpers5.update(composerImpl, boxPolicy, setPolicy);
            ComposeHelpers5.update(composerImpl, localMap2, setLocals);
            // Applies the hash and the hash applier in one call, where the outer row used separate
            // update and apply calls.
            AlignmentValues.updateHash(hashCode2, composerImpl, setHash, composerImpl, hashApplier);
            ComposeHelpers5.update(composerImpl, resolveModifierWithGroup2, setModifier);
            // The dot has dotSize and the PRIMARY colour, clipped to dotShape.
            BoxAlign.box(Backgrounds.background(FillModifiers.size(base, appColors.dotSize), Palette.PRIMARY, appDimens.dotShape), composerImpl, 0);
            // Closes the button box.
            composerImpl.q(true);
            // The spacer width is gap * scale; for example, a gap of 8 at scale 0.5 gives 4.
            MatchHelper.updateContent(composerImpl, FillModifiers.width(base, appColors.gap * scale + 0.0f));
            // The bar is at least buttonSize wide and exactly buttonSize tall, with horizontal
            // padding of inset * scale.
            final Modifier2 barModifier = PaddingModifiers.padding(WindowUtils.applyFrostedStyle(FillModifiers.height(FillModifiers.widthRange(base, buttonSize, 0.0f, 2), buttonSize), shape), appColors.inset * scale + 0.0f, 0.0f, 2);
            final PaddingMeasure barPolicy = BoxAlign.create(center, false);
            final int hashCode3 = Long.hashCode(composerImpl.U);
            final hhc localMap3 = composerImpl.l();
            final Modifier2 resolveModifierWithGroup3 = ModifierUtils.resolveModifierWithGroup(composerImpl, barModifier);
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(nodeFactory);
            }
            else {
                composerImpl.u0();
            }
            ComposeHelpers5.update(composerImpl, barPolicy, setPolicy);
            ComposeHelpers5.update(composerImpl, localMap3, setLocals);
            AlignmentValues.updateHash(hashCode3, composerImpl, setHash, composerImpl, hashApplier);
            ComposeHelpers5.update(composerImpl, resolveModifierWithGroup3, setModifier);
            ProgressIndicators.draw(elapsed, composerImpl, 0);
            composerImpl.q(true);
            // The second q(true) closes the outer row opened at the top of the body.
            composerImpl.q(true);
        }
        else {
            composerImpl.a0();
        }
        // Stores the original arguments and changed so the row can be re-invoked.
        final ScopeUpdate scope = composerImpl.v();
        if (scope != null) {
            scope.updateBlock = new ProgressRowRestarter(modifier, scale, onClick, changed);
        }
    }

    /**
     * Draws a row with a play icon button and a playback bar bound to focusHolder's position and
     * status and to the recording's duration, and launches an effect for the recording.
     */
    public static final void previewPlayerRow(final Modifier2 modifier, final float scale, final MessageSender messageSender, final FocusHolder focusHolder, final AudioRecordData audioRecordData, final Function0 onClick, final qa3 composer, final int changed) {
        final fj6 composerImpl = (fj6)composer;
        composerImpl.j0(1322536937);
        int modifierFlag;
        if (composerImpl.f(modifier)) {
            modifierFlag = 4;
        }
        else {
            modifierFlag = 2;
        }
        int scaleFlag;
        if (composerImpl.c(scale)) {
            scaleFlag = 32;
        }
        else {
            scaleFlag = 16;
        }
        int senderFlag;
        if (composerImpl.f(messageSender)) {
            senderFlag = 256;
        }
        else {
            senderFlag = 128;
        }
        int focusFlag;
        if (composerImpl.h(focusHolder)) {
            focusFlag = 2048;
        }
        else {
            focusFlag = 1024;
        }
        int recordFlag;
        if (composerImpl.h(audioRecordData)) {
            recordFlag = 16384;
        }
        else {
            recordFlag = 8192;
        }
        int onClickFlag;
        if (composerImpl.h(onClick)) {
            onClickFlag = 131072;
        }
        else {
            onClickFlag = 65536;
        }
        // Mask 0x12493 selects bit 0 and the six low flags (2, 16, 128, 1024, 8192, 65536).
        final int dirty = changed | modifierFlag | scaleFlag | senderFlag | focusFlag | recordFlag | onClickFlag;
        if (composerImpl.X(dirty & 0x1, (0x12493 & dirty) != 0x12492)) {
            final AppColors appColors = (AppColors)composerImpl.j(DimensionPresets.current);
            final AppDimens appDimens = (AppDimens)composerImpl.j(SharedStyles.current);
            // focusHolder and audioRecordData are dereferenced here without checks, so neither may
            // be null.
            final long playbackPosition = focusHolder.position.millis;
            final boolean playing = focusHolder.status == PlaybackStatus.PLAYING;
            final long duration = audioRecordData.duration;
            final boolean recordChanged = composerImpl.h(audioRecordData);
            final int senderBits = dirty & 0x380;
            // == binds tighter than |, so this is the recording check OR'd with whether
            // messageSender's flag bits equal 256, and both operands are always evaluated.
            final boolean effectChanged = recordChanged | senderBits == 256;
            Object effectSlot = composerImpl.S();
            final EmptyMarker empty = ComposerEmpty.EMPTY;
            if (effectChanged || effectSlot == empty) {
                effectSlot = new RecordingEffect(audioRecordData, messageSender, null, (byte)2);
                composerImpl.r0(effectSlot);
            }
            // The effect is launched keyed on audioRecordData, so a new recording reruns
            // RecordingEffect with the current sender.
            EffectRunner.launch(composerImpl, audioRecordData, (Function2)effectSlot);
            final Modifier2 rowModifier = FillModifiers.fillSize(modifier, 1.0f);
            final kb1 verticalAlignment = FlagHolder.FLOAT_ONE;
            final RowMeasurePolicy rowPolicy = RowMeasure.create(ColorSchemeDefaults.spacing, verticalAlignment, composerImpl, 54);
            final int hashCode = Long.hashCode(composerImpl.U);
            final hhc localMap = composerImpl.l();
            final Modifier2 resolveModifierWithGroup = ModifierUtils.resolveModifierWithGroup(composerImpl, rowModifier);
            final Function0 nodeFactory = LayoutNodeFactories.factory;
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(nodeFactory);
            }
            else {
                composerImpl.u0();
            }
            final ComposeNodeSetter setPolicy = LayoutNodeFactories.setMeasurePolicy;
            ComposeHelpers5.update(composerImpl, rowPolicy, setPolicy);
            final ComposeNodeSetter setLocals = LayoutNodeFactories.setLocalMap;
            ComposeHelpers5.update(composerImpl, localMap, setLocals);
            final Integer hashValue = hashCode;
            final ComposeNodeSetter setHash = LayoutNodeFactories.setHash;
            ComposeHelpers5.update(composerImpl, hashValue, setHash);
            final HashApplier hashApplier = LayoutNodeFactories.hashApplier;
            ComposeHelpers5.apply(composerImpl, hashApplier);
            final ComposeNodeSetter setModifier = LayoutNodeFactories.setModifier;
            ComposeHelpers5.update(composerImpl, resolveModifierWithGroup, setModifier);
            final float buttonSize = appColors.buttonSize;
            final ModifierCompanion base = ModifierCompanion.EMPTY;
            // onClick is used directly rather than wrapped in a remembered callback as in
            // previewProgressRow.
            final Modifier2 clickable = androidx.compose.foundation.b.b(WindowUtils.applyFrostedStyle(FillModifiers.size(base, buttonSize), Shapes.PRIMARY), false, null, onClick, 15);
            final PaddingMeasure boxPolicy = BoxAlign.create(FlagHolder.CENTER, false);
            final int hashCode2 = Long.hashCode(composerImpl.U);
            final hhc localMap2 = composerImpl.l();
            final Modifier2 resolveModifierWithGroup2 = ModifierUtils.resolveModifierWithGroup(composerImpl, clickable);
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(nodeFactory);
            }
            else {
                composerImpl.u0();
            }
            ComposeHelpers5.update(composerImpl, boxPolicy, setPolicy);
            ComposeHelpers5.update(composerImpl, localMap2, setLocals);
            AlignmentValues.updateHash(hashCode2, composerImpl, setHash, composerImpl, hashApplier);
            ComposeHelpers5.update(composerImpl, resolveModifierWithGroup2, setModifier);
            final Modifier2 iconModifier = FillModifiers.size(base, appColors.iconSize);
            IconView.draw(Painters.painterFor((kt4)IconCache.previewIcon.getValue(), composerImpl, 0), "", iconModifier, erl.c(4294967295L), composerImpl, 3128, 0);
            composerImpl.q(true);
            MatchHelper.updateContent(composerImpl, FillModifiers.width(base, appColors.gap * scale + 0.0f));
            // RowWeight(1.0f, true) lets the bar take the remaining row width; its minimum height
            // is buttonSize and it uses pillShape for both clip and frosted style.
            final Modifier2 barModifier = WindowUtils.applyFrostedStyle(vpl.a(FillModifiers.heightRange(new RowWeight(1.0f, true), appColors.buttonSize, 0.0f, 2), appDimens.pillShape), appDimens.pillShape);
            // Non-short-circuit | makes the g and both e calls run on every pass; only the ||
            // inside can skip h on focusHolder when its flag bits equal 2048.
            final boolean actionChanged = composerImpl.g(playing) | senderBits == 256 | ((dirty & 0x1C00) == 2048 || composerImpl.h(focusHolder)) | composerImpl.e(playbackPosition) | composerImpl.e(duration);
            Object actionSlot = composerImpl.S();
            if (actionChanged || actionSlot == empty) {
                // PlayPauseAction holds a snapshot of playing, position and duration, which is why
                // a change to any of them rebuilds it.
                actionSlot = new PlayPauseAction(playing, messageSender, focusHolder, playbackPosition, duration);
                composerImpl.r0(actionSlot);
            }
            final Function0 playPause = (Function0)actionSlot;
            // The seek callback captures only messageSender, so only that flag rebuilds it.
            final boolean seekChanged = senderBits == 256;
            Object seekSlot = composerImpl.S();
            if (seekChanged || seekSlot == empty) {
                seekSlot = new SeekAction(messageSender, (byte)2);
                composerImpl.r0(seekSlot);
            }
            // The bar runs from 0 to duration with the current position; playPause and the seek
            // callback are its event handlers.
            PlaybackProgressBarKt.PlaybackProgressBar(barModifier, 0, duration, playbackPosition, false, playing, playPause, (Function1)seekSlot, composerImpl, 24576, 2);
            composerImpl.q(true);
        }
        else {
            composerImpl.a0();
        }
        // Installs the restarter with the original arguments whether or not the body ran.
        final ScopeUpdate scope = composerImpl.v();
        if (scope != null) {
            scope.updateBlock = new PlayerRowRestarter(modifier, scale, messageSender, focusHolder, audioRecordData, onClick, changed);
        }
    }
}
