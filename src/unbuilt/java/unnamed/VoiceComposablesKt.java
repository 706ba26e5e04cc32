/*
 * Draws a voice-recording control: a hold-and-drag button with pulsing rings, a bouncing arrow
 * hint, a pill-shaped indicator and a lock panel for locked chats. VoiceScreen is the entry point.
 * It remembers the swipe offsets and the preview flag, and derives cancel and lock progress,
 * translations, scale and alpha from them. It then shows ArrowHint and PillIndicator according to
 * cancelProgress and picks either LockRings or VoiceButton according to isLockedChat. VoiceButton
 * reports pointer events through lambdas built in VoiceScreen, and those lambdas capture the same
 * remembered state objects, so the gesture and the drawing share one source of truth. Every
 * composable follows the same restart-group sequence: fold parameter changes into flag bits,
 * either emit its nodes or skip to the group end, then attach a restart block that captures its
 * arguments.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static composables and helpers and is never instantiated. Each composable takes a
 * Composer and a $changed bit word as trailing arguments, and callers pass flags packed in the
 * same slot layout.
 */
public abstract class VoiceComposablesKt {
    /**
     * Emits a column with a static icon on top and an arrow icon below it that bobs vertically.
     * Each parameter gets a three-bit slot in the change word: for modifier, 4 means changed and 2
     * means unchanged. The body runs only when shouldExecute allows it, and its second argument is
     * true unless modifier is reported unchanged (slot value 2 under mask 3).
     */
    public static final void ArrowHint(Modifier2 modifier, Composer composer, final int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-63079884);
        int changed = ($composer.changed(modifier) ? 4 : 2) | $changed;
        if ($composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // AppColors is read from DimensionPresets.defaultSpacing and AppDimens from
            // SharedStyles.config, which is the same pairing VoiceScreen uses. Sizes such as
            // hintIconSize and hintGap come from AppColors, and the outer shape comes from
            // AppDimens.
            AppColors colors = (AppColors) $composer.consume(DimensionPresets.defaultSpacing);
            AppDimens dims = (AppDimens) $composer.consume(SharedStyles.config);
            // An infinite transition animates the offset from 0 to -6 over a 400 ms tween and then
            // reverses, so the arrow swings between rest and six units up forever while the hint
            // is in composition.
            FloatState bounceOffset = TransitionHelper.animateFloat(
                    TransitionHelper.rememberInfiniteTransition("arrow_bounce", $composer, 0), 0.0f, -6.0f,
                    AnimationSpecFactory.infiniteRepeatable(
                            AnimationSpecFactory.tween(400, 0, EasingPresets.twoWayPulse, 2), RepeatMode.Reverse, 0L, 4),
                    "arrow_offset", $composer, 28728, 0);
            // The chain is built from the caller's modifier: first the hint shape, then the
            // frosted style on a rectangle, then size from hintPaddingHorizontal and
            // verticalSpacing. The order matters because each wrapper applies to everything built
            // before it.
            Modifier2 modifierShape = WindowUtils.applyFrostedStyle(ContentAlpha.apply(modifier, dims.hintShape),
                    CornerShapes.rectangle);
            Modifier2 paddedModifier = PaddingModifiers.size(colors.hintPaddingHorizontal, colors.verticalSpacing,
                    modifierShape);
            HorizontalAlignment horizontalAlignment = Alignments.centerHorizontally;
            // Column policy that places children from the top and centres them horizontally. The
            // 48 flag tells createScope that both alignment arguments are static.
            ColumnPolicy columnPolicy = BoxState.createScope(ColorSchemeDefaults.top, horizontalAlignment, $composer, 48);
            int compositeKeyHash$iv = Long.hashCode($composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap$iv = $composer.currentCompositionLocalMap();
            Modifier2 modifier$iv = ModifierUtils.resolveModifierWithGroup($composer, paddedModifier);
            Function0 factory$iv = LayoutNodeFactories.layoutNodeConstructor;
            // Node emission protocol, repeated by every composable here: startNode, then
            // createNode on first insertion or useNode on later passes, then push the measure
            // policy, locals, key hash and resolved modifier into the node through the setters.
            // end(true) closes the node later. Changing this order would desynchronise the slot
            // table.
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            ComposeHelpers5.updateState($composer, columnPolicy, LayoutNodeFactories.maxIntrinsicWidth);
            ComposeHelpers5.updateState($composer, localMap$iv, LayoutNodeFactories.minIntrinsicHeight);
            ComposeHelpers5.updateState($composer, compositeKeyHash$iv, LayoutNodeFactories.maxIntrinsicHeight);
            ComposeHelpers5.sideEffect($composer, LayoutNodeFactories.placeholderFactory);
            ComposeHelpers5.updateState($composer, modifier$iv, LayoutNodeFactories.minIntrinsicWidth);
            float hintIconSize = colors.hintIconSize;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Top icon sized to hintIconSize with an empty content description, so it is
            // decorative for accessibility.
            Modifier2 topIconModifier = FillModifiers.padding(modifierCompanion, hintIconSize);
            IconComposables.Icon(PainterKt.painterResource((VectorIcon) IconCache.icon.getValue(), $composer, 0), "",
                    topIconModifier, ColorKt.color(4294967295L), $composer, 3128, 0);
            // Inserts a gap of hintGap between the two icons through MatchHelper.updateContent.
            MatchHelper.updateContent($composer, FillModifiers.paddingTop(modifierCompanion, colors.hintGap));
            Modifier2 arrowModifier = FillModifiers.padding(modifierCompanion, colors.smallIconSize);
            // The layer block is rebuilt only when the bounceOffset state object changes identity.
            // Because the block holds the state itself rather than a sampled value, the per-frame
            // offset is read at draw time and does not force recomposition.
            boolean changedInstance$iv = $composer.changed(bounceOffset);
            Object rememberedValue$iv = $composer.rememberedValue();
            if (changedInstance$iv || rememberedValue$iv == ComposerEmpty.EMPTY) {
                rememberedValue$iv = new ArrowOffsetLayer(bounceOffset, (byte) 7);
                $composer.updateRememberedValue(rememberedValue$iv);
            }
            Modifier2 modifier2$iv = GraphicsLayerModifiers.graphicsLayer(arrowModifier, (Function1) rememberedValue$iv);
            // The arrow uses the sidebarStyle vector at 70% alpha of the base colour, with the
            // bounce layer applied through modifier2$iv.
            IconComposables.Icon(PainterKt.painterResource((VectorIcon) ButtonIcons.sidebarStyle.getValue(), $composer, 0),
                    "", modifier2$iv, Color2.withAlpha(0.7f, ColorKt.color(4294967295L)), $composer, 3128, 0);
            // Closes the column node opened by startNode.
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope is needed. Otherwise the stored block
        // captures the original modifier and $changed, not the locally computed changed, so a
        // restart re-evaluates equality from scratch.
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ArrowHintBlock(modifier, $changed, (byte) 22);
        }
    }

