/*
 * Builds a modal bottom sheet and its parts as hand-written composables on the Compose runtime.
 * The seven functions that take a Composer follow one pattern. Each opens a restart group and
 * folds composer.changed or changedInstance results into a dirty bitmask. It then either emits its
 * UI or calls skipToGroupEnd, and finally registers a restart lambda that carries the incoming
 * changed value. BottomSheetHost obtains a SheetHolder, collects its state into sheetState, wires
 * effect, lifecycle and back callbacks around one shared modalState, and chooses an extra overlay
 * from the sheet's mode. SheetContent passes shifted slices of its dirty bits down to ModeSwitch
 * and CaptionField. advanceUntil stands apart as a loop over an hog writer and a po0 applier.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.foundation.layout.SizeKt;
import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.DrawableResource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

/**
 * These are static sheet UI functions, each taking a qa3 cast to fj6 and an int changed.
 * Parameters pack three bits per slot: slot k uses bits 3k+1 to 3k+3, and bit 0 stands apart. For
 * each slot the code ORs in 4 << 3k when composer.changedInstance on that argument is true, and 2 << 3k
 * otherwise.
 */
public abstract class SheetUi {

    // ── BottomSheetHost ──────────────────────────────────────────────────────

    public static final void BottomSheetHost(Function1 onItemClick, Function0 onAddNew, Function0 onNavigateSettings,
            Composer composerParam, int changed) {
        // In Java, calling getClass on a null reference throws NullPointerException. These three
        // calls therefore stop a null callback before any composer group is opened, rather than
        // inside a remembered lambda later.
        onItemClick.getClass();
        onAddNew.getClass();
        onNavigateSettings.getClass();
        Composer composer = (Composer) composerParam;
        composer.startRestartGroup(-1675964227);
        // onAddNew gets no changedInstance term, so its slot (bits 4 to 6) holds only what the
        // caller put in changed. Example: changed = 0, with onItemClick reported changed and
        // onNavigateSettings not, gives 0 | 4 | 128 = 132.
        int dirty = changed | (composer.changedInstance(onItemClick) ? 4 : 2) | (composer.changedInstance(onNavigateSettings) ? 256 : 128);
        // 0x93 keeps bit 0 and the low bit of each of the three slots (1 + 2 + 16 + 128). 146
        // means all three low bits are set and bit 0 is clear. With the 132 above, 132 & 0x93 =
        // 128, which is not 146, so the second argument is true. The result picks between running
        // the body and skipToGroupEnd.
        if (ComposerNames.shouldExecute(composer, dirty & 1, (dirty & 0x93) != 146)) {
            AppColors dimens = (AppColors) composer.consume(DimensionPresets.local);
            AppDimens shapes = (AppDimens) composer.consume(SharedStyles.local);
            // The factory is remembered once with no key. oa3.a is the sentinel meaning a slot was
            // never written. The factory is then handed to ycl.e, whose result is cast to
            // SheetHolder.
            Object holderFactory = composer.rememberedValue();
            c6b empty = oa3.a;
            if (holderFactory == empty) {
                holderFactory = new LambdaDispatcher5((byte) 26);
                composer.updateRememberedValue(holderFactory);
            }
            SheetHolder holder = (SheetHolder) ycl.e(null, (Function2) holderFactory, composer, 1);
            // sheetState is read twice further down, for info.status and for mode, so both reads
            // come from the state collected in this pass.
            bhb sheetState = SnapshotStateKt.collectAsState(holder.state, null, composer, 0, 3);
            lyg lifecycleState = q7l.h(composer);
            boolean holderChanged = composer.changedInstance(holder);
            Object resultCallback = composer.rememberedValue();
            // The result callback captures holder and is rebuilt whenever composer.changedInstance(holder) is
            // true, so it never keeps a previous holder.
            if (holderChanged || resultCallback == empty) {
                resultCallback = new SheetHolderLambda((byte) 13, holder);
                composer.updateRememberedValue(resultCallback);
            }
            Function1 onResult = (Function1) resultCallback;
            // launcher, built by srl.e from c83.a and onResult, is captured by the sheet content
            // lambda further down.
            Function1 launcher = srl.e(c83.a, onResult, composer, 6);
            // The coroutine scope is created once from EmptyCoroutineContext and kept across
            // recompositions. Only the back handler captures it.
            Object scopeHolder = composer.rememberedValue();
            if (scopeHolder == empty) {
                scopeHolder = a5k.j(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeHolder);
            }
            nn3 scope = (nn3) scopeHolder;
            // modalState starts at p8b.HalfExpanded. It is shared by the navigate effect, the
            // lifecycle effect, the back handler and the sheet call itself, so all four act on the
            // same instance.
            o8b modalState = t7k.d(p8b.HalfExpanded, null, false, composer, 3078, 6);
            i2e effects = holder.effects;
            // Bits 7 to 9 belong to onNavigateSettings. 256 is the value ORed in when
            // composer.changedInstance(onNavigateSettings) was true, and 128 when it was false.
            int navigateBits = dirty & 0x380;
            // effectKeys is nonzero when onItemClick's slot reads 4 or onNavigateSettings' slot
            // reads 256. Those are the two callbacks SheetEffectLambda captures, so the handler is
            // rebuilt exactly when either of them was reported as a new instance.
            int effectKeys = ((dirty & 0xe) == 4 ? 1 : 0) | (navigateBits == 256 ? 1 : 0);
            Object effectHandler = composer.rememberedValue();
            if (effectKeys != 0 || effectHandler == empty) {
                effectHandler = new SheetEffectLambda(onItemClick, onNavigateSettings, null);
                composer.updateRememberedValue(effectHandler);
            }
            // holder.effects is collected through collectWithLifecycle with the remembered
            // handler. The collector therefore uses the handler built from the current onItemClick
            // and onNavigateSettings.
            LifecycleEffectsKt.collectWithLifecycle(effects, null, (Function2) effectHandler, composer, 0, 1);
            // The non-short-circuit | makes composer.changedInstance(modalState) run on every pass, even when
            // navigateBits already decides the result.
            boolean navigateChanged = composer.changedInstance(modalState) | navigateBits == 256;
            Object navigateEffect = composer.rememberedValue();
            if (navigateChanged || navigateEffect == empty) {
                navigateEffect = new SheetStateLambda2(modalState, onNavigateSettings, null, (byte) 5);
                composer.updateRememberedValue(navigateEffect);
            }
            // modalState and onNavigateSettings go in as keys next to a lambda that captures the
            // same two values. Keys and captures stay in step.
            a5k.g(modalState, onNavigateSettings, (Function2) navigateEffect, composer);
            Object lifecycleValue = lifecycleState.getValue();
            // Both checks are joined with non-short-circuit |, so each runs every pass. The lambda
            // is rebuilt if lifecycleState changed or a new modalState instance arrived.
            boolean lifecycleChanged = composer.changed(lifecycleState) | composer.changedInstance(modalState);
            Object lifecycleEffect = composer.rememberedValue();
            if (lifecycleChanged || lifecycleEffect == empty) {
                lifecycleEffect = new ReadableStateLambda(lifecycleState, modalState, null, (byte) 0);
                composer.updateRememberedValue(lifecycleEffect);
            }
            // The current lifecycle value is the key handed to a5k.e, together with the lambda
            // that captures lifecycleState and modalState.
            a5k.e(composer, lifecycleValue, (Function2) lifecycleEffect);
            boolean scopeChanged = composer.changedInstance(scope) | composer.changedInstance(modalState);
            Object backHandler = composer.rememberedValue();
            if (scopeChanged || backHandler == empty) {
                backHandler = new CoroutineLambda(scope, modalState, (byte) 5);
                composer.updateRememberedValue(backHandler);
            }
            // The back handler captures scope and modalState, matching the two changedInstance
            // checks that decide its rebuild.
            yfl.a(0, 1, composer, (Function0) backHandler, false);
            // status is re-read from the collected sheet data on every pass and used as a key.
            // statusEffect itself is rebuilt only when composer.changed(sheetState) is true.
            DeeplinkUtils status = ((SheetData) sheetState.getValue()).info.status;
            boolean stateChanged = composer.changed(sheetState);
            Object statusEffect = composer.rememberedValue();
            if (stateChanged || statusEffect == empty) {
                statusEffect = new DelayedToggleLambda(sheetState, null, (byte) 1);
                composer.updateRememberedValue(statusEffect);
            }
            a5k.e(composer, status, (Function2) statusEffect);
            float sheetPadding = dimens.sheetHorizontalPadding;
            Modifier sheetModifier = SizeModifiers.heightIn(Modifier.Companion, sheetPadding, Float.NaN);
            long scrimColor = g33.b(0.5F, u33.g);
            apg sheetShape = shapes.sheetShape;
            long backgroundColor = erl.b(0);
            // A new ComposeBlockLambda2 capturing launcher, holder, onAddNew and sheetState is
            // constructed on each pass and wrapped by o9c.g under a fixed key. It is then passed
            // with modalState, the sheet shape and the scrim color to t7k.a.
            t7k.a(o9c.g(665851243, new ComposeBlockLambda2(launcher, holder, onAddNew, sheetState, (byte) 7), composer),
                    sheetModifier, modalState, false, sheetShape, 0.0F, backgroundColor, 0L, scrimColor,
                    PagingUtils.content, composer, 806879750, 136);
            // The mode is read after the sheet call, so any GalleryImage is emitted after the
            // sheet within this restart group.
            SheetMode mode = ((SheetData) sheetState.getValue()).mode;
            // SheetModeItem and SheetModeIdle are the two accepted modes. Each branch opens its
            // own replace group with a distinct key, so the composer can tell which branch ran
            // last time. The idle branch opens and closes an empty group for that reason.
            if (mode instanceof SheetModeItem) {
                composer.startReplaceGroup(11203591);
                GalleryResource resource = new GalleryResource(((SheetModeItem) mode).content);
                // onDismiss captures only holder, so it is rebuilt only when a different holder
                // instance is seen.
                boolean dismissChanged = composer.changedInstance(holder);
                Object onDismiss = composer.rememberedValue();
                if (dismissChanged || onDismiss == empty) {
                    onDismiss = new ColumnSetFactory((byte) 19, holder);
                    composer.updateRememberedValue(onDismiss);
                }
                GalleryImageKt.GalleryImage(resource, (Function0) onDismiss, composer, 0);
                ComposerNames.end(composer, false);
            } else {
                // Any other mode throws the error from ColorStopKt.composerError. The exception
                // leaves the method before endRestartGroup, so no restart scope is registered for
                // that pass.
                if (!mode.equals(SheetModeIdle.INSTANCE)) {
                    throw ColorStopKt.composerError(composer, 11200723, false);
                }
                composer.startReplaceGroup(11210081);
                ComposerNames.end(composer, false);
            }
        } else {
            // Skipping keeps the previously emitted output. The restart scope below is still
            // registered.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda passes the original changed, not dirty. The changedInstance terms
            // are recomputed from the composer each time the function runs again.
            restartScope.updateScope(new ComposeLambda4(onItemClick, onAddNew, onNavigateSettings, changed, (byte) 14));
        }
    }

