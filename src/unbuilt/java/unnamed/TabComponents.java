/*
 * Renders a tab bar in three nested composables, plus an error-text helper. TabBar keeps
 * animation, size and gesture state and wraps the caller's callback into function12; it then draws
 * TabSection inside a full-size clickable box. TabSection draws a coloured, padded panel with one
 * StatusIcon per icon of the TabItem and an upper-cased title. The panel colour (with a fallback
 * when colorArgb is null) also fixes the contrast colour j, which every icon and the title
 * receive. Each composable follows the same protocol: compute change flags, run or skip, then
 * register a lambda that re-invokes it with its original arguments.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The three composables are static and need no instance; only describe depends on a subclass,
 * through errorName.
 */
public abstract class TabComponents {
    /**
     * Draws one clickable, full-width row: a padded, clipped box holding the icon image, followed
     * by a bold label, both coloured from iconColor. Icon and label are both chosen by
     * icon.ordinal(); for ordinals 2 and 3 the label also depends on isSelected.
     */
    public static final void StatusIcon(TabIcon icon, boolean isSelected, long iconColor, Function0 onClick, Composer composer, int i2) {
        DrawableResource iconResource;
        StringResource labelResource;
        ComposerImpl composerVarQ = (ComposerImpl) composer;
        composerVarQ.startRestartGroup(1103264820);
        // Each parameter sets one of two bits: 4/2 for icon, 32/16 for isSelected, 256/128 for
        // iconColor and 2048/1024 for onClick. The higher bit is set when the composer reports a
        // change, and i2 is ORed in.
        int i3 = i2 | (composerVarQ.changedInt(icon.ordinal()) ? 4 : 2) | (composerVarQ.changedBoolean(isSelected) ? 32 : 16)
                | (composerVarQ.changedLong(iconColor) ? 256 : 128) | (composerVarQ.changedInstance(onClick) ? 2048 : 1024);
        // 1171 keeps bit 0 plus the low bit of each pair. With i2 = 0 and nothing changed, i3 =
        // 2|16|128|1024 = 1170, so shouldExecute gets false. If only icon changed, i3 = 1172 and
        // i3 & 1171 = 1168, so it gets true.
        if (composerVarQ.shouldExecute(i3 & 1, (i3 & 1171) != 1170)) {
            // Spacing and padding come from this composition local and the label style from the
            // next one; both are read before any node is emitted.
            DimensionConfig config = (DimensionConfig) composerVarQ.consume(DimensionLocals.local);
            LifecycleOwner2 lifecycleOwner2VarP0 = (LifecycleOwner2) composerVarQ.consume(LocalContextValue.LOCAL);
            // (i3 >> 6) & 112 moves onClick's flag from 2048 or 1024 down to 32 or 16, the
            // position of clickable's second argument, and 6 is ORed in.
            Modifier2 modifier2MClickable = ClickModifiers.clickable(FillModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), onClick, composerVarQ, (i3 >> 6) & 112 | 6);
            VerticalAlignment vertical = FlagHolder.FLOAT_ZERO;
            // The row's measure policy is built from config.itemSpacing and the vertical value
            // FLOAT_ZERO.
            RowMeasurePolicy measurePolicyRowMeasurePolicy = RowMeasure.rowMeasurePolicy(new BorderStroke(config.itemSpacing, true, new CoroutineErrors((byte) 6)), vertical, composerVarQ, 48);
            int iHashCode = Long.hashCode(composerVarQ.compoundKeyHash);
            PersistentCompositionLocalMap persistentCompositionLocalMapE = composerVarQ.currentCompositionLocalMap();
            Modifier2 modifier2ResolveModifierWithGroup = ModifierUtils.resolveModifierWithGroup(composerVarQ, modifier2MClickable);
            ComposeNodeFactory.INSTANCE.getClass();
            Function0 function0 = LayoutNodeFactories.layoutNodeConstructor;
            // Node protocol shared by every layout node in this file: start a reusable node, then
            // create it with layoutNodeConstructor only while inserting and otherwise reuse the
            // existing one. The measure policy, locals, key hash and modifier are then pushed
            // through their setters before any child is emitted.
            composerVarQ.startReusableNode();
            if (composerVarQ.inserting) {
                composerVarQ.createNode(function0);
            } else {
                composerVarQ.useNode();
            }
            // These setters are read once here and reused for the inner box, so both nodes receive
            // their values through the same setters.
            ComposeNodeSetter composeNodeSetter = LayoutNodeFactories.maxIntrinsicWidth;
            ComposeHelpers5.updateState(composerVarQ, measurePolicyRowMeasurePolicy, composeNodeSetter);
            ComposeNodeSetter composeNodeSetter2 = LayoutNodeFactories.minIntrinsicHeight;
            ComposeHelpers5.updateState(composerVarQ, persistentCompositionLocalMapE, composeNodeSetter2);
            ComposeNodeSetter composeNodeSetter3 = LayoutNodeFactories.maxIntrinsicHeight;
            ComposeHelpers5.updateState(composerVarQ, iHashCode, composeNodeSetter3);
            NodeSetter nodeSetter = LayoutNodeFactories.placeholderFactory;
            ComposeHelpers5.sideEffect(composerVarQ, nodeSetter);
            ComposeNodeSetter composeNodeSetter4 = LayoutNodeFactories.minIntrinsicWidth;
            ComposeHelpers5.updateState(composerVarQ, modifier2ResolveModifierWithGroup, composeNodeSetter4);
            // Inner box modifier: padded by iconBackgroundPadding, clipped to a rectangle, then
            // given a background brush built from 0.15 and iconColor.
            Modifier2 modifier2Background = BackgroundKt.background(ContentAlpha.clip(FillModifiers.padding(ModifierCompanion.INSTANCE, config.iconBackgroundPadding), RectangleShape.INSTANCE), Color2.createBrush(0.15f, iconColor), ButtonDefaults.DEFAULT_SHAPE);
            MeasurePolicy measurePolicyMeasurePolicy = BoxAlign.measurePolicy(FlagHolder.CENTER, false);
            int iHashCode2 = Long.hashCode(composerVarQ.compoundKeyHash);
            PersistentCompositionLocalMap persistentCompositionLocalMapE2 = composerVarQ.currentCompositionLocalMap();
            Modifier2 modifier2ResolveModifierWithGroup2 = ModifierUtils.resolveModifierWithGroup(composerVarQ, modifier2Background);
            composerVarQ.startReusableNode();
            if (composerVarQ.inserting) {
                composerVarQ.createNode(function0);
            } else {
                composerVarQ.useNode();
            }
            ComposeHelpers5.updateState(composerVarQ, measurePolicyMeasurePolicy, composeNodeSetter);
            ComposeHelpers5.updateState(composerVarQ, persistentCompositionLocalMapE2, composeNodeSetter2);
            // setCompositeKeyHash takes the key hash and the placeholderFactory side effect that
            // the outer row set with two separate calls.
            LanguageQualifier.setCompositeKeyHash(iHashCode2, composerVarQ, composeNodeSetter3, composerVarQ, nodeSetter);
            ComposeHelpers5.updateState(composerVarQ, modifier2ResolveModifierWithGroup2, composeNodeSetter4);
            Modifier2 modifier2Padding = FillModifiers.padding(ModifierCompanion.INSTANCE, config.iconPadding);
            // Ordinals 0 to 6 each map to one drawable, read through getValue(); any other ordinal
            // goes to BranchErrors.unexpectedBranch before the image is drawn.
            switch (icon.ordinal()) {
                case 0:
                    iconResource = (DrawableResource) DrawableIcons.ICON_ONE.getValue();
                    break;
                case 1:
                    iconResource = (DrawableResource) IconCache.ICON_TWO.getValue();
                    break;
                case 2:
                    iconResource = (DrawableResource) DrawableIcons.ICON_THREE.getValue();
                    break;
                case 3:
                    iconResource = (DrawableResource) DrawableIcons.ICON_FOUR.getValue();
                    break;
                case 4:
                    iconResource = (DrawableResource) DrawableIcons.ICON_FIVE.getValue();
                    break;
                case 5:
                    iconResource = (DrawableResource) IconCache.ICON_SIX.getValue();
                    break;
                case 6:
                    iconResource = (DrawableResource) IconCache.ICON_SEVEN.getValue();
                    break;
                default:
                    BranchErrors.unexpectedBranch();
                    return;
            }
            // The painter is remembered in this composition; the image gets iconPadding and a
            // Brush2 built from iconColor.
            ImageKt.Image(PainterKt.rememberPainter(iconResource, composerVarQ, 0), null, modifier2Padding, null, null, 0.0f, new Brush2(iconColor, 5), composerVarQ, 56, 56);
            // Closes the inner box, so the label below becomes the row's second child instead of a
            // sibling of the image.
            composerVarQ.end(true);
            // Covers the same ordinal range as the icon switch. Ordinal 2 yields ICON_LABEL_THREE
            // when selected and ICON_LABEL_FOUR otherwise, ordinal 3 likewise FIVE or SIX, and the
            // other ordinals ignore isSelected.
            switch (icon.ordinal()) {
                case 0:
                    labelResource = (StringResource) IconLabels.ICON_LABEL_ONE.getValue();
                    break;
                case 1:
                    labelResource = (StringResource) IconLabels.ICON_LABEL_TWO.getValue();
                    break;
                case 2:
                    labelResource = isSelected ? (StringResource) IconLabels.ICON_LABEL_THREE.getValue() : (StringResource) IconLabels.ICON_LABEL_FOUR.getValue();
                    break;
                case 3:
                    labelResource = isSelected ? (StringResource) IconLabels.ICON_LABEL_FIVE.getValue() : (StringResource) IconLabels.ICON_LABEL_SIX.getValue();
                    break;
                case 4:
                    labelResource = (StringResource) IconLabels.ICON_LABEL_SEVEN.getValue();
                    break;
                case 5:
                    labelResource = (StringResource) IconLabels.ICON_LABEL_EIGHT.getValue();
                    break;
                case 6:
                    labelResource = (StringResource) IconLabels2.ICON_LABEL_NINE.getValue();
                    break;
                default:
                    BranchErrors.unexpectedBranch();
                    return;
            }
            // i3 & 896 keeps bits 128, 256 and 512, where iconColor's flag sits, without shifting
            // them, because iconColor is also Text's third argument.
            TextComposable.Text(ComposeUtils3.rememberLocalizedString(labelResource, composerVarQ, 0), null, iconColor, lifecycleOwner2VarP0.labelStyle, null, FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerVarQ, (i3 & 896) | 196608, 0, 131026);
            // Closes the outer row opened before the icon box.
            composerVarQ.end(true);
        } else {
            composerVarQ.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, its block re-invokes StatusIcon with the original
        // i2, not the computed i3, so the flags are recomputed on the next pass.
        ScopeUpdate scopeUpdateW = composerVarQ.endRestartGroup();
        if (scopeUpdateW != null) {
            scopeUpdateW.block = new StatusIconLambda(icon, isSelected, iconColor, onClick, i2);
        }
    }

