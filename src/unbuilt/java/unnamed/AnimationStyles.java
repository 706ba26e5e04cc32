/*
 * Shared keyframe animation specs and Compose-style drawing functions for a themed screen. Each
 * drawing function opens a restart group, builds a flags word from per-parameter change bits, then
 * either runs its body or calls skipToGroupEnd. It then attaches a restart lambda that holds the
 * same arguments, so the group can be run again. Click and state objects are kept in the
 * composer's remembered slots and rebuilt only when the parameters they capture report a change.
 * Positions and sizes are passed as fixed numbers to ScreenLayout helpers together with a
 * ScreenScope. drawPriceLabels reuses drawCaption for its two text lines.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.time.TimeMark;

public abstract class AnimationStyles {
    /**
     * The order matters: cycleMaterial finds the theme's IconKind here and steps forward from it
     * with wrap-around, so the list order is the cycle order.
     */
    public static final List materials = ArrayUtils2.listOf(new IconKind[]{IconKind.TINSEL, IconKind.BEANBAG, IconKind.CHESTERFIELD, IconKind.LEATHER});
    public static final KeyframesSpec fadeSpec;
    public static final KeyframesSpec slideSpec;
    public static final KeyframesSpec scaleSpec;
    public static final KeyframesSpec rotateSpec;
    public static final KeyframesSpec bounceSpec;
    public static final KeyframesSpec pulseSpec;
    public static final KeyframesSpec spinSpec;
    public static final KeyframesSpec wobbleSpec;
    public static final KeyframesSpec swingSpec;
    public static final KeyframesSpec tiltSpec;
    public static final KeyframesSpec shakeSpec;
    /**
     * Unlike the specs above, this one is built from plain Kotlin Pairs with a single EASE_IN_OUT
     * easing, not from CachedPair entries that each carry their own easing.
     */
    public static final KeyframesSpec easingCurve;

    static {
        // The boxed value1 (0) and value2 (1) created here are reused as components by most of the
        // later specs, so the same Float objects are shared between specs.
        CachedPair[] entries = new CachedPair[3];
        Float value1 = 0.0f;
        Float value2 = 1.0f;
        EasingCurve easing1 = EasingCurve.LINEAR;
        entries[0] = new CachedPair(value1, value2, easing1);
        Float value3 = 3.333f;
        EasingCurve easing2 = EasingCurve.STANDARD;
        entries[1] = new CachedPair(value3, value2, easing2);
        Float value4 = 27.5f;
        entries[2] = new CachedPair(value4, value1, easing1);
        fadeSpec = ComposeUtils3.createAnimationSpec(entries);
        CachedPair pair1 = new CachedPair(value1, value1, easing1);
        EasingCurve easing3 = EasingCurve.EASE_OUT;
        CachedPair pair2 = new CachedPair(value4, value1, easing3);
        Float value5 = 31.0f;
        slideSpec = ComposeUtils3.createAnimationSpec(pair1, pair2, new CachedPair(value5, value2, easing1));
        CachedPair pair3 = new CachedPair(value1, value1, easing3);
        Float value6 = 0.667f;
        scaleSpec = ComposeUtils3.createAnimationSpec(pair3, new CachedPair(value6, value2, easing1));
        // value7 (360) is shared by rotateSpec, spinSpec and swingSpec. TITLE_SPRING (easing4)
        // appears only in entries whose second component is 360.
        Float value7 = 360.0f;
        EasingCurve easing4 = EasingCurve.TITLE_SPRING;
        CachedPair pair4 = new CachedPair(value1, value7, easing4);
        Float value8 = 10.0f;
        rotateSpec = ComposeUtils3.createAnimationSpec(pair4, new CachedPair(value8, value1, easing1));
        Float value9 = 0.055f;
        CachedPair pair5 = new CachedPair(value1, value9, easing1);
        Float value10 = 10.333f;
        CachedPair pair6 = new CachedPair(value10, value9, easing3);
        Float value11 = 14.5f;
        Float value12 = 0.038f;
        bounceSpec = ComposeUtils3.createAnimationSpec(pair5, pair6, new CachedPair(value11, value12, easing1));
        CachedPair pair7 = new CachedPair(value1, value1, easing1);
        Float value14 = 10.833f;
        CachedPair pair8 = new CachedPair(value14, value1, easing3);
        Float value15 = 11.5f;
        pulseSpec = ComposeUtils3.createAnimationSpec(pair7, pair8, new CachedPair(value15, value2, easing1));
        CachedPair pair9 = new CachedPair(value1, value7, easing1);
        CachedPair pair10 = new CachedPair(value14, value7, easing4);
        Float value16 = 20.833f;
        spinSpec = ComposeUtils3.createAnimationSpec(pair9, pair10, new CachedPair(value16, value1, easing1));
        CachedPair pair11 = new CachedPair(value1, value1, easing1);
        Float value17 = 21.667f;
        CachedPair pair12 = new CachedPair(value17, value1, easing3);
        Float value18 = 22.333f;
        wobbleSpec = ComposeUtils3.createAnimationSpec(pair11, pair12, new CachedPair(value18, value2, easing1));
        CachedPair pair13 = new CachedPair(value1, value7, easing1);
        CachedPair pair14 = new CachedPair(value17, value7, easing4);
        Float value19 = 31.667f;
        swingSpec = ComposeUtils3.createAnimationSpec(pair13, pair14, new CachedPair(value19, value1, easing1));
        CachedPair pair15 = new CachedPair(value1, value1, easing3);
        Float value20 = 5.333f;
        tiltSpec = ComposeUtils3.createAnimationSpec(pair15, new CachedPair(value20, value2, easing1));
        // This is the only negative value among the CachedPair specs; shakeSpec goes from -340 at
        // first component 0 to 0 at 14.167.
        Float value21 = -340.0f;
        CachedPair pair16 = new CachedPair(value1, value21, easing3);
        Float value22 = 14.167f;
        shakeSpec = ComposeUtils3.createAnimationSpec(pair16, new CachedPair(value22, value1, easing1));
        // The seven pairs run from 0 to 100 in their first component. The second component swings
        // around zero with shrinking size (-0.038, 0.033, -0.026, 0.019) and returns to 0 at both
        // ends.
        Pair[] pairs = new Pair[7];
        EasingCurve easing5 = EasingCurve.EASE_IN_OUT;
        pairs[0] = TuplesKt.to(value1, value1);
        pairs[1] = TuplesKt.to(value22, value1);
        pairs[2] = TuplesKt.to(25.0f, -0.038f);
        pairs[3] = TuplesKt.to(45.0f, 0.033f);
        pairs[4] = TuplesKt.to(65.0f, -0.026f);
        pairs[5] = TuplesKt.to(85.0f, 0.019f);
        pairs[6] = TuplesKt.to(100.0f, value1);
        easingCurve = new KeyframesSpec(easing5, pairs);
    }

    /**
     * Draws one labeled icon chosen by rotating through materials, starting at the IconKind that
     * IconKindMapper gives for the theme. The offset comes from a float-holder state built from
     * action.
     */
    public static final void cycleMaterial(ScreenScope scope, RoomThemeHolder theme, Function0 action, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1199470463);
        // Each parameter sets one of two bits: 4 or 2 for scope, 32 or 16 for theme, 256 or 128
        // for action. Whether the higher bit is set depends on what the composer's changed checks
        // return.
        int flags = (composerImpl.changed(scope) ? 4 : 2) | changed | (composerImpl.changedInt(theme.ordinal()) ? 32 : 16) | (composerImpl.changedInstance(action) ? 256 : 128);
        // The mask 0x93 keeps bit 0 and the low "unchanged" bit of each parameter. It equals 146
        // (2+16+128) only when the lower bit is set for all three, and in that case the second
        // argument is false.
        if (composerImpl.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            IconKind.Companion.getClass();
            IconKind iconKind = IconKindMapper.fromTheme(theme);
            List materialList = AnimationStyles.materials;
            int indexOf = materialList.indexOf(iconKind);
            // The holder is created only while the slot is still EMPTY, so it is built on first
            // composition and then reused.
            Object value = composerImpl.rememberedValue();
            if (value == ComposerEmpty.EMPTY) {
                value = DerivedStateFactory.createFloatHolder(new DeferredAction2(action, (byte) 9));
                composerImpl.updateRememberedValue(value);
            }
            // Example: if the theme maps to BEANBAG (index 1) and the state reads 2, the result is
            // (2 + 1) % 4 = 3, which picks LEATHER. Only flags & 0xe (scope's bits) is passed on
            // to drawLabeledIcon.
            MenuScreenKt.drawLabeledIcon(scope, (IconKind) materialList.get((((Number) ((ReadableState) value).getValue()).intValue() + indexOf) % materialList.size()), composerImpl, flags & 0xe);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda gets the caller's original changed value, not the computed flags,
            // so a rerun checks every parameter again.
            scopeUpdate.updateBlock = new DispatchLambda4(scope, theme, action, changed, (byte) 8);
        }
    }

    /**
     * Draws one of six full-size background images, picked by theme ordinal (0–2) and enabled,
     * centered within a scope scaled to the box. The image's click handler calls action according
     * to enabled.
     */
    public static final void drawSeatBackground(BoxScopeWithSize boxScope, RoomThemeHolder theme, boolean enabled, Function0 action, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(284840274);
        int flags;
        // A parameter's change bits are computed only when the caller left that parameter's slot
        // in changed empty. Otherwise the caller's bits are used as they are. The same pattern
        // repeats for theme (0x30), enabled (0x180) and action (0xc00).
        if ((changed & 6) == 0) {
            flags = (composerImpl.changed(boxScope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composerImpl.changedInt(theme.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composerImpl.changedBoolean(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composerImpl.changedInstance(action) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the lower bit of each of the four parameters; 1170 = 2+16+128+1024
        // means all four reported the lower bit.
        if (composerImpl.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            // Scale against a 402x874 reference layout, using the larger factor.
            float widthScale = boxScope.getMaxWidth() / 402.0f + 0.0f;
            Dp dpWidth = new Dp(widthScale);
            float heightScale = boxScope.getMaxHeight() / 874.0f + 0.0f;
            Dp dpHeight = new Dp(heightScale);
            // Example: a 804×874 box gives a width factor of 2.0 and a height factor of 1.0, so
            // the scope is built with 2.0.
            ScreenScope scope = ScreenLayout.scopeFor(boxScope, (dpWidth.compareTo(dpHeight) < 0 ? dpHeight : dpWidth).value);
            int ordinal = theme.ordinal();
            ImagePlacement layout;
            // Ordinals 0, 1 and 2 each have an enabled and a disabled image. Any other ordinal
            // goes to throwUnsupported and returns right away.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        CodecUtilsHandler.throwUnsupported();
                        return;
                    }
                    // Theme 2's two images share size 204×898 and differ only in x (0 versus 201).
                    // Themes 0 and 1 use y offsets of -52 and -51 and heights of 994 or 993.
                    if (enabled) {
                        layout = new ImagePlacement((DrawableResource) DrawableResources.theme2EnabledImage.getValue(), 0.0f, 0.0f, 204.0f, 898.0f);
                    } else {
                        layout = new ImagePlacement((DrawableResource) DrawableResources.theme2DisabledImage.getValue(), 201.0f, 0.0f, 204.0f, 898.0f);
                    }
                } else if (enabled) {
                    layout = new ImagePlacement((DrawableResource) DrawableResources.theme1EnabledImage.getValue(), -7.0f, -51.0f, 208.0f, 994.0f);
                } else {
                    layout = new ImagePlacement((DrawableResource) DrawableResources.theme1DisabledImage.getValue(), 201.0f, -51.0f, 208.0f, 993.0f);
                }
            } else if (enabled) {
                layout = new ImagePlacement((DrawableResource) DrawableResources.theme0EnabledImage.getValue(), -7.0f, -52.0f, 208.0f, 994.0f);
            } else {
                layout = new ImagePlacement((DrawableResource) DrawableResources.theme0DisabledImage.getValue(), 201.0f, -52.0f, 208.0f, 993.0f);
            }
            float width = layout.width;
            // placeCentered takes the image's center. Example: the theme-0 enabled image gives
            // centerX 208/2 − 7 = 97 and centerY 994/2 − 52 = 445.
            float centerX = width / 2.0f + layout.x;
            float height = layout.height;
            Modifier2 bounds = ScreenLayout.placeCentered(scope, centerX, height / 2.0f + layout.y, width, height);
            // The click lambda is rebuilt when enabled's bits equal 256 or action's bits equal
            // 2048 (their "changed" values), or when the slot is empty. Otherwise the remembered
            // one keeps the old enabled and action.
            int changedInput = ((flags & 0x380) == 256 ? 1 : 0) | ((flags & 0x1c00) == 2048 ? 1 : 0);
            Object value = composerImpl.rememberedValue();
            if (changedInput != 0 || value == ComposerEmpty.EMPTY) {
                value = new ClickLambda(enabled, action, (byte) 2);
                composerImpl.updateRememberedValue(value);
            }
            Modifier2 clickable = GraphicsLayerModifiers.graphicsLayer(bounds, (Function1) value);
            ImageKt.image(PainterKt.painterResource(layout.image, composerImpl, 0), null, clickable, null, SharedInstances.nullableAdapter, 0.0f, null, composerImpl, 24632, 104);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ComposableRestartLambda((byte) 8, changed, boxScope, theme, action, enabled);
        }
    }

    /**
     * Draws a labeled toggle at a fixed scope position. Its label is the on or off string, chosen
     * by enabled. Clicking the area runs action through ScopedClickLambda, and selected and
     * secondaryAction are passed to the toggle.
     */
    public static final void drawToggleButton(ScreenScope scope, Function0 action, boolean enabled, boolean selected, Function0 secondaryAction, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1178723169);
        // The five parameters use the bit pairs 4/2, 32/16, 256/128, 2048/1024 and 16384/8192.
        // 0x2493 against 9362 checks that every one reports its lower bit.
        int flags = changed | (composerImpl.changed(scope) ? 4 : 2) | (composerImpl.changedInstance(action) ? 32 : 16) | (composerImpl.changedBoolean(enabled) ? 256 : 128)
                | (composerImpl.changedBoolean(selected) ? 2048 : 1024) | (composerImpl.changedInstance(secondaryAction) ? 16384 : 8192);
        if (composerImpl.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
            Modifier2 bounds = ScreenLayout.placeAt(scope, 201.5f, 739f);
            List bubbleLayouts = MenuScreenKt.bubbleLayouts;
            // Both getClass() calls throw at once on a null bounds or action, before the click
            // lambda captures them.
            bounds.getClass();
            action.getClass();
            // flags >> 3 & 0x1f80 moves selected's bits (2048/1024) to 256/128 and
            // secondaryAction's bits (16384/8192) to 2048/1024, which match the slots they take in
            // labeledToggle.
            StringUtils.labeledToggle(GraphicsLayerModifiers.graphicsLayer(bounds, new ScopedClickLambda(scope, action)),
                    ComposeUtils3.rememberLocalizedString(enabled ? (StringResource) StringResources.toggleOnLabel.getValue() : (StringResource) StringResources.toggleOffLabel.getValue(), composerImpl, 0), selected, secondaryAction, composerImpl,
                    flags >> 3 & 0x1f80);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ButtonRestartLambda(scope, action, enabled, selected, secondaryAction, changed, (byte) 4);
        }
    }

    /**
     * Lays out a column of two rows. The first row holds the price-label image and the first
     * caption, followed by a period. The second row is the secondary caption. All three elements
     * call action through ScopedClickLambda variants 0, 1 and 2.
     */
    public static final void drawPriceLabels(ScreenScope scope, Function0 action, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1698548379);
        int flags = changed | (composerImpl.changed(scope) ? 4 : 2) | (composerImpl.changedInstance(action) ? 32 : 16);
        if (composerImpl.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            int changed2 = flags & 0xe;
            // The font size starts as a scope-scaled length of 50.733 and is turned into sp with
            // the current density. Both captions use it.
            long fontSize = ((Density2) composerImpl.consume(CompositionLocals.localDensity)).toSp(scope.scale(50.733f));
            Modifier2 bounds = ScreenLayout.placeAt(scope, 202.5f, 245.99f);
            HorizontalAlignment horizontal = FlagHolder.columnAlignment;
            // The column spacing is negative (−18 scaled), so the second caption is pulled up to
            // overlap the bottom of the first row.
            float offset = -scope.scale(18.0f) + 0.0f;
            BoxState boxState = RememberHelper.columnMeasurePolicy(new BorderStroke(offset, true, new CoroutineErrors((byte) 6)), horizontal, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap compositionLocals = composerImpl.currentCompositionLocalMap();
            Modifier2 modifier1 = ModifierUtils.materializeModifier(composerImpl, bounds);
            ComposeNodeFactory.Companion.getClass();
            Function0 constructor = LayoutNodeFactories.layoutNodeConstructor;
            // A layout node is created when the composer is inserting and reused otherwise. After
            // that, the measure policy, composition locals, key hash and modifier are applied in
            // this fixed order.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter maxIntrinsicWidth = LayoutNodeFactories.maxIntrinsicWidth;
            ComposeHelpers5.updateNode(composerImpl, boxState, maxIntrinsicWidth);
            ComposeNodeSetter minIntrinsicHeight = LayoutNodeFactories.minIntrinsicHeight;
            ComposeHelpers5.updateNode(composerImpl, compositionLocals, minIntrinsicHeight);
            Integer integer = hashCode;
            ComposeNodeSetter maxIntrinsicHeight = LayoutNodeFactories.maxIntrinsicHeight;
            ComposeHelpers5.updateNode(composerImpl, integer, maxIntrinsicHeight);
            NodeSetter placeholderFactory = LayoutNodeFactories.placeholderFactory;
            ComposeHelpers5.initNode(composerImpl, placeholderFactory);
            ComposeNodeSetter minIntrinsicWidth = LayoutNodeFactories.minIntrinsicWidth;
            ComposeHelpers5.updateNode(composerImpl, modifier1, minIntrinsicWidth);
            VerticalBias vertical = FlagHolder.FLOAT_ZERO;
            float gap = scope.scale(2.0f);
            // The inner row uses a positive 2-unit scaled gap and is laid out the same way, with
            // its own node, locals and key hash.
            RowMeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(new BorderStroke(gap, true, new CoroutineErrors((byte) 6)), vertical, composerImpl, 48);
            int hashCode1 = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap localMap1 = composerImpl.currentCompositionLocalMap();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 modifier2 = ModifierUtils.materializeModifier(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers5.updateNode(composerImpl, rowPolicy, maxIntrinsicWidth);
            ComposeHelpers5.updateNode(composerImpl, localMap1, minIntrinsicHeight);
            LanguageQualifier.updateCompositeKeyHash(hashCode1, composerImpl, maxIntrinsicHeight, composerImpl, placeholderFactory);
            ComposeHelpers5.updateNode(composerImpl, modifier2, minIntrinsicWidth);
            Modifier2 labelModifier = FillModifiers.size(scope.scale(109.753f), scope.scale(50.56f), companion);
            int changed3 = flags & 0x70;
            // scope bits equal to 4 or action bits equal to 32 mean the parameter changed, and
            // either one rebuilds the cached lambda. The same test is repeated for the other two
            // lambdas.
            int changed4 = (changed3 == 32 ? 1 : 0) | (changed2 != 4 ? 0 : 1);
            Object value = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (changed4 != 0 || value == empty) {
                value = new ScopedClickLambda(action, scope, (byte) 0);
                composerImpl.updateRememberedValue(value);
            }
            Modifier2 clickable = GraphicsLayerModifiers.graphicsLayer(labelModifier, (Function1) value);
            ImageKt.image(PainterKt.painterResource((DrawableResource) DrawableResources.priceLabelImage.getValue(), composerImpl, 0), null, clickable, null, null, 0.0f, null, composerImpl, 56, 120);
            int changed5 = (changed3 == 32 ? 1 : 0) | (changed2 != 4 ? 0 : 1);
            Object value1 = composerImpl.rememberedValue();
            if (changed5 != 0 || value1 == empty) {
                value1 = new ScopedClickLambda(action, scope, (byte) 1);
                composerImpl.updateRememberedValue(value1);
            }
            Modifier2 clickable1 = GraphicsLayerModifiers.graphicsLayer(companion, (Function1) value1);
            // The period is added after the localized string is looked up, so translations do not
            // include it.
            String text = LanguageQualifier.concat(ComposeUtils3.rememberLocalizedString((StringResource) StringResources.priceCaption.getValue(), composerImpl, 0), ".");
            drawCaption(TextUnits.valueOf(fontSize), 0, composerImpl, clickable1, text);
            // This end closes the row node opened for the image and the first caption. The second
            // caption below is added to the column.
            composerImpl.end(true);
            int changed6 = (changed3 == 32 ? 1 : 0) | (changed2 != 4 ? 0 : 1);
            Object value2 = composerImpl.rememberedValue();
            if (changed6 != 0 || value2 == empty) {
                value2 = new ScopedClickLambda(action, scope, (byte) 2);
                composerImpl.updateRememberedValue(value2);
            }
            Modifier2 clickable2 = GraphicsLayerModifiers.graphicsLayer(companion, (Function1) value2);
            String text1 = ComposeUtils3.rememberLocalizedString((StringResource) StringResources.secondaryPriceCaption.getValue(), composerImpl, 0);
            drawCaption(TextUnits.valueOf(fontSize), 0, composerImpl, clickable2, text1);
            // This closes the outer column node, matching the first startReusableNode.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ScopedRestartLambda(scope, action, changed, (byte) 1);
        }
    }

    /**
     * Shows a selection sheet for items. It keeps an animated float, forward and backward
     * suppliers, a derived progress state that depends on whether the sheet type is DOORS, and an
     * optional TimeMark. It runs a timed effect keyed on that mark and enabled, and sends back
     * presses to onDismiss. Everything is then passed to SelectionSheetContent inside a
     * tap-handling layout.
     */
    public static final void drawSelectionSheet(SheetType sheetType, RoomThemeHolder theme, String title, List items, boolean enabled, Function1 onSelect, Function0 onDismiss, Composer composer, int changed) {
        // These getClass() calls throw a NullPointerException for a null sheetType, items,
        // onSelect or onDismiss before any composer call. theme and title are not checked here.
        sheetType.getClass();
        items.getClass();
        onSelect.getClass();
        onDismiss.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(904205140);
        // Seven parameters each take a bit pair, from 4/2 up to 1048576/524288. 0x92493 against
        // 599186 checks that all seven report their lower bit.
        int flags = changed | (composerImpl.changedInt(sheetType.ordinal()) ? 4 : 2) | (composerImpl.changedInt(theme.ordinal()) ? 32 : 16) | (composerImpl.changed(title) ? 256 : 128)
                | (composerImpl.changed(items) ? 2048 : 1024) | (composerImpl.changedBoolean(enabled) ? 16384 : 8192) | (composerImpl.changedInstance(onSelect) ? 131072 : 65536)
                | (composerImpl.changedInstance(onDismiss) ? 1048576 : 524288);
        if (composerImpl.shouldExecute(flags & 1, (0x92493 & flags) != 599186)) {
            FloatHolder animValue = ComposeUtils3.rememberFloatState(composerImpl);
            boolean animChanged = composerImpl.changed(animValue);
            Object value = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // Both suppliers wrap the same animValue and are rebuilt only when the composer
            // reports that animValue changed. Variant 0 becomes onForward and variant 1 becomes
            // onBackward.
            if (animChanged || value == empty) {
                value = new BoundedValueSupplier(animValue, (byte) 0);
                composerImpl.updateRememberedValue(value);
            }
            Function0 onForward = (Function0) value;
            boolean animChanged1 = composerImpl.changed(animValue);
            Object value1 = composerImpl.rememberedValue();
            if (animChanged1 || value1 == empty) {
                value1 = new BoundedValueSupplier(animValue, (byte) 1);
                composerImpl.updateRememberedValue(value1);
            }
            Function0 onBackward = (Function0) value1;
            boolean isDoors;
            if (sheetType == SheetType.DOORS) {
                isDoors = true;
            } else {
                isDoors = false;
            }
            boolean doorsChanged = composerImpl.changedBoolean(isDoors);
            Object value2 = composerImpl.rememberedValue();
            if (doorsChanged || value2 == empty) {
                // progressState derives from isDoors and animValue. It is rebuilt when isDoors
                // changes, which happens only when the sheet type switches to or from DOORS.
                value2 = DerivedStateFactory.createFloatHolder(new DerivedFlagLambda(isDoors, animValue, (byte) 6));
                composerImpl.updateRememberedValue(value2);
            }
            ReadableState progressState = (ReadableState) value2;
            Object value3 = composerImpl.rememberedValue();
            // The mark state starts as null and is created only once. Its current value, read
            // below, is one of the launched effect's keys.
            if (value3 == empty) {
                value3 = androidx.compose.runtime.e.i(null);
                composerImpl.updateRememberedValue(value3);
            }
            MutableState startMark = (MutableState) value3;
            // flags >> 15 & 0x70 moves onDismiss's bits (1048576/524288) down to 32/16 for
            // backHandler's onDismiss slot.
            int changed2 = flags >> 15;
            // onSelect is kept in a state, so the effect reads the latest callback without being
            // relaunched each time a new lambda is passed.
            MutableState onSelectState = androidx.compose.runtime.e.j(onSelect, composerImpl);
            TimeMark mark = (TimeMark) startMark.getValue();
            Boolean enabledBox = enabled;
            // The non-short-circuit | makes sure composerImpl.changed(onSelectState) is called on
            // every pass, so the composer sees the same sequence of calls each time. The effect
            // lambda is rebuilt when enabled's bits equal 16384 (changed) or onSelectState
            // changed.
            boolean restart = (flags & 0xe000) == 16384 | composerImpl.changed(onSelectState);
            Object value4 = composerImpl.rememberedValue();
            MutableState markState;
            if (!restart && value4 != empty) {
                markState = startMark;
            } else {
                TimedEffectLambda effect = new TimedEffectLambda(enabled, markState = startMark, onSelectState, null, (byte) 2);
                composerImpl.updateRememberedValue(effect);
                value4 = effect;
            }
            // The effect restarts whenever the stored TimeMark or enabled changes.
            EffectHelpers.launchedEffect(mark, enabledBox, (Function2) value4, composerImpl);
            BackHandlers.backHandler(changed2 & 0x70, 1, composerImpl, onDismiss, false);
            Object value5 = composerImpl.rememberedValue();
            if (value5 == empty) {
                value5 = new SerializerProvider8((byte) 20);
                composerImpl.updateRememberedValue(value5);
            }
            Function0 onClose = (Function0) value5;
            // The tap modifier uses the remembered onClose, which is created once, and the sheet
            // content lambda is remembered under a fixed key.
            ScreenLayout.layout(PointerModifiers.rememberTapModifier(ModifierCompanion.INSTANCE, onClose, composerImpl, 54),
                    ComposableLambdaFactory.rememberLambda(1397856617,
                    new SelectionSheetContent(onForward, onBackward, isDoors, enabled, onSelect, items, theme, title, onDismiss, markState, progressState), composerImpl), composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new SelectionSheetRestartLambda(sheetType, theme, title, items, enabled, onSelect, onDismiss, changed);
        }
    }

    /**
     * Draws the outline icon image centered at a fixed scope position. Its click handler calls
     * action through ScopedClickLambda variant 3.
     */
    public static final void drawOutlineIcon(ScreenScope scope, Function0 action, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1026330704);
        int flags = (composerImpl.changed(scope) ? 4 : 2) | changed | (composerImpl.changedInstance(action) ? 32 : 16);
        int changed2 = 1;
        if (composerImpl.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            Modifier2 bounds = ScreenLayout.placeCentered(scope, 347.0f, 118.857f, 156.0f, 237.714f);
            // The lambda is rebuilt when action's bits equal 32 or scope's bits equal 4. changed2
            // (always 1) supplies the second flag.
            int changed3 = ((flags & 0x70) == 32 ? 1 : 0) | ((flags & 0xe) != 4 ? 0 : changed2);
            Object value = composerImpl.rememberedValue();
            if (changed3 != 0 || value == ComposerEmpty.EMPTY) {
                value = new ScopedClickLambda(action, scope, (byte) 3);
                composerImpl.updateRememberedValue(value);
            }
            Modifier2 clickable = GraphicsLayerModifiers.graphicsLayer(bounds, (Function1) value);
            ImageKt.image(PainterKt.painterResource((DrawableResource) DrawableResources.outlineIconImage.getValue(), composerImpl, 0), null, clickable, null, SharedInstances.dimensionAdapter, 0.0f, null, composerImpl, 24632, 104);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ScopedRestartLambda(scope, action, changed, (byte) 0);
        }
    }

    /**
     * Draws a single-line caption in the default color and caption weight. The font size is the
     * given value, and letter spacing is -2% of it.
     */
    public static final void drawCaption(float fontSize, int changed, Composer composer, Modifier2 modifier, String text) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2068217056);
        // The parameters are read in the order modifier (4/2), text (32/16) and fontSize
        // (256/128), which differs from the argument order.
        int flags = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(text) ? 32 : 16) | (composerImpl.changedFloat(fontSize) ? 256 : 128);
        if (composerImpl.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            long color = AlignmentValues.defaultColor;
            long size = DimensionFactory.pack(fontSize, 4294967296L);
            FontWeight weight = FontWeight.captionWeight;
            // Example: a font size of 20 gives letter spacing −20 × 0.02 = −0.4, packed the same
            // way as the size.
            long letterSpacing = DimensionFactory.pack(-fontSize * 0.02f, 4294967296L);
            // flags >> 3 & 0xe moves text's bits (32/16) to 4/2, and flags << 3 & 0x70 moves
            // modifier's bits (4/2) to 32/16, which matches text's parameter order. 0x30000 is
            // ORed in as well.
            TextComposable.text(text, modifier, color, size, new ColorScheme(1), weight, null, letterSpacing, null, 0L, 0, false, 1, 0, null, null, composerImpl,
                    flags >> 3 & 0xe | 0x30000 | flags << 3 & 0x70, 3072, 122688);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new TextRestartLambda(modifier, text, fontSize, changed, (byte) 2);
        }
    }
}