    /**
     * Draws a rounded pill whose height and opacity follow alpha, with an icon that appears once
     * alpha passes 0.3. The slot for alpha is 32 when changed and 16 when unchanged, so the mask
     * of 19 covers the low bit plus the unchanged bits of both parameters. With neither parameter
     * changed, 2|16 gives 18 and the body may be skipped.
     */
    public static final void PillIndicator(Modifier2 modifier, float alpha, Composer composer, final int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-1648677112);
        int changed = ($composer.changed(modifier) ? 4 : 2) | $changed | ($composer.changed(alpha) ? 32 : 16);
        if ($composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            AppColors dims = (AppColors) $composer.consume(DimensionPresets.defaultSpacing);
            // Target height: 130 when alpha exceeds 0.7, otherwise 80*alpha + 70. For example,
            // alpha 0.5 gives 110, alpha 0.7 gives 126, and alpha 0.71 takes the first branch and
            // gives 130. The value is animated with a default spring, so changes glide rather than
            // jump.
            DelegatedStateValue pillScale = AnimateFloatAsState.animateFloatAsState(
                    alpha > 0.7f ? 130.0f : 80.0f * alpha + 70.0f, AnimationSpecFactory.spring(0.0f, 0.0f, null, 7),
                    "pill_height", $composer, 3120, 20);
            // Opacity is alpha clamped to [0, 1] and animated over a 100 ms tween. A
            // cancelProgress of 1.2 would therefore still render fully opaque and no more.
            DelegatedStateValue pillAlpha = AnimateFloatAsState.animateFloatAsState(MathUtils.clamp(alpha, 0.0f, 1.0f),
                    AnimationSpecFactory.tween(100, 0, null, 6), "pill_alpha", $composer, 3120, 20);
            // The alpha layer is rebuilt only when the animated state object changes, so
            // frame-to-frame opacity updates go through the layer block, not through
            // recomposition.
            boolean changedInstance$iv = $composer.changed(pillAlpha);
            Object it$iv = $composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (changedInstance$iv || it$iv == empty) {
                it$iv = new PillAlphaLayer(pillAlpha, (byte) 15);
                $composer.updateRememberedValue(it$iv);
            }
            Modifier2 alphaModifier = GraphicsLayerModifiers.graphicsLayer(modifier, (Function1) it$iv);
            float buttonSize = dims.buttonSize;
            float iconSize = dims.iconSize;
            // Modifier chain from inside out: the alpha layer, then bottom padding of buttonSize +
            // pillExtraWidth, then top padding of the animated height, then a rounded clip of
            // radius iconSize, then the primary colour background. The animated height enters
            // through pillScale.getValue(), so this chain is rebuilt whenever the height animation
            // ticks.
            Modifier2 modifierBackground = BackgroundKt.background(
                    ContentAlpha.apply(FillModifiers.paddingTop(
                            FillModifiers.paddingBottom(alphaModifier, buttonSize + dims.pillExtraWidth + 0.0f),
                            ((Number) pillScale.getValue()).floatValue() + 0.0f), CornerShapes.rounded(iconSize)),
                    AlignmentValues.primary, ButtonDefaults.shape);
            // Box policy that aligns its children to the top centre; the false flag is passed
            // through to measurePolicy unchanged.
            BoxAlign alignment = BoxLayout.measurePolicy(Alignments.topCenter, false);
            int compositeKeyHash$iv = Long.hashCode($composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap$iv = $composer.currentCompositionLocalMap();
            Modifier2 modifier$iv = ModifierUtils.resolveModifierWithGroup($composer, modifierBackground);
            Function0 factory$iv = LayoutNodeFactories.layoutNodeConstructor;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            ComposeHelpers5.updateState($composer, alignment, LayoutNodeFactories.maxIntrinsicWidth);
            ComposeHelpers5.updateState($composer, localMap$iv, LayoutNodeFactories.minIntrinsicHeight);
            ComposeHelpers5.updateState($composer, compositeKeyHash$iv, LayoutNodeFactories.maxIntrinsicHeight);
            ComposeHelpers5.sideEffect($composer, LayoutNodeFactories.placeholderFactory);
            ComposeHelpers5.updateState($composer, modifier$iv, LayoutNodeFactories.minIntrinsicWidth);
            // Below or at 0.3 the icon is left out. Each branch uses its own replace-group key, so
            // switching across the threshold replaces the icon's slots instead of mismatching
            // them.
            if (alpha > 0.3f) {
                $composer.startReplaceGroup(-1129676796);
                float iconOffset = dims.smallIconSize;
                // The icon is shifted down by smallIconSize through offset (the 13 is passed to
                // offset as its mask argument) and then sized to iconSize.
                Modifier2 iconModifier = FillModifiers.padding(
                        PaddingModifiers.offset(ModifierCompanion.INSTANCE, 0.0f, iconOffset, 0.0f, 0.0f, 13), iconSize);
                // True only when the caller or the equality check marked alpha as changed (slot
                // value 32 under mask 112). In that case a new layer block capturing the current
                // alpha replaces the remembered one.
                boolean alphaChanged = (changed & 112) == 32;
                Object alphaLayer = $composer.rememberedValue();
                if (alphaChanged || alphaLayer == empty) {
                    alphaLayer = new GpeSetter(alpha, (byte) 15);
                    $composer.updateRememberedValue(alphaLayer);
                }
                Modifier2 fadedIconModifier = GraphicsLayerModifiers.graphicsLayer(iconModifier, (Function1) alphaLayer);
                IconComposables.Icon(PainterKt.painterResource((VectorIcon) IconCache.icon.getValue(), $composer, 0), "",
                        fadedIconModifier, ColorKt.color(4278190080L), $composer, 3128, 0);
                $composer.end(false);
            } else {
                // Empty group kept so that the slot layout stays stable when the icon is hidden.
                $composer.startReplaceGroup(-1129347948);
                $composer.end(false);
            }
            // Closes the box node opened above; the icon group was already closed by end(false).
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the raw $changed together with both arguments.
            endRestartGroup.updateScope = new PillIndicatorBlock(modifier, alpha, $changed, (byte) 1);
        }
    }

