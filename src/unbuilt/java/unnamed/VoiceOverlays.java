/*
 * Draws a voice-message input overlay through Compose-style composer calls, and also holds two
 * standalone helpers, one for executors and one for string formatting. VoicePreviewOverlay is the
 * entry point. It works out a default, recording, locked or preview state from the
 * VoiceRecordingState subtype and fades each layer with its own alpha. It also builds the send,
 * clear and badge buttons and VoiceTextField as children. Every composable here follows one call
 * order: open a restart group, fold the caller's changed bits into a dirty mask, then either emit
 * content or skip, and finally close the group and store a block that can re-run it with the same
 * arguments. wrapSerialExecutor and lenientFormat share no state with the UI code.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static functions; it is abstract and declares no fields, so no instance carries state
 * between calls.
 */
public abstract class VoiceOverlays {

    /**
     * Emits one box node, sized by controlSize and clipped to buttonShape, with onClick passed
     * into its modifier chain and one icon inside. Unlike ClearIconButton, it always compares
     * onClick by identity, even when the caller's changed bits already describe it.
     */
    public static final void SendIconButton(Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The fixed key identifies this group in the slot table; each composable in this class
        // opens its restart group with its own constant.
        composerImpl.startRestartGroup(-1011561343);
        // Slot 0 gets 4 when onClick is a different instance and 2 when it is the same. For
        // example, the same lambda with changed = 0 gives dirty = 2, so (2 & 3) == 2 and the body
        // can be skipped; a new lambda gives 4 and the body runs.
        int dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changed;
        // shouldExecute receives bit 0, which forces a run, and whether onClick may have changed;
        // when both say no, the else branch skips over the stored content.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // AppColors supplies the sizes and paddings and AppDimens supplies the shapes; both
            // are read from the current composition, so a different provider above this call
            // changes them.
            AppColors appColors = (AppColors) composerImpl.consume(DimensionPresets.defaultSpacing);
            AppDimens appDimens = (AppDimens) composerImpl.consume(SharedStyles.config);
            float controlSize = appColors.controlSize;
            ModifierCompanion companion = ModifierCompanion.companion;
            UiModifier sized = FillModifiers.paddingAll(companion, controlSize);
            UiModifier clipped = ClipModifiers.clipToShape(sized, appDimens.buttonShape);
            // The background is drawn with IconShapes.defaultShape here, while the clip uses
            // buttonShape; ClearIconButton uses buttonShape for both.
            UiModifier clickable = androidx.compose.foundation.b.b(BackgroundKt.background(clipped, Palette.background, IconShapes.defaultShape), false, null, onClick, 15);
            LayoutMeasurePolicy boxPolicy = BoxAlign.align(FlagHolder.center, false);
            // The key hash, the locals map and the resolved modifier are gathered before the node
            // is started, then written into the node by the setters below.
            int currentCompositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalMap = composerImpl.compositionLocalMap();
            UiModifier modifierResolveModifierWithGroup = ModifierUtils.resolveModifierWithGroup(composerImpl, clickable);
            Function0 nodeConstructor = LayoutNodeFactories.layoutNodeConstructor;
            // On the first composition (inserting) a fresh layout node is created from the
            // constructor; on later passes the existing node is reused.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            // The node receives its writes in a fixed order: measure policy, composition locals,
            // key hash, the updater, then the modifier.
            NodeUpdates.updateState(composerImpl, boxPolicy, LayoutNodeFactories.maxIntrinsicWidth);
            NodeUpdates.updateState(composerImpl, currentCompositionLocalMap, LayoutNodeFactories.minIntrinsicHeight);
            NodeUpdates.updateState(composerImpl, currentCompositeKeyHash, LayoutNodeFactories.maxIntrinsicHeight);
            NodeUpdates.runUpdater(composerImpl, LayoutNodeFactories.placeholderFactory);
            NodeUpdates.updateState(composerImpl, modifierResolveModifierWithGroup, LayoutNodeFactories.minIntrinsicWidth);
            // The icon padding comes from AppColors.iconPadding; ClearIconButton uses
            // iconPaddingLarge instead.
            UiModifier modifierPadding = PaddingModifiers.padding(companion, 0.0f, appColors.iconPadding, 1);
            DrawableResource dr = (DrawableResource) SendIcons.icon.getValue();
            // The tint is a fixed color constant rather than a theme value, so theme changes do
            // not affect it.
            IconView.show(Painters.rememberPainter(dr, composerImpl, 0), null, modifierPadding, ColorKt.color(4278190080L), composerImpl, 3128, 0);
            // Closes the box node opened by startReusableNode above; the two calls must stay
            // paired.
            composerImpl.endReplaceGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a scope comes back, its block is set to re-invoke this button with the original
        // onClick and changed bits, not with dirty.
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new IconLambda((byte) 3, changed, onClick);
        }
    }

    /**
     * Uses the same box-and-icon layout as SendIconButton, but with the clear icon, the larger
     * icon padding, and buttonShape for both the clip and the background. It honours bits the
     * caller already filled in: when (changed & 6) is non-zero, changedInstance is not called.
     */
    public static final void ClearIconButton(Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(867181517);
        int dirty;
        // (changed & 6) == 0 means the caller left slot 0 open. For example, changed = 0 with a
        // new onClick gives dirty = 4, and the body runs.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            AppColors appColors = (AppColors) composerImpl.consume(DimensionPresets.defaultSpacing);
            AppDimens appDimens = (AppDimens) composerImpl.consume(SharedStyles.config);
            float controlSize = appColors.controlSize;
            ModifierCompanion companion = ModifierCompanion.companion;
            UiModifier sized = FillModifiers.paddingAll(companion, controlSize);
            UiModifier clipped = ClipModifiers.clipToShape(sized, appDimens.buttonShape);
            // Both the clip and the background use appDimens.buttonShape here.
            UiModifier clickable = androidx.compose.foundation.b.b(BackgroundKt.background(clipped, Palette.background, appDimens.buttonShape), false, null, onClick, 15);
            LayoutMeasurePolicy boxPolicy = BoxAlign.align(FlagHolder.center, false);
            int currentCompositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalMap = composerImpl.compositionLocalMap();
            UiModifier modifierResolveModifierWithGroup = ModifierUtils.resolveModifierWithGroup(composerImpl, clickable);
            Function0 nodeConstructor = LayoutNodeFactories.layoutNodeConstructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.updateState(composerImpl, boxPolicy, LayoutNodeFactories.maxIntrinsicWidth);
            NodeUpdates.updateState(composerImpl, currentCompositionLocalMap, LayoutNodeFactories.minIntrinsicHeight);
            NodeUpdates.updateState(composerImpl, currentCompositeKeyHash, LayoutNodeFactories.maxIntrinsicHeight);
            NodeUpdates.runUpdater(composerImpl, LayoutNodeFactories.placeholderFactory);
            NodeUpdates.updateState(composerImpl, modifierResolveModifierWithGroup, LayoutNodeFactories.minIntrinsicWidth);
            // iconPaddingLarge is the one layout value that differs from SendIconButton besides
            // the background shape.
            UiModifier modifierPadding = PaddingModifiers.padding(companion, 0.0f, appColors.iconPaddingLarge, 1);
            DrawableResource dr = (DrawableResource) ClearIcons.icon.getValue();
            IconView.show(Painters.rememberPainter(dr, composerImpl, 0), null, modifierPadding, ColorKt.color(4278190080L), composerImpl, 3128, 0);
            composerImpl.endReplaceGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ClearIconLambda((byte) 0, changed, onClick);
        }
    }

    /**
     * Uses the same layout again, but the clipped box gets FrostedStyle instead of a plain
     * background, and it draws the badge icon with a different tint constant. Like SendIconButton,
     * it always re-checks onClick by identity.
     */
    public static final void IconBadge(Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1341917252);
        int dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            AppColors appColors = (AppColors) composerImpl.consume(DimensionPresets.defaultSpacing);
            AppDimens appDimens = (AppDimens) composerImpl.consume(SharedStyles.config);
            float controlSize = appColors.controlSize;
            ModifierCompanion companion = ModifierCompanion.companion;
            UiModifier sized = FillModifiers.paddingAll(companion, controlSize);
            UiModifier clipped = ClipModifiers.clipToShape(sized, appDimens.buttonShape);
            // The frosted style is applied after clipping and receives the same buttonShape.
            UiModifier styled = FrostedStyle.applyFrostedStyle(clipped, appDimens.buttonShape);
            UiModifier clickable = androidx.compose.foundation.b.b(styled, false, null, onClick, 15);
            LayoutMeasurePolicy boxPolicy = BoxAlign.align(FlagHolder.center, false);
            int currentCompositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalMap = composerImpl.compositionLocalMap();
            UiModifier modifierResolveModifierWithGroup = ModifierUtils.resolveModifierWithGroup(composerImpl, clickable);
            Function0 nodeConstructor = LayoutNodeFactories.layoutNodeConstructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.updateState(composerImpl, boxPolicy, LayoutNodeFactories.maxIntrinsicWidth);
            NodeUpdates.updateState(composerImpl, currentCompositionLocalMap, LayoutNodeFactories.minIntrinsicHeight);
            NodeUpdates.updateState(composerImpl, currentCompositeKeyHash, LayoutNodeFactories.maxIntrinsicHeight);
            NodeUpdates.runUpdater(composerImpl, LayoutNodeFactories.placeholderFactory);
            NodeUpdates.updateState(composerImpl, modifierResolveModifierWithGroup, LayoutNodeFactories.minIntrinsicWidth);
            UiModifier modifierPadding2 = PaddingModifiers.padding(companion, 0.0f, appColors.iconPadding, 1);
            DrawableResource dr = (DrawableResource) BadgeIcons.icon.getValue();
            IconView.show(Painters.rememberPainter(dr, composerImpl, 0), null, modifierPadding2, ColorKt.color(4294967295L), composerImpl, 3128, 0);
            composerImpl.endReplaceGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // Uses the same IconLambda class as SendIconButton, with a different tag byte, to
            // rebuild this badge on restart.
            scopeUpdateEndRestartGroup.block = new IconLambda((byte) 4, changed, onClick);
        }
    }

    /**
     * Wraps basicTextField with a draggable modifier, a fixed text style and keyboard options, one
     * action callback shared by all six action slots, and a decoration lambda. A holder keyed on
     * outro and a MutableState remembered once are shared between the action callback and the
     * value router. Each parameter owns a three-bit slot in dirty, from modifier at bits 1–3 up to
     * onHintClick at bits 16–18.
     */
    public static final void VoiceTextField(UiModifier modifier2, boolean enabled, Caption caption, long outro, Function1 onValueChange, Function0 onHintClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1327138702);
        int dirty;
        // Each of these blocks fills one parameter's slot only when the caller left it empty. It
        // stores the "different" value (4, 32, 256, …) when the composer sees a change, and
        // otherwise the "same" value (2, 16, 128, …).
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier2) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedBoolean(enabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(caption) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedLong(outro) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedInstance(onValueChange) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onHintClick) ? 131072 : 65536;
        }
        // 74899 selects bit 0 plus the low bit of each of the six slots; the result equals 74898
        // only when no run is forced and every slot reads "same", which is the one case that
        // skips. For example, if only enabled flipped, slot 1 holds 32, its low bit 16 is clear,
        // the masked value is 74882, and the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (74899 & dirty) != 74898)) {
            AppColors colors = (AppColors) composerImpl.consume(DimensionPresets.defaultSpacing);
            TextSizes textSizes = (TextSizes) composerImpl.consume(TextSizeLocals.localTextSizes);
            Long outroKey = outro;
            // outroChanged is true only when outro's slot (bits 10–12) holds exactly 2048, the
            // "different" value; the EMPTY check below covers the first pass, when the slot has no
            // value yet.
            boolean outroChanged = (dirty & 7168) == 2048;
            // The four rememberedValue reads in this body happen in a fixed order, and each
            // returns the slot the same read filled last time, so adding or moving one shifts
            // every later read.
            Object next = composerImpl.rememberedValue();
            if (outroChanged || next == ComposerEmpty.EMPTY) {
                next = new TimeoutProvider(outro, (byte) 0);
                composerImpl.updateRememberedValue(next);
            }
            // (dirty >> 9) & 14 moves outro's slot down to slot 0's position, so
            // rememberStateHolder gets outro's change info for its first argument; for example,
            // 2048 becomes 4.
            StateHolder sLRememberStateHolder = StateHolderFactory.rememberStateHolder(outroKey, (Function0) next, composerImpl, (dirty >> 9) & 14, 0);
            Object next2 = composerImpl.rememberedValue();
            // This state has no key, so it is created once from androidx.compose.runtime.e.i(null)
            // and kept for the life of this call site; both the action callback and the value
            // router capture it.
            if (next2 == ComposerEmpty.EMPTY) {
                next2 = androidx.compose.runtime.e.i(null);
                composerImpl.updateRememberedValue(next2);
            }
            MutableState it = (MutableState) next2;
            // The draggable modifier is attached to the caller's modifier and receives the
            // outro-keyed holder built above.
            UiModifier modifierDraggable = DragModifiers.draggable(modifier2, sLRememberStateHolder);
            FillBrushHolder fillBrushHolder = new FillBrushHolder(ColorKt.color(4294967295L));
            // KeyboardOptions and TextStyleKey are rebuilt on every executing pass rather than
            // remembered; only the body size from TextSizes varies between passes.
            KeyboardOptions keyboardOptions = new KeyboardOptions(3, null, 0, 4, 118);
            TextStyleKey textStyle = new TextStyleKey(ColorKt.color(4294967295L), textSizes.body, FontWeights.normal, null, 0L, null, null, 0, 0L, null, 16777208);
            // The action callback captures caption and onHintClick, so it is rebuilt when either
            // slot holds its "different" value (256 for caption, 131072 for onHintClick).
            boolean actionChanged = ((dirty & 896) == 256) | ((458752 & dirty) == 131072);
            Object next3 = composerImpl.rememberedValue();
            if (actionChanged || next3 == ComposerEmpty.EMPTY) {
                next3 = new TaggedLambda(caption, onHintClick, it, (byte) 7);
                composerImpl.updateRememberedValue(next3);
            }
            Function1 onAction = (Function1) next3;
            // The same callback instance fills all six ClickCallbacks entries, so every keyboard
            // action reaches one handler.
            ClickCallbacks onActions = new ClickCallbacks(onAction, onAction, onAction, onAction, onAction, onAction);
            // Only onValueChange's slot (mask 57344, 16384 = different) keys the value router; the
            // MutableState it also captures never changes for this call site, so it needs no key.
            boolean valueChangeChanged = (57344 & dirty) == 16384;
            Object next4 = composerImpl.rememberedValue();
            if (valueChangeChanged || next4 == ComposerEmpty.EMPTY) {
                next4 = new ValueRouter(onValueChange, it, (byte) 0);
                composerImpl.updateRememberedValue(next4);
            }
            // The decoration lambda is rebuilt on each executing pass around colors, caption and
            // textSizes, under a fixed key.
            ComposableLambdaImpl decoration = ComposableLambdaFactory.composableLambda(32557167, new WidgetLambda(colors, caption, textSizes, (byte) 3), composerImpl);
            // The flags repack dirty for basicTextField's argument order. (dirty >> 6) & 14 moves
            // caption's slot (bits 7–9) to slot 0, and (dirty << 6) & 7168 moves enabled's slot
            // (bits 4–6) to slot 3; 102236160 is a fixed part. For example, a changed caption
            // turns 256 into 4 in slot 0.
            InputFieldKt.basicTextField(caption, (Function1) next4, modifierDraggable, enabled, textStyle, keyboardOptions, onActions, false, 0, 0, null, null, fillBrushHolder, decoration, composerImpl, ((dirty >> 6) & 14) | 102236160 | ((dirty << 6) & 7168), 221184, 15888);
        } else {
            // Reached only when the mask check finds nothing changed and nothing forced; the nodes
            // and remembered values from the last pass stay in place.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart block carries every argument plus the original changed bits, so a
            // restart recomputes each slot itself.
            scopeUpdateEndRestartGroup.block = new TextBlock(modifier2, enabled, caption, outro, onValueChange, onHintClick, changed);
        }
    }

    /**
     * Lays out the whole voice input overlay. A root box fills the given modifier and usually
     * holds a row. The row's weighted box stacks three layers (default, recording, locked); each
     * layer is composed while its state is active or its alpha is above 0. A trailing clear button
     * or set of record controls follows the box. The row is left out only in preview once the
     * other three fades have ended. The preview panel is added after the row whenever its alpha is
     * above 0. Two launched effects keep the recorder controller in step with the preview data and
     * the playback status.
     */
    public static final void VoicePreviewOverlay(UiModifier modifier, Group group, Caption caption, ContentItem contentItem, GroupReply groupReply, EntryPoint entryPoint, VoiceRecordingState recordingState, Long outro, Function1 onTextChange, Function0 onTextClear, Function1 onReplyClick, Function1 onReplyDismiss, Function0 onReplyLabelClick, Function0 onStartRecording, Function0 onStopRecording, Function0 onPauseRecording, Function0 onResumeRecording, Function0 onSendRecording, Function0 onDiscardRecording, Composer composer, int changed, int changed1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2105430198);
        int dirty;
        // The first ten parameters fill slots 0–9 of dirty and the last nine fill slots 0–8 of
        // dirty1; one int holds bit 0 plus ten three-bit slots, 31 bits in all.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(group) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(caption) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(contentItem) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedInstance(groupReply) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            // For entryPoint, bit 262144 of changed picks the check: when it is clear, changed is
            // used, and when it is set, changedInstance is used. recordingState uses bit 2097152
            // the same way.
            dirty |= ((changed & 262144) == 0 ? composerImpl.changed(entryPoint) : composerImpl.changedInstance(entryPoint)) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= ((changed & 2097152) == 0 ? composerImpl.changed(recordingState) : composerImpl.changedInstance(recordingState)) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            // outro is a nullable Long and is passed to changed as an object, so null is one
            // ordinary value here.
            dirty |= composerImpl.changed(outro) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composerImpl.changedInstance(onTextChange) ? 67108864 : 33554432;
        }
        if ((805306368 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onTextClear) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changedInstance(onReplyClick) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 48) == 0) {
            dirty1 |= composerImpl.changedInstance(onReplyDismiss) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            dirty1 |= composerImpl.changedInstance(onReplyLabelClick) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            dirty1 |= composerImpl.changedInstance(onStartRecording) ? 2048 : 1024;
        }
        if ((changed1 & 24576) == 0) {
            dirty1 |= composerImpl.changedInstance(onStopRecording) ? 16384 : 8192;
        }
        if ((changed1 & 196608) == 0) {
            dirty1 |= composerImpl.changedInstance(onPauseRecording) ? 131072 : 65536;
        }
        if ((changed1 & 1572864) == 0) {
            dirty1 |= composerImpl.changedInstance(onResumeRecording) ? 1048576 : 524288;
        }
        if ((changed1 & 12582912) == 0) {
            dirty1 |= composerImpl.changedInstance(onSendRecording) ? 8388608 : 4194304;
        }
        if ((changed1 & 100663296) == 0) {
            dirty1 |= composerImpl.changedInstance(onDiscardRecording) ? 67108864 : 33554432;
        }
        // 306783379 and 38347923 are bit 0 plus the low bit of every slot in dirty and dirty1. The
        // body is skipped only when no run is forced and all nineteen parameters read "same"; a
        // single changed parameter in either mask makes it run.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 306783379) != 306783378 || (dirty1 & 38347923) != 38347922)) {
            AppColors colors = (AppColors) composerImpl.consume(DimensionPresets.defaultSpacing);
            AppDimens config = (AppDimens) composerImpl.consume(SharedStyles.config);
            Object next = composerImpl.rememberedValue();
            // progressAnim has no key, so it is created once from
            // androidx.compose.runtime.e.d(0.0f) and kept for the life of this call site;
            // RecorderPreviewOverlay reads it and HintLambda captures it.
            if (next == ComposerEmpty.EMPTY) {
                next = androidx.compose.runtime.e.d(0.0f);
                composerImpl.updateRememberedValue(next);
            }
            FloatState progressAnim$delegate = (FloatState) next;
            // The controller is requested under the fixed name "voice_preview"; its playbackState
            // is passed to androidx.compose.runtime.e.b on the next line, and the result is read
            // as playbackState$delegate.
            VoiceMessageRecorderController recorderController = ControllerFactory.rememberController("voice_preview", true, composerImpl, 54, 0);
            MutableState playbackState$delegate = androidx.compose.runtime.e.b(recorderController.playbackState, null, composerImpl, 0, 3);
            // If none of the three type checks match, the overlay is in its default state.
            boolean isPreview = recordingState instanceof PreviewState;
            AudioRecordData audioRecordData = isPreview ? ((PreviewState) recordingState).recordData : null;
            boolean isRecording = recordingState instanceof RecordingState;
            boolean isLocked = recordingState instanceof LockedState;
            boolean isActive = true;
            // isActive ends up true only for recording or locked, and it is what the elapsed-time
            // counter receives.
            if (!isRecording && !isLocked) {
                isActive = false;
            }
            // The elapsed millis returned here feed both the recording layer and the locked layer.
            long elapsedTimeMs$delegate = ElapsedTimer.rememberElapsedMillis(isActive, composerImpl, 48);
            // duration and isPlaying are read from the current playback value on each executing
            // pass and go to the preview panel; isPlaying is true only for status PLAYING.
            long duration = ((FocusHolder) playbackState$delegate.getValue()).media.durationMs;
            boolean isPlaying = ((FocusHolder) playbackState$delegate.getValue()).status == PlaybackStatus.PLAYING;
            // isGroupChat needs a non-null group whose type is not DIRECT; it gates the record
            // controls further down.
            boolean isGroupChat = group != null && group.type != GroupType.DIRECT;
            // Each state gets its own 150 ms alpha animation: it heads for 1 when that state is
            // active and 0 otherwise. For example, going from recording to locked runs
            // alpha$delegate 1→0 and alpha$delegate2 0→1 over the same 150 ms, and both layers
            // stay composed until their alphas settle.
            AnimatedFloat defaultAlpha$delegate = AnimateFloatAsState.animate(!isRecording && !isLocked && !isPreview ? 1.0f : 0.0f, AnimationSpecFactory.tween(150, 0, null, 6), "default_content_alpha", composerImpl, 3120, 20);
            AnimatedFloat alpha$delegate = AnimateFloatAsState.animate(isRecording ? 1.0f : 0.0f, AnimationSpecFactory.tween(150, 0, null, 6), "recording_content_alpha", composerImpl, 3120, 20);
            AnimatedFloat alpha$delegate2 = AnimateFloatAsState.animate(isLocked ? 1.0f : 0.0f, AnimationSpecFactory.tween(150, 0, null, 6), "locked_content_alpha", composerImpl, 3120, 20);
            AnimatedFloat alpha$delegate3 = AnimateFloatAsState.animate(isPreview ? 1.0f : 0.0f, AnimationSpecFactory.tween(150, 0, null, 6), "preview_content_alpha", composerImpl, 3120, 20);
            // The recording effect block is rebuilt when audioRecordData or the controller changes
            // by identity. It is launched with audioRecordData as its key, which is null outside
            // preview.
            boolean recordChanged = composerImpl.changedInstance(audioRecordData) | composerImpl.changedInstance(recorderController);
            Object next2 = composerImpl.rememberedValue();
            if (recordChanged || next2 == ComposerEmpty.EMPTY) {
                next2 = new RecordingEffect(audioRecordData, recorderController, null, (byte) 0);
                composerImpl.updateRememberedValue(next2);
            }
            EffectRunner.launch(composerImpl, audioRecordData, (Function2) next2);
            // The playback effect is launched with the current status as its key; its block is
            // rebuilt when the playback state object or the controller changes.
            PlaybackStatus status = ((FocusHolder) playbackState$delegate.getValue()).status;
            boolean playbackChanged = composerImpl.changed(playbackState$delegate) | composerImpl.changedInstance(recorderController);
            Object next3 = composerImpl.rememberedValue();
            if (playbackChanged || next3 == ComposerEmpty.EMPTY) {
                next3 = new PlaybackEffect(recorderController, playbackState$delegate, null, (byte) 0);
                composerImpl.updateRememberedValue(next3);
            }
            EffectRunner.launch(composerImpl, status, (Function2) next3);
            // The root box fills the available size and aligns its children to top centre.
            UiModifier modifierFillMaxSize = FillModifiers.fillMaxSize(modifier, 1.0f);
            LayoutMeasurePolicy rootPolicy = BoxAlign.align(FlagHolder.topCenter, false);
            int currentCompositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalMap = composerImpl.compositionLocalMap();
            UiModifier modifierResolveModifierWithGroup = ModifierUtils.resolveModifierWithGroup(composerImpl, modifierFillMaxSize);
            Function0 nodeConstructor = LayoutNodeFactories.layoutNodeConstructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            // These setters and the updater are captured once here and reused for every nested
            // node below, so each node gets the same five writes in the same order.
            NodeSetter setMeasurePolicy = LayoutNodeFactories.maxIntrinsicWidth;
            NodeUpdates.updateState(composerImpl, rootPolicy, setMeasurePolicy);
            NodeSetter setLocals = LayoutNodeFactories.minIntrinsicHeight;
            NodeUpdates.updateState(composerImpl, currentCompositionLocalMap, setLocals);
            Integer compositeKeyHash = currentCompositeKeyHash;
            NodeSetter setHash = LayoutNodeFactories.maxIntrinsicHeight;
            NodeUpdates.updateState(composerImpl, compositeKeyHash, setHash);
            NodeUpdater hashUpdater = LayoutNodeFactories.placeholderFactory;
            NodeUpdates.runUpdater(composerImpl, hashUpdater);
            NodeSetter setModifier = LayoutNodeFactories.minIntrinsicWidth;
            NodeUpdates.updateState(composerImpl, modifierResolveModifierWithGroup, setModifier);
            ModifierCompanion modifier3 = ModifierCompanion.companion;
            // The input row is left out only when the state is preview and the default, recording
            // and locked alphas have all reached 0. For example, just after entering preview, the
            // default alpha may still be 0.6, so the row stays composed while it fades; once it
            // reaches 0, an empty group is emitted instead.
            if (isPreview && !(((Number) defaultAlpha$delegate.getValue()).floatValue() > 0.0f) && !(((Number) alpha$delegate.getValue()).floatValue() > 0.0f) && !(((Number) alpha$delegate2.getValue()).floatValue() > 0.0f)) {
                // Each branch, empty ones included, opens a group with its own key, so switching
                // branches replaces content instead of mixing slots from both.
                composerImpl.startReplaceGroup(-1907522286);
                composerImpl.endReplaceGroup(false);
            } else {
                composerImpl.startReplaceGroup(-1913532566);
                UiModifier modifierFillMaxSize2 = FillModifiers.fillMaxSize(modifier3, 1.0f);
                float gap = colors.gap;
                float controlSize = colors.controlSize;
                // Two padding calls, both using gap, are stacked on a full-size modifier for the
                // row.
                UiModifier modifierPadding = PaddingModifiers.padding(PaddingModifiers.padding(modifierFillMaxSize2, gap, 0.0f, 2), 0.0f, gap, 1);
                VerticalAlign centerVertically = FlagHolder.centerVertically;
                HorizontalArrangement arrangementStart = Arrangements.start;
                // The row places children from the start and centres them vertically.
                RowMeasurePolicy rowMeasurePolicyRememberRowPolicy = RowMeasure.rememberRowPolicy(arrangementStart, centerVertically, composerImpl, 54);
                int currentCompositeKeyHash2 = Long.hashCode(composerImpl.compoundKeyHash);
                PersistentCompositionLocalMap currentCompositionLocalMap2 = composerImpl.compositionLocalMap();
                UiModifier modifierResolveModifierWithGroup2 = ModifierUtils.resolveModifierWithGroup(composerImpl, modifierPadding);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdates.updateState(composerImpl, rowMeasurePolicyRememberRowPolicy, setMeasurePolicy);
                NodeUpdates.updateState(composerImpl, currentCompositionLocalMap2, setLocals);
                // setCompositionHash does the key-hash write and the updater call that the root
                // node made through two separate NodeUpdates calls.
                LanguageQualifier.setCompositionHash(currentCompositeKeyHash2, composerImpl, setHash, composerImpl, hashUpdater);
                NodeUpdates.updateState(composerImpl, modifierResolveModifierWithGroup2, setModifier);
                RowScopeInstance rowScope = RowScopeInstance.rowScope;
                // The centre box takes weight 1, so it gets whatever width the trailing element
                // leaves; the three state layers are stacked inside it, aligned centre-start.
                UiModifier weight = rowScope.weight(1.0f, modifier3, true);
                LayoutMeasurePolicy boxAlignAlign = BoxAlign.align(FlagHolder.centerStart, false);
                int currentCompositeKeyHash3 = Long.hashCode(composerImpl.compoundKeyHash);
                PersistentCompositionLocalMap currentCompositionLocalMap3 = composerImpl.compositionLocalMap();
                UiModifier modifierResolveModifierWithGroup3 = ModifierUtils.resolveModifierWithGroup(composerImpl, weight);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdates.updateState(composerImpl, boxAlignAlign, setMeasurePolicy);
                NodeUpdates.updateState(composerImpl, currentCompositionLocalMap3, setLocals);
                LanguageQualifier.setCompositionHash(currentCompositeKeyHash3, composerImpl, setHash, composerImpl, hashUpdater);
                NodeUpdates.updateState(composerImpl, modifierResolveModifierWithGroup3, setModifier);
                UiModifier modifierFillMaxSize3 = FillModifiers.fillMaxSize(modifier3, 1.0f);
                // The graphics-layer block captures the default alpha animation and is rebuilt
                // only when that object changes.
                boolean defaultAlphaChanged = composerImpl.changed(defaultAlpha$delegate);
                Object next4 = composerImpl.rememberedValue();
                if (defaultAlphaChanged || next4 == ComposerEmpty.EMPTY) {
                    next4 = new AlphaLambda(defaultAlpha$delegate, (byte) 0);
                    composerImpl.updateRememberedValue(next4);
                }
                // visible also gets a flag that is true once the alpha drops below 0.01, for
                // example at 0.005 near the end of a fade-out.
                UiModifier modifierVisible = VisibilityModifiers.visible(GraphicsLayerModifiers.graphicsLayer(modifierFillMaxSize3, (Function1) next4), ((Number) defaultAlpha$delegate.getValue()).floatValue() < 0.01f);
                RowMeasurePolicy rowMeasurePolicyRememberRowPolicy2 = RowMeasure.rememberRowPolicy(arrangementStart, centerVertically, composerImpl, 48);
                int currentCompositeKeyHash4 = Long.hashCode(composerImpl.compoundKeyHash);
                PersistentCompositionLocalMap currentCompositionLocalMap4 = composerImpl.compositionLocalMap();
                UiModifier modifierResolveModifierWithGroup4 = ModifierUtils.resolveModifierWithGroup(composerImpl, modifierVisible);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdates.updateState(composerImpl, rowMeasurePolicyRememberRowPolicy2, setMeasurePolicy);
                NodeUpdates.updateState(composerImpl, currentCompositionLocalMap4, setLocals);
                LanguageQualifier.setCompositionHash(currentCompositeKeyHash4, composerImpl, setHash, composerImpl, hashUpdater);
                NodeUpdates.updateState(composerImpl, modifierResolveModifierWithGroup4, setModifier);
                // type is null when group is null, and null is not DIRECT, so the send button
                // appears for non-direct groups and also when there is no group; only a DIRECT
                // group hides it.
                GroupType type = group != null ? group.type : null;
                GroupType groupType = GroupType.DIRECT;
                if (type != groupType) {
                    composerImpl.startReplaceGroup(738694544);
                    // An element of width gap is emitted before the send button and another one
                    // after it.
                    MatchHelper.updateContent(composerImpl, FillModifiers.width(modifier3, gap));
                    // The send action is rebuilt in any of these cases: entryPoint changes (its
                    // slot holds 131072, or the identity bit 262144 is set and the instance
                    // differs); group or contentItem differ by identity; or onReplyClick's dirty1
                    // slot holds 4.
                    boolean sendChanged = ((dirty & 458752) == 131072 || (dirty & 262144) != 0 && composerImpl.changedInstance(entryPoint)) | composerImpl.changedInstance(group) | composerImpl.changedInstance(contentItem) | ((dirty1 & 14) == 4);
                    Object next6 = composerImpl.rememberedValue();
                    if (sendChanged || next6 == ComposerEmpty.EMPTY) {
                        ActionInvoker sendAction = new ActionInvoker(entryPoint, group, contentItem, onReplyClick, (byte) 0);
                        composerImpl.updateRememberedValue(sendAction);
                        next6 = sendAction;
                    }
                    // 0 is passed as changed, so SendIconButton does its own check on the
                    // remembered action.
                    SendIconButton((Function0) next6, composerImpl, 0);
                    MatchHelper.updateContent(composerImpl, FillModifiers.width(modifier3, gap));
                    composerImpl.endReplaceGroup(false);
                } else {
                    composerImpl.startReplaceGroup(739135643);
                    composerImpl.endReplaceGroup(false);
                }
                // The input column also takes weight 1, gets padding from controlSize, and is
                // clipped and then frosted with inputShape.
                UiModifier modifierFillMaxWidth = FillModifiers.paddingVertical(rowScope.weight(1.0f, modifier3, true), controlSize, 0.0f, 2);
                ShapeSpec inputShape = config.inputShape;
                UiModifier modifierDrawWithContent = FrostedStyle.applyFrostedStyle(ClipModifiers.clipToShape(modifierFillMaxWidth, inputShape), inputShape);
                HorizontalAlign centerHorizontally = FlagHolder.centerHorizontally;
                VerticalArrangement arrangementTop = Arrangements.top;
                // The column stacks its children from the top and centres them horizontally.
                VerticalLayoutAlign verticalLayoutAlignRemember = RememberHelper.remember(arrangementTop, centerHorizontally, composerImpl, 6);
                int currentCompositeKeyHash5 = Long.hashCode(composerImpl.compoundKeyHash);
                PersistentCompositionLocalMap currentCompositionLocalMap5 = composerImpl.compositionLocalMap();
                UiModifier modifierResolveModifierWithGroup5 = ModifierUtils.resolveModifierWithGroup(composerImpl, modifierDrawWithContent);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdates.updateState(composerImpl, verticalLayoutAlignRemember, setMeasurePolicy);
                NodeUpdates.updateState(composerImpl, currentCompositionLocalMap5, setLocals);
                LanguageQualifier.setCompositionHash(currentCompositeKeyHash5, composerImpl, setHash, composerImpl, hashUpdater);
                NodeUpdates.updateState(composerImpl, modifierResolveModifierWithGroup5, setModifier);
                // Reply content appears only when there is no entryPoint and a group exists.
                // Inside that case, the contentItem block and the groupReply block each appear
                // only if their value is non-null, and each has its own group key.
                if (entryPoint == null && group != null) {
                    composerImpl.startReplaceGroup(986205207);
                    if (contentItem != null) {
                        composerImpl.startReplaceGroup(986235959);
                        // group's slot (112) stays in place. contentItem's slot moves from bits
                        // 10–12 to 7–9 with >> 3, and onReplyLabelClick's dirty1 slot moves from
                        // bits 7–9 to 10–12 with << 3, matching this call's argument order.
                        GroupReplyUi.content(null, group, contentItem, onReplyLabelClick, composerImpl, (dirty & 112) | ((dirty >> 3) & 896) | ((dirty1 << 3) & 7168));
                        composerImpl.endReplaceGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(986414705);
                        composerImpl.endReplaceGroup(false);
                    }
                    if (groupReply != null) {
                        composerImpl.startReplaceGroup(986461298);
                        // groupReply's slot (bits 13–15) lands in slot 1 with >> 9, and
                        // onStartRecording's dirty1 slot (bits 10–12) lands in slot 2 with >> 3.
                        StyleTreeUtils.content(null, groupReply, onStartRecording, composerImpl, ((dirty >> 9) & 112) | ((dirty1 >> 3) & 896));
                        composerImpl.endReplaceGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(986614097);
                        composerImpl.endReplaceGroup(false);
                    }
                    composerImpl.endReplaceGroup(false);
                } else {
                    composerImpl.startReplaceGroup(986629969);
                    composerImpl.endReplaceGroup(false);
                }
                UiModifier textFieldModifier = FillModifiers.fillMaxSize(modifier3, 1.0f);
                // The text field is enabled only when a group exists, and a null outro becomes 0
                // ms.
                boolean hasGroup = group != null;
                long outroMs = outro != null ? outro.longValue() : 0L;
                int shiftedDirty = dirty >> 12;
                // 6 fills the modifier's slot, so VoiceTextField skips comparing it. caption's
                // slot stays at bits 7–9, and dirty >> 12 moves onTextChange (bits 25–27) and
                // onTextClear (bits 28–30) into VoiceTextField's slots 4 and 5. The enabled and
                // outro slots are left 0, so VoiceTextField compares them itself.
                VoiceTextField(textFieldModifier, hasGroup, caption, outroMs, onTextChange, onTextClear, composerImpl, (dirty & 896) | 6 | (shiftedDirty & 57344) | (shiftedDirty & 458752));
                composerImpl.endReplaceGroup(true);
                // The badge follows the field only for a non-null, non-DIRECT group with an empty
                // caption; unlike the send button, a null group hides it, and typing one character
                // removes it on the next pass.
                if (group != null && group.type != groupType && caption.value.text.length() == 0) {
                    composerImpl.startReplaceGroup(740375209);
                    MatchHelper.updateContent(composerImpl, FillModifiers.width(modifier3, gap));
                    // The badge action is rebuilt when group or contentItem differ by identity, or
                    // when onReplyDismiss's dirty1 slot holds 32.
                    boolean badgeChanged = composerImpl.changedInstance(group) | composerImpl.changedInstance(contentItem) | ((dirty1 & 112) == 32);
                    Object next7 = composerImpl.rememberedValue();
                    if (badgeChanged || next7 == ComposerEmpty.EMPTY) {
                        next7 = new DispatchingLambda(group, contentItem, onReplyDismiss, (byte) 4);
                        composerImpl.updateRememberedValue(next7);
                    }
                    IconBadge((Function0) next7, composerImpl, 0);
                    composerImpl.endReplaceGroup(false);
                } else {
                    composerImpl.startReplaceGroup(740792283);
                    composerImpl.endReplaceGroup(false);
                }
                composerImpl.endReplaceGroup(true);
                // The recording layer is composed while recording is active or while its alpha is
                // still above 0, so it can finish fading out after the state moves on.
                if (!isRecording && !(((Number) alpha$delegate.getValue()).floatValue() > 0.0f)) {
                    composerImpl.startReplaceGroup(-568000777);
                    composerImpl.endReplaceGroup(false);
                } else {
                    composerImpl.startReplaceGroup(-569142445);
                    UiModifier modifierFillMaxSize4 = FillModifiers.fillMaxSize(modifier3, 1.0f);
                    boolean recordingAlphaChanged = composerImpl.changed(alpha$delegate);
                    Object next9 = composerImpl.rememberedValue();
                    if (recordingAlphaChanged || next9 == ComposerEmpty.EMPTY) {
                        next9 = new AlphaLambda(alpha$delegate, (byte) 1);
                        composerImpl.updateRememberedValue(next9);
                    }
                    UiModifier modifierVisible2 = VisibilityModifiers.visible(GraphicsLayerModifiers.graphicsLayer(modifierFillMaxSize4, (Function1) next9), ((Number) alpha$delegate.getValue()).floatValue() < 0.01f);
                    RowMeasurePolicy rowMeasurePolicyRememberRowPolicy3 = RowMeasure.rememberRowPolicy(arrangementStart, centerVertically, composerImpl, 48);
                    int currentCompositeKeyHash6 = Long.hashCode(composerImpl.compoundKeyHash);
                    PersistentCompositionLocalMap currentCompositionLocalMap6 = composerImpl.compositionLocalMap();
                    UiModifier modifierResolveModifierWithGroup6 = ModifierUtils.resolveModifierWithGroup(composerImpl, modifierVisible2);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdates.updateState(composerImpl, rowMeasurePolicyRememberRowPolicy3, setMeasurePolicy);
                    NodeUpdates.updateState(composerImpl, currentCompositionLocalMap6, setLocals);
                    LanguageQualifier.setCompositionHash(currentCompositeKeyHash6, composerImpl, setHash, composerImpl, hashUpdater);
                    NodeUpdates.updateState(composerImpl, modifierResolveModifierWithGroup6, setModifier);
                    MatchHelper.updateContent(composerImpl, FillModifiers.width(modifier3, gap));
                    // This layer uses the same weight, padding, clip and frosting as the default
                    // input column.
                    UiModifier modifierPadding3 = FrostedStyle.applyFrostedStyle(ClipModifiers.clipToShape(FillModifiers.paddingVertical(rowScope.weight(1.0f, modifier3, true), controlSize, 0.0f, 2), inputShape), inputShape);
                    VerticalLayoutAlign verticalLayoutAlignRemember2 = RememberHelper.remember(arrangementTop, centerHorizontally, composerImpl, 6);
                    int currentCompositeKeyHash7 = Long.hashCode(composerImpl.compoundKeyHash);
                    PersistentCompositionLocalMap currentCompositionLocalMap7 = composerImpl.compositionLocalMap();
                    UiModifier modifierResolveModifierWithGroup7 = ModifierUtils.resolveModifierWithGroup(composerImpl, modifierPadding3);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdates.updateState(composerImpl, verticalLayoutAlignRemember2, setMeasurePolicy);
                    NodeUpdates.updateState(composerImpl, currentCompositionLocalMap7, setLocals);
                    LanguageQualifier.setCompositionHash(currentCompositeKeyHash7, composerImpl, setHash, composerImpl, hashUpdater);
                    NodeUpdates.updateState(composerImpl, modifierResolveModifierWithGroup7, setModifier);
                    // Unlike the default layer, reply content here also needs a contentItem, and
                    // groupReply is not shown.
                    if (entryPoint == null && group != null && contentItem != null) {
                        composerImpl.startReplaceGroup(1720991314);
                        GroupReplyUi.content(null, group, contentItem, onReplyLabelClick, composerImpl, ((dirty1 << 3) & 7168) | ((dirty & 112) | ((dirty >> 3) & 896)));
                        composerImpl.endReplaceGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(1721170060);
                        composerImpl.endReplaceGroup(false);
                    }
                    // The elapsed millis and the current progressAnim value feed the recording
                    // overlay.
                    RecorderPreviewOverlay.show(FillModifiers.fillMaxSize(modifier3, 1.0f), elapsedTimeMs$delegate, progressAnim$delegate.getFloatValue(), composerImpl, 6);
                    GroupEnds.endGroups(composerImpl, true, true, false);
                }
                // The locked layer follows the same fade rule, using alpha$delegate2, and shows
                // ProgressDialog in place of the recording overlay.
                if (!isLocked && !(((Number) alpha$delegate2.getValue()).floatValue() > 0.0f)) {
                    composerImpl.startReplaceGroup(-566773673);
                    composerImpl.endReplaceGroup(false);
                } else {
                    composerImpl.startReplaceGroup(-567911497);
                    UiModifier modifierFillMaxSize5 = FillModifiers.fillMaxSize(modifier3, 1.0f);
                    boolean lockedAlphaChanged = composerImpl.changed(alpha$delegate2);
                    Object next11 = composerImpl.rememberedValue();
                    if (lockedAlphaChanged || next11 == ComposerEmpty.EMPTY) {
                        next11 = new AlphaLambda(alpha$delegate2, (byte) 2);
                        composerImpl.updateRememberedValue(next11);
                    }
                    UiModifier modifierVisible3 = VisibilityModifiers.visible(GraphicsLayerModifiers.graphicsLayer(modifierFillMaxSize5, (Function1) next11), ((Number) alpha$delegate2.getValue()).floatValue() < 0.01f);
                    RowMeasurePolicy rowMeasurePolicyRememberRowPolicy5 = RowMeasure.rememberRowPolicy(arrangementStart, centerVertically, composerImpl, 48);
                    int currentCompositeKeyHash8 = Long.hashCode(composerImpl.compoundKeyHash);
                    PersistentCompositionLocalMap currentCompositionLocalMap8 = composerImpl.compositionLocalMap();
                    UiModifier modifierResolveModifierWithGroup8 = ModifierUtils.resolveModifierWithGroup(composerImpl, modifierVisible3);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdates.updateState(composerImpl, rowMeasurePolicyRememberRowPolicy5, setMeasurePolicy);
                    NodeUpdates.updateState(composerImpl, currentCompositionLocalMap8, setLocals);
                    LanguageQualifier.setCompositionHash(currentCompositeKeyHash8, composerImpl, setHash, composerImpl, hashUpdater);
                    NodeUpdates.updateState(composerImpl, modifierResolveModifierWithGroup8, setModifier);
                    MatchHelper.updateContent(composerImpl, FillModifiers.width(modifier3, gap));
                    UiModifier modifierPadding5 = FrostedStyle.applyFrostedStyle(ClipModifiers.clipToShape(FillModifiers.paddingVertical(rowScope.weight(1.0f, modifier3, true), controlSize, 0.0f, 2), inputShape), inputShape);
                    VerticalLayoutAlign verticalLayoutAlignRemember3 = RememberHelper.remember(arrangementTop, centerHorizontally, composerImpl, 6);
                    int currentCompositeKeyHash9 = Long.hashCode(composerImpl.compoundKeyHash);
                    PersistentCompositionLocalMap currentCompositionLocalMap9 = composerImpl.compositionLocalMap();
                    UiModifier modifierResolveModifierWithGroup9 = ModifierUtils.resolveModifierWithGroup(composerImpl, modifierPadding5);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdates.updateState(composerImpl, verticalLayoutAlignRemember3, setMeasurePolicy);
                    NodeUpdates.updateState(composerImpl, currentCompositionLocalMap9, setLocals);
                    LanguageQualifier.setCompositionHash(currentCompositeKeyHash9, composerImpl, setHash, composerImpl, hashUpdater);
                    NodeUpdates.updateState(composerImpl, modifierResolveModifierWithGroup9, setModifier);
                    if (entryPoint == null && group != null && contentItem != null) {
                        composerImpl.startReplaceGroup(529388873);
                        GroupReplyUi.content(null, group, contentItem, onReplyLabelClick, composerImpl, (dirty & 112) | ((dirty >> 3) & 896) | ((dirty1 << 3) & 7168));
                        composerImpl.endReplaceGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(529567619);
                        composerImpl.endReplaceGroup(false);
                    }
                    // (dirty1 >> 12) & 896 moves onResumeRecording's slot from bits 19–21 to slot
                    // 2.
                    ProgressDialog.show(FillModifiers.fillMaxSize(modifier3, 1.0f), elapsedTimeMs$delegate, onResumeRecording, composerImpl, ((dirty1 >> 12) & 896) | 6);
                    GroupEnds.endGroups(composerImpl, true, true, false);
                }
                composerImpl.endReplaceGroup(true);
                // The trailing position gets at most one element: the clear button when text is
                // present in the default state, otherwise record controls for a group chat outside
                // preview, otherwise nothing. For example, in a group chat with text typed and no
                // recording, the clear button wins and no record controls appear.
                if (caption.value.text.length() > 0 && !isRecording && !isLocked && !isPreview) {
                    composerImpl.startReplaceGroup(-1053875815);
                    MatchHelper.updateContent(composerImpl, FillModifiers.width(modifier3, gap));
                    // (dirty >> 27) & 14 moves onTextClear's slot (bits 28–30) to slot 0, so
                    // ClearIconButton can skip its own comparison when that slot is filled.
                    ClearIconButton(onTextClear, composerImpl, (dirty >> 27) & 14);
                    MatchHelper.updateContent(composerImpl, FillModifiers.width(modifier3, gap));
                    composerImpl.endReplaceGroup(false);
                } else if (isGroupChat && !isPreview) {
                    composerImpl.startReplaceGroup(-1053639564);
                    MatchHelper.updateContent(composerImpl, FillModifiers.width(modifier3, gap));
                    Object next12 = composerImpl.rememberedValue();
                    // The progress callback has no key; it captures progressAnim, which is itself
                    // remembered once, so the same callback stays valid.
                    if (next12 == ComposerEmpty.EMPTY) {
                        next12 = new HintLambda(progressAnim$delegate, (byte) 0);
                        composerImpl.updateRememberedValue(next12);
                    }
                    Function1 onProgress = (Function1) next12;
                    int shiftedDirty1 = dirty1 << 3;
                    // recordingState's slot moves from bits 19–21 to slot 0 with >> 18. The stop,
                    // pause, resume and send slots of dirty1 move up one slot with << 3, and the
                    // pause slot also lands in slot 9 with << 12, matching recordControls'
                    // argument order. 24584 is a fixed part.
                    VoiceScreen.recordControls(recordingState, isRecording, isLocked, null, onProgress, onStopRecording, onPauseRecording, onResumeRecording, onSendRecording, onPauseRecording, composerImpl, 24584 | ((dirty >> 18) & 14) | (shiftedDirty1 & 458752) | (shiftedDirty1 & 3670016) | (29360128 & shiftedDirty1) | (shiftedDirty1 & 234881024) | ((dirty1 << 12) & 1879048192));
                    MatchHelper.updateContent(composerImpl, FillModifiers.width(modifier3, gap));
                    composerImpl.endReplaceGroup(false);
                } else {
                    composerImpl.startReplaceGroup(-1053058159);
                    composerImpl.endReplaceGroup(false);
                }
                composerImpl.endReplaceGroup(true);
                composerImpl.endReplaceGroup(false);
            }
            // The preview panel depends only on its own alpha, not on the row above, so during a
            // switch into preview both can be composed at once.
            if (((Number) alpha$delegate3.getValue()).floatValue() > 0.0f) {
                composerImpl.startReplaceGroup(-1907454303);
                UiModifier modifierFillMaxSize7 = FillModifiers.fillMaxSize(modifier3, 1.0f);
                boolean previewAlphaChanged = composerImpl.changed(alpha$delegate3);
                Object next14 = composerImpl.rememberedValue();
                if (previewAlphaChanged || next14 == ComposerEmpty.EMPTY) {
                    next14 = new AlphaLambda(alpha$delegate3, (byte) 3);
                    composerImpl.updateRememberedValue(next14);
                }
                UiModifier modifierVisible4 = VisibilityModifiers.visible(GraphicsLayerModifiers.graphicsLayer(modifierFillMaxSize7, (Function1) next14), ((Number) alpha$delegate3.getValue()).floatValue() < 0.01f);
                // The resume and discard actions each capture the controller and the matching
                // callback. Each is rebuilt when the controller changes by identity or when that
                // callback's dirty1 slot holds its "different" value (1048576 for resume, 67108864
                // for discard).
                boolean resumeChanged = composerImpl.changedInstance(recorderController) | ((dirty1 & 3670016) == 1048576);
                Object next15 = composerImpl.rememberedValue();
                if (resumeChanged || next15 == ComposerEmpty.EMPTY) {
                    next15 = new ActionLambda(recorderController, onResumeRecording, (byte) 1);
                    composerImpl.updateRememberedValue(next15);
                }
                Function0 function02 = (Function0) next15;
                boolean discardChanged = composerImpl.changedInstance(recorderController) | ((dirty1 & 234881024) == 67108864);
                Object next16 = composerImpl.rememberedValue();
                if (discardChanged || next16 == ComposerEmpty.EMPTY) {
                    next16 = new ActionLambda(recorderController, onDiscardRecording, (byte) 0);
                    composerImpl.updateRememberedValue(next16);
                }
                Function0 function03 = (Function0) next16;
                // The play toggle is keyed on isPlaying as well as the controller and playback
                // state, so a status change to or from PLAYING produces a new lambda.
                boolean playChanged = composerImpl.changedBoolean(isPlaying) | composerImpl.changedInstance(recorderController) | composerImpl.changed(playbackState$delegate);
                Object next17 = composerImpl.rememberedValue();
                if (playChanged || next17 == ComposerEmpty.EMPTY) {
                    next17 = new PressLambda(isPlaying, recorderController, playbackState$delegate, (byte) 0);
                    composerImpl.updateRememberedValue(next17);
                }
                Function0 function04 = (Function0) next17;
                boolean zChangedInstance = composerImpl.changedInstance(recorderController);
                Object next18 = composerImpl.rememberedValue();
                if (zChangedInstance || next18 == ComposerEmpty.EMPTY) {
                    // The long-press callback depends only on the controller instance.
                    next18 = new LongPressLambda(recorderController, (byte) 0);
                    composerImpl.updateRememberedValue(next18);
                }
                // group stays in slot 1 and contentItem moves to slot 2. entryPoint's slot (bits
                // 16–18) lands in slot 3 with >> 6, and onReplyLabelClick's dirty1 slot lands in
                // slot 9 with << 21; 4096 is a fixed bit.
                ItemPanel.show(modifierVisible4, group, contentItem, entryPoint, duration, isPlaying, function02, function03, function04, onReplyLabelClick, (Function1) next18, composerImpl, (dirty & 112) | ((dirty >> 3) & 896) | 4096 | ((dirty >> 6) & 7168) | ((dirty1 << 21) & 1879048192));
                composerImpl.endReplaceGroup(false);
            } else {
                composerImpl.startReplaceGroup(-1906453902);
                composerImpl.endReplaceGroup(false);
            }
            // Closes the root box node opened before the row.
            composerImpl.endReplaceGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // Stores every argument together with changed and changed1, so the overlay can be
            // recomposed on its own.
            scopeUpdateEndRestartGroup.block = new ItemLambda(modifier, group, caption, contentItem, groupReply, entryPoint, recordingState, outro, onTextChange, onTextClear, onReplyClick, onReplyDismiss, onReplyLabelClick, onStartRecording, onStopRecording, onPauseRecording, onResumeRecording, onSendRecording, onDiscardRecording, changed, changed1);
        }
    }

    /**
     * Returns the executor unchanged when it is DirectExecutor.INSTANCE and wraps any other
     * executor together with queue; a null executor fails with NullPointerException before either
     * branch.
     */
    public static Executor wrapSerialExecutor(Executor executor, TaskQueue queue) {
        Objects.requireNonNull(executor);
        // This is an identity comparison: only that exact singleton is passed through, and any
        // other executor is wrapped.
        if (executor == DirectExecutor.INSTANCE) {
            return executor;
        }
        return new RejectionPropagatingExecutor(executor, queue);
    }

    /**
     * Replaces each %s in template, left to right, with the string form of the next argument, and
     * appends leftover arguments in brackets. Only the exact two characters %s count, and other
     * specifiers are copied as plain text. A null argument prints as null, and an argument whose
     * toString throws an Exception is logged and shown as a marker. For example, ("x=%s y=%s", 1)
     * gives "x=1 y=%s".
     */
    public static String lenientFormat(String template, Object... args) {
        // The first pass overwrites args in place with strings, so an array passed in by the
        // caller comes back holding Strings instead of the original objects.
        int argIndex = 0;
        int argCount;
        while (true) {
            argCount = args.length;
            if (argIndex >= argCount) {
                break;
            }
            Object obj = args[argIndex];
            String argText;
            if (obj == null) {
                argText = "null";
            } else {
                try {
                    argText = obj.toString();
                } catch (Exception e) {
                    String objectName = obj.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(obj));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectName), e);
                    argText = "<" + objectName + " threw " + e.getClass().getName() + ">";
                }
            }
            args[argIndex] = argText;
            argIndex++;
        }
        // The capacity allows 16 characters per argument on top of the template; for example, a
        // 20-character template with 3 arguments starts at 68.
        StringBuilder sb = new StringBuilder(template.length() + (argCount << 4));
        int used = 0;
        int templateStart = 0;
        // The loop stops when all arguments are used or when no %s remains after templateStart,
        // whichever comes first.
        while (used < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            sb.append(template, templateStart, placeholderStart);
            sb.append(args[used]);
            used++;
            // Skips the two placeholder characters; only the template is searched, so text inside
            // a substituted argument is never rescanned for %s.
            templateStart = placeholderStart + 2;
        }
        // The rest of the template is copied unchanged, including any %s left over because the
        // arguments ran out.
        sb.append(template, templateStart, template.length());
        // arguments without a placeholder are appended in brackets
        if (used < args.length) {
            // For example, ("x=%s", 1, 2, 3) gives "x=1 [2, 3]"; with no placeholder at all, every
            // argument goes into the brackets.
            sb.append(" [");
            sb.append(args[used]);
            for (int extra = used + 1; extra < args.length; extra++) {
                sb.append(", ");
                sb.append(args[extra]);
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
