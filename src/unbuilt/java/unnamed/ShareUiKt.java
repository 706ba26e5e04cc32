/*
 * Builds a Compose share screen. ShareScreenContent lays out a full-width column: a top spacer, a
 * box holding the caller's content, a panel with a backdrop under a title and a row of share
 * options, then a dismiss button and a thin divider. ShareOptionsRow gets one pulse animation from
 * rememberSharePulse and applies it to every option through withPulseScale. Each composable packs
 * three-bit change slots per parameter into an int and passes shifted slices to the children it
 * calls. When v() returns a scope, it stores an object holding the composable's own arguments.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ShareUiKt {

    public static final LinearGradientShader colorStops;
    /**
     * Used as the upper bound in heightInDefault for the title, so the title box never grows past
     * 300.
     */
    public static final float maxHeight;
    /**
     * Passed as the first StepAutoSize argument for the title, together with titleFontSize and a
     * 0.25 step.
     */
    public static final long cornerRadius;

    static {
        // Fades from the top scrim color to 70 % black.
        Pair[] pairs = new Pair[2];
        Float start = 0.0F;
        pairs[0] = ColorStopKt.to(ColorTokens.scrimTop, start);
        Float end = 0.7F;
        pairs[1] = ColorStopKt.to(ColorKt.c(4278190080L), end);
        colorStops = SubtitleFormatHandler.createGradient(pairs);
        maxHeight = 300.0F;
        cornerRadius = DimensionFactory.ofInt(12);
    }

    /**
     * A full-width row built from the caller's modifier, b.b with onClick, and symmetric padding
     * of mediumSize. The row holds a badgeSize box clipped to the shared corner shape with a
     * centered icon, then a localized label, separated by itemSpacing. modifier owns bits 1-3 of
     * changed and onClick owns bits 4-6.
     */
    public static final void ShareActionButton(Modifier modifier, Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.j0(-433544108);
        // Recomposition flags: which parameters changed since the last composition.
        int dirty;
        // A slot that the caller already filled is kept as given. An empty slot is filled from
        // f(modifier): 4 when it returns true, 2 when it returns false. onClick is handled the
        // same way with 32 and 16.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(onClick) ? 32 : 16;
        }
        // The second argument is false only when the masked bits equal 18, that is 2 in the
        // modifier slot, 16 in the onClick slot and bit 0 clear. For example, changed 0 with both
        // checks false gives dirty 2 | 16 = 18.
        if (composerImpl.X(dirty & 1, (dirty & 0x13) != 18)) {
            AppColors dimens = (AppColors) composerImpl.j(DimensionPresets.localDimens);
            LifecycleOwner2 typography = (LifecycleOwner2) composerImpl.j(LocalContextValue.localTypography);
            ColorScheme2 shapes = (ColorScheme2) composerImpl.j(SharedStyles.localShapes);
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(
                    androidx.compose.foundation.b.b(SizeModifiers.fillMaxWidth(modifier, 1.0F), false, null, onClick, 15),
                    dimens.mediumSize, 0.0F, 2);
            float spacing = dimens.itemSpacing;
            // Children are spaced by itemSpacing through SpacedArrangement and centered
            // vertically.
            RowPolicy rowPolicy = RowMeasure.measurePolicy(new SpacedArrangement(spacing, true, new ArrangementAlignment((byte) 6)),
                    AlignmentValues.centerVertically, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.U);
            LocalValueMap locals = composerImpl.l();
            Modifier materialized = ComposedModifier.materialize(composerImpl, rowModifier);
            ComposeNodeFactories.instance.getClass();
            Function0 constructor = LayoutNodeFactories.constructor;
            // Nodes are set up in this order: measure policy, locals, key hash, the afterInit
            // action, then the materialized modifier. The constructor is only passed to k when T
            // is set. Every nested layout in this file repeats the same sequence.
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(constructor);
            } else {
                composerImpl.u0();
            }
            NodeSetter setMeasurePolicy = LayoutNodeFactories.setMeasurePolicy;
            NodeUpdater.update(composerImpl, rowPolicy, setMeasurePolicy);
            NodeSetter setLocals = LayoutNodeFactories.setLocals;
            NodeUpdater.update(composerImpl, locals, setLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = LayoutNodeFactories.setKeyHash;
            NodeUpdater.update(composerImpl, keyHashValue, setKeyHash);
            NodeAction afterInit = LayoutNodeFactories.afterInit;
            NodeUpdater.run(composerImpl, afterInit);
            NodeSetter setModifier = LayoutNodeFactories.setModifier;
            NodeUpdater.update(composerImpl, materialized, setModifier);
            float badgeSize = dimens.badgeSize;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The badge is a badgeSize square clipped to cornerShape from localShapes, and its box
            // policy centers the icon inside it.
            Modifier badgeModifier = ClipModifiers.clip(SizeModifiers.size(companion, badgeSize), shapes.cornerShape);
            LayoutPolicy boxPolicy = BoxAlign.measurePolicy(AlignmentValues.center, false);
            int badgeKeyHash = Long.hashCode(composerImpl.U);
            LocalValueMap badgeLocals = composerImpl.l();
            Modifier badgeMaterialized = ComposedModifier.materialize(composerImpl, badgeModifier);
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(constructor);
            } else {
                composerImpl.u0();
            }
            NodeUpdater.update(composerImpl, boxPolicy, setMeasurePolicy);
            NodeUpdater.update(composerImpl, badgeLocals, setLocals);
            NodeHelpers.updateKeyHash(badgeKeyHash, composerImpl, setKeyHash, composerImpl, afterInit);
            NodeUpdater.update(composerImpl, badgeMaterialized, setModifier);
            Modifier iconModifier = SizeModifiers.size(companion, dimens.mediumSize);
            // The icon is drawn at mediumSize, the same size used for the row's horizontal
            // padding, with a fixed tint color.
            IconComposable.icon(PainterResources.painter((DrawableResource) ActionDrawables.actionIcon.getValue(), composerImpl, 0), null,
                    iconModifier, ColorKt.c(4294967295L), composerImpl, 3128, 0);
            composerImpl.q(true);
            // The label string is resolved through the localized-string helper, and its size comes
            // from the typography's labelFontSize.
            String label = ComposeUtils3.rememberLocalizedString((StringResource) ShareStrings.actionLabel.getValue(), composerImpl, 0);
            long fontSize = typography.labelFontSize;
            FontWeight weight = FontWeight.v;
            TextComposable.text(label, null, ColorKt.c(4294967295L), fontSize, null, weight, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, composerImpl, 196992, 0, 131026);
            composerImpl.q(true);
        } else {
            composerImpl.a0();
        }
        // The stored object gets the caller's changed rather than dirty, together with the same
        // modifier and onClick.
        RestartScope scope = composerImpl.v();
        if (scope != null) {
            scope.block = new ClickableRestart(modifier, onClick, changed, (byte) 1);
        }
    }

    /**
     * The slots in changed are onShareClick in bits 1-3, onDismiss in bits 4-6 and content in bits
     * 7-9. Bit 4 of defaults means content was omitted: its slot is forced to 0x180, and inside
     * the body ShareComposableSingletons.emptyContent is drawn instead.
     */
    public static final void ShareScreenContent(Function1 onShareClick, Function0 onDismiss, Function2 content, Composer composer,
            int changed, int defaults) {
        // Both callbacks must be non-null, because getClass on null throws a NullPointerException.
        // content is not checked here.
        onShareClick.getClass();
        onDismiss.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.j0(-1018183858);
        // Unlike the other composables here, both callback slots are always filled from h and ORed
        // over whatever changed already holds. There is no guard on existing caller bits.
        int dirty = (composerImpl.h(onShareClick) ? 4 : 2) | changed | (composerImpl.h(onDismiss) ? 32 : 16);
        int contentDefault = defaults & 4;
        Function2 background;
        // An omitted content gets 0x180 directly, so its slot never triggers an h check.
        if (contentDefault != 0) {
            dirty |= 0x180;
            background = content;
        } else if ((changed & 0x180) == 0) {
            background = content;
            dirty |= composerImpl.h(content) ? 256 : 128;
        } else {
            background = content;
        }
        // The mask 0x93 covers bit 0 and the low bit of each slot. 146 = 128 + 16 + 2 means all
        // three slots report the false result of their checks.
        if (composerImpl.X(dirty & 1, (dirty & 0x93) != 146)) {
            if (contentDefault != 0) {
                // The default is swapped in only inside this branch. When the branch is skipped,
                // background still holds the caller's argument, and that is the value the stored
                // object captures.
                background = ShareComposableSingletons.emptyContent;
            }
            AppColors dimens = (AppColors) composerImpl.j(DimensionPresets.localDimens);
            LifecycleOwner2 typography = (LifecycleOwner2) composerImpl.j(LocalContextValue.localTypography);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier columnModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
            HorizontalAlignment centerHorizontally = AlignmentValues.centerHorizontally;
            VerticalArrangement top = Arrangements.top;
            ColumnPolicy columnPolicy = BoxMeasure.measurePolicy(top, centerHorizontally, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.U);
            LocalValueMap locals = composerImpl.l();
            Modifier materialized = ComposedModifier.materialize(composerImpl, columnModifier);
            ComposeNodeFactories.instance.getClass();
            Function0 constructor = LayoutNodeFactories.constructor;
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(constructor);
            } else {
                composerImpl.u0();
            }
            NodeSetter setMeasurePolicy = LayoutNodeFactories.setMeasurePolicy;
            NodeUpdater.update(composerImpl, columnPolicy, setMeasurePolicy);
            NodeSetter setLocals = LayoutNodeFactories.setLocals;
            NodeUpdater.update(composerImpl, locals, setLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = LayoutNodeFactories.setKeyHash;
            NodeUpdater.update(composerImpl, keyHashValue, setKeyHash);
            NodeAction afterInit = LayoutNodeFactories.afterInit;
            NodeUpdater.run(composerImpl, afterInit);
            NodeSetter setModifier = LayoutNodeFactories.setModifier;
            NodeUpdater.update(composerImpl, materialized, setModifier);
            // The top spacer is 60 plus itemSpacing tall; the trailing 0.0F adds nothing.
            SpacerComposable.spacer(composerImpl, SizeModifiers.height(companion, 60.0F + dimens.itemSpacing + 0.0F));
            // A top-centered box with alpha 1 that holds the background content.
            Modifier backgroundModifier = ModifierAlpha.alpha(companion, 1.0F);
            BoxAlignment topCenter = AlignmentValues.topCenter;
            LayoutPolicy backgroundPolicy = BoxAlign.measurePolicy(topCenter, false);
            int backgroundKeyHash = Long.hashCode(composerImpl.U);
            LocalValueMap backgroundLocals = composerImpl.l();
            Modifier backgroundMaterialized = ComposedModifier.materialize(composerImpl, backgroundModifier);
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(constructor);
            } else {
                composerImpl.u0();
            }
            NodeUpdater.update(composerImpl, backgroundPolicy, setMeasurePolicy);
            NodeUpdater.update(composerImpl, backgroundLocals, setLocals);
            NodeHelpers.updateKeyHash(backgroundKeyHash, composerImpl, setKeyHash, composerImpl, afterInit);
            NodeUpdater.update(composerImpl, backgroundMaterialized, setModifier);
            // Shifting by 6 and masking with 0xe moves the content slot from bits 7-9 into bits
            // 1-3, the first slot of the lambda's own flags. With the default 0x180, this passes
            // 6.
            background.invoke(composerImpl, dirty >> 6 & 0xe);
            composerImpl.q(true);
            // sectionSpacing separates the background box from the panel below it.
            SpacerComposable.spacer(composerImpl, SizeModifiers.height(companion, dimens.sectionSpacing));
            Modifier panelModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
            LayoutPolicy panelPolicy = BoxAlign.measurePolicy(topCenter, false);
            int panelKeyHash = Long.hashCode(composerImpl.U);
            LocalValueMap panelLocals = composerImpl.l();
            Modifier panelMaterialized = ComposedModifier.materialize(composerImpl, panelModifier);
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(constructor);
            } else {
                composerImpl.u0();
            }
            NodeUpdater.update(composerImpl, panelPolicy, setMeasurePolicy);
            NodeUpdater.update(composerImpl, panelLocals, setLocals);
            NodeHelpers.updateKeyHash(panelKeyHash, composerImpl, setKeyHash, composerImpl, afterInit);
            NodeUpdater.update(composerImpl, panelMaterialized, setModifier);
            // matchParentSize makes the backdrop take the panel box's size, as set by the overlay
            // column, instead of adding its own.
            ShareBackdrop.Backdrop(BoxScopeImpl.INSTANCE.matchParentSize(companion), composerImpl, 0);
            Modifier overlayModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
            // A new ShareLambdas with tag 20 is built only when S() returns ComposerEmpty.value,
            // and it is then passed to r0. Otherwise the object returned by S() is used as the
            // layer block.
            Object layerBlock = composerImpl.S();
            if (layerBlock == ComposerEmpty.value) {
                layerBlock = new ShareLambdas((byte) 20);
                composerImpl.r0(layerBlock);
            }
            Modifier layeredModifier = GraphicsLayerModifiers.graphicsLayer(overlayModifier, (Function1) layerBlock);
            // The overlay column stacks the title above the options row, top-aligned and centered
            // horizontally, like the outer column.
            ColumnPolicy overlayPolicy = BoxMeasure.measurePolicy(top, centerHorizontally, composerImpl, 48);
            int overlayKeyHash = Long.hashCode(composerImpl.U);
            LocalValueMap overlayLocals = composerImpl.l();
            Modifier overlayMaterialized = ComposedModifier.materialize(composerImpl, layeredModifier);
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(constructor);
            } else {
                composerImpl.u0();
            }
            NodeUpdater.update(composerImpl, overlayPolicy, setMeasurePolicy);
            NodeUpdater.update(composerImpl, overlayLocals, setLocals);
            NodeHelpers.updateKeyHash(overlayKeyHash, composerImpl, setKeyHash, composerImpl, afterInit);
            NodeUpdater.update(composerImpl, overlayMaterialized, setModifier);
            // The title gets horizontal padding of mediumSize, and its height is limited to
            // between 0 and maxHeight.
            Modifier titleModifier = SizeModifiers.heightInDefault(PaddingModifiers.paddingSymmetric(companion, dimens.mediumSize, 0.0F, 2),
                    0.0F, maxHeight, 1);
            String title = ComposeUtils3.rememberLocalizedString((StringResource) ShareStrings.title.getValue(), composerImpl, 0);
            TextStyleSpec baseStyle = (TextStyleSpec) composerImpl.j(TextComposable.localTextStyle);
            FontWeight weight = FontWeight.K;
            // The style is copied from the ambient text style, with a fixed color and weight K.
            TextStyleSpec titleStyle = TextStyleSpec.copy(baseStyle, ColorKt.c(4294967295L), 0L, weight, null, 0L, 3, 0L, null, 16744442);
            long maxFontSize = typography.titleFontSize;
            long stepSize = DimensionFactory.ofDouble(0.25);
            // Auto-sizing gets cornerRadius (12 from DimensionFactory.ofInt), titleFontSize as the
            // upper size and a 0.25 step, so the text can shrink in steps to fit the height limit.
            BasicTextComposable.basicText(title, titleModifier, titleStyle, null, 0, false, 1, 0, null,
                    new StepAutoSize(ShareUiKt.cornerRadius, maxFontSize, stepSize), composerImpl, 1572864, 440);
            // Shifting left by 3 and masking with 0x70 moves onShareClick's slot from bits 1-3 to
            // bits 4-6, the onShare slot of ShareOptionsRow. For example, 4 becomes 32, which
            // makes that row rebuild all five click lambdas. 2 becomes 16, which keeps the stored
            // lambdas. The modifier gets top padding of optionsTopPadding, then horizontal padding
            // of optionsHorizontalPadding.
            ShareOptionsRow(PaddingModifiers.paddingSymmetric(PaddingModifiers.paddingOnly(companion, 0.0F, dimens.optionsTopPadding, 0.0F,
                    0.0F, 13), dimens.optionsHorizontalPadding, 0.0F, 2), onShareClick, composerImpl, dirty << 3 & 0x70);
            composerImpl.q(true);
            composerImpl.q(true);
            // onDismiss already sits in bits 4-6, the slot of ShareActionButton's onClick, so
            // dirty & 0x70 passes it through without shifting. The modifier slot is left at 0, so
            // ShareActionButton checks the modifier itself.
            ShareActionButton(PaddingModifiers.paddingOnly(companion, 0.0F, dimens.actionTopPadding, 0.0F, 0.0F, 13), onDismiss,
                    composerImpl, dirty & 0x70);
            // Thin divider line below the content.
            BoxAlign.box(CardBackground.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(PaddingModifiers.paddingSymmetric(
                    PaddingModifiers.paddingOnly(companion, 0.0F, dimens.itemSpacing, 0.0F, 0.0F, 13), dimens.itemSpacing, 0.0F, 2), 1.0F),
                    1.0F), ColorTokens.divider, BasicShapes.rectangle), composerImpl, 0);
            composerImpl.q(true);
        } else {
            composerImpl.a0();
        }
        RestartScope scope = composerImpl.v();
        if (scope != null) {
            // Captures background, which may be the caller's argument rather than emptyContent,
            // along with defaults. A restart therefore applies the same default rule again.
            scope.block = new ScreenContentRestart(onShareClick, onDismiss, background, changed, defaults, (byte) 1);
        }
    }

    /**
     * A row of five share options, each optionSize square and separated by optionSpacing. All five
     * share one pulse scale. The first two are drawn with ShareIconBadge and the last three with
     * ShareIconButton. Each option gets its own ShareClickLambda wrapping onShare, tagged 21
     * through 25. The slot rules for modifier and onShare match those of ShareActionButton.
     */
    public static final void ShareOptionsRow(Modifier modifier, Function1 onShare, Composer composer, int changed) {
        onShare.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.j0(822001905);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(onShare) ? 32 : 16;
        }
        if (composerImpl.X(dirty & 1, (dirty & 0x13) != 18)) {
            AppColors dimens = (AppColors) composerImpl.j(DimensionPresets.localDimens);
            // One pulse state is obtained per row and read by every option's graphics layer, so
            // all five follow the same value.
            AnimatedFloatState pulse = rememberSharePulse(composerImpl);
            float optionSize = dimens.optionSize;
            float spacing = dimens.optionSpacing;
            RowPolicy rowPolicy = RowMeasure.measurePolicy(new SpacedArrangement(spacing, true, new ArrangementAlignment((byte) 6)),
                    AlignmentValues.centerVertically, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.U);
            LocalValueMap locals = composerImpl.l();
            // Here the caller's modifier becomes the row modifier without any extra size or
            // padding.
            Modifier materialized = ComposedModifier.materialize(composerImpl, modifier);
            ComposeNodeFactories.instance.getClass();
            Function0 constructor = LayoutNodeFactories.constructor;
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(constructor);
            } else {
                composerImpl.u0();
            }
            NodeUpdater.update(composerImpl, rowPolicy, LayoutNodeFactories.setMeasurePolicy);
            NodeUpdater.update(composerImpl, locals, LayoutNodeFactories.setLocals);
            NodeUpdater.update(composerImpl, keyHash, LayoutNodeFactories.setKeyHash);
            NodeUpdater.run(composerImpl, LayoutNodeFactories.afterInit);
            NodeUpdater.update(composerImpl, materialized, LayoutNodeFactories.setModifier);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier firstModifier = withPulseScale(SizeModifiers.size(companion, optionSize), pulse);
            DrawableResource firstIcon = (DrawableResource) CommonDrawables.shareIcon.getValue();
            // The click lambdas are recreated only when onShare changed.
            int shareChanged = dirty & 0x70;
            // When called from ShareScreenContent with onShareClick reported as 4, this slot
            // arrives as 32, so firstChanged is 1 and a new lambda replaces the stored one. With
            // 16, the value from S() is kept unless it is the empty marker.
            int firstChanged = shareChanged == 32 ? 1 : 0;
            Object firstClick = composerImpl.S();
            EmptyMarker empty = ComposerEmpty.value;
            if (firstChanged != 0 || firstClick == empty) {
                firstClick = new ShareClickLambda(onShare, (byte) 21);
                composerImpl.r0(firstClick);
            }
            // Passing changed 0 leaves all three slots empty, so ShareIconBadge runs its own
            // checks for the modifier, icon and click.
            ShareIconBadge(firstModifier, firstIcon, (Function0) firstClick, composerImpl, 0);
            Modifier secondModifier = withPulseScale(SizeModifiers.size(companion, optionSize), pulse);
            DrawableResource secondIcon = (DrawableResource) BrandDrawables.shareAltIcon.getValue();
            int secondChanged = shareChanged == 32 ? 1 : 0;
            Object secondClick = composerImpl.S();
            if (secondChanged != 0 || secondClick == empty) {
                secondClick = new ShareClickLambda(onShare, (byte) 22);
                composerImpl.r0(secondClick);
            }
            ShareIconBadge(secondModifier, secondIcon, (Function0) secondClick, composerImpl, 0);
            Modifier thirdModifier = withPulseScale(SizeModifiers.size(companion, optionSize), pulse);
            DrawableResource thirdIcon = (DrawableResource) BrandDrawables.appLogo.getValue();
            int thirdChanged = shareChanged == 32 ? 1 : 0;
            Object thirdClick = composerImpl.S();
            if (thirdChanged != 0 || thirdClick == empty) {
                thirdClick = new ShareClickLambda(onShare, (byte) 23);
                composerImpl.r0(thirdClick);
            }
            // From the third option on, the plain image variant is used instead of the badge with
            // a background.
            ShareIconButton(thirdModifier, thirdIcon, (Function0) thirdClick, composerImpl, 0);
            Modifier fourthModifier = withPulseScale(SizeModifiers.size(companion, optionSize), pulse);
            DrawableResource fourthIcon = (DrawableResource) BrandDrawables.appLogoAlt.getValue();
            int fourthChanged = shareChanged == 32 ? 1 : 0;
            Object fourthClick = composerImpl.S();
            if (fourthChanged != 0 || fourthClick == empty) {
                fourthClick = new ShareClickLambda(onShare, (byte) 24);
                composerImpl.r0(fourthClick);
            }
            ShareIconButton(fourthModifier, fourthIcon, (Function0) fourthClick, composerImpl, 0);
            Modifier fifthModifier = withPulseScale(SizeModifiers.size(companion, optionSize), pulse);
            DrawableResource fifthIcon = (DrawableResource) BrandDrawables.appLogoExtra.getValue();
            int fifthChanged = shareChanged == 32 ? 1 : 0;
            Object fifthClick = composerImpl.S();
            if (fifthChanged != 0 || fifthClick == empty) {
                fifthClick = new ShareClickLambda(onShare, (byte) 25);
                composerImpl.r0(fifthClick);
            }
            ShareIconButton(fifthModifier, fifthIcon, (Function0) fifthClick, composerImpl, 0);
            composerImpl.q(true);
        } else {
            composerImpl.a0();
        }
        RestartScope scope = composerImpl.v();
        if (scope != null) {
            // As in the other composables, the caller's changed is stored rather than dirty.
            scope.block = new OptionsRowRestart(modifier, onShare, changed, (byte) 1);
        }
    }

    /**
     * Draws icon as an image whose modifier is weighted 1, clipped to cornerShape and passed to
     * b.b with onClick. The three slots are always filled from f and h (4/2, 32/16, 256/128),
     * whatever changed holds.
     */
    public static final void ShareIconButton(Modifier modifier, DrawableResource icon, Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.j0(1580739413);
        int dirty = (composerImpl.f(modifier) ? 4 : 2) | changed | (composerImpl.f(icon) ? 32 : 16) | (composerImpl.h(onClick) ? 256 : 128);
        // The masked bits equal 146 only when all three checks returned false and bit 0 is clear.
        if (composerImpl.X(dirty & 1, (dirty & 0x93) != 146)) {
            ColorScheme2 shapes = (ColorScheme2) composerImpl.j(SharedStyles.localShapes);
            Modifier clickable = androidx.compose.foundation.b.b(ShapeModifiers.clipShape(BoxAlignment2.weight(1.0F, modifier, false),
                    shapes.cornerShape), false, null, onClick, 15);
            // Shifting by 3 and masking with 0xe moves icon's slot from bits 4-6 into bits 1-3,
            // the first slot for painter. For example, 32 becomes 4.
            ImageComposable.image(PainterResources.painter(icon, composerImpl, dirty >> 3 & 0xe), null, clickable, null, null, 0.0F, null,
                    composerImpl, 56, 120);
        } else {
            composerImpl.a0();
        }
        RestartScope scope = composerImpl.v();
        if (scope != null) {
            // Uses the same ShareIconBadgeScope class as ShareIconBadge; tag 0 here and tag 1
            // there tell the two apart.
            scope.block = new ShareIconBadgeScope(modifier, icon, onClick, changed, (byte) 0);
        }
    }

    /**
     * Like ShareIconButton, but the clipped, weighted modifier also gets a fixed background color.
     * A centered box then draws icon at mediumSize with a fixed tint color.
     */
    public static final void ShareIconBadge(Modifier modifier, DrawableResource icon, Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.j0(-198601745);
        int dirty = (composerImpl.f(modifier) ? 4 : 2) | changed | (composerImpl.f(icon) ? 32 : 16) | (composerImpl.h(onClick) ? 256 : 128);
        if (composerImpl.X(dirty & 1, (dirty & 0x93) != 146)) {
            AppColors dimens = (AppColors) composerImpl.j(DimensionPresets.localDimens);
            ColorScheme2 shapes = (ColorScheme2) composerImpl.j(SharedStyles.localShapes);
            Modifier clickable = androidx.compose.foundation.b.b(CardBackground.background(ShapeModifiers.clipShape(
                    BoxAlignment2.weight(1.0F, modifier, false), shapes.cornerShape), ColorKt.c(4294967295L), BasicShapes.rectangle), false,
                    null, onClick, 15);
            LayoutPolicy boxPolicy = BoxAlign.measurePolicy(AlignmentValues.center, false);
            int keyHash = Long.hashCode(composerImpl.U);
            LocalValueMap locals = composerImpl.l();
            Modifier materialized = ComposedModifier.materialize(composerImpl, clickable);
            ComposeNodeFactories.instance.getClass();
            Function0 constructor = LayoutNodeFactories.constructor;
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(constructor);
            } else {
                composerImpl.u0();
            }
            NodeUpdater.update(composerImpl, boxPolicy, LayoutNodeFactories.setMeasurePolicy);
            NodeUpdater.update(composerImpl, locals, LayoutNodeFactories.setLocals);
            NodeUpdater.update(composerImpl, keyHash, LayoutNodeFactories.setKeyHash);
            NodeUpdater.run(composerImpl, LayoutNodeFactories.afterInit);
            NodeUpdater.update(composerImpl, materialized, LayoutNodeFactories.setModifier);
            Modifier iconModifier = SizeModifiers.size(ModifierCompanion.INSTANCE, dimens.mediumSize);
            // The same shift as in ShareIconButton moves icon's slot into the painter's first
            // slot.
            IconComposable.icon(PainterResources.painter(icon, composerImpl, dirty >> 3 & 0xe), null, iconModifier, ColorKt.c(4278190080L),
                    composerImpl, 3128, 0);
            composerImpl.q(true);
        } else {
            composerImpl.a0();
        }
        RestartScope scope = composerImpl.v();
        if (scope != null) {
            scope.block = new ShareIconBadgeScope(modifier, icon, onClick, changed, (byte) 1);
        }
    }

    /**
     * Both arguments must be non-null. The returned modifier adds a graphics layer whose block is
     * a PulseScaleLambda reading pulse.
     */
    public static final Modifier withPulseScale(Modifier modifier, AnimatedFloatState pulse) {
        modifier.getClass();
        pulse.getClass();
        return GraphicsLayerModifiers.graphicsLayer(modifier, new PulseScaleLambda(pulse, (byte) 0));
    }

    /**
     * An infinite transition named share_pulse, animated through a keyframes block. The block is
     * built as ShareLambdas with tag 21 only when S() returns the empty marker, and is then passed
     * to r0.
     */
    public static final AnimatedFloatState rememberSharePulse(Composer composer) {
        InfiniteTransitionState transition = InfiniteTransitions.rememberTransition("share_pulse", composer, 0);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object keyframes = composerImpl.S();
        if (keyframes == ComposerEmpty.value) {
            keyframes = new ShareLambdas((byte) 21);
            composerImpl.r0(keyframes);
        }
        // The start and target values are both 1.0, so all visible change comes from the keyframes
        // block, repeated without end.
        return InfiniteTransitions.animateFloat(transition, 1.0F, 1.0F,
                AnimationSpecFactory.infiniteRepeatable(AnimationSpecFactory.keyframes((Function1) keyframes), null, 0L, 6),
                "share_pulse_scale", composerImpl, 29112, 0);
    }
}
