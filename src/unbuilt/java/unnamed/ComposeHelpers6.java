/*
 * Composable building blocks. ScreenScaffold emits a row with an icon and an optional label.
 * IconButtonRow emits a bottom-left box holding an item's image under a translucent overlay.
 * SelectionList shows items loaded by a permission-keyed coroutine inside a Surface.
 * ScreenScaffold and IconButtonRow both route their modifier through applyPadding, which remembers
 * an animatable, runs an effect keyed on z and returns a graphics-layer modifier driven by it. The
 * three composables follow the same cycle: open a restart group, fold per-parameter change bits
 * into a mask, run the body or skip to the group end, then register a block that re-invokes them
 * with the same arguments.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ComposeHelpers6 {
    /**
     * Builds the row modifier from applyPadding outward, emits the row node, then emits an icon
     * and, only when z2 is true, a label drawn in the same tint.
     */
    public static final void ScreenScaffold(Modifier2 modifier2, int i, boolean z, boolean z2, Function0 function0, Composer composer, int i2) {
        ThemeSpec themeSpec;
        ColorsLocal colorsLocal;
        Dimens dimens;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-390570979);
        int i3 = i2 | (composerImpl.changed(modifier2) ? 4 : 2);
        // Each parameter owns a three-bit slot in the mask: a changed value sets the higher bit
        // (4, 32, 256, 16384) and an unchanged one the lower (2, 16, 128, 8192). The slot for i is
        // filled only when the caller left bits 16 and 32 clear; modifier2, z and function0 are
        // always checked with the composer.
        int i4 = ((i2 & 48) == 0 ? i3 | (composerImpl.changed(i) ? 32 : 16) : i3) | (composerImpl.changed(z) ? 256 : 128) | (composerImpl.changedInstance(function0) ? 16384 : 8192);
        // Masking with 9363 keeps bit 0 plus the low bit of each slot. The result equals 9362 only
        // when bit 0 is clear and bits 2, 16, 128, 1024 and 8192 are all set; then false is passed
        // and shouldExecute may skip.
        if (composerImpl.shouldExecute(i4 & 1, (i4 & 9363) != 9362)) {
            themeSpec = LocalDimens.LOCAL;
            dimens = (Dimens) composerImpl.consume(themeSpec);
            TextMetrics textMetrics = (TextMetrics) composerImpl.consume(LocalTypography.LOCAL);
            colorsLocal = ColorScheme3.LOCAL_COLORS;
            ColorScheme2 colorScheme = (ColorScheme2) composerImpl.consume(colorsLocal);
            // Built inside-out: applyPadding's result is the innermost receiver, function0 goes in
            // through b.b, and Paddings.symmetric is the outermost call, adding
            // dimens.horizontalPadding with vertical 0.
            Modifier2 rowModifier = Paddings.symmetric(androidx.compose.foundation.b.b(Padding2.withPadding(WindowUtils.applyHighlightStyle(SizeModifiers.fillMaxSize(applyPadding(i, i4 & 1022, composerImpl, modifier2, z), dimens.contentPadding), colorScheme.surface), colorScheme.surface), false, null, function0, 15), dimens.horizontalPadding, 0.0f, 2);
            float itemSpacing = dimens.itemSpacing;
            // Children are separated by dimens.itemSpacing and centred vertically; this policy is
            // written onto the node below.
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(itemSpacing, true, new AlignmentLambda((byte) 7)), Alignments.CENTER_VERTICALLY, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocals localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 materialized = ModifierMaterializer.materialize(composerImpl, rowModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            // Emit the layout node, reusing an existing one when not inserting
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // These writes must follow createNode or useNode so they land on the node that was
            // just created or reused.
            NodeUpdater.set(composerImpl, rowPolicy, NodeSetters.SET_MEASURE_POLICY);
            NodeUpdater.set(composerImpl, localMap, NodeSetters.SET_LOCAL_MAP);
            NodeUpdater.set(composerImpl, hashCode, NodeSetters.SET_COMPOSITE_KEY_HASH);
            NodeUpdater.init(composerImpl, NodeSetters.INIT_NODE);
            NodeUpdater.set(composerImpl, materialized, NodeSetters.SET_MODIFIER);
            Modifier2 iconModifier = SizeModifiers.padding(ModifierCompanion.INSTANCE, dimens.iconSize);
            Painter2 painter = PainterResources.painterResource((DrawableResource) Drawables.rowIcon.getValue(), composerImpl, 0);
            long iconTint = ColorConstants.FOREGROUND;
            IconComposables.icon(painter, null, iconModifier, iconTint, composerImpl, 56, 0);
            // The branches open replace groups with different keys, so flipping z2 swaps the label
            // group in or out rather than matching one branch's slots against the other's.
            if (z2) {
                composerImpl.startReplaceGroup(1291713591);
                TextComposables.text(StringResources.stringResource((StringResource) Strings.rowLabel.getValue(), composerImpl, 0), null, iconTint, textMetrics.captionSize, null, FontWeights.EMPHASIS, null, 0L, new TextAlign2(3), 0L, 0,
                        false, 2, 0, null, null, composerImpl, 196608, 3072, 122322);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1291952105);
                composerImpl.end(false);
            }
            // Closes the node opened by startReusableNode; the end(false) calls above close only
            // the replace groups.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The stored block carries the incoming i2, not the computed i4, so a later re-run
            // recomputes the change bits from scratch.
            scopeUpdate.block = new ScaffoldUpdate(modifier2, i, z, z2, function0, i2);
        }
    }

    /**
     * Reads the location permission state, loads items with a coroutine keyed on whether it is
     * granted, and hosts MeasuredListContent in a centred Surface.
     */
    public static final void SelectionList(Modifier2 modifier2, boolean z, Function1 function1, Function0 function0, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1185453045);
        int i3 = i | (composerImpl.changed(modifier2) ? 4 : 2) | (composerImpl.changed(z) ? 32 : 16) | (composerImpl.changedInstance(function1) ? 256 : 128) | (composerImpl.changedInstance(function0) ? 2048 : 1024);
        // Same test over four slots: all four parameters unchanged with bit 0 clear gives
        // 2+16+128+1024 = 1170, so the second argument becomes false.
        if (composerImpl.shouldExecute(i3 & 1, (i3 & 1171) != 1170)) {
            ThemeSpec themeSpec = LocalDimens.LOCAL;
            Dimens dimens = (Dimens) composerImpl.consume(themeSpec);
            boolean permissionsGranted = PermissionUtils.allPermissionsGranted(PermissionRequester.rememberPermissionState(new PermissionSpec[]{Permissions.LOCATION}, null, composerImpl, 2));
            EmptyList emptyList = EmptyList.INSTANCE;
            Boolean grantedKey = Boolean.valueOf(permissionsGranted);
            boolean grantedChanged = composerImpl.changed(permissionsGranted);
            Object loader = composerImpl.rememberedValue();
            // The loader is rebuilt only on first composition (the EMPTY marker) or when the
            // granted flag changed; otherwise the stored PhotoLoadCoroutine is reused.
            if (grantedChanged || loader == ComposerEmpty.EMPTY) {
                loader = new PhotoLoadCoroutine(permissionsGranted, null);
                composerImpl.updateRememberedValue(loader);
            }
            // Starts from EmptyList.INSTANCE and is keyed on grantedKey, so a change in permission
            // state arrives with both a new key and a new loader.
            List items = (List) StateHelpers.rememberStateWithKey(emptyList, grantedKey, (Function2) loader, composerImpl, 6).getValue();
            SurfaceHolder.Surface(SizeModifiers.fillMaxSize(modifier2, dimens.contentPadding), Alignments.CENTER, ComposableLambdaFactory.composableLambda(-1861333429, new MeasuredListContent(dimens, items, z, function0, function1), composerImpl), composerImpl, 3120, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SelectionListUpdate(modifier2, z, function1, function0, i, (byte) 9);
        }
    }

    /**
     * Emits a bottom-left box whose modifier combines applyPadding, a background overlay and
     * function0 via b.b, containing the image taken from singleItemAssoc.
     */
    public static final void IconButtonRow(SingleItemAssoc singleItemAssoc, int i, boolean z, Function0 function0, Composer composer, int i2) {
        int i3;
        ColorsLocal colorsLocal;
        Dimens dimens;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1981737799);
        // Each slot is computed only when the caller left it zero, so bits already present in i2
        // are kept. Example: i2 = 32 marks i as changed, and composerImpl.changed(i) is not
        // called.
        if ((i2 & 6) == 0) {
            i3 = (composerImpl.changedInstance(singleItemAssoc) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composerImpl.changed(i) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i3 |= composerImpl.changed(z) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i3 |= composerImpl.changedInstance(function0) ? 2048 : 1024;
        }
        if (composerImpl.shouldExecute(i3 & 1, (i3 & 1171) != 1170)) {
            ThemeSpec themeSpec = LocalDimens.LOCAL;
            dimens = (Dimens) composerImpl.consume(themeSpec);
            colorsLocal = ColorScheme3.LOCAL_COLORS;
            ColorScheme2 colorScheme = (ColorScheme2) composerImpl.consume(colorsLocal);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // applyPadding gets the caller's bits for i (mask 112) and z (mask 896) plus 6 in the
            // lowest slot for the constant ModifierCompanion. The overlay is the fromArgb colour
            // at 0.55 alpha in OverlayShapes.DEFAULT.
            Modifier2 boxModifier = androidx.compose.foundation.b.b(Background.background(Padding2.withPadding(SizeModifiers.padding(applyPadding(i, i3 & 112 | 6 | i3 & 896, composerImpl, modifierCompanion, z), dimens.contentPadding), colorScheme.surface), ColorAlpha.withAlpha(0.55f, ColorFactory.fromArgb(4278190080L)), OverlayShapes.DEFAULT), false, null, function0, 15);
            MeasurePolicy2 boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.BOTTOM_LEFT, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocals localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 materialized = ModifierMaterializer.materialize(composerImpl, boxModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            // Emit the layout node, reusing an existing one when not inserting
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, boxPolicy, NodeSetters.SET_MEASURE_POLICY);
            NodeUpdater.set(composerImpl, localMap, NodeSetters.SET_LOCAL_MAP);
            NodeUpdater.set(composerImpl, hashCode, NodeSetters.SET_COMPOSITE_KEY_HASH);
            NodeUpdater.init(composerImpl, NodeSetters.INIT_NODE);
            NodeUpdater.set(composerImpl, materialized, NodeSetters.SET_MODIFIER);
            // The image's modifier starts from ModifierCompanion, not from boxModifier, which is
            // already applied to the box node.
            AsyncImages.image(SizeModifiers.padding(modifierCompanion, dimens.contentPadding), singleItemAssoc.image, null, null, null, ImageScales.DEFAULT, null, null, composerImpl, 221184, 204);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ItemRowUpdate(singleItemAssoc, i, z, function0, i2);
        }
    }

    /**
     * i2 carries the caller's change bits, with i in bits 16/32 and z in bits 128/256. The three
     * remembered slots are read in this fixed order, so adding, removing or conditionally skipping
     * one would pair later reads with the wrong cached values.
     */
    public static final Modifier2 applyPadding(int i, int i2, Composer composer, Modifier2 modifier2, boolean z) {
        ThemeSpec themeSpec = LocalDimens.LOCAL;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Dimens dimens = (Dimens) composerImpl.consume(themeSpec);
        Object animationSlot = composerImpl.rememberedValue();
        EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
        if (animationSlot == emptyMarker) {
            // Created once with 0.0f and then kept; both the effect and the layer transform read
            // this same holder.
            animationSlot = AnimatableFactory.create(0.0f);
            composerImpl.updateRememberedValue(animationSlot);
        }
        AnimationHolder animationHolder = (AnimationHolder) animationSlot;
        // The caller's bits are checked first. Bits 256 give 256^384 = 128, which is not above
        // 256, but (i2&384) == 256 makes this true. Bits 128 give 256, which is false, and the
        // composer is never asked. No bits give 384 > 256, so changed(z) decides. The i test works
        // the same way on 48 with a threshold of 32.
        boolean enabledChanged = (((i2 & 896) ^ 384) > 256 && composerImpl.changed(z)) || (i2 & 384) == 256;
        int indexBits = (i2 & 112) ^ 48;
        boolean effectInputsChanged = enabledChanged | ((indexBits > 32 && composerImpl.changed(i)) || (i2 & 48) == 32) | composerImpl.changedInstance(animationHolder);
        Object effectSlot = composerImpl.rememberedValue();
        if (effectInputsChanged || effectSlot == emptyMarker) {
            effectSlot = new DelayedPulse(z, i, animationHolder, null);
            composerImpl.updateRememberedValue(effectSlot);
        }
        // Restarts the animation effect whenever z changes
        EffectRunner.run(composerImpl, Boolean.valueOf(z), (Function2) effectSlot);
        // The transform depends on the holder, dimens and i but not on z, so a change to z alone
        // keeps the cached DispatchFunction1.
        boolean transformInputsChanged = composerImpl.changedInstance(animationHolder) | composerImpl.changedInstance(dimens) | ((indexBits > 32 && composerImpl.changed(i)) || (i2 & 48) == 32);
        Object transformSlot = composerImpl.rememberedValue();
        if (transformInputsChanged || transformSlot == emptyMarker) {
            transformSlot = new DispatchFunction1(animationHolder, dimens, i, (byte) 4);
            composerImpl.updateRememberedValue(transformSlot);
        }
        return GraphicsLayerModifiers.graphicsLayer(modifier2, (Function1) transformSlot);
    }

    /**
     * Moves bits 1–3 of i into bits 4–6 and drops all other bits: i = 4 yields 32 and i = 2 yields
     * 16.
     */
    public static final Function1 wrapWithContext(SignInProvider signInProvider, Function1 function1, Composer composer, int i) {
        return signInProvider.wrap(function1, composer, (i << 3) & 112);
    }
}
