package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.ColorKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.StringResource;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.SharedFlow;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class ComposeUiHelpers2 {
    public static final ComposeSpec Default = new ComposeSpec((byte) 26);

    // ── RowItem ──────────────────────────────────────────────────────
    // One clickable icon row. Bit 8 of defaults leaves `who` unset (null);
    // bit 16 falls back to a translucent white container colour.
    public static final void RowItem(DrawableResource drawableRes, String label, boolean enabled, Boolean who,
            long containerColor, Function0 onClick, Composer composer, int changed, int defaults) {
        Composer composer2 = composer;
        composer2.startRestartGroup(1194776701);
        int dirty = (composer2.changed(drawableRes) ? 4 : 2) | changed | (composer2.changed(label) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer2.changed(enabled) ? 256 : 128;
        }
        int whoDefault = defaults & 8;
        int dirty2;
        Boolean whoValue;
        if (whoDefault != 0) {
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
        if ((0x30000 & changed) == 0) {
            dirty3 |= composer2.changedInstance(onClick) ? 131072 : 65536;
        }
        // Each parameter owns a three-bit slot in dirty, 4 when changed, 2 when unchanged and 6
        // when defaulted. The mask keeps bit 0 plus the low bit of all six slots, and the body is
        // skipped only when every slot reads 2 or 6 and bit 0 is clear. If only label changed, its
        // slot holds 32, so the bit at 16 is missing and the body runs.
        if (ComposerNames.shouldExecute(composer2, dirty3 & 1, (0x12493 & dirty3) != 74898)) {
            if (whoDefault != 0) {
                whoValue = null;
            }
            if (colorDefault != 0) {
                containerColor = ColorMath.withAlpha(0.15F, ColorKt.Color(4294967295L));
            }
            AppColors colors = (AppColors) composer2.consume(DimensionPresets.defaultSpacing);
            AppDimens dimensions = (AppDimens) composer2.consume(SharedStyles.config);
            // A disabled row keeps its size but draws at 0.4 alpha.
            Modifier modifier = BackgroundKt.background(ContentAlpha.withAlpha(AlphaScale.alpha(FillModifiers.fill(Modifier.Companion, colors.cardWidth), enabled ? 1.0F : 0.4F), dimensions.surfaceColor), containerColor, ButtonDefaults.shape);
            // The remembered semantics lambda is rebuilt only when label (32) or who (2048)
            // changed. A defaulted who leaves 0xc00 in its slot, which never equals 2048.
            int invalid = ((dirty3 & 0x70) == 32 ? 1 : 0) | ((dirty3 & 0x1c00) == 2048 ? 1 : 0);
            Object semantics = composer2.rememberedValue();
            if (invalid != 0 || semantics == Composer.Companion.getEmpty()) {
                semantics = new CaseLambda(label, whoValue, (byte) 29);
                composer2.updateRememberedValue(semantics);
            }
            IconButtonKt.IconButton(onClick, SemanticsModifierKt.semantics(modifier, false, (Function1) semantics), enabled, null,
                    ComposableLambdaFactory.composableLambda(1290183777, new WidgetLambda(colors, drawableRes, whoValue, (byte) 1), composer2),
                    composer2, dirty3 >> 15 & 0xe | 0x6000 | dirty3 & 0x380, 8);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            // The restart block gets the original defaults mask, so the default bits are applied
            // again on every restart.
            updateScope.updateScope(new RowItemUpdater(drawableRes, label, enabled, whoValue, containerColor, onClick, changed, defaults));
        }
    }

    // ── SettingsPanel ────────────────────────────────────────────────
    // A row of action items; the fourth item sits in a box together with a
    // popup listing the session's participants.
    public static final void SettingsPanel(Modifier modifier, GroupCallSessionState groupCallSessionState, boolean isVideoEnabled,
            Function1 onMuteClick, Function1 onVideoClick, Function0 onImageModeClick,
            Function1 onMenuItemSelected, Function0 onLeaveClick, Composer composer, int changed) {
        // Each getClass call throws on a null argument, so every parameter here must be non-null.
        modifier.getClass();
        groupCallSessionState.getClass();
        onMuteClick.getClass();
        onVideoClick.getClass();
        onImageModeClick.getClass();
        onMenuItemSelected.getClass();
        onLeaveClick.getClass();
        Composer composer2 = composer;
        composer2.startRestartGroup(2035659057);
        int dirty = changed | (composer2.changed(modifier) ? 4 : 2) | (composer2.changed(groupCallSessionState) ? 32 : 16)
                | (composer2.changed(isVideoEnabled) ? 256 : 128) | (composer2.changedInstance(onMuteClick) ? 2048 : 1024)
                | (composer2.changedInstance(onVideoClick) ? 16384 : 8192) | (composer2.changedInstance(onImageModeClick) ? 131072 : 65536)
                | (composer2.changedInstance(onMenuItemSelected) ? 1048576 : 524288) | (composer2.changedInstance(onLeaveClick) ? 8388608 : 4194304);
        // The same skip test as in RowItem, widened to eight slots: 0x492493 masks them, and
        // 4792490 means all eight are unchanged.
        if (ComposerNames.shouldExecute(composer2, dirty & 1, (0x492493 & dirty) != 4793490)) {
            AppColors colors = (AppColors) composer2.consume(DimensionPresets.defaultSpacing);
            ConnectionStatus connectionStatus = groupCallSessionState.status;
            List participants = groupCallSessionState.participants;
            boolean isMuted = groupCallSessionState.isMuted;
            // Every item except leave is disabled unless the status is CONNECTED.
            boolean enabled = connectionStatus == ConnectionStatus.CONNECTED;
            Object value$iv = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (value$iv == empty) {
                // Popup visibility, created once with false and kept across recompositions.
                value$iv = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer2.updateRememberedValue(value$iv);
            }
            MutableState mutableState = (MutableState) value$iv;
            Modifier modifier2 = PaddingModifiers.padding(modifier, 0.0F, colors.contentPadding, 1);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), FlagHolder.rowAlignment, composer2, 6);
            int hashCode = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier(composer2, modifier2);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // A node is created only on first insertion. Later passes reuse it and just update the
            // policy, locals, key and modifier, in that order.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer2, rowPolicy, setMeasurePolicy);
            Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer2, currentCompositionLocalMap, setCompositionLocals);
            Integer compositeKey = hashCode;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer2, compositeKey, setCompositeKeyHash);
            Function1 applier$iv = ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion;
            NodeUpdater.reconcile(composer2, applier$iv);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer2, modifier3, setModifier);
            DrawableResource vectorResource = (DrawableResource) CallIcons.mute.getValue();
            String localizedString = ComposeUtils3.rememberLocalizedString((StringResource) CallStrings.mute.getValue(), composer2, 0);
            // who receives the negation of isMuted.
            Boolean mutedStatus = !isMuted;
            long containerColor;
            if (isMuted) {
                containerColor = AlignmentValues.mutedColor;
            } else {
                containerColor = ColorMath.withAlpha(0.15F, ColorKt.Color(4294967295L));
            }
            // The mute callback is rebuilt when onMuteClick (2048) or the session state (32)
            // changed, so it never captures a stale state.
            int invalidMute = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : 1);
            Object value$iv2 = composer2.rememberedValue();
            if (invalidMute != 0 || value$iv2 == empty) {
                value$iv2 = new ToggleCallback(onMuteClick, groupCallSessionState, (byte) 4);
                composer2.updateRememberedValue(value$iv2);
            }
            RowItem(vectorResource, localizedString, enabled, mutedStatus, containerColor, (Function0) value$iv2, composer2, 0, 0);
            DrawableResource vectorResource2 = (DrawableResource) CallIcons.video.getValue();
            String videoLabel = ComposeUtils3.rememberLocalizedString((StringResource) CallStrings.video.getValue(), composer2, 0);
            Boolean isVideoEnabled2 = isVideoEnabled;
            // Rebuilt when onVideoClick (16384) or isVideoEnabled (256) changed.
            int invalidVideo = ((0xe000 & dirty) == 16384 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object value$iv3 = composer2.rememberedValue();
            if (invalidVideo != 0 || value$iv3 == empty) {
                value$iv3 = new ValueCallback2((byte) 1, onVideoClick, isVideoEnabled);
                composer2.updateRememberedValue(value$iv3);
            }
            // Shifting left by 3 moves the isVideoEnabled slot onto RowItem's who slot. Defaults
            // 16 makes RowItem ignore the 0L and use the translucent white colour.
            RowItem(vectorResource2, videoLabel, enabled, isVideoEnabled2, 0L, (Function0) value$iv3, composer2, dirty << 3 & 0x1c00, 16);
            RowItem((DrawableResource) CallIcons.imageMode.getValue(),
                    ComposeUtils3.rememberLocalizedString((StringResource) StringKeysExtra.imageMode.getValue(), composer2, 0),
                    enabled && isVideoEnabled, null, 0L, onImageModeClick, composer2, dirty & 0x70000, 24);

            // Box holding the menu row and its popup
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(FlagHolder.boxAlignment, false);
            int hashCode2 = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
            Modifier emptyModifier = Modifier.Companion;
            Modifier modifier5 = ComposedModifierKt.materializeModifier(composer2, emptyModifier);
            // The box reuses the row's node factory and setters.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(composer2, boxPolicy, setMeasurePolicy);
            NodeUpdater.set(composer2, currentCompositionLocalMap2, setCompositionLocals);
            KeyHashUpdater.update(hashCode2, composer2, setCompositeKeyHash, composer2, applier$iv);
            NodeUpdater.set(composer2, modifier5, setModifier);
            DrawableResource menuIcon = (DrawableResource) CallIcons.audioOutput.getValue();
            String audioOutputDesc = ComposeUtils3.rememberLocalizedString((StringResource) StringKeysExtra.audioOutput.getValue(), composer2, 0);
            boolean audioOutputEnabled = enabled && !((Collection) participants).isEmpty();
            Object value$iv5 = composer2.rememberedValue();
            if (value$iv5 == empty) {
                value$iv5 = new ActionCallback(mutableState, (byte) 25);
                composer2.updateRememberedValue(value$iv5);
            }
            // 196608 (0x30000) tells RowItem its onClick never changes, so it skips comparing the
            // callback. This holds because the callback is remembered once and captures only
            // remembered state.
            RowItem(menuIcon, audioOutputDesc, audioOutputEnabled, null, 0L, (Function0) value$iv5, composer2, 196608, 24);
            // The popup shows only while the flag is set and the session is connected with at
            // least one participant. The flag is not cleared when those conditions lapse, so the
            // popup reappears once they hold again.
            boolean menuVisible = (Boolean) mutableState.getValue() && enabled && !((Collection) participants).isEmpty();
            Object value$iv6 = composer2.rememberedValue();
            if (value$iv6 == empty) {
                value$iv6 = new ActionCallback(mutableState, (byte) 26);
                composer2.updateRememberedValue(value$iv6);
            }
            Switch.Switch(menuVisible, (Function0) value$iv6, BackgroundKt.background(emptyModifier, ColorKt.Color(4280624421L), ButtonDefaults.shape), null, null,
                    ComposableLambdaFactory.composableLambda(-1156490930, new ComposeBlockLambda2(groupCallSessionState, onMenuItemSelected, mutableState, colors), composer2),
                    composer2, 1573296);
            // This closes the box node. The leave item must follow it so it lands in the row,
            // which closes after it.
            ComposerNames.end(composer2, true);
            RowItem((DrawableResource) CallIcons.leave.getValue(),
                    ComposeUtils3.rememberLocalizedString((StringResource) StringKeysExtra.leave.getValue(), composer2, 0), true, null,
                    AlignmentValues.mutedColor, onLeaveClick, composer2, dirty >> 6 & 0x70000 | 0x180, 8);
            ComposerNames.end(composer2, true);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new SettingsPanelUpdater(modifier, groupCallSessionState, isVideoEnabled, onMuteClick, onVideoClick,
                    onImageModeClick, onMenuItemSelected, onLeaveClick, changed));
        }
    }
}