    /**
     * Draws three stacked translucent panels and a solid lock button centred over them, for the
     * locked-chat state. Slots: colors uses 6 (bit 8 selects changedInstance instead of changed),
     * rings uses 48, callbackLockTap uses 384. A slot that the caller has already filled is
     * trusted and not compared again.
     */
    public static final void LockRings(final AppColors colors, final RingAnimations rings, final Function0 callbackLockTap,
            Composer composer, final int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-656039569);
        int changed;
        if (($changed & 6) == 0) {
            changed = ((($changed & 8) == 0 ? $composer.changed(colors) : $composer.changedInstance(colors)) ? 4 : 2)
                    | $changed;
        } else {
            changed = $changed;
        }
        if (($changed & 48) == 0) {
            changed |= $composer.changed(rings) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            changed |= $composer.changedInstance(callbackLockTap) ? 256 : 128;
        }
        // Mask 147 keeps the low bit plus each slot's unchanged bit. If all three parameters are
        // reported unchanged, 2|16|128 equals 146 and the body may be skipped.
        if ($composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            // Outer box that centres all layers. The panels and the button are emitted in order,
            // so later children paint over earlier ones.
            BoxAlign outerScope = BoxLayout.measurePolicy(Alignments.center, false);
            int compositeKeyHash$iv = Long.hashCode($composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap$iv = $composer.currentCompositionLocalMap();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 modifier$iv = ModifierUtils.resolveModifierWithGroup($composer, modifierCompanion);
            Function0 factory$iv = LayoutNodeFactories.layoutNodeConstructor;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            // The setters are kept in locals so that the inner column node below can reuse them
            // without reading the factory fields again.
            ComposeNodeSetter maxIntrinsicWidth = LayoutNodeFactories.maxIntrinsicWidth;
            ComposeHelpers5.updateState($composer, outerScope, maxIntrinsicWidth);
            ComposeNodeSetter minIntrinsicHeight = LayoutNodeFactories.minIntrinsicHeight;
            ComposeHelpers5.updateState($composer, localMap$iv, minIntrinsicHeight);
            Integer compositeKeyHash = compositeKeyHash$iv;
            ComposeNodeSetter maxIntrinsicHeight = LayoutNodeFactories.maxIntrinsicHeight;
            ComposeHelpers5.updateState($composer, compositeKeyHash, maxIntrinsicHeight);
            NodeSetter placeholderFactory = LayoutNodeFactories.placeholderFactory;
            ComposeHelpers5.sideEffect($composer, placeholderFactory);
            ComposeNodeSetter minIntrinsicWidth = LayoutNodeFactories.minIntrinsicWidth;
            ComposeHelpers5.updateState($composer, modifier$iv, minIntrinsicWidth);
            float lockPanelWidth = colors.lockPanelWidth;
            float ringCornerRadius = colors.ringCornerRadius;
            float iconSize = colors.iconSize;
            float lockRingStep = colors.lockRingStep;
            float lockRingOffset = colors.lockRingOffset;
            // Back panel: paddingHV with horizontal lockPanelWidth + lockPanelExtraWidth and
            // vertical lockPanelHeight + lockRingOffset, then filled with 15% primary at
            // panelCornerRadius.
            Modifier2 panelModifier = FillModifiers.paddingHV(lockPanelWidth + colors.lockPanelExtraWidth + 0.0f,
                    colors.lockPanelHeight + lockRingOffset + 0.0f, modifierCompanion);
            // True only when rings is flagged changed (value 32 under mask 112). The three
            // ring-layer blocks below are rebuilt together on that flag, and their remember calls
            // must stay in this order because remembered values are read back in call sequence.
            int ringsFlag = changed & 112;
            boolean ringsChanged = ringsFlag == 32;
            Object it$iv = $composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (ringsChanged || it$iv == empty) {
                // Each layer gets a RangeValueReader over the shared rings, with a distinct
                // selector byte per panel (2, 3 and 4 here).
                it$iv = new RangeValueReader(rings, (byte) 2);
                $composer.updateRememberedValue(it$iv);
            }
            Modifier2 ringModifier1 = clickableModifier(panelModifier, (Function0) it$iv);
            long primary = AlignmentValues.primary;
            BoxLayout.box(BackgroundKt.background(ringModifier1, Color2.withAlpha(0.15f, primary),
                    CornerShapes.rounded(colors.panelCornerRadius)), $composer, 0);
            float lockRingSize = colors.lockRingSize;
            // Middle panel: horizontal lockRingSize + lockRingOffset and vertical lockRingSize +
            // lockRingStep + lockRingOffset, drawn at 25% primary with corner radius
            // ringCornerRadius.
            Modifier2 ringPadding2 = FillModifiers.paddingHV(lockRingSize + lockRingOffset + 0.0f,
                    lockRingSize + lockRingStep + 0.0f + lockRingOffset + 0.0f, modifierCompanion);
            ringsChanged = ringsFlag == 32;
            it$iv = $composer.rememberedValue();
            if (ringsChanged || it$iv == empty) {
                it$iv = new RangeValueReader(rings, (byte) 3);
                $composer.updateRememberedValue(it$iv);
            }
            BoxLayout.box(BackgroundKt.background(clickableModifier(ringPadding2, (Function0) it$iv),
                    Color2.withAlpha(0.25f, primary), CornerShapes.rounded(ringCornerRadius)), $composer, 0);
            // Front panel: horizontal lockRingStep + lockRingOffset and vertical 2*lockRingStep +
            // lockRingOffset, drawn at 40% primary. The opacity steps from 0.15 to 0.25 to 0.4
            // towards the front.
            Modifier2 ringPadding3 = FillModifiers.paddingHV(lockRingStep + lockRingOffset + 0.0f,
                    lockRingStep + lockRingStep + 0.0f + lockRingOffset + 0.0f, modifierCompanion);
            ringsChanged = ringsFlag == 32;
            it$iv = $composer.rememberedValue();
            if (ringsChanged || it$iv == empty) {
                it$iv = new RangeValueReader(rings, (byte) 4);
                $composer.updateRememberedValue(it$iv);
            }
            BoxLayout.box(BackgroundKt.background(clickableModifier(ringPadding3, (Function0) it$iv),
                    Color2.withAlpha(0.4f, primary), CornerShapes.rounded(ringCornerRadius)), $composer, 0);
            float lockButtonSize = colors.lockButtonSize;
            // The lock button pads like the middle panel but uses lockButtonSize, applies the
            // content-alpha shape rounded to iconSize and a solid primary background, and then
            // hands callbackLockTap to androidx.compose.foundation.b.b along with the flags shown.
            Modifier2 buttonModifier = androidx.compose.foundation.b.b(BackgroundKt.background(
                    ContentAlpha.apply(FillModifiers.paddingHV(lockButtonSize + lockRingOffset + 0.0f,
                            lockButtonSize + lockRingStep + 0.0f + lockRingOffset + 0.0f, modifierCompanion),
                            CornerShapes.rounded(iconSize)),
                    primary, ButtonDefaults.shape), false, null, callbackLockTap, 15);
            HorizontalAlignment horizontalAlignment = Alignments.centerHorizontally;
            // Inner column centred on both axes; the 54 flag marks both alignment arguments as
            // static.
            ColumnPolicy columnPolicy = BoxState.createScope(ColorSchemeDefaults.center, horizontalAlignment, $composer, 54);
            int compositeKeyHash$iv2 = Long.hashCode($composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap$iv2 = $composer.currentCompositionLocalMap();
            Modifier2 modifier$iv2 = ModifierUtils.resolveModifierWithGroup($composer, buttonModifier);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            ComposeHelpers5.updateState($composer, columnPolicy, maxIntrinsicWidth);
            ComposeHelpers5.updateState($composer, localMap$iv2, minIntrinsicHeight);
            // applyCompositeKeyHash takes the place of the separate key-hash update and sideEffect
            // steps used for the outer node, with the same setters.
            ComposeNodeHelpers.applyCompositeKeyHash(compositeKeyHash$iv2, $composer, maxIntrinsicHeight, $composer,
                    placeholderFactory);
            ComposeHelpers5.updateState($composer, modifier$iv2, minIntrinsicWidth);
            Modifier2 modifierPadding = FillModifiers.padding(modifierCompanion, iconSize);
            ringsChanged = ringsFlag == 32;
            it$iv = $composer.rememberedValue();
            // The first icon's layer block is built from rings via ClickLambda and shares the same
            // rings-changed key as the panels.
            if (ringsChanged || it$iv == empty) {
                it$iv = new ClickLambda((byte) 8, rings);
                $composer.updateRememberedValue(it$iv);
            }
            Modifier2 modifier2$iv = GraphicsLayerModifiers.graphicsLayer(modifierPadding, (Function1) it$iv);
            IconComposables.Icon(PainterKt.painterResource((VectorIcon) IconCache.icon.getValue(), $composer, 0), "",
                    modifier2$iv, ColorKt.color(4278190080L), $composer, 3128, 0);
            Modifier2 lockIconModifier = FillModifiers.padding(modifierCompanion, iconSize);
            // A second, static lock icon in the same tint, drawn after the animated one inside the
            // column.
            IconComposables.Icon(PainterKt.painterResource((VectorIcon) LockIcons.lockIcon.getValue(), $composer, 0), "",
                    lockIconModifier, ColorKt.color(4278190080L), $composer, 3128, 0);
            // Two ends are needed: the first closes the column node and the second closes the
            // outer box.
            $composer.end(true);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The captured $changed lets a restart reuse the caller's slot information.
            endRestartGroup.updateScope = new LockRingsBlock(colors, rings, callbackLockTap, $changed, (byte) 3);
        }
    }

    /**
     * Draws the hold-to-record button, adds pulsing rings behind it when isLocked, and routes
     * pointer events to tap, dragPos, release and cancel. There are eight three-bit slots starting
     * at bit 1: colors 6, dims 48, isLocked 384, rings 3072, tap 24576, dragPos 196608, release
     * 1572864 and cancel 12582912. Bits 8 and 64 switch colors and dims to instance comparison.
     */
    public static final void VoiceButton(final AppColors colors, final AppDimens dims, final boolean isLocked,
            final RingAnimations rings, final Function0 tap, final Function1 dragPos, final Function0 release,
            final Function0 cancel, Composer composer, final int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(47999683);
        int changed;
        if (($changed & 6) == 0) {
            changed = ((($changed & 8) == 0 ? $composer.changed(colors) : $composer.changedInstance(colors)) ? 4 : 2)
                    | $changed;
        } else {
            changed = $changed;
        }
        if (($changed & 48) == 0) {
            changed |= (($changed & 64) == 0 ? $composer.changed(dims) : $composer.changedInstance(dims)) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            changed |= $composer.changed(isLocked) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            changed |= $composer.changed(rings) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            changed |= $composer.changedInstance(tap) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            changed |= $composer.changedInstance(dragPos) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            changed |= $composer.changedInstance(release) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            changed |= $composer.changedInstance(cancel) ? 8388608 : 4194304;
        }
        // 4793491 is 1 plus the unchanged bit of each of the eight slots (2, 16, 128, 1024, 8192,
        // 65536, 524288, 4194304). The body may skip only when every argument reports unchanged.
        if ($composer.shouldExecute(changed & 1, (changed & 4793491) != 4793490)) {
            // The same centre alignment is reused for the outer box and for the inner button box.
            BoxAlignment center = Alignments.center;
            BoxAlign alignment = BoxLayout.measurePolicy(center, false);
            int compositeKeyHash$iv = Long.hashCode($composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap$iv = $composer.currentCompositionLocalMap();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 modifier$iv = ModifierUtils.resolveModifierWithGroup($composer, modifierCompanion);
            Function0 factory$iv = LayoutNodeFactories.layoutNodeConstructor;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            ComposeNodeSetter maxIntrinsicWidth = LayoutNodeFactories.maxIntrinsicWidth;
            ComposeHelpers5.updateState($composer, alignment, maxIntrinsicWidth);
            ComposeNodeSetter minIntrinsicHeight = LayoutNodeFactories.minIntrinsicHeight;
            ComposeHelpers5.updateState($composer, localMap$iv, minIntrinsicHeight);
            Integer compositeKeyHash = compositeKeyHash$iv;
            ComposeNodeSetter maxIntrinsicHeight = LayoutNodeFactories.maxIntrinsicHeight;
            ComposeHelpers5.updateState($composer, compositeKeyHash, maxIntrinsicHeight);
            NodeSetter placeholderFactory = LayoutNodeFactories.placeholderFactory;
            ComposeHelpers5.sideEffect($composer, placeholderFactory);
            ComposeNodeSetter minIntrinsicWidth = LayoutNodeFactories.minIntrinsicWidth;
            ComposeHelpers5.updateState($composer, modifier$iv, minIntrinsicWidth);
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // Rings are drawn only when locked. VoiceScreen builds rings for both isLocked and
            // isLockedChat, so this branch always receives non-null rings. An empty group takes
            // its place otherwise, keeping the slots aligned.
            if (isLocked) {
                $composer.startReplaceGroup(349544194);
                float buttonSize = colors.buttonSize;
                // Ring sizes grow outward: buttonSize + smallIconSize, then + verticalSpacing,
                // then + ringLargeExtra, each drawn as a rectangle behind the button.
                Modifier2 ringPadding1 = FillModifiers.padding(modifierCompanion, buttonSize + colors.smallIconSize + 0.0f);
                // Mask 7168 covers the rings slot, and 2048 means that slot was marked changed.
                // When it is, all three ring-layer blocks are rebuilt in this fixed order.
                int ringsFlag = changed & 7168;
                boolean changedInstance$iv = ringsFlag == 2048;
                Object it$iv = $composer.rememberedValue();
                if (changedInstance$iv || it$iv == empty) {
                    // Selector bytes 5, 0 and 1 pick which part of the shared rings each layer
                    // reads. LockRings uses different selectors for its own panels.
                    it$iv = new RangeValueReader(rings, (byte) 5);
                    $composer.updateRememberedValue(it$iv);
                }
                Modifier2 ringPadV1 = clickableModifier(ringPadding1, (Function0) it$iv);
                long primary = AlignmentValues.primary;
                // The three rings use 15%, 25% and 40% of primary, so the ring drawn last, the one
                // on top, is the most opaque.
                long ringColor1 = Color2.withAlpha(0.15f, primary);
                Shape rectangle = CornerShapes.rectangle;
                BoxLayout.box(BackgroundKt.background(ringPadV1, ringColor1, rectangle), $composer, 0);
                Modifier2 ringPadding2 = FillModifiers.padding(modifierCompanion, buttonSize + colors.verticalSpacing + 0.0f);
                changedInstance$iv = ringsFlag == 2048;
                it$iv = $composer.rememberedValue();
                if (changedInstance$iv || it$iv == empty) {
                    it$iv = new RangeValueReader(rings, (byte) 0);
                    $composer.updateRememberedValue(it$iv);
                }
                BoxLayout.box(BackgroundKt.background(clickableModifier(ringPadding2, (Function0) it$iv),
                        Color2.withAlpha(0.25f, primary), rectangle), $composer, 0);
                Modifier2 ringPadding3 = FillModifiers.padding(modifierCompanion, buttonSize + colors.ringLargeExtra + 0.0f);
                changedInstance$iv = ringsFlag == 2048;
                it$iv = $composer.rememberedValue();
                if (changedInstance$iv || it$iv == empty) {
                    it$iv = new RangeValueReader(rings, (byte) 1);
                    $composer.updateRememberedValue(it$iv);
                }
                BoxLayout.box(BackgroundKt.background(clickableModifier(ringPadding3, (Function0) it$iv),
                        Color2.withAlpha(0.4f, primary), rectangle), $composer, 0);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(350304345);
                $composer.end(false);
            }
            // The button is buttonSize square and shaped with dims.buttonShape before its fill is
            // chosen.
            Modifier2 buttonModifier = ContentAlpha.apply(FillModifiers.padding(modifierCompanion, colors.buttonSize),
                    dims.buttonShape);
            // locked buttons get a solid background, the others the frosted style
            Modifier2 styledModifier = isLocked
                    ? buttonModifier.then(BackgroundKt.background(modifierCompanion, AlignmentValues.primary,
                            ButtonDefaults.shape))
                    : buttonModifier.then(WindowUtils.applyFrostedStyle(modifierCompanion, CornerShapes.rectangle));
            // The pointer input is keyed on Unit, so the key itself never changes. Updated
            // callbacks reach the handler only through the remembered PointerLambda below.
            Unit key1 = Unit.INSTANCE;
            // The handler is rebuilt when tap (16384), release (1048576), dragPos (131072) or
            // cancel (8388608) is flagged changed in its slot. VoiceScreen marks dragPos's slot
            // with both bits, so that term stays false for calls coming from VoiceScreen.
            boolean changedInstance$iv2 = (changed & 57344) == 16384 | (changed & 3670016) == 1048576
                    | (changed & 458752) == 131072 | (changed & 29360128) == 8388608;
            Object it$iv2 = $composer.rememberedValue();
            if (changedInstance$iv2 || it$iv2 == empty) {
                it$iv2 = new PointerLambda(tap, release, dragPos, cancel, (byte) 3);
                $composer.updateRememberedValue(it$iv2);
            }
            Modifier2 pointerModifier = PointerModifiers.pointerInput(styledModifier, key1,
                    (PointerInputEventHandler) it$iv2);
            // Inner box that holds the icon and receives the pointer modifier, so touches are
            // tracked only over the button area.
            BoxAlign alignment2 = BoxLayout.measurePolicy(center, false);
            int compositeKeyHash$iv2 = Long.hashCode($composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap$iv2 = $composer.currentCompositionLocalMap();
            Modifier2 modifier$iv2 = ModifierUtils.resolveModifierWithGroup($composer, pointerModifier);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            ComposeHelpers5.updateState($composer, alignment2, maxIntrinsicWidth);
            ComposeHelpers5.updateState($composer, localMap$iv2, minIntrinsicHeight);
            ComposeNodeHelpers.applyCompositeKeyHash(compositeKeyHash$iv2, $composer, maxIntrinsicHeight, $composer,
                    placeholderFactory);
            ComposeHelpers5.updateState($composer, modifier$iv2, minIntrinsicWidth);
            // The icon's height is bounded by verticalSpacing through sizeIn with mask argument 1.
            // Its tint switches with isLocked so that it contrasts with the solid or frosted fill.
            Modifier2 iconModifier = PaddingModifiers.sizeIn(modifierCompanion, 0.0f, colors.verticalSpacing, 1);
            IconComposables.Icon(PainterKt.painterResource((VectorIcon) ButtonIcons.lockIcon.getValue(), $composer, 0), "",
                    iconModifier, isLocked ? ColorKt.color(4278190080L) : ColorKt.color(4294967295L), $composer, 56, 0);
            // The first end closes the button box and the second closes the outer box. The ring
            // boxes are leaves and close themselves.
            $composer.end(true);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures every argument plus $changed, so a restart re-runs the
            // same comparisons.
            endRestartGroup.updateScope = new VoiceButtonBlock(colors, dims, isLocked, rings, tap, dragPos, release,
                    cancel, $changed);
        }
    }

    /**
     * Owns the gesture state for recording. It derives cancel and lock progress, button
     * translation, scale and alpha from it, and composes the hint, the pill and either LockRings
     * or VoiceButton. The change word uses ten three-bit slots, from state (6) up to
     * callbackLockTap (805306368).
     */
    public static final void VoiceScreen(final VoiceRecordingState state, boolean isLocked, boolean isLockedChat,
            Function1 callbackLockChange, Function1 callbackAmplitude, Function0 callbackRecordingStart,
            Function0 callbackRecordingFinish, Function0 callbackRecordingFinishAndSend,
            Function0 callbackRecordingFinishWithoutSending, Function0 callbackLockTap, Composer composer,
            final int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-62542326);
        int changed;
        if (($changed & 6) == 0) {
            changed = ((($changed & 8) == 0 ? $composer.changed(state) : $composer.changedInstance(state)) ? 4 : 2)
                    | $changed;
        } else {
            changed = $changed;
        }
        if (($changed & 48) == 0) {
            changed |= $composer.changed(isLocked) ? 32 : 16;
        }
        // OR-ing in 3072 fills both bits of callbackLockChange's slot, so that parameter is never
        // compared. As a result, later tests of that slot against 2048 are false, because $dirty &
        // 7168 can only be 3072 or 7168.
        int $dirty = (($changed & 384) == 0 ? changed | ($composer.changed(isLockedChat) ? 256 : 128) : changed) | 3072;
        if (($changed & 24576) == 0) {
            $dirty |= $composer.changedInstance(callbackAmplitude) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= $composer.changedInstance(callbackRecordingStart) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= $composer.changedInstance(callbackRecordingFinish) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= $composer.changedInstance(callbackRecordingFinishAndSend) ? 8388608 : 4194304;
        }
        if (($changed & 100663296) == 0) {
            $dirty |= $composer.changedInstance(callbackRecordingFinishWithoutSending) ? 67108864 : 33554432;
        }
        if (($changed & 805306368) == 0) {
            $dirty |= $composer.changedInstance(callbackLockTap) ? 536870912 : 268435456;
        }
        Function1 callbackLockChange2;
        // 306783379 is 1 plus the unchanged bit of all ten slots. Because of the forced 3072, the
        // callbackLockChange slot already contains its unchanged bit 1024, so it never by itself
        // blocks a skip.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 306783379) != 306783378)) {
            // Remembered once, with no keys. The body uses this handler in place of the
            // callbackLockChange parameter.
            Object it$iv = $composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (it$iv == empty) {
                it$iv = new NoOpFunction1((byte) 29);
                $composer.updateRememberedValue(it$iv);
            }
            Function1 lockChangeHandler = (Function1) it$iv;
            AppColors colors = (AppColors) $composer.consume(DimensionPresets.defaultSpacing);
            AppDimens dims = (AppDimens) $composer.consume(SharedStyles.config);
            MutableState isRecording$delegate = androidx.compose.runtime.e.j(state, $composer);
            // Four state holders are created once on first composition and then reused: two float
            // holders (inputLevel and swipeCancelOffset) and two boolean holders starting at FALSE
            // (swipeLockOffset and showPreview). The press, drag, release and cancel lambdas all
            // capture these same objects.
            Object it$iv3 = $composer.rememberedValue();
            if (it$iv3 == empty) {
                it$iv3 = androidx.compose.runtime.e.d(0.0f);
                $composer.updateRememberedValue(it$iv3);
            }
            AnimValue inputLevel = (AnimValue) it$iv3;
            Object it$iv4 = $composer.rememberedValue();
            if (it$iv4 == empty) {
                it$iv4 = androidx.compose.runtime.e.d(0.0f);
                $composer.updateRememberedValue(it$iv4);
            }
            AnimValue swipeCancelOffset = (AnimValue) it$iv4;
            Object it$iv5 = $composer.rememberedValue();
            if (it$iv5 == empty) {
                it$iv5 = androidx.compose.runtime.e.i(Boolean.FALSE);
                $composer.updateRememberedValue(it$iv5);
            }
            MutableState swipeLockOffset$delegate = (MutableState) it$iv5;
            Object it$iv6 = $composer.rememberedValue();
            if (it$iv6 == empty) {
                it$iv6 = androidx.compose.runtime.e.i(Boolean.FALSE);
                $composer.updateRememberedValue(it$iv6);
            }
            MutableState showPreview$delegate = (MutableState) it$iv6;
            // Cancel progress starts once the horizontal offset passes -30 and reaches 1 after 90
            // more units. For example, an offset of -75 gives |-75 + 30| / 90 = 0.5, and -150
            // gives 120 / 90, clamped to 1. It stays 0 whenever isLocked is false.
            float cancelProgress = isLocked && swipeCancelOffset.floatValue() < -30.0f
                    ? MathUtils.clamp(Math.abs(swipeCancelOffset.floatValue() - -30.0f) / 90.0f, 0.0f, 1.0f)
                    : 0.0f;
            float lockProgress;
            // Lock progress uses inputLevel with the same -30 threshold but a 120-unit range, and
            // it is suppressed while the preview is showing. For example, -90 gives 60 / 120 =
            // 0.5.
            if (isLocked && inputLevel.floatValue() < -30.0f && !VoiceScreen$lambda$2(showPreview$delegate)) {
                lockProgress = MathUtils.clamp(Math.abs(inputLevel.floatValue() - -30.0f) / 120.0f, 0.0f, 1.0f);
            } else {
                lockProgress = 0.0f;
            }
            Float lockProgressKey = lockProgress;
            // The effect lambda is rebuilt when callbackAmplitude is flagged changed (16384 under
            // mask 57344) or when lockProgress differs. The effect is also keyed on lockProgress,
            // so each new progress value relaunches it with the current value captured.
            boolean changed5c = ($dirty & 57344) == 16384 | $composer.changed(lockProgress);
            Object rememberedValue$iv2 = $composer.rememberedValue();
            if (changed5c || rememberedValue$iv2 == empty) {
                rememberedValue$iv2 = new FloatCallbackSuspendLambda(callbackAmplitude, lockProgress, null, (byte) 1);
                $composer.updateRememberedValue(rememberedValue$iv2);
            }
            LaunchedEffects.launchedEffect($composer, lockProgressKey, (Function2) rememberedValue$iv2);
            // The disposable effect gets an empty key array, so it is not re-keyed on argument
            // changes. Its remembered wrapper is replaced only when callbackRecordingFinishAndSend
            // is flagged changed (8388608 under mask 29360128).
            Object[] keys = new Object[0];
            int finishAndSendFlag = $dirty & 29360128;
            boolean finishAndSendChanged = finishAndSendFlag == 8388608;
            Object rememberedValue$iv3 = $composer.rememberedValue();
            if (finishAndSendChanged || rememberedValue$iv3 == empty) {
                rememberedValue$iv3 = new CallbackWrapper(callbackRecordingFinishAndSend, (byte) 18);
                $composer.updateRememberedValue(rememberedValue$iv3);
            }
            DisposableEffects.disposableEffect(keys, (Function1) rememberedValue$iv3, $composer, 0);
            float buttonTranslationX;
            // Horizontal follow is half the offset, limited to [-60, 0]. An offset of -80 gives
            // -40, and -200 gives -100, which is clamped to -60. Positive offsets leave the button
            // where it is.
            if (isLocked && !VoiceScreen$lambda$2(showPreview$delegate) && swipeCancelOffset.floatValue() < 0.0f) {
                buttonTranslationX = MathUtils.clamp(swipeCancelOffset.floatValue() * 0.5f, -60.0f, 0.0f);
            } else {
                buttonTranslationX = 0.0f;
            }
            // Vertical follow is 0.3 of inputLevel, limited to [-40, 0]. A level of -100 gives
            // -30, and -200 gives -60, which is clamped to -40.
            float buttonTranslationY = isLocked && !VoiceScreen$lambda$2(showPreview$delegate)
                    && inputLevel.floatValue() < 0.0f
                    ? MathUtils.clamp(inputLevel.floatValue() * 0.3f, -40.0f, 0.0f)
                    : 0.0f;
            // Despite its name, this holds the target scale: 1.4 while locked and 1.0 otherwise.
            // It is animated with a default spring as voice_button_scale.
            float buttonTranslationY2 = isLocked ? 1.4f : 1.0f;
            DelegatedStateValue buttonScale = AnimateFloatAsState.animateFloatAsState(buttonTranslationY2,
                    AnimationSpecFactory.spring(0.0f, 0.0f, null, 7), "voice_button_scale", $composer, 3120, 20);
            RingAnimations ringAnimations;
            // Pulse animations exist only while recording is locked or the chat is locked.
            // Otherwise rings is null, which is fine because VoiceButton reads rings only when
            // isLocked and LockRings is composed only when isLockedChat.
            if (!isLocked && !isLockedChat) {
                $composer.startReplaceGroup(819369619);
                $composer.end(false);
                ringAnimations = null;
            } else {
                $composer.startReplaceGroup(26430617);
                InfiniteTransition pulseTransition = TransitionHelper.rememberInfiniteTransition("pulse", $composer, 0);
                Easing pulseEasing = EasingPresets.twoWayPulse;
                // The rings share one infinite transition but use different periods and peaks: 800
                // ms to 1.08, 600 ms to 1.05 and 500 ms to 1.03. The lock icon bobs 0 to -4 over
                // 600 ms. All of them reverse, so the three rings drift out of phase.
                TweenSpec ring1Tween = AnimationSpecFactory.tween(800, 0, pulseEasing, 2);
                RepeatMode reverse = RepeatMode.Reverse;
                FloatState ring1Scale = TransitionHelper.animateFloat(pulseTransition, 1.0f, 1.08f,
                        AnimationSpecFactory.infiniteRepeatable(ring1Tween, reverse, 0L, 4), "ring1_scale", $composer,
                        29112, 0);
                FloatState ring2Scale = TransitionHelper.animateFloat(pulseTransition, 1.0f, 1.05f,
                        AnimationSpecFactory.infiniteRepeatable(AnimationSpecFactory.tween(600, 0, pulseEasing, 2),
                                reverse, 0L, 4),
                        "ring2_scale", $composer, 29112, 0);
                FloatState ring3Scale = TransitionHelper.animateFloat(pulseTransition, 1.0f, 1.03f,
                        AnimationSpecFactory.infiniteRepeatable(AnimationSpecFactory.tween(500, 0, pulseEasing, 2),
                                reverse, 0L, 4),
                        "ring3_scale", $composer, 29112, 0);
                FloatState lockIconBounce = TransitionHelper.animateFloat(pulseTransition, 0.0f, -4.0f,
                        AnimationSpecFactory.infiniteRepeatable(AnimationSpecFactory.tween(600, 0, pulseEasing, 2),
                                reverse, 0L, 4),
                        "lock_bounce", $composer, 28728, 0);
                // The holder object is rebuilt only if any of the four animation state objects
                // changes identity. Frame updates flow through the states it holds, not through a
                // new holder.
                boolean changed6c = $composer.changed(ring1Scale) | $composer.changed(ring2Scale)
                        | $composer.changed(ring3Scale) | $composer.changed(lockIconBounce);
                Object rememberedValue$iv4 = $composer.rememberedValue();
                if (changed6c || rememberedValue$iv4 == empty) {
                    rememberedValue$iv4 = new RingAnimations(ring1Scale, ring2Scale, ring3Scale, lockIconBounce);
                    $composer.updateRememberedValue(rememberedValue$iv4);
                }
                ringAnimations = (RingAnimations) rememberedValue$iv4;
                $composer.end(false);
            }
            float mainAlpha;
            // Fades the button as cancel progresses, but only in the unlocked-chat, non-preview,
            // locked case. For example, cancelProgress 0.5 gives 1 - 0.45 = 0.55, and full cancel
            // leaves 0.1.
            if (isLocked && !VoiceScreen$lambda$2(showPreview$delegate) && !isLockedChat) {
                mainAlpha = 1.0f - cancelProgress * 0.9f;
            } else {
                mainAlpha = 1.0f;
            }
            BoxAlignment bottomCenter = Alignments.bottomCenter;
            // The root box anchors everything at the bottom centre; the hint, the pill and the
            // button box are stacked within it.
            BoxAlign alignment = BoxLayout.measurePolicy(bottomCenter, false);
            int compositeKeyHash$iv = Long.hashCode($composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap$iv = $composer.currentCompositionLocalMap();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 modifier$iv = ModifierUtils.resolveModifierWithGroup($composer, modifierCompanion);
            Function0 factory$iv = LayoutNodeFactories.layoutNodeConstructor;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            ComposeNodeSetter maxIntrinsicWidth = LayoutNodeFactories.maxIntrinsicWidth;
            ComposeHelpers5.updateState($composer, alignment, maxIntrinsicWidth);
            ComposeNodeSetter minIntrinsicHeight = LayoutNodeFactories.minIntrinsicHeight;
            ComposeHelpers5.updateState($composer, localMap$iv, minIntrinsicHeight);
            Integer compositeKeyHash = compositeKeyHash$iv;
            ComposeNodeSetter maxIntrinsicHeight = LayoutNodeFactories.maxIntrinsicHeight;
            ComposeHelpers5.updateState($composer, compositeKeyHash, maxIntrinsicHeight);
            NodeSetter placeholderFactory = LayoutNodeFactories.placeholderFactory;
            ComposeHelpers5.sideEffect($composer, placeholderFactory);
            ComposeNodeSetter minIntrinsicWidth = LayoutNodeFactories.minIntrinsicWidth;
            ComposeHelpers5.updateState($composer, modifier$iv, minIntrinsicWidth);
            ModifierApplier modifierApplier = ModifierApplier.INSTANCE;
            // The arrow hint shows while cancelProgress is below 0.3 and the pill while it is
            // above 0.1. Between those values, for example at 0.2, both are composed, so one fades
            // in while the other is still visible.
            if (isLocked && cancelProgress < 0.3f && !VoiceScreen$lambda$2(showPreview$delegate)) {
                $composer.startReplaceGroup(2021149616);
                Modifier2 modifierApplyStyle = modifierApplier.applyStyle(modifierCompanion, bottomCenter);
                // The hint's layer block captures colors and the current cancelProgress and is
                // rebuilt whenever either changes.
                boolean changedInstance$iv3 = $composer.changedInstance(colors) | $composer.changed(cancelProgress);
                Object it$iv7 = $composer.rememberedValue();
                if (changedInstance$iv3 || it$iv7 == empty) {
                    it$iv7 = new HintLambda(colors, cancelProgress, (byte) 11);
                    $composer.updateRememberedValue(it$iv7);
                }
                ArrowHint(GraphicsLayerModifiers.graphicsLayer(modifierApplyStyle, (Function1) it$iv7), $composer, 0);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(2021397554);
                $composer.end(false);
            }
            if (isLocked && cancelProgress > 0.1f && !VoiceScreen$lambda$2(showPreview$delegate)) {
                $composer.startReplaceGroup(2021472326);
                // cancelProgress is passed as the pill's alpha. The pill's icon therefore appears
                // past 0.3, which is the same point where the arrow hint leaves.
                PillIndicator(modifierApplier.applyStyle(modifierCompanion, bottomCenter), cancelProgress, $composer, 0);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(2021582066);
                $composer.end(false);
            }
            // The transform block captures isLockedChat (256 under mask 896), both translations,
            // mainAlpha and the animated scale state. It is rebuilt when any of these change.
            boolean changedInstance$iv5 = ($dirty & 896) == 256 | $composer.changed(buttonScale)
                    | $composer.changed(buttonTranslationY) | $composer.changed(buttonTranslationX)
                    | $composer.changed(mainAlpha);
            Object rememberedValue$iv6 = $composer.rememberedValue();
            if (changedInstance$iv5 || rememberedValue$iv6 == empty) {
                ButtonTransformLayer transformLayer = new ButtonTransformLayer(isLockedChat, buttonTranslationY,
                        buttonTranslationX, mainAlpha, buttonScale);
                $composer.updateRememberedValue(transformLayer);
                rememberedValue$iv6 = transformLayer;
            }
            // The transform layer sits on a bare modifier that wraps the inner box, so
            // translation, scale and alpha move the rings and the button together.
            Modifier2 modifier2 = GraphicsLayerModifiers.graphicsLayer(modifierCompanion, (Function1) rememberedValue$iv6);
            BoxAlign alignment2 = BoxLayout.measurePolicy(bottomCenter, false);
            int compositeKeyHash$iv2 = Long.hashCode($composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap$iv2 = $composer.currentCompositionLocalMap();
            Modifier2 modifier$iv2 = ModifierUtils.resolveModifierWithGroup($composer, modifier2);
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            ComposeHelpers5.updateState($composer, alignment2, maxIntrinsicWidth);
            ComposeHelpers5.updateState($composer, localMap$iv2, minIntrinsicHeight);
            ComposeNodeHelpers.applyCompositeKeyHash(compositeKeyHash$iv2, $composer, maxIntrinsicHeight, $composer,
                    placeholderFactory);
            ComposeHelpers5.updateState($composer, modifier$iv2, minIntrinsicWidth);
            // Locked chats show the static lock panel. The callbackLockTap flags are shifted from
            // bits 28–29 down to LockRings' third slot (for example 536870912 >> 21 = 256), while
            // colors and rings are left for LockRings to compare.
            if (isLockedChat) {
                $composer.startReplaceGroup(-469763507);
                LockRings(colors, ringAnimations, callbackLockTap, $composer, $dirty >> 21 & 896);
                $composer.end(false);
                callbackLockChange2 = lockChangeHandler;
            } else {
                $composer.startReplaceGroup(-469579708);
                int lockChangeFlag = $dirty & 7168;
                // Mask 458752 tests the callbackRecordingStart slot for 131072. Combined with the
                // always-false lockChangeFlag term, the press handler is rebuilt only when the
                // start callback changes.
                boolean changedInstance$iv6 = lockChangeFlag == 2048 | (458752 & $dirty) == 131072;
                callbackLockChange2 = lockChangeHandler;
                Object it$iv8 = $composer.rememberedValue();
                if (changedInstance$iv6 || it$iv8 == empty) {
                    it$iv8 = new VoiceStateLambda(callbackLockChange2, callbackRecordingStart, inputLevel,
                            swipeCancelOffset, swipeLockOffset$delegate, showPreview$delegate, (byte) 4);
                    $composer.updateRememberedValue(it$iv8);
                }
                Function0 onPressStart = (Function0) it$iv8;
                Object it$iv9 = $composer.rememberedValue();
                // The drag handler is remembered once with no keys. It closes over the three state
                // holders, which are themselves created once, so the same instance stays correct
                // for the whole lifetime.
                if (it$iv9 == empty) {
                    it$iv9 = new DispatchingLambda(showPreview$delegate, inputLevel, swipeCancelOffset);
                    $composer.updateRememberedValue(it$iv9);
                }
                Function1 onDrag = (Function1) it$iv9;
                // The release handler is rebuilt when the state-derived holder changes, or when
                // finish-without-sending (67108864 under mask 234881024), finish-and-send or
                // finish is flagged changed.
                boolean changedInstance$iv7 = $composer.changed(isRecording$delegate) | lockChangeFlag == 2048
                        | (234881024 & $dirty) == 67108864 | finishAndSendFlag == 8388608
                        | ($dirty & 3670016) == 1048576;
                Object it$iv10 = $composer.rememberedValue();
                if (changedInstance$iv7 || it$iv10 == empty) {
                    it$iv10 = new VoiceActionLambda(callbackLockChange2, callbackRecordingFinishWithoutSending,
                            callbackRecordingFinishAndSend, callbackRecordingFinish, showPreview$delegate,
                            isRecording$delegate, swipeCancelOffset, inputLevel, swipeLockOffset$delegate);
                    $composer.updateRememberedValue(it$iv10);
                }
                Function0 onRelease = (Function0) it$iv10;
                // The cancel handler is rebuilt on a change of the same holder or of the
                // finish-and-send callback. It captures every state object so that it can reset
                // them together.
                boolean changedInstance$iv8 = $composer.changed(isRecording$delegate) | finishAndSendFlag == 8388608
                        | lockChangeFlag == 2048;
                Object it$iv11 = $composer.rememberedValue();
                if (changedInstance$iv8 || it$iv11 == empty) {
                    StateSyncAction stateSyncAction = new StateSyncAction(callbackRecordingFinishAndSend,
                            callbackLockChange2, swipeLockOffset$delegate, showPreview$delegate, isRecording$delegate,
                            inputLevel, swipeCancelOffset);
                    $composer.updateRememberedValue(stateSyncAction);
                    it$iv11 = stateSyncAction;
                }
                // 196608 fills both bits of the dragPos slot, so VoiceButton does not compare
                // onDrag, which is stable here. Shifting $dirty left by 3 moves isLocked's bits
                // 16/32 onto VoiceButton's 128/256, and the mask 896 keeps only that slot.
                VoiceButton(colors, dims, isLocked, ringAnimations, onPressStart, onDrag, onRelease,
                        (Function0) it$iv11, $composer, 196608 | $dirty << 3 & 896);
                $composer.end(false);
            }
            // Closes the inner transform box and then the root box, in that order.
            $composer.end(true);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
            // When skipped, the restart block receives the original callbackLockChange. When the
            // body runs, it receives the handler used in that pass.
            callbackLockChange2 = callbackLockChange;
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new VoiceScreenBlock(state, isLocked, isLockedChat, callbackLockChange2,
                    callbackAmplitude, callbackRecordingStart, callbackRecordingFinish, callbackRecordingFinishAndSend,
                    callbackRecordingFinishWithoutSending, callbackLockTap, $changed);
        }
    }

    /**
     * Unboxes the showPreview state. The holder starts at FALSE, and every reader here goes
     * through this helper.
     */
    public static final boolean VoiceScreen$lambda$2(MutableState $showPreview$delegate) {
        return (Boolean) $showPreview$delegate.getValue();
    }

    /**
     * Adds a single graphicsLayer whose block is a CallbackWrapper around onClick with selector
     * 17. Callers pass RangeValueReader blocks for the ring panels.
     */
    public static final Modifier2 clickableModifier(Modifier2 $this$clickableModifier, Function0 onClick) {
        return GraphicsLayerModifiers.graphicsLayer($this$clickableModifier, new CallbackWrapper(onClick, (byte) 17));
    }
}