    /**
     * Draws the tab panel: an outer box holding a coloured, clickable, padded area with one
     * StatusIcon per tab icon, followed in the same outer box by the upper-cased tab label.
     */
    public static final void TabSection(Modifier2 modifier2, TabItem tabItem, Function1 function1, Composer composer, int i2) {
        ComposerImpl composerVarQ = (ComposerImpl) composer;
        composerVarQ.startRestartGroup(1134320169);
        // Flags are 4/2 for modifier2, 32/16 for tabItem and 256/128 for function1, combined with
        // i2.
        int i5 = i2 | (composerVarQ.changed(modifier2) ? 4 : 2) | (composerVarQ.changedInstance(tabItem) ? 32 : 16)
                | (composerVarQ.changedInstance(function1) ? 256 : 128);
        // 147 = 128 + 16 + 2 + 1; with nothing changed and i2 = 0, i5 = 146, so shouldExecute
        // receives false.
        if (composerVarQ.shouldExecute(i5 & 1, (i5 & 147) != 146)) {
            DimensionConfig config = (DimensionConfig) composerVarQ.consume(DimensionLocals.local);
            LifecycleOwner2 lifecycleOwner2VarP0 = (LifecycleOwner2) composerVarQ.consume(LocalContextValue.LOCAL);
            DefaultAppDimens defaultAppDimens = (DefaultAppDimens) composerVarQ.consume(SharedStyles.config);
            WeakHashMap cache = ViewBinder.cache;
            // Bottom padding derived from the bar insets; below it is compared with
            // config.minBottomPadding.
            float fJ = InsetsPadding.asPaddingValues(InsetsHolder.current(composerVarQ).barInsets, composerVarQ).calculateBottomPadding();
            Number num = tabItem.colorArgb;
            // A null colorArgb falls back to AlignmentValues.FALLBACK, so a tab without a colour
            // still gets a background.
            long jColor = num != null ? ColorKt.toColor(num.intValue()) : AlignmentValues.FALLBACK;
            // Contrast colour for the icons and the title: a luminance above 0.6 picks ON_LIGHT,
            // and anything up to and including 0.6 picks ON_DARK.
            long j = ColorKt.luminance(jColor) > 0.6f ? AlignmentValues.ON_LIGHT : AlignmentValues.ON_DARK;
            MeasurePolicy measurePolicyMeasurePolicy = BoxAlign.measurePolicy(FlagHolder.BOTTOM_LEFT, false);
            int iHashCode = Long.hashCode(composerVarQ.compoundKeyHash);
            PersistentCompositionLocalMap persistentCompositionLocalMapE = composerVarQ.currentCompositionLocalMap();
            Modifier2 modifier2ResolveModifierWithGroup = ModifierUtils.resolveModifierWithGroup(composerVarQ, modifier2);
            ComposeNodeFactory.INSTANCE.getClass();
            Function0 function0 = LayoutNodeFactories.layoutNodeConstructor;
            composerVarQ.startReusableNode();
            if (composerVarQ.inserting) {
                composerVarQ.createNode(function0);
            } else {
                composerVarQ.useNode();
            }
            ComposeNodeSetter composeNodeSetter = LayoutNodeFactories.maxIntrinsicWidth;
            ComposeHelpers5.updateState(composerVarQ, measurePolicyMeasurePolicy, composeNodeSetter);
            ComposeNodeSetter composeNodeSetter2 = LayoutNodeFactories.minIntrinsicHeight;
            ComposeHelpers5.updateState(composerVarQ, persistentCompositionLocalMapE, composeNodeSetter2);
            ComposeNodeSetter composeNodeSetter3 = LayoutNodeFactories.maxIntrinsicHeight;
            ComposeHelpers5.updateState(composerVarQ, iHashCode, composeNodeSetter3);
            NodeSetter nodeSetter = LayoutNodeFactories.placeholderFactory;
            ComposeHelpers5.sideEffect(composerVarQ, nodeSetter);
            ComposeNodeSetter composeNodeSetter4 = LayoutNodeFactories.minIntrinsicWidth;
            ComposeHelpers5.updateState(composerVarQ, modifier2ResolveModifierWithGroup, composeNodeSetter4);
            // Full-width area clipped to tabShape and filled with jColor.
            Modifier2 modifier2Background = BackgroundKt.background(ContentAlpha.clip(FillModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), defaultAppDimens.tabShape), jColor, ButtonDefaults.DEFAULT_SHAPE);
            // Remembered without keys, so the click callback created on the first pass is reused
            // on every later pass.
            Object objRememberedValue = composerVarQ.rememberedValue();
            if (objRememberedValue == ComposerEmpty.INSTANCE) {
                NoOpLambda noOpLambda = new NoOpLambda((byte) 11);
                composerVarQ.updateRememberedValue(noOpLambda);
                objRememberedValue = noOpLambda;
            }
            Modifier2 modifier2MClickable = ClickModifiers.clickable(modifier2Background, (Function0) objRememberedValue, composerVarQ, 48);
            float f2Q = config.topPadding;
            float sectionSpacing = config.sectionSpacing;
            float f3L = config.horizontalPadding;
            // Pads with horizontalPadding, topPadding, horizontalPadding and 0, in that argument
            // order; the inset-based padding is added by the next modifier.
            Modifier2 modifier2Padding = PaddingModifiers.padding(modifier2MClickable, f3L, f2Q, f3L, 0.0f, 8);
            Dp dp = new Dp(fJ);
            Dp minBottomPadding = new Dp(config.minBottomPadding);
            // Uses the larger of the bar inset and minBottomPadding: an inset of 0 dp yields
            // minBottomPadding, an inset above it is used as is, and equal values keep the inset.
            Modifier2 modifier2BottomPadding = PaddingModifiers.padding(modifier2Padding, 0.0f, 0.0f, 0.0f, (dp.compareTo(minBottomPadding) < 0 ? minBottomPadding : dp).value, 7);
            // Layout state for the icon row, built from sectionSpacing; it is pushed where the
            // other nodes push a measure policy.
            BoxState boxStateRemember = RememberHelper.remember(new BorderStroke(sectionSpacing, true, new CoroutineErrors((byte) 6)), FlagHolder.DOUBLE_MINUS_ONE, composerVarQ, 0);
            int iHashCode2 = Long.hashCode(composerVarQ.compoundKeyHash);
            PersistentCompositionLocalMap persistentCompositionLocalMapE2 = composerVarQ.currentCompositionLocalMap();
            Modifier2 modifier2ResolveModifierWithGroup2 = ModifierUtils.resolveModifierWithGroup(composerVarQ, modifier2BottomPadding);
            composerVarQ.startReusableNode();
            if (composerVarQ.inserting) {
                composerVarQ.createNode(function0);
            } else {
                composerVarQ.useNode();
            }
            ComposeHelpers5.updateState(composerVarQ, boxStateRemember, composeNodeSetter);
            ComposeHelpers5.updateState(composerVarQ, persistentCompositionLocalMapE2, composeNodeSetter2);
            LanguageQualifier.setCompositeKeyHash(iHashCode2, composerVarQ, composeNodeSetter3, composerVarQ, nodeSetter);
            ComposeHelpers5.updateState(composerVarQ, modifier2ResolveModifierWithGroup2, composeNodeSetter4);
            // Groups the variable-length icon loop; end(false) after the loop closes it.
            composerVarQ.startReplaceGroup(1944722564);
            // Every icon receives the same selection flag, tabItem.selected, and the same contrast
            // colour j.
            for (TabIcon next : (List<TabIcon>) tabItem.getIcons()) {
                boolean z = tabItem.selected;
                // (i5 & 896) == 256 is true when function1's changed bit is set. ORed with a
                // change of this icon's ordinal, it decides whether this icon's click callback is
                // rebuilt; the non-short-circuit | keeps changedInt running every time.
                boolean zQ = (i5 & 896) == 256 | composerVarQ.changedInt(next.ordinal());
                Object objRememberedValue2 = composerVarQ.rememberedValue();
                if (zQ || objRememberedValue2 == ComposerEmpty.INSTANCE) {
                    // Click callback built from function1 and this icon, cached at this icon's
                    // slot position in the loop.
                    objRememberedValue2 = new CallbackDispatcher2(function1, next, (byte) 12);
                    composerVarQ.updateRememberedValue(objRememberedValue2);
                }
                StatusIcon(next, z, j, (Function0) objRememberedValue2, composerVarQ, 0);
            }
            composerVarQ.end(false);
            // Closes the icon-row node; the label below is emitted into the outer box.
            composerVarQ.end(true);
            HorizontalAlignment horizontal = FlagHolder.TOP_CENTER;
            // Title modifier: aligned with TOP_CENTER, offset by minus sectionSpacing in its
            // second offset argument, and padded by sectionSpacing through symmetricPadding.
            Modifier2 modifier2Padding2 = PaddingModifiers.symmetricPadding(ClipModifierFactory.offset(ModifierApplier.INSTANCE.applyStyle(ModifierCompanion.INSTANCE, horizontal), 0.0f, (-sectionSpacing) + 0.0f, 1), sectionSpacing, 0.0f, 2);
            // Locale.ROOT avoids locale-dependent case mapping, such as the Turkish dotless i, so
            // the title is the same under every default locale.
            String string_upper = tabItem.label.toUpperCase(Locale.ROOT);
            // Draws the upper-cased label with jColor, the contrast colour j, titleStyle and
            // FontWeight.Black.
            ComposeSliderUtils.Slider(modifier2Padding2, string_upper, jColor, 0.0f, j, lifecycleOwner2VarP0.titleStyle, null, FontWeight.Black, 0L, null, 0L, 2, false, 1, 0, null, composerVarQ, 12582912, 199680, 483144);
            // Closes the outer box built from modifier2.
            composerVarQ.end(true);
        } else {
            composerVarQ.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateW = composerVarQ.endRestartGroup();
        if (scopeUpdateW != null) {
            // The restart block re-invokes TabSection with its original arguments and i2.
            scopeUpdateW.block = new DispatchLambda4((byte) 6, i2, modifier2, tabItem, function1);
        }
    }

