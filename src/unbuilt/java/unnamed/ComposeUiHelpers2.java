/*
 * Builds a call-controls bar and a sign-in flow screen as composable functions that drive a
 * ComposerImpl by hand. Each function opens a restart group, packs per-argument change states into
 * 3-bit slots of a dirty mask, runs its body only when some slot is not plain "unchanged" (or bit
 * 0 forces it), and caches callbacks through rememberedValue/updateRememberedValue. SettingsPanel
 * emits a row layout node holding five RowItem buttons, the fourth wrapped in a box with a
 * participants popup driven by one remembered boolean state. ProgressDialog derives a view model
 * from the deeplink, collects its flows, and shows animated content plus an optional dialog. Every
 * function ends by registering an updater so the same arguments can be replayed on recomposition.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static composables; being abstract, it cannot be instantiated directly.
 */
public abstract class ComposeUiHelpers2 {
    public static final ComposeSpec Default = new ComposeSpec((byte) 26);

    // ── RowItem ──────────────────────────────────────────────────────
    // One clickable icon row. Bit 8 of defaults leaves `who` unset (null);
    // bit 16 falls back to a translucent white container colour.
    public static final void RowItem(DrawableResource drawableRes, String label, boolean enabled, Boolean who,
            long containerColor, Function0 onClick, Composer composer, int changed, int defaults) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1194776701);
        // Slot layout: drawableRes uses bits 1-2 (4 changed, 2 same), label bits 4-5, enabled bits
        // 7-8, who bits 10-11, containerColor bits 13-14, onClick bits 16-17. The first two slots
        // are always compared here, even if the caller already filled them.
        int dirty = (composer2.changed(drawableRes) ? 4 : 2) | changed | (composer2.changed(label) ? 32 : 16);
        // Enabled is compared only when the caller left its slot empty; SettingsPanel's leave item
        // passes 0x180 so this check is skipped.
        if ((changed & 0x180) == 0) {
            dirty |= composer2.changed(enabled) ? 256 : 128;
        }
        int whoDefault = defaults & 8;
        int dirty2;
        Boolean whoValue;
        if (whoDefault != 0) {
            // 0xc00 sets bit 10, which the skip test below reads the same as "unchanged", so a
            // defaulted who never forces execution by itself.
            dirty2 = dirty | 0xc00;
            whoValue = who;
        } else {
            whoValue = who;
            dirty2 = dirty | (composer2.changed(who) ? 2048 : 1024);
        }
        int colorDefault = defaults & 0x10;
        int dirty3;
        if (colorDefault != 0) {
            dirty3 = dirty2 | 0x6000;
        } else {
            dirty3 = dirty2 | (composer2.changed(containerColor) ? 16384 : 8192);
        }
        // When the caller already filled the onClick slot (as the image-mode, menu and leave items
        // do), the instance comparison is skipped.
        if ((0x30000 & changed) == 0) {
            dirty3 |= composer2.changedInstance(onClick) ? 131072 : 65536;
        }
        // Bits 0,1,4,7,10,13,16 are masked and compared with 74898 (2+16+128+1024+8192+65536); the
        // body runs unless every slot reads exactly "same" and bit 0 is clear.
        if (composer2.shouldExecute(dirty3 & 1, (0x12493 & dirty3) != 74898)) {
            if (whoDefault != 0) {
                // Defaults are applied only inside the executing branch, so the parameters keep
                // the caller's values when the body is skipped.
                whoValue = null;
            }
            if (colorDefault != 0) {
                containerColor = Color2.withAlpha(0.15F, ColorKt.colorOf(4294967295L));
            }
            AppColors colors = (AppColors) composer2.consume(DimensionPresets.defaultSpacing);
            AppDimens dimensions = (AppDimens) composer2.consume(SharedStyles.config);
            Modifier modifier = BackgroundKt.background(ContentAlpha.withAlpha(AlphaScale.alpha(FillModifiers.fill(EmptyModifier.INSTANCE, colors.cardWidth), enabled ? 1.0F : 0.4F), dimensions.surfaceColor), containerColor, ButtonDefaults.shape);
            // The semantics lambda captures label and who, so it is rebuilt only when label's slot
            // equals 32 or who's slot equals 2048; a defaulted who (0xc00) never matches 2048 and
            // never invalidates it.
            int invalid = ((dirty3 & 0x70) == 32 ? 1 : 0) | ((dirty3 & 0x1c00) == 2048 ? 1 : 0);
            Object semantics = composer2.rememberedValue();
            if (invalid != 0 || semantics == ComposerConstants.EMPTY) {
                semantics = new CaseLambda(label, whoValue, (byte) 29);
                composer2.updateRememberedValue(semantics);
            }
            // The button's flags move onClick's bits 16-17 down to bits 1-2 (its first argument)
            // and keep enabled at bits 7-8 (its third), so the button skips re-comparing them.
            ButtonDefaults.button(onClick, ModifierExtensions.applyModifier(modifier, false, (Function1) semantics), enabled,
                    ComposableLambdaFactory.composableLambda(1290183777, new WidgetLambda(colors, drawableRes, whoValue, (byte) 1), composer2),
                    composer2, dirty3 >> 15 & 0xe | 0x6000 | dirty3 & 0x380, 8);
        } else {
            composer2.skipToGroupEnd();
        }
        // A null scope means nothing read here can trigger recomposition, so no updater is stored.
        ScopeUpdate updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new RowItemUpdater(drawableRes, label, enabled, whoValue, containerColor, onClick, changed, defaults);
        }
    }

    // ── SettingsPanel ────────────────────────────────────────────────
    // A row of action items; the fourth item sits in a box together with a
    // popup listing the session's participants.
    public static final void SettingsPanel(Modifier modifier, GroupCallSessionState groupCallSessionState, boolean isVideoEnabled,
            Function1 onMuteClick, Function1 onVideoClick, Function0 onImageModeClick,
            Function1 onMenuItemSelected, Function0 onLeaveClick, Composer composer, int changed) {
        // getClass() throws NullPointerException for a null argument, rejecting nulls before any
        // group is opened.
        modifier.getClass();
        groupCallSessionState.getClass();
        onMuteClick.getClass();
        onVideoClick.getClass();
        onImageModeClick.getClass();
        onMenuItemSelected.getClass();
        onLeaveClick.getClass();
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(2035659057);
        int dirty = changed | (composer2.changed(modifier) ? 4 : 2) | (composer2.changed(groupCallSessionState) ? 32 : 16)
                | (composer2.changed(isVideoEnabled) ? 256 : 128) | (composer2.changedInstance(onMuteClick) ? 2048 : 1024)
                | (composer2.changedInstance(onVideoClick) ? 16384 : 8192) | (composer2.changedInstance(onImageModeClick) ? 131072 : 65536)
                | (composer2.changedInstance(onMenuItemSelected) ? 1048576 : 524288) | (composer2.changedInstance(onLeaveClick) ? 8388608 : 4194304);
        // Eight argument slots are tested: mask 0x492493 against 4793490 means the body is skipped
        // only when all eight are "same" and bit 0 is clear.
        if (composer2.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            AppColors colors = (AppColors) composer2.consume(DimensionPresets.defaultSpacing);
            ConnectionStatus connectionStatus = groupCallSessionState.status;
            List participants = groupCallSessionState.participants;
            boolean isMuted = groupCallSessionState.isMuted;
            // Every item except leave is disabled unless the session is CONNECTED.
            boolean enabled = connectionStatus == ConnectionStatus.CONNECTED;
            Object value$iv = composer2.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // The popup-open flag is created once, starting false, and survives recompositions at
            // this position.
            if (value$iv == empty) {
                value$iv = androidx.compose.runtime.e.i(Boolean.FALSE);
                composer2.updateRememberedValue(value$iv);
            }
            MutableState mutableState = (MutableState) value$iv;
            Modifier modifier2 = PaddingModifiers.padding(modifier, 0.0F, colors.contentPadding, 1);
            RowMeasurePolicy rowPolicy = RowMeasure.measure(ColorSchemeDefaults.START, FlagHolder.rowAlignment, composer2, 6);
            int hashCode = Long.hashCode(composer2.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalMap = composer2.currentCompositionLocalMap();
            Modifier modifier3 = ModifierUtils.resolveModifierWithGroup(composer2, modifier2);
            ComposeNodeFactory.INSTANCE.getClass();
            Function0 factory = LayoutNodeFactories.layoutNodeConstructor;
            // A new row node is created only while inserting; otherwise the existing node is
            // reused and the updateState calls below refresh its policy, locals, key and modifier.
            // The node stays open until the end(true) before the restart group closes.
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = LayoutNodeFactories.maxIntrinsicWidth;
            ComposeHelpers5.updateState(composer2, rowPolicy, setMeasurePolicy);
            ComposeNodeSetter setCompositionLocals = LayoutNodeFactories.minIntrinsicHeight;
            ComposeHelpers5.updateState(composer2, currentCompositionLocalMap, setCompositionLocals);
            Integer compositeKey = hashCode;
            ComposeNodeSetter setCompositeKeyHash = LayoutNodeFactories.maxIntrinsicHeight;
            ComposeHelpers5.updateState(composer2, compositeKey, setCompositeKeyHash);
            NodeSetter applier$iv = LayoutNodeFactories.placeholderFactory;
            ComposeHelpers5.sideEffect(composer2, applier$iv);
            ComposeNodeSetter setModifier = LayoutNodeFactories.minIntrinsicWidth;
            ComposeHelpers5.updateState(composer2, modifier3, setModifier);
            DrawableResource vectorResource = (DrawableResource) CallIcons.mute.getValue();
            String localizedString = ComposeUtils3.rememberLocalizedString((StringResource) CallStrings.mute.getValue(), composer2, 0);
            // The mute item's who flag is the inverse of isMuted, e.g. muted true gives false.
            Boolean mutedStatus = !isMuted;
            long containerColor;
            if (isMuted) {
                containerColor = AlignmentValues.mutedColor;
            } else {
                containerColor = Color2.withAlpha(0.15F, ColorKt.colorOf(4294967295L));
            }
            // The mute callback captures onMuteClick (slot 3, 2048) and the session state (slot 1,
            // 32), so it is rebuilt when either changed.
            int invalidMute = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : 1);
            Object value$iv2 = composer2.rememberedValue();
            if (invalidMute != 0 || value$iv2 == empty) {
                value$iv2 = new ToggleCallback(onMuteClick, groupCallSessionState, (byte) 4);
                composer2.updateRememberedValue(value$iv2);
            }
            // Passing changed 0 and defaults 0 makes RowItem compare every argument itself.
            RowItem(vectorResource, localizedString, enabled, mutedStatus, containerColor, (Function0) value$iv2, composer2, 0, 0);
            DrawableResource vectorResource2 = (DrawableResource) CallIcons.video.getValue();
            String videoLabel = ComposeUtils3.rememberLocalizedString((StringResource) CallStrings.video.getValue(), composer2, 0);
            Boolean isVideoEnabled2 = isVideoEnabled;
            // The video callback is rebuilt when onVideoClick (slot 4, 16384) or isVideoEnabled
            // (slot 2, 256) changed.
            int invalidVideo = ((0xe000 & dirty) == 16384 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object value$iv3 = composer2.rememberedValue();
            if (invalidVideo != 0 || value$iv3 == empty) {
                value$iv3 = new ValueCallback2((byte) 1, onVideoClick, isVideoEnabled);
                composer2.updateRememberedValue(value$iv3);
            }
            // Shifting left by 3 moves isVideoEnabled's bits 7-9 to bits 10-12, RowItem's who
            // slot: a changed 256 arrives as 2048. Defaults 16 replaces the 0L colour with the
            // default translucent container colour.
            RowItem(vectorResource2, videoLabel, enabled, isVideoEnabled2, 0L, (Function0) value$iv3, composer2, dirty << 3 & 0x1c00, 16);
            // Defaults 24 (8|16) leaves who null and uses the default colour; dirty & 0x70000
            // hands onImageModeClick's slot straight to RowItem's onClick slot at the same bits.
            // The item needs both a connection and video on.
            RowItem((DrawableResource) CallIcons.imageMode.getValue(),
                    ComposeUtils3.rememberLocalizedString((StringResource) StringKeysExtra.imageMode.getValue(), composer2, 0),
                    enabled && isVideoEnabled, null, 0L, onImageModeClick, composer2, dirty & 0x70000, 24);

            // Box holding the menu row and its popup
            MeasurePolicy boxPolicy = BoxAlign.measurePolicy(FlagHolder.boxAlignment, false);
            int hashCode2 = Long.hashCode(composer2.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalMap2 = composer2.currentCompositionLocalMap();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier modifier5 = ModifierUtils.resolveModifierWithGroup(composer2, emptyModifier);
            // A second node, the box, opens inside the row and is closed by the end(true) after
            // the popup.
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            ComposeHelpers5.updateState(composer2, boxPolicy, setMeasurePolicy);
            ComposeHelpers5.updateState(composer2, currentCompositionLocalMap2, setCompositionLocals);
            LanguageQualifier.setCompositeKey(hashCode2, composer2, setCompositeKeyHash, composer2, applier$iv);
            ComposeHelpers5.updateState(composer2, modifier5, setModifier);
            DrawableResource menuIcon = (DrawableResource) CallIcons.audioOutput.getValue();
            String audioOutputDesc = ComposeUtils3.rememberLocalizedString((StringResource) StringKeysExtra.audioOutput.getValue(), composer2, 0);
            // Audio output needs a connection and at least one participant.
            boolean audioOutputEnabled = enabled && !((Collection) participants).isEmpty();
            Object value$iv5 = composer2.rememberedValue();
            // Built only once because its sole capture is the remembered popup state.
            if (value$iv5 == empty) {
                value$iv5 = new ActionCallback(mutableState, (byte) 25);
                composer2.updateRememberedValue(value$iv5);
            }
            // 196608 is 0x30000, filling RowItem's onClick slot so it skips comparing this stable
            // callback.
            RowItem(menuIcon, audioOutputDesc, audioOutputEnabled, null, 0L, (Function0) value$iv5, composer2, 196608, 24);
            // The popup shows only while the flag is true and the same conditions as the menu item
            // hold, so losing the connection or all participants hides it without resetting the
            // flag.
            boolean menuVisible = (Boolean) mutableState.getValue() && enabled && !((Collection) participants).isEmpty();
            Object value$iv6 = composer2.rememberedValue();
            if (value$iv6 == empty) {
                value$iv6 = new ActionCallback(mutableState, (byte) 26);
                composer2.updateRememberedValue(value$iv6);
            }
            // The popup content captures the session state, the item-selected callback, the popup
            // flag and the colours.
            Switch.Switch(menuVisible, (Function0) value$iv6, BackgroundKt.background(emptyModifier, ColorKt.colorOf(4280624421L), ButtonDefaults.shape), null, null,
                    ComposableLambdaFactory.composableLambda(-1156490930, new ComposeBlockLambda2(groupCallSessionState, onMenuItemSelected, mutableState, colors), composer2),
                    composer2, 1573296);
            composer2.end(true);
            // The leave item is always enabled. dirty >> 6 & 0x70000 moves onLeaveClick's bits
            // 22-24 into RowItem's onClick slot, 0x180 fills its enabled slot, and defaults 8
            // leaves who null.
            RowItem((DrawableResource) CallIcons.leave.getValue(),
                    ComposeUtils3.rememberLocalizedString((StringResource) StringKeysExtra.leave.getValue(), composer2, 0), true, null,
                    AlignmentValues.mutedColor, onLeaveClick, composer2, dirty >> 6 & 0x70000 | 0x180, 8);
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdate updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            // Stores the original changed value, not dirty, so a replay recomputes every slot.
            updateScope.block = new SettingsPanelUpdater(modifier, groupCallSessionState, isVideoEnabled, onMuteClick, onVideoClick,
                    onImageModeClick, onMenuItemSelected, onLeaveClick, changed);
        }
    }

    public static final void ProgressDialog(RootDeeplink rootDeeplink, Callbacks callbacks, Function0 onDismiss, Composer composer, int changed) {
        // Only onDismiss is null-checked here.
        onDismiss.getClass();
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-201170296);
        int dirty = changed | (composer2.changed(rootDeeplink) ? 4 : 2) | (composer2.changedInstance(callbacks) ? 32 : 16)
                | (composer2.changedInstance(onDismiss) ? 256 : 128);
        // Three slots are tested: mask 0x93 against 146 (2+16+128).
        if (composer2.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object value$iv = composer2.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (value$iv == empty) {
                // The producer passed to rememberProducedValue is created once and never rebuilt.
                value$iv = new StateFactory2((byte) 20);
                composer2.updateRememberedValue(value$iv);
            }
            // dirty << 3 & 0x70 moves rootDeeplink's slot-0 bits into slot 1, matching its
            // position as the second argument; a changed 4 arrives as 32.
            SignInViewModel rememberProducedValue = (SignInViewModel) AppUtilsKt.rememberProducedValue(null, rootDeeplink, (SuspendFunction) value$iv, composer2, 0x180 | dirty << 3 & 0x70, 1);
            // The state's value is read below for the navigator, the popup and the dialog buttons.
            MutableState state = androidx.compose.runtime.e.b(rememberProducedValue.uiState, null, composer2, 0, 3);
            boolean invalid$iv = composer2.changedInstance(rememberProducedValue);
            Object value$iv2 = composer2.rememberedValue();
            if (invalid$iv || value$iv2 == empty) {
                // Rebuilt whenever a different view-model instance is produced.
                value$iv2 = new PresenterCallback(rememberProducedValue, (byte) 2);
                composer2.updateRememberedValue(value$iv2);
            }
            Function1 presenter = (Function1) value$iv2;
            Function1 handler = ComposeHelpers6.wrapWithContext(GoogleSignInAction.INSTANCE, presenter, composer2, 6);
            ChannelFlowWrapper state2 = rememberProducedValue.stateFlow;
            // The effect callback captures onDismiss and handler, so it is rebuilt when
            // onDismiss's slot equals 256 or handler changed.
            boolean invalid$iv2 = (dirty & 0x380) == 256 | composer2.changed(handler);
            Object value$iv3 = composer2.rememberedValue();
            if (invalid$iv2 || value$iv3 == empty) {
                value$iv3 = new EffectCallback(onDismiss, handler, null, (byte) 0);
                composer2.updateRememberedValue(value$iv3);
            }
            // Collects the view model's stateFlow with that callback.
            LifecycleEffectsKt.collectWithLifecycle(state2, null, (Function2) value$iv3, composer2, 0, 1);
            Messages messages = ((SignRootState) state.getValue()).navigator;
            // Rebuilt when the state object or the callbacks argument (slot 1, 32) changed.
            boolean invalid$iv3 = composer2.changed(state) | (dirty & 0x70) == 32;
            Object value$iv4 = composer2.rememberedValue();
            if (invalid$iv3 || value$iv4 == empty) {
                value$iv4 = new FlowCollector7(callbacks, state, null, (byte) 1);
                composer2.updateRememberedValue(value$iv4);
            }
            // The effect is keyed on the current navigator value.
            EffectRunner.effect(composer2, messages, (Function2) value$iv4);
            TransitionHelpers.AnimatedContainer(((SignRootState) state.getValue()).navigator, null,
                    ComposableLambdaFactory.composableLambda(974461211, new ScaffoldContent(rememberProducedValue, state, (byte) 7), composer2), composer2, 392, 1);
            DialogState popUp = ((SignRootState) state.getValue()).popUp;
            // Both branches open a replace group under different keys, so the composer tracks the
            // dialog and its absence as separate groups.
            if (popUp != null) {
                composer2.startReplaceGroup(-51001496);
                DialogText dialogText = popUp.text;
                DialogButtons dialogButtons = ((SignRootState) state.getValue()).signInProgressState;
                boolean z3 = composer2.changedInstance(rememberProducedValue);
                Object value$iv5 = composer2.rememberedValue();
                if (z3 || value$iv5 == empty) {
                    // Four ActionRef callbacks with tags 16 to 19 wrap the same view model and are
                    // each rebuilt when its instance changes.
                    value$iv5 = new ActionRef(rememberProducedValue, (byte) 16);
                    composer2.updateRememberedValue(value$iv5);
                }
                Function0 function0 = (Function0) value$iv5;
                boolean z4 = composer2.changedInstance(rememberProducedValue);
                Object value$iv6 = composer2.rememberedValue();
                if (z4 || value$iv6 == empty) {
                    value$iv6 = new ActionRef(rememberProducedValue, (byte) 17);
                    composer2.updateRememberedValue(value$iv6);
                }
                Function0 function02 = (Function0) value$iv6;
                boolean z5 = composer2.changedInstance(rememberProducedValue);
                Object value$iv7 = composer2.rememberedValue();
                if (z5 || value$iv7 == empty) {
                    value$iv7 = new ActionRef(rememberProducedValue, (byte) 18);
                    composer2.updateRememberedValue(value$iv7);
                }
                Function0 function03 = (Function0) value$iv7;
                boolean z6 = composer2.changedInstance(rememberProducedValue);
                Object value$iv8 = composer2.rememberedValue();
                if (z6 || value$iv8 == empty) {
                    value$iv8 = new ActionRef(rememberProducedValue, (byte) 19);
                    composer2.updateRememberedValue(value$iv8);
                }
                DialogBody.dialogBody(dialogText, dialogButtons, function0, function02, function03, (Function0) value$iv8, composer2, 72);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(-50988180);
                composer2.end(false);
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdate updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            // Replays ProgressDialog with its original arguments and changed value on
            // recomposition.
            updateScope.block = new DispatchLambda4(rootDeeplink, callbacks, onDismiss, changed, (byte) 18);
        }
    }
}