    // ── SheetContent ─────────────────────────────────────────────────────────

    public static final void SheetContent(SheetData sheet, Function0 onDismiss, Function1 onAvatarClick,
            Function1 onItemClick, Function1 onSectionClick, Function1 onSelect, Function1 onStatus,
            Function0 onCancel, Composer composerParam, int changed) {
        Composer composer = (Composer) composerParam;
        composer.startRestartGroup(1170694841);
        // Each of the eight arguments gets its own slot: sheet 4 or 2, onDismiss 32 or 16,
        // onAvatarClick 256 or 128, and so on, up to onCancel with 8388608 (4 << 21) or 4194304 (2
        // << 21).
        int dirty = changed | (composer.changedInstance(sheet) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16)
                | (composer.changedInstance(onAvatarClick) ? 256 : 128) | (composer.changedInstance(onItemClick) ? 2048 : 1024)
                | (composer.changedInstance(onSectionClick) ? 16384 : 8192) | (composer.changedInstance(onSelect) ? 131072 : 65536)
                | (composer.changedInstance(onStatus) ? 1048576 : 524288) | (composer.changedInstance(onCancel) ? 8388608 : 4194304);
        // 0x492493 is bit 0 plus the low bit of all eight slots. 4793490 is 2 + 16 + 128 + 1024 +
        // 8192 + 65536 + 524288 + 4194304. The comparison is therefore false only when every slot
        // reads unchanged and bit 0 is clear. A single changed callback makes it true.
        if (ComposerNames.shouldExecute(composer, dirty & 1, (dirty & 0x492493) != 4793490)) {
            AppColors dimens = (AppColors) composer.consume(DimensionPresets.local);
            AppDimens shapes = (AppDimens) composer.consume(SharedStyles.local);
            Modifier.Companion modifier = Modifier.Companion;
            Modifier insetModifier = e0l.b(modifier);
            float topPadding = dimens.sheetTopPadding;
            float padding = dimens.contentPadding;
            Modifier fillModifier = SizeKt.fillMaxWidth(PaddingModifiers.padding(insetModifier, 0.0F, topPadding, 0.0F, 0.0F), 1.0F);
            float cornerRadius = dimens.cornerRadius;
            // Insets, top padding and full width are applied before the clip, so the clip shape
            // follows the padded, full-width bounds.
            Modifier containerModifier = ClipKt.clip(fillModifier,
                    new apg(cornerRadius, 100, cornerRadius, 100, cornerRadius, 100, cornerRadius, 100));
            psa boxPolicy = gg1.c(fw8.e, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, containerModifier);
            da3.l.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A node is created only while the composer is inserting. Otherwise the node already
            // at this position is reused, and the setters below update its measure policy, locals,
            // key hash and modifier. The same order repeats for every node in this file.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 applyPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, boxPolicy, applyPolicy);
            Function2 applyLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, locals, applyLocals);
            Integer keyHashValue = keyHash;
            Function2 applyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, keyHashValue, applyHash);
            Function1 applyCompositeHash = ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion;
            NodeUpdater.reconcile(composer, applyCompositeHash);
            Function2 applyModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, materialized, applyModifier);
            Modifier scrimModifier = sg1.a.b(modifier);
            long scrimColor = u33.h;
            s78 rectangle = RectangleShapeKt.getRectangleShape();
            // This background box is emitted as the outer box's first child, ahead of the column.
            gg1.a(Backgrounds.background(scrimModifier, scrimColor, rectangle), composer, 0);
            Modifier columnModifier = e0l.a(SizeKt.fillMaxWidth(modifier, 1.0F));
            jb1 columnAlignment = fw8.R;
            d43 columnPolicy = b43.a(kp0.c, columnAlignment, composer, 48);
            int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            // The column node opens inside the outer box and reuses nodeFactory and the setter
            // functions fetched for the box.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, applyPolicy);
            NodeUpdater.set(composer, columnLocals, applyLocals);
            // u73.t takes the column's key hash together with the hash setter and the
            // deactivated-node check, in place of the separate set and reconcile calls used for
            // the outer box.
            u73.t(columnKeyHash, composer, applyHash, composer, applyCompositeHash);
            NodeUpdater.set(composer, columnMaterialized, applyModifier);
            // Drag handle
            gg1.a(nz4.f(4294967295L, 0.25F,
                    ClipKt.clip(SizeModifiers.height(SizeModifiers.width(PaddingModifiers.padding(modifier, 0.0F, dimens.contentPadding, 0.0F, 0.0F)
                            .c(new l78(columnAlignment)), dimens.handleWidth), dimens.handleHeight),
                            shapes.pillShape),
                    rectangle), composer, 0);
            // onSelect sits in slot 5 (bits 16 to 18). Shifting right by 9 moves it to bits 7 to
            // 9, which is ModeSwitch's onSelect slot. Example: 131072 >> 9 = 256 and 65536 >> 9 =
            // 128. Masking with 0x380 leaves the modifier and selected slots at 0.
            ModeSwitch(PaddingModifiers.padding(modifier, 0.0F, dimens.sectionSpacing, 0.0F, 0.0F), sheet.section, onSelect,
                    composer, dirty >> 9 & 0x380);
            // Only the DISCOVERY section shows the caption field. Every other section opens an
            // empty replace group under a different key.
            if (sheet.section == SheetSection.DISCOVERY) {
                composer.startReplaceGroup(893163329);
                Modifier captionModifier = ClipKt.clip(
                        SizeKt.fillMaxWidth(PaddingModifiers.padding(PaddingModifiers.padding(modifier, dimens.mediumSpacing, 0.0F), 0.0F, padding), 1.0F),
                        shapes.pillShape);
                Caption caption = sheet.caption;
                StringResource hint = (StringResource) StringHolder.captionHint.getValue();
                // onStatus sits in slot 6 (bits 19 to 21). Shifting right by 6 lands it on bits 13
                // to 15, the slot of CaptionField's fifth argument. Example: 1048576 >> 6 = 16384.
                // The 0xe000 mask clears every other slot.
                ComposeHelpers3.CaptionField(captionModifier, false, caption, mqk.g(hint, composer, 0), onStatus,
                        composer, dirty >> 6 & 0xe000);
                ComposerNames.end(composer, false);
            } else {
                composer.startReplaceGroup(893551821);
                ComposerNames.end(composer, false);
            }
            Modifier gridModifier = PaddingModifiers.padding(PaddingModifiers.padding(SizeKt.fillMaxSize(modifier, 1.0F), 0.0F, dimens.itemSpacing, 0.0F, 0.0F),
                    padding, 0.0F);
            ScopeRunner items = sheet.items;
            ScrollStateHolder gridState = new ScrollStateHolder();
            PaddingValues contentPadding = PaddingModifiers.PaddingValues(0.0F, dimens.sectionSpacing);
            float spacing = dimens.contentPadding;
            hp0 arrangement = new hp0(spacing, true, new ek0((byte) 6));
            // The ternary binds loosest, so the sheet term is 0 only when its slot is not 4 and
            // composer.changedInstance(sheet) is also false. The six terms match exactly what the renderer
            // captures. onSelect and onStatus are left out because the renderer does not hold
            // them.
            int contentKeys = ((dirty & 0xe) != 4 && !composer.changedInstance(sheet) ? 0 : 1)
                    | ((dirty & 0x1c00000) == 8388608 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0)
                    | ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe000) == 16384 ? 1 : 0)
                    | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            // Example: if only onCancel was reported changed, dirty & 0x1c00000 = 8388608, so
            // contentKeys = 1 and a new ScreenSectionRenderer replaces the stored one.
            Object content = composer.rememberedValue();
            if (contentKeys != 0 || content == oa3.a) {
                ScreenSectionRenderer renderer = new ScreenSectionRenderer(sheet, onCancel, onDismiss, onAvatarClick,
                        onSectionClick, onItemClick, (byte) 2);
                composer.updateRememberedValue(renderer);
                content = renderer;
            }
            // sheet.items and the remembered renderer are handed to ScrollContainer.Grid together,
            // along with the vertical content padding and the arrangement built from
            // contentPadding.
            ScrollContainer.Grid(gridState, gridModifier, items, contentPadding, spacing, arrangement, null, false,
                    null, (Function1) content, composer, 0);
            // The two ends close the column first and the outer box second, the reverse of the
            // order their nodes were opened.
            ComposerNames.end(composer, true);
            ComposerNames.end(composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new SheetContentUpdate(sheet, onDismiss, onAvatarClick, onItemClick, onSectionClick,
                    onSelect, onStatus, onCancel, changed, (byte) 1));
        }
    }

    // ── Header ────────────────────────────────────────────────────────────────

    public static final void Header(Modifier modifier, Function0 onProfileClick, Composer composerParam, int changed) {
        Composer composer = (Composer) composerParam;
        composer.startRestartGroup(1357633730);
        // The modifier slot is forced to 6, so bit 1 is always set, and only bit 0 and
        // onProfileClick's 32 or 16 decide the check. For example, changed = 0 with composer.changedInstance
        // false gives dirty = 22, and 22 & 0x13 = 18, so the second argument is false.
        int dirty = changed | 6 | (composer.changedInstance(onProfileClick) ? 32 : 16);
        Modifier restartModifier;
        if (ComposerNames.shouldExecute(composer, dirty & 1, (dirty & 0x13) != 18)) {
            AppColors dimens = (AppColors) composer.consume(DimensionPresets.local);
            AppDimens shapes = (AppDimens) composer.consume(SharedStyles.local);
            LifecycleOwner2 typography = (LifecycleOwner2) composer.consume(LocalContextValue.local);
            Modifier.Companion defaultModifier = Modifier.Companion;
            // The clickable wraps the clipped background, so onProfileClick covers the rounded
            // area. The padding comes after the clickable in the chain, so the padded space is
            // inside the click target.
            Modifier clickableModifier = Clickables.clickable(
                    ClipKt.clip(Backgrounds.background(ong.t(SizeKt.fillMaxWidth(defaultModifier, 1.0F)), u33.g, shapes.roundedShape),
                            shapes.roundedShape), true, null, onProfileClick);
            float verticalPadding = dimens.headerVerticalPadding;
            Modifier rowModifier = PaddingModifiers.padding(clickableModifier, dimens.headerHorizontalPadding, verticalPadding);
            jb1 columnAlignment = fw8.R;
            float spacing = dimens.smallSpacing;
            d43 columnPolicy = b43.a(new hp0(spacing, true, new ek0((byte) 6)), columnAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            da3.l.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);
            // The column holds two children: the icon and then the label, both drawn with
            // contentColor.
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            l8c icon = bf8.b((DrawableResource) DrawableKeys.headerIcon.getValue(), composer, 0);
            long contentColor = u33.n;
            zb8.a(icon, "", null, contentColor, composer, 56, 4);
            kjh.b(mqk.g((StringResource) CommonStrings.headerLabel.getValue(), composer, 0), null, contentColor,
                    typography.bodySize, null, l56.w, null, 0L, new mfh(3), 0L, 0, false, 2, 0, null, null, composer,
                    196608, 3072, 122322);
            ComposerNames.end(composer, true);
            // When the body runs, the restart lambda receives Modifier.Companion. When the body is
            // skipped, it receives the passed modifier. The body builds only from
            // Modifier.Companion and does not read modifier.
            restartModifier = defaultModifier;
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScopeUpdateCallback(restartModifier, onProfileClick, changed, (byte) 5));
        }
    }

    // ── AvatarImage ───────────────────────────────────────────────────────────

    public static final void AvatarImage(Modifier modifier, ModeUi2 avatar, Function1 onAvatarClick, Composer composerParam,
            int changed) {
        Composer composer = (Composer) composerParam;
        composer.startRestartGroup(-1204800091);
        // The forced 6 in the modifier slot sets bit 1, so the check below depends on bit 0 and
        // the avatar and onAvatarClick slots. Example: changed = 0, avatar unchanged and
        // onAvatarClick changed give 6 | 16 | 256 = 278. Then 278 & 0x93 = 18, not 146, so the
        // second argument is true.
        int dirty = changed | 6 | (composer.changedInstance(avatar) ? 32 : 16) | (composer.changedInstance(onAvatarClick) ? 256 : 128);
        Modifier restartModifier;
        if (ComposerNames.shouldExecute(composer, dirty & 1, (dirty & 0x93) != 146)) {
            // The Context from e40.b is used only to build the image request below.
            Context context = (Context) composer.consume(e40.b);
            Modifier.Companion defaultModifier = Modifier.Companion;
            Modifier boxModifier = ong.r(SizeKt.fillMaxWidth(defaultModifier, 1.0F), 3);
            psa boxPolicy = gg1.c(fw8.e, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            da3.l.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The image request is rebuilt only when composer.changed(avatar) is true. Otherwise the
            // stored request is reused, even if other arguments changed.
            boolean avatarChanged = composer.changed(avatar);
            Object request = composer.rememberedValue();
            c6b empty = oa3.a;
            if (avatarChanged || request == empty) {
                ne8 builder = new ne8(context);
                builder.c = avatar.image;
                request = builder.a();
                composer.updateRememberedValue(request);
            }
            qe8 imageRequest = (qe8) request;
            Modifier fillModifier = SizeKt.fillMaxWidth(defaultModifier, 1.0F);
            // avatar.aspectRatio is applied to the full-width modifier. The click handler is then
            // attached on top of that sized modifier.
            Modifier ratioModifier = p34.a(avatar.aspectRatio, fillModifier, false);
            // == binds tighter than |, so this ORs two booleans. Using | keeps composer.changedInstance(avatar)
            // evaluated even when onAvatarClick's slot already reads 256.
            boolean clickChanged = (dirty & 0x380) == 256 | composer.changedInstance(avatar);
            Object onClick = composer.rememberedValue();
            if (clickChanged || onClick == empty) {
                onClick = new AvatarLambda(onAvatarClick, avatar, (byte) 0);
                composer.updateRememberedValue(onClick);
            }
            // The image node receives the click-wrapped, ratio-sized modifier together with the
            // remembered request.
            tg0.a(ClickableHelper.withClick(ratioModifier, (Function0) onClick, composer, 0), imageRequest, null, null,
                    null, fk3.d, null, null, composer, 221184, 204);
            ComposerNames.end(composer, true);
            // Same modifier rule as Header: Modifier.Companion after running, the passed modifier
            // after skipping.
            restartModifier = defaultModifier;
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new AvatarImageUpdate(restartModifier, avatar, onAvatarClick, changed, (byte) 0));
        }
    }

    // ── StatusContent ─────────────────────────────────────────────────────────

    public static final void StatusContent(DeeplinkUtils status, Function0 onStartTrial, Composer composerParam,
            int changed) {
        Composer composer = (Composer) composerParam;
        composer.startRestartGroup(102012915);
        // Slots 0 and 1 hold status and onStartTrial. Example: changed = 0 with neither reported
        // changed gives dirty = 2 | 16 = 18. Then 18 & 0x13 = 18, so the second argument is false.
        int dirty = changed | (composer.changedInstance(status) ? 4 : 2) | (composer.changedInstance(onStartTrial) ? 32 : 16);
        if (ComposerNames.shouldExecute(composer, dirty & 1, (dirty & 0x13) != 18)) {
            AppColors dimens = (AppColors) composer.consume(DimensionPresets.local);
            AppDimens shapes = (AppDimens) composer.consume(SharedStyles.local);
            LifecycleOwner2 typography = (LifecycleOwner2) composer.consume(LocalContextValue.local);
            Modifier.Companion defaultModifier = Modifier.Companion;
            Modifier fillModifier = SizeKt.fillMaxWidth(defaultModifier, 1.0F);
            apg cardShape = shapes.cardShape;
            apg gifShape = shapes.gifShape;
            Modifier clippedModifier = ClipKt.clip(fillModifier, cardShape);
            // loading selects both the card background and the branch below. A SelectionState
            // status gets the translucent background and the progress row. Any other status gets
            // u33.o and the preview row.
            boolean loading = status instanceof SelectionState;
            long background = loading ? g33.b(0.05F, ColorKt.Color(4294967295L)) : u33.o;
            s78 rectangle = RectangleShapeKt.getRectangleShape();
            Modifier backgroundModifier = Backgrounds.background(clippedModifier, background, rectangle);
            float cardPadding = dimens.cardPadding;
            float previewSize = dimens.previewSize;
            float itemSpacing = dimens.itemSpacing;
            float mediumSpacing = dimens.mediumSpacing;
            float smallSpacing = dimens.smallSpacing;
            Modifier rowModifier = PaddingModifiers.padding(PaddingModifiers.padding(backgroundModifier, cardPadding), smallSpacing, 0.0F);
            kb1 rowAlignment = fw8.O;
            v7f rowPolicy = u7f.a(kp0.e, rowAlignment, composer, 54);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            da3.l.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 applyPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, rowPolicy, applyPolicy);
            Function2 applyLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, locals, applyLocals);
            Integer keyHashValue = keyHash;
            Function2 applyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composer, keyHashValue, applyHash);
            Function1 applyCompositeHash = ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion;
            NodeUpdater.reconcile(composer, applyCompositeHash);
            Function2 applyModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, materialized, applyModifier);
            // Both branches live inside the row node opened above. The row is closed once, after
            // whichever branch's replace group has ended.
            if (loading) {
                composer.startReplaceGroup(299590750);
                xel.a(0, 2, 0L, composer, SizeModifiers.size(PaddingModifiers.padding(defaultModifier, 0.0F, mediumSpacing), mediumSpacing));
                d7k.a(composer, SizeModifiers.width(defaultModifier, itemSpacing));
                String loadingText = mqk.g((StringResource) StringKeys.statusLoading.getValue(), composer, 0);
                long loadingSize = typography.bodySize;
                kjh.b(loadingText, defaultModifier, g33.b(0.75F, ColorKt.Color(4294967295L)), loadingSize, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, null, composer, 432, 0, 131056);
                ComposerNames.end(composer, false);
            } else {
                composer.startReplaceGroup(300034267);
                // boxAlignment is reused for both the preview box and the button box.
                lb1 boxAlignment = fw8.e;
                psa boxPolicy = gg1.c(boxAlignment, false);
                int boxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, defaultModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, boxPolicy, applyPolicy);
                NodeUpdater.set(composer, boxLocals, applyLocals);
                u73.t(boxKeyHash, composer, applyHash, composer, applyCompositeHash);
                NodeUpdater.set(composer, boxMaterialized, applyModifier);
                // Both previews use ratio 1.0F, previewSize and gifShape. Only the first also
                // passes through rzl.b with 10.0F.
                Modifier backGifModifier = ClipKt.clip(p34.a(1.0F,
                        SizeModifiers.size(rzl.b(PaddingModifiers.padding(defaultModifier, dimens.mediumSpacing, 0.0F, 0.0F, 0.0F), 10.0F),
                                previewSize),
                        false), gifShape);
                cyf crop = fk3.a;
                GifImageKt.GifImage("https://cdn.example/gif/17.gif", null, backGifModifier, crop, composer, 1572918);
                GifImageKt.GifImage("https://cdn.example/gif/2.gif", null,
                        ClipKt.clip(p34.a(1.0F,
                                SizeModifiers.size(PaddingModifiers.padding(defaultModifier, 0.0F, dimens.itemSpacing, 0.0F, 0.0F), previewSize),
                                false), gifShape),
                        crop, composer, 1572918);
                // This closes the preview box before the text column opens, so the column becomes
                // the box's sibling inside the row.
                ComposerNames.end(composer, true);
                // The text column gets os0.g with 1.0F and true, plus horizontal padding from
                // contentPadding.
                Modifier textColumnModifier = os0.g(1.0F, PaddingModifiers.padding(defaultModifier, dimens.contentPadding, 0.0F), true);
                d43 columnPolicy = b43.a(kp0.c, fw8.Q, composer, 0);
                int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, textColumnModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, columnPolicy, applyPolicy);
                NodeUpdater.set(composer, columnLocals, applyLocals);
                u73.t(columnKeyHash, composer, applyHash, composer, applyCompositeHash);
                NodeUpdater.set(composer, columnMaterialized, applyModifier);
                String title = mqk.g((StringResource) StringKeys.statusTitle.getValue(), composer, 0);
                long titleSize = typography.titleSize;
                l56 weight = l56.w;
                kjh.b(title, null, ColorKt.Color(4294967295L), titleSize, null, weight, null, 0L, null, 0L, 0, false, 0, 0,
                        null, null, composer, 196992, 0, 131026);
                Modifier subtitleModifier = PaddingModifiers.padding(defaultModifier, 0.0F, dimens.handleHeight, 0.0F, 0.0F);
                String subtitle = mqk.g((StringResource) StringKeys.statusSubtitle.getValue(), composer, 0);
                long subtitleSize = typography.bodySize;
                kjh.b(subtitle, subtitleModifier, g33.b(0.75F, ColorKt.Color(4294967295L)), subtitleSize, null, null, null,
                        0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131056);
                // This closes the text column. The button box that follows is the row's third
                // child.
                ComposerNames.end(composer, true);
                // onStartTrial is attached after the clip and background, and both paddings come
                // after the clickable, so the padded area around the action text is part of the
                // click target.
                Modifier buttonModifier = PaddingModifiers.padding(PaddingModifiers.padding(Clickables.clickable(
                        Backgrounds.background(ClipKt.clip(defaultModifier, shapes.roundedShape), u33.n, rectangle), true, null,
                        onStartTrial), 0.0F, smallSpacing), itemSpacing, 0.0F);
                psa buttonPolicy = gg1.c(boxAlignment, false);
                int buttonKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap buttonLocals = composer.getCurrentCompositionLocalMap();
                Modifier buttonMaterialized = ComposedModifierKt.materializeModifier(composer, buttonModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, buttonPolicy, applyPolicy);
                NodeUpdater.set(composer, buttonLocals, applyLocals);
                u73.t(buttonKeyHash, composer, applyHash, composer, applyCompositeHash);
                NodeUpdater.set(composer, buttonMaterialized, applyModifier);
                String action = mqk.g((StringResource) StringKeys.statusAction.getValue(), composer, 0);
                long actionSize = typography.bodySize;
                kjh.b(action, null, ColorKt.Color(4278190080L), actionSize, null, weight, null, 0L, null, 0L, 0, false, 0, 0,
                        null, null, composer, 196992, 0, 131026);
                ComposerNames.end(composer, true);
                // The first end closes the button box and the second closes the replace group. The
                // row itself closes after the branch.
                ComposerNames.end(composer, false);
            }
            ComposerNames.end(composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new StatusUpdate(status, onStartTrial, changed, (byte) 0));
        }
    }

    // ── ModeSwitch ────────────────────────────────────────────────────────────

    public static final void ModeSwitch(Modifier modifier, SheetSection selected, Function1 onSelect, Composer composerParam,
            int changed) {
        Composer composer = (Composer) composerParam;
        composer.startRestartGroup(28332011);
        // Unlike the other functions, the modifier slot here uses composer.changed(modifier).
        // selected is compared through its int ordinal rather than as an instance.
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed | (composer.changed(selected.ordinal()) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 256 : 128);
        // 0x93 and 146 compare bit 0 and the low bit of the modifier, selected and onSelect slots.
        if (ComposerNames.shouldExecute(composer, dirty & 1, (dirty & 0x93) != 146)) {
            Modifier paddedModifier = PaddingModifiers.padding(modifier,
                    ((AppColors) composer.consume(DimensionPresets.local)).contentPadding, 0.0F);
            // dirty & 0x70 keeps selected in slot 1, matching segmentedControl's second argument.
            // dirty << 3 & 0x1c00 moves onSelect from bits 7 to 9 to bits 10 to 12, its fourth
            // argument. Example: 256 << 3 = 2048. The modifier slot is not forwarded for
            // paddedModifier.
            SegmentedControlKt.segmentedControl(SheetSection.entries, selected, new SectionLabels((byte) 1), onSelect,
                    paddedModifier, composer, dirty & 0x70 | dirty << 3 & 0x1c00);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda receives the passed modifier, not paddedModifier, so each run
            // adds the contentPadding once.
            restartScope.updateScope(new ComposeLambda4((byte) 13, changed, modifier, selected, onSelect));
        }
    }

    // ── ItemCard ──────────────────────────────────────────────────────────────

    public static final void ItemCard(Modifier modifier, MessageAppearance item, Function1 onToggle, Function1 onItemClick,
            Composer composerParam, int changed) {
        Composer composer = (Composer) composerParam;
        composer.startRestartGroup(266116768);
        // Slots: modifier forced to 6, item 32 or 16, onToggle 256 or 128, onItemClick 2048 or
        // 1024. 0x493 and 1170 (2 + 16 + 128 + 1024) compare bit 0 and the low bit of all four
        // slots.
        int dirty = changed | 6 | (composer.changedInstance(item) ? 32 : 16) | (composer.changedInstance(onToggle) ? 256 : 128)
                | (composer.changedInstance(onItemClick) ? 2048 : 1024);
        Modifier restartModifier;
        if (ComposerNames.shouldExecute(composer, dirty & 1, (dirty & 0x493) != 1170)) {
            AppColors dimens = (AppColors) composer.consume(DimensionPresets.local);
            AppDimens shapes = (AppDimens) composer.consume(SharedStyles.local);
            LifecycleOwner2 typography = (LifecycleOwner2) composer.consume(LocalContextValue.local);
            Context context = (Context) composer.consume(e40.b);
            Modifier.Companion defaultModifier = Modifier.Companion;
            Modifier boxModifier = ong.r(SizeKt.fillMaxWidth(defaultModifier, 1.0F), 3);
            psa boxPolicy = gg1.c(fw8.e, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            da3.l.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composer, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // The image request follows the same rule as AvatarImage. It is rebuilt when
            // composer.changed(item) is true and is built from item.image.
            boolean itemChanged = composer.changed(item);
            Object request = composer.rememberedValue();
            c6b empty = oa3.a;
            if (itemChanged || request == empty) {
                ne8 builder = new ne8(context);
                builder.c = item.image;
                request = builder.a();
                composer.updateRememberedValue(request);
            }
            qe8 imageRequest = (qe8) request;
            // The menu flag starts false and is remembered with no key, so it survives changes to
            // item. The opener, the dismiss callback and the menu content all share this one state
            // object, created only when the slot is empty.
            Object menuState = composer.rememberedValue();
            if (menuState == empty) {
                menuState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(menuState);
            }
            bhb menuExpanded = (bhb) menuState;
            Modifier fillModifier = SizeKt.fillMaxWidth(defaultModifier, 1.0F);
            Modifier imageModifier = p34.a(item.aspectRatio, fillModifier, false);
            // Only items whose kind is ItemIcon get the extra rounded clip on the image.
            if (item.kind instanceof ItemIcon) {
                imageModifier = imageModifier.c(ClipKt.clip(defaultModifier, shapes.roundedShape));
            }
            // The menu opener captures item and menuExpanded. It only needs rebuilding on
            // composer.changedInstance(item), because menuExpanded is never replaced.
            boolean menuChanged = composer.changedInstance(item);
            Object openMenu = composer.rememberedValue();
            if (menuChanged || openMenu == empty) {
                openMenu = new ItemCardLambda(item, menuExpanded, (byte) 0);
                composer.updateRememberedValue(openMenu);
            }
            Function0 onOpenMenu = (Function0) openMenu;
            // == binds before |, and the non-short-circuit | keeps composer.changedInstance(item) evaluated even
            // when onToggle's slot already reads 256.
            boolean clickChanged = (dirty & 0x380) == 256 | composer.changedInstance(item);
            Object onClick = composer.rememberedValue();
            if (clickChanged || onClick == empty) {
                onClick = new ItemCardLambda2(onToggle, item, (byte) 2);
                composer.updateRememberedValue(onClick);
            }
            // The menu opener and the toggle click are both attached to the image modifier through
            // withGestures, with null between them.
            tg0.a(ClickableHelper.withGestures(imageModifier, onOpenMenu, null, (Function0) onClick, 47),
                    imageRequest, null, null, null, fk3.d, null, null, composer, 221184, 204);
            Modifier menuModifier = Backgrounds.background(defaultModifier, erl.b(0), RectangleShapeKt.getRectangleShape());
            // The flag is read during composition on every pass, so a write to menuExpanded from
            // the opener or the content changes the value passed to e60.a on the next
            // recomposition.
            boolean expanded = (Boolean) menuExpanded.getValue();
            Object onDismiss = composer.rememberedValue();
            // The dismiss callback captures only menuExpanded, which is remembered once, so it too
            // is created once with no key.
            if (onDismiss == empty) {
                onDismiss = new ActionCallback(menuExpanded, (byte) 16);
                composer.updateRememberedValue(onDismiss);
            }
            // The menu content captures onItemClick, item, dimens, menuExpanded and typography. It
            // is constructed anew each pass and wrapped by o9c.g under a fixed key.
            e60.a(expanded, (Function0) onDismiss, menuModifier, null, null,
                    o9c.g(-349157433,
                            new ItemCardContent(onItemClick, item, dimens, menuExpanded, typography, (byte) 0),
                            composer),
                    composer, 1573296);
            ComposerNames.end(composer, true);
            // Same modifier rule as Header and AvatarImage for the restart lambda.
            restartModifier = defaultModifier;
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new PairedLambda(restartModifier, item, onToggle, onItemClick, changed, (byte) 0));
        }
    }

    // Ends groups until the index falls inside the current parent group.
    public static final void advanceUntil(hog writer, po0 applier, int index) {
        // The exit test runs before any call, so if it already holds, nothing on writer or applier
        // is touched. Example: writer.v = 3, writer.u = 10, index = 5 returns at once. index = 10
        // does not, because both bounds are exclusive.
        while (true) {
            int current = writer.v;
            // && binds tighter than ||. The loop stops when index lies strictly between writer.v
            // and writer.u, or when writer.v and index are both 0. With index = 0 and writer.v =
            // 3, neither clause holds and the loop continues.
            if (index > current && index < writer.u || current == 0 && index == 0) {
                return;
            }
            // writer.v is read again after writer.O, so writer.y sees whatever value O left there.
            // applier.n runs only when that test is true, while writer.k runs on every pass before
            // the exit test is checked again.
            writer.O();
            if (writer.y(writer.v)) {
                applier.n();
            }
            writer.k();
        }
    }
}