    /**
     * Hosts the tab section with a remembered coroutine scope, an Animatable starting at 1.0, an
     * int state starting at 1 and a boolean state starting at false. The caller's function1 is
     * wrapped into function12 together with these. Only function12 is handed to the dialog, the
     * background click and TabSection.
     */
    public static final void TabBar(TabItem tabItem, Function1 function1, Composer composer, int i2) {
        // Throws NullPointerException when function1 is null, before any group is started.
        function1.getClass();
        ComposerImpl composerVarQ = (ComposerImpl) composer;
        composerVarQ.startRestartGroup(2106881218);
        // Flags are 4/2 for tabItem and 32/16 for function1; 19 = 16 + 2 + 1, so unchanged inputs
        // with i2 = 0 give i3 & 19 = 18 and shouldExecute gets false.
        int i3 = (composerVarQ.changedInstance(tabItem) ? 4 : 2) | i2 | (composerVarQ.changedInstance(function1) ? 32 : 16);
        if (composerVarQ.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
            Object objRememberedValue = composerVarQ.rememberedValue();
            if (objRememberedValue == ComposerEmpty.INSTANCE) {
                // Created only on the first pass and then reused, so every later pass shares the
                // same scope.
                objRememberedValue = EffectRunner.createScope(kotlin.coroutines.g.a, composerVarQ);
                composerVarQ.updateRememberedValue(objRememberedValue);
            }
            CoroutineContextProvider coroutineContextProvider = (CoroutineContextProvider) objRememberedValue;
            Object objRememberedValue2 = composerVarQ.rememberedValue();
            if (objRememberedValue2 == ComposerEmpty.INSTANCE) {
                objRememberedValue2 = AnimatableFactory.create(1.0f);
                composerVarQ.updateRememberedValue(objRememberedValue2);
            }
            Animatable animatable = (Animatable) objRememberedValue2;
            Object objRememberedValue3 = composerVarQ.rememberedValue();
            if (objRememberedValue3 == ComposerEmpty.INSTANCE) {
                objRememberedValue3 = androidx.compose.runtime.e.i(1);
                composerVarQ.updateRememberedValue(objRememberedValue3);
            }
            MutableState mutableState = (MutableState) objRememberedValue3;
            Object objRememberedValue4 = composerVarQ.rememberedValue();
            if (objRememberedValue4 == ComposerEmpty.INSTANCE) {
                objRememberedValue4 = androidx.compose.runtime.e.i(Boolean.FALSE);
                composerVarQ.updateRememberedValue(objRememberedValue4);
            }
            MutableState mutableState2 = (MutableState) objRememberedValue4;
            // The wrapper is rebuilt when the scope, the animatable or function1 changes; (i3 &
            // 112) == 32 tests function1's changed bit.
            boolean z = composerVarQ.changedInstance(coroutineContextProvider) | composerVarQ.changedInstance(animatable) | ((i3 & 112) == 32);
            Object objRememberedValue5 = composerVarQ.rememberedValue();
            if (z || objRememberedValue5 == ComposerEmpty.INSTANCE) {
                SwitchLambda3 switchLambda3 = new SwitchLambda3(coroutineContextProvider, mutableState2, animatable, function1, (byte) 21);
                composerVarQ.updateRememberedValue(switchLambda3);
                objRememberedValue5 = switchLambda3;
            }
            Function1 function12 = (Function1) objRememberedValue5;
            Unit unit = Unit.a;
            boolean zQ2 = composerVarQ.changedInstance(animatable);
            Object objRememberedValue6 = composerVarQ.rememberedValue();
            if (zQ2 || objRememberedValue6 == ComposerEmpty.INSTANCE) {
                objRememberedValue6 = new AnimationLoopCoroutine(animatable, null, (byte) 10);
                composerVarQ.updateRememberedValue(objRememberedValue6);
            }
            // The effect is keyed on the constant Unit; its block is remembered against the
            // animatable instance.
            EffectRunner.runEffect(composerVarQ, unit, (Function2) objRememberedValue6);
            boolean zT = composerVarQ.changed(function12);
            Object objRememberedValue7 = composerVarQ.rememberedValue();
            if (zT || objRememberedValue7 == ComposerEmpty.INSTANCE) {
                objRememberedValue7 = new ClosureLambda(function12, (byte) 20);
                composerVarQ.updateRememberedValue(objRememberedValue7);
            }
            // ErrorDialog receives a callback built from function12, not the caller's function1.
            ErrorDialogKt.ErrorDialog(0, 1, composerVarQ, (Function0) objRememberedValue7, false);
            Modifier2 modifier2FillMaxSize = FillModifiers.fillMaxSize(ModifierCompanion.INSTANCE, 1.0f);
            boolean zT2 = composerVarQ.changed(function12);
            Object objRememberedValue8 = composerVarQ.rememberedValue();
            if (zT2 || objRememberedValue8 == ComposerEmpty.INSTANCE) {
                objRememberedValue8 = new ClosureLambda(function12, (byte) 21);
                composerVarQ.updateRememberedValue(objRememberedValue8);
            }
            // The full-size area is clickable through another callback built from function12.
            Modifier2 modifier2MClickable = ClickModifiers.clickable(modifier2FillMaxSize, (Function0) objRememberedValue8, composerVarQ, 6);
            MeasurePolicy measurePolicyMeasurePolicy = BoxAlign.measurePolicy(FlagHolder.BOTTOM_LEFT, false);
            int iHashCode = Long.hashCode(composerVarQ.compoundKeyHash);
            PersistentCompositionLocalMap persistentCompositionLocalMapE = composerVarQ.currentCompositionLocalMap();
            Modifier2 modifier2ResolveModifierWithGroup = ModifierUtils.resolveModifierWithGroup(composerVarQ, modifier2MClickable);
            ComposeNodeFactory.INSTANCE.getClass();
            Function0 function0 = LayoutNodeFactories.layoutNodeConstructor;
            composerVarQ.startReusableNode();
            if (composerVarQ.inserting) {
                composerVarQ.createNode(function0);
            } else {
                composerVarQ.useNode();
            }
            ComposeHelpers5.updateState(composerVarQ, measurePolicyMeasurePolicy, LayoutNodeFactories.maxIntrinsicWidth);
            ComposeHelpers5.updateState(composerVarQ, persistentCompositionLocalMapE, LayoutNodeFactories.minIntrinsicHeight);
            ComposeHelpers5.updateState(composerVarQ, iHashCode, LayoutNodeFactories.maxIntrinsicHeight);
            ComposeHelpers5.sideEffect(composerVarQ, LayoutNodeFactories.placeholderFactory);
            ComposeHelpers5.updateState(composerVarQ, modifier2ResolveModifierWithGroup, LayoutNodeFactories.minIntrinsicWidth);
            // The bar fills the width and is aligned with BAR_ALIGNMENT inside the clickable box.
            Modifier2 modifierFillMaxWidth = FillModifiers.fillMaxWidth(ModifierApplier.INSTANCE.applyStyle(ModifierCompanion.INSTANCE, FlagHolder.BAR_ALIGNMENT), 1.0f);
            Object objRememberedValue9 = composerVarQ.rememberedValue();
            if (objRememberedValue9 == ComposerEmpty.INSTANCE) {
                objRememberedValue9 = new StateSetterFunction(mutableState, (byte) 0);
                composerVarQ.updateRememberedValue(objRememberedValue9);
            }
            // Size changes go to a callback built around the int state and remembered once.
            Modifier2 modifier2OnSizeChanged = SizeModifiers.onSizeChanged(modifierFillMaxWidth, (Function1) objRememberedValue9);
            boolean zQ3 = composerVarQ.changedInstance(animatable);
            Object objRememberedValue10 = composerVarQ.rememberedValue();
            if (zQ3 || objRememberedValue10 == ComposerEmpty.INSTANCE) {
                objRememberedValue10 = new AnimateLambda(animatable, mutableState, (byte) 1);
                composerVarQ.updateRememberedValue(objRememberedValue10);
            }
            // The graphicsLayer block is built from the animatable and the int state, and is
            // rebuilt only when the animatable instance changes.
            Modifier2 modifier2GraphicsLayer = GraphicsLayerModifiers.graphicsLayer(modifier2OnSizeChanged, (Function1) objRememberedValue10);
            boolean zQ4 = composerVarQ.changedInstance(animatable) | composerVarQ.changed(function12) | composerVarQ.changedInstance(coroutineContextProvider);
            Object objRememberedValue11 = composerVarQ.rememberedValue();
            if (zQ4 || objRememberedValue11 == ComposerEmpty.INSTANCE) {
                // The gesture handler shares the animatable, function12, the scope and the int
                // state with the code above.
                PointerHandler pointerHandler = new PointerHandler(animatable, function12, coroutineContextProvider, mutableState);
                composerVarQ.updateRememberedValue(pointerHandler);
                objRememberedValue11 = pointerHandler;
            }
            // (i3 << 3) & 112 moves tabItem's flag from 4 or 2 to 32 or 16, its position as
            // TabSection's second argument; no flags are passed for the modifier or function12.
            TabSection(PointerModifiers.pointerInput(modifier2GraphicsLayer, unit, (PointerInputEventHandler) objRememberedValue11), tabItem, function12, composerVarQ, (i3 << 3) & 112);
            composerVarQ.end(true);
        } else {
            composerVarQ.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateW = composerVarQ.endRestartGroup();
        if (scopeUpdateW != null) {
            // The restart block re-invokes TabBar with tabItem, the original function1 and i2.
            scopeUpdateW.block = new ContentUpdater2(tabItem, function1, i2, (byte) 29);
        }
    }

    /**
     * Passes errorName(info), "(", the code and message formatted with the "code=" and ",
     * message=" prefixes, and ")" to concatFour in that order.
     */
    public final String describe(ErrorInfo info) {
        return TextFormatUtils.concatFour(errorName(info), "(", ComposerTail.format("code=", ", message=", info.code(), info.message()), ")");
    }

    /**
     * Subclasses supply the leading name; describe calls it once per call with the same ErrorInfo.
     */
    public abstract String errorName(ErrorInfo errorInfo);
}
