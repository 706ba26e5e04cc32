/*
 * Renders a Compose-based screen section. showResult reads a UiState flow and sends a non-empty
 * item list to showList and the loading state to showLoading; an empty list or UiStateEmpty draws
 * nothing. showWithState composes caller content and then showSheet, with a visibility flag taken
 * from an enabled setting and the notification permission. drawHeader builds a column with a
 * title, a footer, an image and a themed surface. Each composable builds an int mask from its
 * arguments, three bits per parameter, and at its end sets a ScopeUpdate block that captures the
 * same arguments. formatTemplate and safeToString are separate helpers that fill %s placeholders
 * leniently.
 */
package unnamed;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ComposeUiKt {
    /**
     * The mask has four slots: modifier takes 4 or 2 via f, and group (32/16), caption (256/128)
     * and function1 (2048/1024) via h, with the caller's i or-ed in. The getClass calls make a
     * null group or function1 throw NullPointerException before any other work.
     */
    public static final void showResult(final Modifier2 modifier, final Group group, final Caption caption, final Function1 function1, Composer composer, final int i) {
        group.getClass();
        function1.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.j0(590527162);
        // Each operand sets one of two bits in its slot; for example, if every check comes out
        // false and i is 0, the mask is 2|16|128|1024 = 1170.
        int changed = (composerImpl.f(modifier) ? 4 : 2) | i | (composerImpl.h(group) ? 32 : 16)
                | (composerImpl.f(caption) ? 256 : 128) | (composerImpl.h(function1) ? 2048 : 1024);
        // 0x493 is 1171: bit 0 plus the lowest bit of each slot (2, 16, 128, 1024). The second
        // argument is false only when all four slots have that bit set and bit 0 is clear; any
        // slot reporting 4, 32, 256 or 2048 makes it true, and the false case goes to the a0
        // branch.
        if (composerImpl.X(changed & 1, (changed & 0x493) != 1170)) {
            // The factory is built at most once: a new LambdaDispatcher5 is made and passed to r0
            // only when S yields the ComposerEmpty marker, and the stored object is reused
            // otherwise.
            Object stateFactory = composerImpl.S();
            if (stateFactory == ComposerEmpty.INSTANCE) {
                stateFactory = new LambdaDispatcher5((byte) 22);
                composerImpl.r0(stateFactory);
            }
            // The StateFlow obtained through the factory is wrapped by
            // androidx.compose.runtime.e.b into the ReadableState whose value is read below.
            final ReadableState state = androidx.compose.runtime.e.b((StateFlow) AppUtilsKt.rememberFunctionValue(null, (Function2) stateFactory, composerImpl, 1), null, composerImpl, 0, 3);
            // With a non-empty caption the state content is skipped
            if (caption.content.text.length() > 0) {
                // This path sets the block built with byte 0 and returns at once, so the byte 1
                // block at the end of the method is not set for this call.
                ScopeUpdate scopeUpdate = composerImpl.v();
                if (scopeUpdate != null) {
                    scopeUpdate.block = new DispatchingLambda3(modifier, group, caption, function1, i, (byte) 0);
                    return;
                }
                return;
            }
            // The branch order matters. A non-empty UiStateItems is tested first, then
            // UiStateLoading, then an empty UiStateItems; for example, UiStateItems with zero
            // items fails the first test and lands in the third branch, which emits no content.
            UiState uiState = (UiState) state.getValue();
            boolean isItems = uiState instanceof UiStateItems;
            ArrayList items;
            if (isItems && !(items = ((UiStateItems) uiState).items).isEmpty()) {
                composerImpl.h0(560932887);
                // The mask is remapped to showList's slots. changed & 14 keeps modifier in slot 0,
                // (changed << 3) & 896 moves group from slot 1 (16..112) to slot 2 (128..896), and
                // changed & 7168 keeps function1 in slot 3. Slot 1 stays zero, so showList
                // computes the bits for the items list itself.
                showList(modifier, items, group, function1, composerImpl, (changed & 14) | ((changed << 3) & 896) | (changed & 7168));
                composerImpl.q(false);
            } else if (uiState instanceof UiStateLoading) {
                composerImpl.h0(560938536);
                // Only the modifier slot is passed on. showResult always sets 2 or 4 there, so on
                // this path showLoading never repeats its own f check.
                showLoading(modifier, composerImpl, changed & 14);
                composerImpl.q(false);
            } else if (isItems) {
                composerImpl.h0(560941726);
                composerImpl.q(false);
            } else {
                // A UiState outside the three known kinds throws the error built by
                // ColorStopKt.invalidStateError; UiStateEmpty renders nothing.
                if (!(uiState instanceof UiStateEmpty)) {
                    throw ColorStopKt.invalidStateError(composerImpl, 560929572, false);
                }
                composerImpl.h0(560943518);
                composerImpl.q(false);
            }
        } else {
            composerImpl.a0();
        }
        // On the normal exit the block is built with byte 1 from the same five arguments, unlike
        // the byte 0 block on the early return.
        ScopeUpdate scopeUpdate = composerImpl.v();
        if (scopeUpdate != null) {
            scopeUpdate.block = new DispatchingLambda3(modifier, group, caption, function1, i, (byte) 1);
        }
    }

    /**
     * Only function0 feeds the mask, in slot 0, so the check below is false only when h reported 2
     * and bit 0 is clear. The layout is a column whose children are a spacer, an outlined box, the
     * title, the footer, an image and a themed surface that receives function0.
     */
    public static final void drawHeader(Function0 function0, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.j0(-788980170);
        int changed = (composerImpl.h(function0) ? 4 : 2) | i;
        if (composerImpl.X(changed & 1, (changed & 3) != 2)) {
            // Spacing and padding values come from AppColors, the content alpha from AppDimens,
            // and the text colors from LifecycleOwner2. Each value is read once per pass and
            // shared by all children.
            final AppColors appColors = (AppColors) composerImpl.j(DimensionPresets.defaultSpacing);
            final AppDimens appDimens = (AppDimens) composerImpl.j(SharedStyles.config);
            final LifecycleOwner2 lifecycleOwner2 = (LifecycleOwner2) composerImpl.j(LocalContextValue.current);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 fillWidth = FillModifiers.fillFraction(modifierCompanion, 1.0f);
            float horizontalPadding = appColors.horizontalPadding;
            float verticalPadding = appColors.verticalPadding;
            // The width is filled first, then sizeTo receives horizontalPadding for both of its
            // float arguments. After that come a background in ButtonDefaults.shape, a clip and
            // padding at the bottom only.
            Modifier2 sized = ComposerTail.sizeTo(horizontalPadding, horizontalPadding, fillWidth);
            long black = ColorKt.toColor(4278190080L);
            ButtonShape shape = ButtonDefaults.shape;
            Modifier2 columnModifier = PaddingModifiers.padding(ClipKt.clip(BackgroundKt.background(sized, black, shape)), 0.0f, 0.0f, 0.0f, appColors.bottomPadding, 7);
            Alignment_HorizontalKt horizontal = FlagHolder.HORIZONTAL_START;
            BoxState boxState = RememberHelper.remember(ColorSchemeDefaults.columnArrangement, horizontal, composerImpl, 48);
            // The compound key hash, the local map and the materialized modifier are gathered
            // before the layoutNodeConstructor branch. They are then applied together with the
            // layout policy in the order of the updateState calls, with the placeholderFactory
            // side effect between them.
            int keyHash = Long.hashCode(composerImpl.U);
            PersistentCompositionLocalMap localMap = composerImpl.l();
            Modifier2 materialized = LayoutModifierKt.materializeModifier(composerImpl, columnModifier);
            ComposeNodeFactory.INSTANCE.getClass();
            Function0 constructor = LayoutNodeFactories.layoutNodeConstructor;
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(constructor);
            } else {
                composerImpl.u0();
            }
            ComposeHelpers5.updateState(composerImpl, boxState, LayoutNodeFactories.maxIntrinsicWidth);
            ComposeHelpers5.updateState(composerImpl, localMap, LayoutNodeFactories.minIntrinsicHeight);
            ComposeHelpers5.updateState(composerImpl, keyHash, LayoutNodeFactories.maxIntrinsicHeight);
            ComposeHelpers5.sideEffect(composerImpl, LayoutNodeFactories.placeholderFactory);
            ComposeHelpers5.updateState(composerImpl, materialized, LayoutNodeFactories.minIntrinsicWidth);
            MatchHelper.updateContent(composerImpl, FillModifiers.paddingAll(modifierCompanion, appColors.spacing));
            // The outlined box stacks a brush background with cornerRadius, padding of
            // bottomSpacing, AppDimens.contentAlpha and a border of width 0.25f in
            // ButtonDefaults.shape.
            OutlineBox.render(StringBuilderHelper.border(4294967295L, 0.25f, ContentAlpha.applyAlpha(FillModifiers.paddingAll(FillModifiers.backgroundBrush(new Brush(horizontal), appColors.cornerRadius), appColors.bottomSpacing), appDimens.contentAlpha), shape), composerImpl, 0);
            Modifier2 titleModifier = PaddingModifiers.paddingSymmetric(PaddingModifiers.padding(modifierCompanion, 0.0f, appColors.topPadding, 0.0f, appColors.endPadding, 5), verticalPadding, 0.0f, 2);
            StyledText title = StringFormatKt.stringResource((StringResource) StringSource.titleRes.getValue(), new Object[0], composerImpl);
            long contentColor = lifecycleOwner2.contentColor;
            FontWeight bold = FontWeight.Bold;
            // The title and footer both use TextAlignValue(3) and side padding of verticalPadding.
            // The title is a StyledText drawn in bold; the footer is a plain String in the
            // standard weight, drawn with its color at 0.8f alpha.
            TextComposable.annotatedText(title, titleModifier, ColorKt.toColor(4294967295L), contentColor, bold, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null, null, null, composerImpl, 196992, 0, 261584);
            Modifier2 footerModifier = PaddingModifiers.paddingSymmetric(modifierCompanion, verticalPadding, 0.0f, 2);
            String footer = ComposeUtils3.rememberLocalizedString((StringResource) StringSource.footerRes.getValue(), composerImpl, 0);
            long secondaryColor = lifecycleOwner2.secondaryColor;
            FontWeight standard = FontWeight.Standard;
            TextComposable.text(footer, footerModifier, Color2.withAlpha(0.8f, ColorKt.toColor(4294967295L)), secondaryColor, null, standard, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 130512);
            Modifier2 fillImage = FillModifiers.fillFraction(modifierCompanion, 1.0f);
            Modifier2 imageModifier = PaddingModifiers.paddingOf(appColors.iconSize, verticalPadding, fillImage);
            ImageKt.Image(PainterKt.painterResource((ImageResource) TypographyTokens.overlineStyle.getValue(), composerImpl, 0), "", imageModifier, null, SharedInstances.mapAdapter, 0.0f, null, composerImpl, 24632, 104);
            // function0 is the eighth argument of themedSurface, so its mask bits move from slot 0
            // to slot 7. (changed << 21) & 0x1c00000 turns 4 into 0x800000 and 2 into 0x400000.
            ThemedComponents.themedSurface(PaddingModifiers.paddingSymmetric(PaddingModifiers.padding(modifierCompanion, 0.0f, 0.0f, 0.0f, appColors.spacing, 7), verticalPadding, 0.0f, 2), false, false, (StringResource) LazyValueHolder.buttonLabel.getValue(), null, null, null, function0, composerImpl, (changed << 21) & 0x1c00000, 118);
            composerImpl.q(true);
        } else {
            composerImpl.a0();
        }
        ScopeUpdate scopeUpdate = composerImpl.v();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ComposableLambdaWrapper((byte) 1, i, function0);
        }
    }

    /**
     * Draws a row with an icon, a gap and bold loading text over a frosted background with alpha
     * applied. If the caller already set bit 2 or 4 in slot 0 of i, the f check on modifier2 is
     * skipped.
     */
    public static final void showLoading(final Modifier2 modifier2, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.j0(-227983714);
        int changed;
        if ((i & 6) == 0) {
            changed = (composerImpl.f(modifier2) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if (composerImpl.X(changed & 1, (changed & 3) != 2)) {
            final AppColors appColors = (AppColors) composerImpl.j(DimensionPresets.defaultSpacing);
            final LifecycleOwner2 lifecycleOwner2 = (LifecycleOwner2) composerImpl.j(LocalContextValue.current);
            Density2 density = (Density2) composerImpl.j(LocalDensity.current);
            boolean densityChanged = composerImpl.f(density);
            // The SmoothShapeHolder is rebuilt only when f(density) is true or S yields the empty
            // marker, because its corner values are converted from the AppColors sizes using that
            // density.
            Object shapeHolder = composerImpl.S();
            if (densityChanged || shapeHolder == ComposerEmpty.INSTANCE) {
                float spacingPx = density.dpToPx(appColors.spacing);
                float startPaddingPx = density.dpToPx(appColors.startPadding);
                float iconSizePx = density.dpToPx(appColors.iconSize);
                float minHeightPx = density.dpToPx(appColors.minHeight);
                // The converted values reach SmoothCornerParams in the order startPadding,
                // minHeight, iconSize, spacing, which differs from the order in which they were
                // converted.
                shapeHolder = new SmoothShapeHolder(new SmoothCornerParams(startPaddingPx, minHeightPx, iconSizePx, spacingPx, (byte) 0));
                composerImpl.r0(shapeHolder);
            }
            final SmoothShapeHolder smoothShapeHolder = (SmoothShapeHolder) shapeHolder;
            // The same holder is passed to both applyAlpha and applyFrostedStyle, so both layers
            // use one shape instance.
            Modifier2 applyFrostedStyle = WindowUtils.applyFrostedStyle(ContentAlpha.applyAlpha(modifier2, smoothShapeHolder), smoothShapeHolder);
            float startPadding = appColors.startPadding;
            float bottomSpacing = appColors.bottomSpacing;
            Modifier2 rowModifier = PaddingModifiers.padding(PaddingModifiers.paddingSymmetric(PaddingModifiers.paddingStartOnly(applyFrostedStyle, startPadding), bottomSpacing, 0.0f, 2), 0.0f, 0.0f, 0.0f, appColors.startPadding, 7);
            VerticalBias verticalBias = FlagHolder.FLOAT_ZERO;
            RowPolicy rowPolicy = RowPolicyFactory.rowPolicy(ColorSchemeDefaults.rowArrangement, verticalBias, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.U);
            PersistentCompositionLocalMap localMap = composerImpl.l();
            Modifier2 materialized = LayoutModifierKt.materializeModifier(composerImpl, rowModifier);
            ComposeNodeFactory.INSTANCE.getClass();
            Function0 constructor = LayoutNodeFactories.layoutNodeConstructor;
            composerImpl.l0();
            if (composerImpl.T) {
                composerImpl.k(constructor);
            } else {
                composerImpl.u0();
            }
            ComposeHelpers5.updateState(composerImpl, rowPolicy, LayoutNodeFactories.maxIntrinsicWidth);
            ComposeHelpers5.updateState(composerImpl, localMap, LayoutNodeFactories.minIntrinsicHeight);
            ComposeHelpers5.updateState(composerImpl, keyHash, LayoutNodeFactories.maxIntrinsicHeight);
            ComposeHelpers5.sideEffect(composerImpl, LayoutNodeFactories.placeholderFactory);
            ComposeHelpers5.updateState(composerImpl, materialized, LayoutNodeFactories.minIntrinsicWidth);
            float horizontalPadding = appColors.horizontalPadding;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 iconModifier = FillModifiers.paddingAll(modifierCompanion, horizontalPadding);
            // The icon gets padding of horizontalPadding on all sides and a null content
            // description.
            ImageKt.Image(PainterKt.painterResource((ImageResource) IconRegistry.icon.getValue(), composerImpl, 0), null, iconModifier, null, SharedInstances.listAdapter, 0.0f, null, composerImpl, 24632, 104);
            MatchHelper.updateContent(composerImpl, FillModifiers.backgroundBrush(modifierCompanion, bottomSpacing));
            StyledText loadingText = StringFormatKt.stringResource((StringResource) MessageStrings.loadingText.getValue(), new Object[0], composerImpl);
            long secondaryColor = lifecycleOwner2.secondaryColor;
            FontWeight bold = FontWeight.Bold;
            TextComposable.annotatedText(loadingText, null, ColorKt.toColor(4294967295L), secondaryColor, bold, 0L, null, 0L, 0, false, 0, 0, null, null, null, composerImpl, 196992, 0, 262098);
            composerImpl.q(true);
        } else {
            composerImpl.a0();
        }
        ScopeUpdate scopeUpdate = composerImpl.v();
        if (scopeUpdate != null) {
            scopeUpdate.block = new UpdateChangedLambda(modifier2, i, (byte) 1);
        }
    }

    /**
     * Runs content with mask 6 first, then calls showSheet, so the sheet is emitted after the
     * content. The sheet flag is computed from the enabled setting and the notification permission
     * state on every pass.
     */
    public static final void showWithState(final ContentLambda content, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.j0(299068358);
        boolean sheetVisible = true;
        if (composerImpl.X(i & 1, (i & 3) != 2)) {
            // The coroutine scope and the settings factory are each created once, when S yields
            // the empty marker, and then reused on later passes.
            Object scope = composerImpl.S();
            EmptyMarker emptyMarker = ComposerEmpty.INSTANCE;
            if (scope == emptyMarker) {
                scope = EffectRunner.rememberScope(kotlin.coroutines.g.a, composerImpl);
                composerImpl.r0(scope);
            }
            final CoroutineContextProvider coroutineContextProvider = (CoroutineContextProvider) scope;
            Object settingsFactory = composerImpl.S();
            if (settingsFactory == emptyMarker) {
                settingsFactory = new SettingsFactory((byte) 3);
                composerImpl.r0(settingsFactory);
            }
            final SettingsHolder settingsHolder = (SettingsHolder) AppUtilsKt.rememberFunctionValue(null, (Function2) settingsFactory, composerImpl, 1);
            // Boolean.FALSE is the initial value given along with enabledFlow. As long as enabled
            // reads false, sheetVisible below is cleared whatever the permission state.
            final ReadableState enabled = androidx.compose.runtime.e.a(settingsHolder.enabledFlow, Boolean.FALSE, null, composerImpl, 48, 6);
            final PermissionState rememberPermissions = PermissionsHelper.rememberPermissions(new Permission[]{NotificationPermission.INSTANCE}, null, composerImpl, 2);
            content.invoke(composerImpl, Integer.valueOf(6));
            // The sheet only shows while enabled and permissions are still missing
            if (PermissionUtils.allPermissionsGranted(rememberPermissions) || !((Boolean) enabled.getValue())) {
                sheetVisible = false;
            }
            boolean permissionsChanged = composerImpl.h(rememberPermissions);
            Object permissionAction = composerImpl.S();
            // The permission action is rebuilt whenever h(rememberPermissions) is true, so it
            // always wraps the current PermissionState.
            if (permissionsChanged || permissionAction == emptyMarker) {
                permissionAction = new PermissionLambda(rememberPermissions, (byte) 6);
                composerImpl.r0(permissionAction);
            }
            Function0 permissionLambda = (Function0) permissionAction;
            boolean settingsChanged = composerImpl.h(coroutineContextProvider) | composerImpl.h(settingsHolder);
            Object settingsAction = composerImpl.S();
            if (settingsChanged || settingsAction == emptyMarker) {
                // The settings action captures both the scope and the settings holder, so a change
                // in either one rebuilds it.
                settingsAction = new LambdaDispatcher3(coroutineContextProvider, settingsHolder, (byte) 21);
                composerImpl.r0(settingsAction);
            }
            // showSheet takes its int mask first. 0 presets no slot bits, so showSheet derives
            // every slot from its own g and h checks.
            showSheet(0, composerImpl, permissionLambda, (Function0) settingsAction, sheetVisible);
        } else {
            composerImpl.a0();
        }
        ScopeUpdate scopeUpdate = composerImpl.v();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ShowWithStateLambda(content, i, (byte) 10);
        }
    }

    /**
     * Shows a bottom sheet whose state starts Hidden. function02 goes into the state-change
     * callback and function0 into the sheet content. shown fills slot 0 via g, function0 fills
     * slot 1 and function02 fills slot 2 via h.
     */
    public static final void showSheet(final int i, Composer composer, final Function0 function0, final Function0 function02, final boolean shown) {
        function0.getClass();
        function02.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.j0(69419504);
        int changed = (composerImpl.g(shown) ? 4 : 2) | i | (composerImpl.h(function0) ? 32 : 16) | (composerImpl.h(function02) ? 256 : 128);
        // 0x93 is 147, that is bit 0 plus 2, 16 and 128, and 146 is 2|16|128. So the test is false
        // only when all three slots have their lowest bit set and bit 0 is clear.
        if (composerImpl.X(changed & 1, (changed & 0x93) != 146)) {
            final AppColors appColors = (AppColors) composerImpl.j(DimensionPresets.defaultSpacing);
            final AppDimens appDimens = (AppDimens) composerImpl.j(SharedStyles.config);
            Object scope = composerImpl.S();
            EmptyMarker emptyMarker = ComposerEmpty.INSTANCE;
            if (scope == emptyMarker) {
                scope = EffectRunner.rememberScope(kotlin.coroutines.g.a, composerImpl);
                composerImpl.r0(scope);
            }
            final CoroutineContextProvider coroutineContextProvider = (CoroutineContextProvider) scope;
            ExpandedState expandedState = ExpandedState.Hidden;
            // (changed & 0x380) == 256 holds only when slot 2 is 256 rather than 128, meaning
            // h(function02) was true. The StateChangeLambda wrapping function02 is rebuilt then,
            // or on first use.
            int function02Changed = (changed & 0x380) == 256 ? 1 : 0;
            Object stateChange = composerImpl.S();
            if (function02Changed != 0 || stateChange == emptyMarker) {
                stateChange = new StateChangeLambda(function02, (byte) 1);
                composerImpl.r0(stateChange);
            }
            // The sheet state starts at ExpandedState.Hidden and is created with the true flag and
            // the state-change lambda. Everything below shares this one state object.
            final MutableStateHolder sheetState = SheetStateFactory.createState(expandedState, (Function1) stateChange, true, composerImpl, 3078, 2);
            final NavigationScreen navigationScreen = NavigationScreen.ROOT;
            PermissionsDialogKt.PermissionsDialog(null, sheetState, null, null, composerImpl, 448);
            Boolean shownValue = shown;
            // (changed & 0xe) == 4 holds when g(shown) was true. Together with h(sheetState), it
            // decides whether DeferredSuspendAction is rebuilt with the current shown value and
            // state.
            boolean shownChanged = (changed & 0xe) == 4 | composerImpl.h(sheetState);
            Object showAction = composerImpl.S();
            if (shownChanged || showAction == emptyMarker) {
                showAction = new DeferredSuspendAction(shown, sheetState, null, (byte) 0);
                composerImpl.r0(showAction);
            }
            // The boxed shown value is handed to runEffect along with the action that captured the
            // same flag.
            EffectRunner.runEffect(composerImpl, shownValue, (Function2) showAction);
            boolean closeChanged = composerImpl.h(coroutineContextProvider) | composerImpl.h(sheetState);
            Object closeAction = composerImpl.S();
            if (closeChanged || closeAction == emptyMarker) {
                closeAction = new SheetCloseLambda(coroutineContextProvider, sheetState, (byte) 28);
                composerImpl.r0(closeAction);
            }
            // ErrorDialog receives the close action, which is rebuilt whenever the scope or the
            // sheet state changes.
            ErrorDialogKt.ErrorDialog(0, 1, composerImpl, (Function0) closeAction, false);
            SmoothCornerShape sheetShape = appDimens.sheetShape;
            long transparent = ColorKt.colorFromInt(0);
            appColors.getClass();
            // The sheet container color is colorFromInt(0). The scrim is
            // ColorKt.toColor(4278190080L) at 0.5f alpha. appColors.getClass only checks appColors
            // for null.
            long scrim = Color2.withAlpha(0.5f, ColorKt.toColor(4278190080L));
            // The sheet content lambda captures the scope, the sheet state and function0.
            SheetStateFactory.createSheet(ComposableLambdaFactory.composableLambda(1275414658, new WidgetLambda2(coroutineContextProvider, sheetState, function0, (byte) 19), composerImpl), null, sheetState, false, sheetShape, 0.0f, transparent, 0L, scrim, SheetDefaults.INSTANCE, composerImpl, 907543046, 138);
        } else {
            composerImpl.a0();
        }
        ScopeUpdate scopeUpdate = composerImpl.v();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ShowSheetLambda(shown, function0, function02, i);
        }
    }

    /**
     * Renders the items inside a frosted, padded Box and sets up a StickerSendController for the
     * group, whose sendActionsFlow goes to a collector wrapping function1. A non-zero slot in i is
     * kept; a zero slot is filled from f or h. For example, showResult leaves slot 1 at zero, so
     * arrayList gets 32 or 16 here.
     */
    public static final void showList(final Modifier2 modifier2, final ArrayList arrayList, final Group group, final Function1 function1, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.j0(1764382604);
        int changed;
        if ((i & 6) == 0) {
            changed = (composerImpl.f(modifier2) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 48) == 0) {
            changed |= composerImpl.h(arrayList) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changed |= composerImpl.h(group) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            changed |= composerImpl.h(function1) ? 2048 : 1024;
        }
        if (composerImpl.X(changed & 1, (changed & 0x493) != 1170)) {
            final AppColors appColors = (AppColors) composerImpl.j(DimensionPresets.defaultSpacing);
            final AppDimens appDimens = (AppDimens) composerImpl.j(SharedStyles.config);
            final LifecycleOwner2 lifecycleOwner2 = (LifecycleOwner2) composerImpl.j(LocalContextValue.current);
            // The controller is built through ListLambda(group) with an ActionTarget holding
            // group.groupId. It is rebuilt whenever h(group) is true, or on first use.
            GroupId groupId = group.groupId;
            ActionTarget actionTarget = new ActionTarget(groupId);
            boolean groupChanged = composerImpl.h(group);
            Object controllerFactory = composerImpl.S();
            EmptyMarker emptyMarker = ComposerEmpty.INSTANCE;
            if (groupChanged || controllerFactory == emptyMarker) {
                controllerFactory = new ListLambda(group, (byte) 1);
                composerImpl.r0(controllerFactory);
            }
            final StickerSendController stickerSendController = (StickerSendController) AppUtilsKt.rememberFunctionValue(actionTarget, (Function2) controllerFactory, composerImpl, 0);
            ChannelFlowWrapper channelFlowWrapper = stickerSendController.sendActionsFlow;
            // functionChanged is 1 only when slot 3 equals 2048, either from h(function1) or from
            // a caller passing 2048. Then a new CollectLambda wrapping function1 replaces the
            // stored collector before it is given to collectEffect with sendActionsFlow.
            int functionChanged = (changed & 0x1c00) != 2048 ? 0 : 1;
            Object collector = composerImpl.S();
            if (functionChanged != 0 || collector == emptyMarker) {
                collector = new CollectLambda(function1, null, (byte) 0);
                composerImpl.r0(collector);
            }
            FlowEffects.collectEffect(channelFlowWrapper, null, (Function2) collector, composerImpl, 0, 1);
            Unit unit = Unit.INSTANCE;
            Object effect = composerImpl.S();
            if (effect == emptyMarker) {
                effect = new EffectLambda(2, null, (byte) 2);
                composerImpl.r0(effect);
            }
            // The EffectLambda is created once and paired with Unit, a value that is the same on
            // every pass.
            EffectRunner.runEffect(composerImpl, unit, (Function2) effect);
            Density2 density = (Density2) composerImpl.j(LocalDensity.current);
            boolean densityChanged = composerImpl.f(density);
            Object shapeHolder = composerImpl.S();
            // The same density-based shape holder as in showLoading is rebuilt whenever f(density)
            // is true.
            if (densityChanged || shapeHolder == emptyMarker) {
                float spacingPx = density.dpToPx(appColors.spacing);
                float startPaddingPx = density.dpToPx(appColors.startPadding);
                float iconSizePx = density.dpToPx(appColors.iconSize);
                float minHeightPx = density.dpToPx(appColors.minHeight);
                shapeHolder = new SmoothShapeHolder(new SmoothCornerParams(startPaddingPx, minHeightPx, iconSizePx, spacingPx, (byte) 0));
                composerImpl.r0(shapeHolder);
            }
            final SmoothShapeHolder smoothShapeHolder = (SmoothShapeHolder) shapeHolder;
            Modifier2 applyFrostedStyle = WindowUtils.applyFrostedStyle(ContentAlpha.applyAlpha(FillModifiers.fillFraction(modifier2, 1.0f), smoothShapeHolder), smoothShapeHolder);
            float itemSpacing = appColors.itemSpacing;
            // The Box padding is itemSpacing for the first three arguments and startPadding +
            // itemSpacing for the last. For example, itemSpacing 8 and startPadding 12 give 8, 8,
            // 8 and 20.
            LayoutHelper.Box(PaddingModifiers.paddingAllSides(applyFrostedStyle, itemSpacing, itemSpacing, itemSpacing, appColors.startPadding + itemSpacing + 0.0f), null, ComposableLambdaFactory.composableLambda(-1427184286, new SwitchableContentLambda(appColors, arrayList, lifecycleOwner2, appDimens, stickerSendController, (byte) 0), composerImpl), composerImpl, 3072, 6);
        } else {
            composerImpl.a0();
        }
        ScopeUpdate scopeUpdate = composerImpl.v();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ScreenContentLambda5(modifier2, arrayList, group, function1, i, (byte) 5);
        }
    }

    /**
     * Replaces each %s in str with the next argument, in order, and turns argument toString
     * failures into text instead of throwing. The builder's initial capacity is str.length() plus
     * 16 per argument. A null str or objArr throws NullPointerException.
     */
    public static String formatTemplate(String str, Object... objArr) {
        StringBuilder sb = new StringBuilder(str.length() + (objArr.length << 4));
        int i = 0;
        int i2 = 0;
        int length2;
        // i counts the arguments used so far and i2 marks how much of str has been copied. The
        // loop stops as soon as the arguments run out or no %s is left at or after i2.
        while (true) {
            length2 = objArr.length;
            if (i >= length2) {
                break;
            }
            int index = str.indexOf("%s", i2);
            if (index == -1) {
                break;
            }
            sb.append(str, i2, index);
            sb.append(safeToString(objArr[i]));
            // Skips the two characters of %s. For "x=%s", index is 2, so i2 becomes 4.
            i2 = index + 2;
            i++;
        }
        // The rest of str is copied as it stands, including any %s beyond the last argument; for
        // example, ("a %s b %s", 1) gives "a 1 b %s".
        sb.append(str, i2, str.length());
        // Arguments without a placeholder are appended in brackets
        if (i < length2) {
            // For example, ("x=%s", 1, 2, 3) uses 1 in the loop and leaves i at 1, giving "x=1 [2,
            // 3]".
            sb.append(" [");
            sb.append(safeToString(objArr[i]));
            for (int k = i + 1; k < objArr.length; k++) {
                sb.append(", ");
                sb.append(safeToString(objArr[k]));
            }
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Returns "null" for null and toString otherwise. Any Exception from toString is logged at
     * WARNING and replaced by a marker with the class name, the identity hash in hex and the
     * exception class. Errors are not caught.
     */
    public static String safeToString(Object obj) {
        if (obj == null) {
            return "null";
        }
        try {
            return obj.toString();
        } catch (Exception e) {
            String str = obj.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(obj));
            Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(str), e);
            return "<" + str + " threw " + e.getClass().getName() + ">";
        }
    }
}
