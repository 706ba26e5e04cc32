package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.ColorKt;
import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.DrawableResource;

public abstract class ShareUiKt {

    public static final LinearGradientShader colorStops;
    public static final float maxHeight;
    public static final long cornerRadius;

    static {
        // Fades from the top scrim color to 70 % black.
        Pair[] pairs = new Pair[2];
        Float start = 0.0F;
        pairs[0] = ColorStopKt.to(ColorTokens.scrimTop, start);
        Float end = 0.7F;
        pairs[1] = ColorStopKt.to(ColorKt.Color(4278190080L), end);
        colorStops = GradientBrushes.createGradient(pairs);
        maxHeight = 300.0F;
        cornerRadius = DimensionFactory.ofInt(12);
    }

    public static final void ShareActionButton(Modifier modifier, Function0 onClick, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-433544108);
        // Recomposition flags: which parameters changed since the last composition.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        if (ComposerNames.shouldExecute(composerImpl, dirty & 1, (dirty & 0x13) != 18)) {
            AppColors dimens = (AppColors) composerImpl.consume(DimensionPresets.localDimens);
            LifecycleOwner2 typography = (LifecycleOwner2) composerImpl.consume(LocalContextValue.localTypography);
            ColorScheme2 shapes = (ColorScheme2) composerImpl.consume(SharedStyles.localShapes);
            Modifier rowModifier = PaddingModifiers.padding(
                    Clickables.clickable(SizeKt.fillMaxWidth(modifier, 1.0F), true, null, onClick),
                    dimens.mediumSize, 0.0F);
            float spacing = dimens.itemSpacing;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(spacing, true, new ArrangementAlignment((byte) 6)),
                    AlignmentValues.centerVertically, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            ComposeNodeFactories.instance.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.update(composerImpl, rowPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.update(composerImpl, locals, setLocals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.update(composerImpl, keyHashValue, setKeyHash);
            Function1 afterInit = ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion;
            NodeUpdater.reconcile(composerImpl, afterInit);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.update(composerImpl, materialized, setModifier);
            float badgeSize = dimens.badgeSize;
            Modifier.Companion companion = Modifier.Companion;
            Modifier badgeModifier = ClipKt.clip(SizeModifiers.size(companion, badgeSize), shapes.cornerShape);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentValues.center, false);
            int badgeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap badgeLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composerImpl, badgeModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.update(composerImpl, boxPolicy, setMeasurePolicy);
            NodeUpdater.update(composerImpl, badgeLocals, setLocals);
            NodeHelpers.updateKeyHash(badgeKeyHash, composerImpl, setKeyHash, composerImpl, afterInit);
            NodeUpdater.update(composerImpl, badgeMaterialized, setModifier);
            Modifier iconModifier = SizeModifiers.size(companion, dimens.mediumSize);
            IconComposable.icon(PainterResources.painter((DrawableResource) ActionDrawables.actionIcon.getValue(), composerImpl, 0), null,
                    iconModifier, ColorKt.Color(4294967295L), composerImpl, 3128, 0);
            ComposerNames.end(composerImpl, true);
            String label = ComposeUtils3.rememberLocalizedString((StringResource) ShareStrings.actionLabel.getValue(), composerImpl, 0);
            long fontSize = typography.labelFontSize;
            FontWeight weight = FontWeight.v;
            TextComposable.text(label, null, ColorKt.Color(4294967295L), fontSize, null, weight, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, composerImpl, 196992, 0, 131026);
            ComposerNames.end(composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ClickableRestart(modifier, onClick, changed, (byte) 1));
        }
    }

    public static final void ShareScreenContent(Function1 onShareClick, Function0 onDismiss, Function2 content, Composer composer,
            int changed, int defaults) {
        onShareClick.getClass();
        onDismiss.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1018183858);
        int dirty = (composerImpl.changedInstance(onShareClick) ? 4 : 2) | changed | (composerImpl.changedInstance(onDismiss) ? 32 : 16);
        int contentDefault = defaults & 4;
        Function2 background;
        if (contentDefault != 0) {
            dirty |= 0x180;
            background = content;
        } else if ((changed & 0x180) == 0) {
            background = content;
            dirty |= composerImpl.changedInstance(content) ? 256 : 128;
        } else {
            background = content;
        }
        if (ComposerNames.shouldExecute(composerImpl, dirty & 1, (dirty & 0x93) != 146)) {
            if (contentDefault != 0) {
                background = ShareComposableSingletons.emptyContent;
            }
            AppColors dimens = (AppColors) composerImpl.consume(DimensionPresets.localDimens);
            LifecycleOwner2 typography = (LifecycleOwner2) composerImpl.consume(LocalContextValue.localTypography);
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = AlignmentValues.centerHorizontally;
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            ColumnPolicy columnPolicy = BoxMeasure.measurePolicy(top, centerHorizontally, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            ComposeNodeFactories.instance.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.update(composerImpl, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.update(composerImpl, locals, setLocals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.update(composerImpl, keyHashValue, setKeyHash);
            Function1 afterInit = ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion;
            NodeUpdater.reconcile(composerImpl, afterInit);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.update(composerImpl, materialized, setModifier);
            SpacerComposable.spacer(composerImpl, SizeModifiers.height(companion, 60.0F + dimens.itemSpacing + 0.0F));
            Modifier backgroundModifier = ModifierAlpha.alpha(companion, 1.0F);
            BoxAlignment topCenter = AlignmentValues.topCenter;
            MeasurePolicy backgroundPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topCenter, false);
            int backgroundKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap backgroundLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier backgroundMaterialized = ComposedModifierKt.materializeModifier(composerImpl, backgroundModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.update(composerImpl, backgroundPolicy, setMeasurePolicy);
            NodeUpdater.update(composerImpl, backgroundLocals, setLocals);
            NodeHelpers.updateKeyHash(backgroundKeyHash, composerImpl, setKeyHash, composerImpl, afterInit);
            NodeUpdater.update(composerImpl, backgroundMaterialized, setModifier);
            background.invoke(composerImpl, dirty >> 6 & 0xe);
            ComposerNames.end(composerImpl, true);
            SpacerComposable.spacer(composerImpl, SizeModifiers.height(companion, dimens.sectionSpacing));
            Modifier panelModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            MeasurePolicy panelPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topCenter, false);
            int panelKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap panelLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier panelMaterialized = ComposedModifierKt.materializeModifier(composerImpl, panelModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.update(composerImpl, panelPolicy, setMeasurePolicy);
            NodeUpdater.update(composerImpl, panelLocals, setLocals);
            NodeHelpers.updateKeyHash(panelKeyHash, composerImpl, setKeyHash, composerImpl, afterInit);
            NodeUpdater.update(composerImpl, panelMaterialized, setModifier);
            ShareBackdrop.Backdrop(BoxScopeImpl.INSTANCE.matchParentSize(companion), composerImpl, 0);
            Modifier overlayModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            Object layerBlock = composerImpl.rememberedValue();
            if (layerBlock == Composer.Companion.getEmpty()) {
                layerBlock = new ShareLambdas((byte) 20);
                composerImpl.updateRememberedValue(layerBlock);
            }
            Modifier layeredModifier = GraphicsLayerModifiers.graphicsLayer(overlayModifier, (Function1) layerBlock);
            ColumnPolicy overlayPolicy = BoxMeasure.measurePolicy(top, centerHorizontally, composerImpl, 48);
            int overlayKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap overlayLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier overlayMaterialized = ComposedModifierKt.materializeModifier(composerImpl, layeredModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.update(composerImpl, overlayPolicy, setMeasurePolicy);
            NodeUpdater.update(composerImpl, overlayLocals, setLocals);
            NodeHelpers.updateKeyHash(overlayKeyHash, composerImpl, setKeyHash, composerImpl, afterInit);
            NodeUpdater.update(composerImpl, overlayMaterialized, setModifier);
            Modifier titleModifier = SizeModifiers.heightIn(PaddingModifiers.padding(companion, dimens.mediumSize, 0.0F), Float.NaN, maxHeight);
            String title = ComposeUtils3.rememberLocalizedString((StringResource) ShareStrings.title.getValue(), composerImpl, 0);
            TextStyleSpec baseStyle = (TextStyleSpec) composerImpl.consume(TextComposable.localTextStyle);
            FontWeight weight = FontWeight.K;
            TextStyleSpec titleStyle = TextStyleSpec.copy(baseStyle, ColorKt.Color(4294967295L), 0L, weight, null, 0L, 3, 0L, null, 16744442);
            long maxFontSize = typography.titleFontSize;
            long stepSize = DimensionFactory.ofDouble(0.25);
            BasicTextComposable.basicText(title, titleModifier, titleStyle, null, 0, false, 1, 0, null,
                    new StepAutoSize(ShareUiKt.cornerRadius, maxFontSize, stepSize), composerImpl, 1572864, 440);
            ShareOptionsRow(PaddingModifiers.padding(PaddingModifiers.padding(companion, 0.0F, dimens.optionsTopPadding, 0.0F, 0.0F), dimens.optionsHorizontalPadding, 0.0F), onShareClick, composerImpl, dirty << 3 & 0x70);
            ComposerNames.end(composerImpl, true);
            ComposerNames.end(composerImpl, true);
            ShareActionButton(PaddingModifiers.padding(companion, 0.0F, dimens.actionTopPadding, 0.0F, 0.0F), onDismiss,
                    composerImpl, dirty & 0x70);
            // Thin divider line below the content.
            BoxKt.Box(CardBackground.background(SizeModifiers.height(SizeKt.fillMaxWidth(PaddingModifiers.padding(
                    PaddingModifiers.padding(companion, 0.0F, dimens.itemSpacing, 0.0F, 0.0F), dimens.itemSpacing, 0.0F), 1.0F),
                    1.0F), ColorTokens.divider, BasicShapes.rectangle), composerImpl, 0);
            ComposerNames.end(composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentRestart(onShareClick, onDismiss, background, changed, defaults, (byte) 1));
        }
    }

    public static final void ShareOptionsRow(Modifier modifier, Function1 onShare, Composer composer, int changed) {
        onShare.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(822001905);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onShare) ? 32 : 16;
        }
        if (ComposerNames.shouldExecute(composerImpl, dirty & 1, (dirty & 0x13) != 18)) {
            AppColors dimens = (AppColors) composerImpl.consume(DimensionPresets.localDimens);
            AnimatedFloatState pulse = rememberSharePulse(composerImpl);
            float optionSize = dimens.optionSize;
            float spacing = dimens.optionSpacing;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(spacing, true, new ArrangementAlignment((byte) 6)),
                    AlignmentValues.centerVertically, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeNodeFactories.instance.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.update(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.update(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.update(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);
            NodeUpdater.update(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            Modifier.Companion companion = Modifier.Companion;
            Modifier firstModifier = withPulseScale(SizeModifiers.size(companion, optionSize), pulse);
            DrawableResource firstIcon = (DrawableResource) CommonDrawables.shareIcon.getValue();
            // The click lambdas are recreated only when onShare changed.
            int shareChanged = dirty & 0x70;
            int firstChanged = shareChanged == 32 ? 1 : 0;
            Object firstClick = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (firstChanged != 0 || firstClick == empty) {
                firstClick = new ShareClickLambda(onShare, (byte) 21);
                composerImpl.updateRememberedValue(firstClick);
            }
            ShareIconBadge(firstModifier, firstIcon, (Function0) firstClick, composerImpl, 0);
            Modifier secondModifier = withPulseScale(SizeModifiers.size(companion, optionSize), pulse);
            DrawableResource secondIcon = (DrawableResource) BrandDrawables.shareAltIcon.getValue();
            int secondChanged = shareChanged == 32 ? 1 : 0;
            Object secondClick = composerImpl.rememberedValue();
            if (secondChanged != 0 || secondClick == empty) {
                secondClick = new ShareClickLambda(onShare, (byte) 22);
                composerImpl.updateRememberedValue(secondClick);
            }
            ShareIconBadge(secondModifier, secondIcon, (Function0) secondClick, composerImpl, 0);
            Modifier thirdModifier = withPulseScale(SizeModifiers.size(companion, optionSize), pulse);
            DrawableResource thirdIcon = (DrawableResource) BrandDrawables.appLogo.getValue();
            int thirdChanged = shareChanged == 32 ? 1 : 0;
            Object thirdClick = composerImpl.rememberedValue();
            if (thirdChanged != 0 || thirdClick == empty) {
                thirdClick = new ShareClickLambda(onShare, (byte) 23);
                composerImpl.updateRememberedValue(thirdClick);
            }
            ShareIconButton(thirdModifier, thirdIcon, (Function0) thirdClick, composerImpl, 0);
            Modifier fourthModifier = withPulseScale(SizeModifiers.size(companion, optionSize), pulse);
            DrawableResource fourthIcon = (DrawableResource) BrandDrawables.appLogoAlt.getValue();
            int fourthChanged = shareChanged == 32 ? 1 : 0;
            Object fourthClick = composerImpl.rememberedValue();
            if (fourthChanged != 0 || fourthClick == empty) {
                fourthClick = new ShareClickLambda(onShare, (byte) 24);
                composerImpl.updateRememberedValue(fourthClick);
            }
            ShareIconButton(fourthModifier, fourthIcon, (Function0) fourthClick, composerImpl, 0);
            Modifier fifthModifier = withPulseScale(SizeModifiers.size(companion, optionSize), pulse);
            DrawableResource fifthIcon = (DrawableResource) BrandDrawables.appLogoExtra.getValue();
            int fifthChanged = shareChanged == 32 ? 1 : 0;
            Object fifthClick = composerImpl.rememberedValue();
            if (fifthChanged != 0 || fifthClick == empty) {
                fifthClick = new ShareClickLambda(onShare, (byte) 25);
                composerImpl.updateRememberedValue(fifthClick);
            }
            ShareIconButton(fifthModifier, fifthIcon, (Function0) fifthClick, composerImpl, 0);
            ComposerNames.end(composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OptionsRowRestart(modifier, onShare, changed, (byte) 1));
        }
    }

    public static final void ShareIconButton(Modifier modifier, DrawableResource icon, Function0 onClick, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1580739413);
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed | (composerImpl.changed(icon) ? 32 : 16) | (composerImpl.changedInstance(onClick) ? 256 : 128);
        if (ComposerNames.shouldExecute(composerImpl, dirty & 1, (dirty & 0x93) != 146)) {
            ColorScheme2 shapes = (ColorScheme2) composerImpl.consume(SharedStyles.localShapes);
            Modifier clickable = Clickables.clickable(ShapeModifiers.clipShape(BoxAlignment2.weight(1.0F, modifier, false),
                    shapes.cornerShape), true, null, onClick);
            ImageComposable.image(PainterResources.painter(icon, composerImpl, dirty >> 3 & 0xe), null, clickable, null, null, 0.0F, null,
                    composerImpl, 56, 120);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ShareIconBadgeScope(modifier, icon, onClick, changed, (byte) 0));
        }
    }

    public static final void ShareIconBadge(Modifier modifier, DrawableResource icon, Function0 onClick, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-198601745);
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed | (composerImpl.changed(icon) ? 32 : 16) | (composerImpl.changedInstance(onClick) ? 256 : 128);
        if (ComposerNames.shouldExecute(composerImpl, dirty & 1, (dirty & 0x93) != 146)) {
            AppColors dimens = (AppColors) composerImpl.consume(DimensionPresets.localDimens);
            ColorScheme2 shapes = (ColorScheme2) composerImpl.consume(SharedStyles.localShapes);
            Modifier clickable = Clickables.clickable(CardBackground.background(ShapeModifiers.clipShape(
                    BoxAlignment2.weight(1.0F, modifier, false), shapes.cornerShape), ColorKt.Color(4294967295L), BasicShapes.rectangle), true,
                    null, onClick);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentValues.center, false);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, clickable);
            ComposeNodeFactories.instance.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.update(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.update(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.update(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);
            NodeUpdater.update(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            Modifier iconModifier = SizeModifiers.size(Modifier.Companion, dimens.mediumSize);
            IconComposable.icon(PainterResources.painter(icon, composerImpl, dirty >> 3 & 0xe), null, iconModifier, ColorKt.Color(4278190080L),
                    composerImpl, 3128, 0);
            ComposerNames.end(composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ShareIconBadgeScope(modifier, icon, onClick, changed, (byte) 1));
        }
    }

    public static final Modifier withPulseScale(Modifier modifier, AnimatedFloatState pulse) {
        modifier.getClass();
        pulse.getClass();
        return GraphicsLayerModifiers.graphicsLayer(modifier, new PulseScaleLambda(pulse, (byte) 0));
    }

    public static final AnimatedFloatState rememberSharePulse(Composer composer) {
        InfiniteTransitionState transition = InfiniteTransitions.rememberTransition("share_pulse", composer, 0);
        Composer composerImpl = (Composer) composer;
        Object keyframes = composerImpl.rememberedValue();
        if (keyframes == Composer.Companion.getEmpty()) {
            keyframes = new ShareLambdas((byte) 21);
            composerImpl.updateRememberedValue(keyframes);
        }
        return InfiniteTransitions.animateFloat(transition, 1.0F, 1.0F,
                AnimationSpecFactory.infiniteRepeatable(AnimationSpecFactory.keyframes((Function1) keyframes), null, 0L, 6),
                "share_pulse_scale", composerImpl, 29112, 0);
    }
}
