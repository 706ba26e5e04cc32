/*
 * Four composable functions render bottom-sheet and card UI through a composer. Each one opens a
 * restart group, folds its caller's change flags and its own per-parameter change checks into a
 * dirty bit set, and then either emits content or skips to the group end. ExpandableSection and
 * AnimatedPanel remember a coroutine scope and an expanded sheet state, launch an effect keyed on
 * the sheet state and the callback, register a back handler, and show a BottomSheet whose content
 * lambda captures that state. ButtonRow and ItemCard instead emit a column layout node themselves
 * and fill it with spacers, a handle box, text, images and buttons. After ending its restart
 * group, every function stores a lambda holding its own arguments and original flags in the
 * returned scope update.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ComposeWidgets2 {
    public static final Object EMPTY_SENTINEL = new Object();

    /**
     * Shows a bottom sheet that is created expanded and also wires two launchers, a location
     * permission state and an effect driven by one remembered mutable value. The launch and effect
     * callbacks are built from function2, and function0 keys the sheet-state effect.
     */
    public static final void ExpandableSection(final Function2 function2, final Function0 function0, Composer composer, final int changed) {
        // Calling getClass() on each parameter throws NullPointerException right away if the
        // caller passes null, before any group is opened.
        function2.getClass();
        function0.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1650208);
        // Each parameter gets 4 when it changed and 2 when it did not (bits 1–2), and the second
        // parameter gets 32 or 16 (bits 4–5). For example, with changed = 0, a changed function2
        // and an unchanged function0, dirty = 4 | 16 = 20.
        int dirty = (composerImpl.changed(function2) ? 4 : 2) | changed | (composerImpl.changed(function0) ? 32 : 16);
        // Mask 19 keeps bits 0, 1 and 4. The result equals 18 only when both parameters reported
        // "unchanged" (2 and 16) and bit 0 is clear, so the second argument is false just in that
        // case and the else branch skips the body.
        if (composerImpl.X(dirty & 1, (dirty & 19) != 18)) {
            Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.current);
            ColorScheme2 colorScheme2 = (ColorScheme2) composerImpl.consume(LocalColors.current);
            // Remembers one coroutine scope on the first composition, when the slot still holds
            // SlotDefaults.EMPTY, and reuses it afterwards. The back handler needs this scope.
            Object rememberedScope = composerImpl.rememberedValue();
            EmptySlot empty = SlotDefaults.EMPTY;
            if (rememberedScope == empty) {
                rememberedScope = EffectRunner.createScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(rememberedScope);
            }
            CoroutineContextProvider scope = (CoroutineContextProvider) rememberedScope;
            // The sheet state is remembered across compositions and is used by the effect, the
            // back handler and BottomSheet.show, so all three refer to the same instance.
            MutableStateHolder sheetState = SheetStateFactory.rememberSheetState(ExpandedState.Expanded, null, true, composerImpl, 3078, 6);
            // Mask 112 covers bits 4–6, the flags of function0. The test is true when function0
            // was flagged as changed (32), so the sheet effect lambda is rebuilt whenever either
            // the sheet state or the callback is replaced.
            boolean sheetChanged = composerImpl.changed(sheetState) | (dirty & 112) == 32;
            Object rememberedSheetEffect = composerImpl.rememberedValue();
            if (sheetChanged || rememberedSheetEffect == empty) {
                rememberedSheetEffect = new SheetStateLambda2(sheetState, function0, null, (byte) 14);
                composerImpl.updateRememberedValue(rememberedSheetEffect);
            }
            // The effect is keyed on both sheetState and function0, so replacing either one
            // restarts it with the freshly remembered lambda.
            EffectRunner.launchedEffect(sheetState, function0, (Function2) rememberedSheetEffect, composerImpl);
            // Rebuilds the back-press lambda whenever the scope or the sheet state instance
            // changes. Otherwise the lambda would keep stale references.
            boolean scopeChanged = composerImpl.changed(scope) | composerImpl.changed(sheetState);
            Object rememberedBack = composerImpl.rememberedValue();
            if (scopeChanged || rememberedBack == empty) {
                rememberedBack = new ScopeLambda(scope, sheetState, (byte) 13);
                composerImpl.updateRememberedValue(rememberedBack);
            }
            ErrorDialog.backHandler(0, 1, composerImpl, (Function0) rememberedBack, false);
            // dirty & 14 isolates bits 1–3 of function2. They equal 4 only when function2 was
            // reported as changed, and in that case both launcher callbacks built from it are
            // recreated.
            int contentFlags = dirty & 14;
            boolean contentChanged = contentFlags == 4;
            Object rememberedCallback = composerImpl.rememberedValue();
            if (contentChanged || rememberedCallback == empty) {
                rememberedCallback = new ImageSourceCallback(function2, (byte) 1);
                composerImpl.updateRememberedValue(rememberedCallback);
            }
            Function1 function1 = (Function1) rememberedCallback;
            // The first launcher uses the shared context holder and the callback built with kind
            // 1. Its result is handed to the sheet content lambda together with mutableState.
            Function1 launcher = ComposeHelpers6.rememberLauncher(ContextHolder.instance, function1, composerImpl, 6);
            Object rememberedState = composerImpl.rememberedValue();
            if (rememberedState == empty) {
                rememberedState = androidx.compose.runtime.e.i(0L);
                composerImpl.updateRememberedValue(rememberedState);
            }
            MutableState mutableState = (MutableState) rememberedState;
            PermissionState state = PermissionHelper.rememberPermissionState(new PermissionKey[]{LocationPermission.KEY}, null, composerImpl, 2);
            // The provider below is rebuilt only when the long held in mutableState changes, or on
            // first use. It is then passed as the first argument of the second launcher.
            boolean valueChanged = composerImpl.changed(((Number) mutableState.getValue()).longValue());
            Object rememberedProvider = composerImpl.rememberedValue();
            if (valueChanged || rememberedProvider == empty) {
                rememberedProvider = new AppContextProvider(((Number) mutableState.getValue()).longValue());
                composerImpl.updateRememberedValue(rememberedProvider);
            }
            AppContextProvider appContextProvider = (AppContextProvider) rememberedProvider;
            // This repeats the same function2 check as contentChanged, because the second callback
            // (kind 0) sits in its own remembered slot.
            boolean contentChanged2 = contentFlags == 4;
            Object rememberedCallback2 = composerImpl.rememberedValue();
            if (contentChanged2 || rememberedCallback2 == empty) {
                rememberedCallback2 = new ImageSourceCallback(function2, (byte) 0);
                composerImpl.updateRememberedValue(rememberedCallback2);
            }
            Function1 launcher2 = ComposeHelpers6.rememberLauncher(appContextProvider, (Function1) rememberedCallback2, composerImpl, 0);
            Unit unit = Unit.INSTANCE;
            boolean stateChanged = composerImpl.changed(state);
            Object rememberedCollect = composerImpl.rememberedValue();
            if (stateChanged || rememberedCollect == empty) {
                rememberedCollect = new CollectLambda(state, null, (byte) 1);
                composerImpl.updateRememberedValue(rememberedCollect);
            }
            // Runs the collect lambda with Unit as its key, so changing the key does not restart
            // it. Only a new PermissionState instance causes the lambda to be rebuilt.
            EffectRunner.runEffect(composerImpl, unit, (Function2) rememberedCollect);
            Object value = mutableState.getValue();
            // changedInstance is used for launcher2 because it is a function object. The emit
            // lambda captures mutableState, the permission state and launcher2, so it must be
            // replaced whenever either of the latter two changes.
            boolean emitChanged = composerImpl.changed(state) | composerImpl.changedInstance(launcher2);
            Object rememberedEmit = composerImpl.rememberedValue();
            if (emitChanged || rememberedEmit == empty) {
                rememberedEmit = new ThrottledEmitLambda(mutableState, state, launcher2, null, (byte) 0);
                composerImpl.updateRememberedValue(rememberedEmit);
            }
            // Keyed on the current value of mutableState and on the permission state, so the emit
            // effect restarts each time that value changes.
            EffectRunner.launchedEffect(value, state, (Function2) rememberedEmit, composerImpl);
            // The scrim is the colour 4278190080L (0xFF000000) with its alpha scaled to 0.5.
            long scrimColor = Color2.withAlpha(0.5f, ColorKt.Color(4278190080L));
            SmoothCornerShape smoothCornerShape = colorScheme2.sheetShape;
            long containerColor = ColorKt.Color(0);
            dimens.getClass();
            // The sheet content is a remembered composable lambda that receives the first launcher
            // and mutableState. Its container colour is Color(0), the shape comes from the colour
            // scheme and the handle comes from SheetDefaults.
            BottomSheet.show(ComposableLambdaFactory.composableLambda(-1624570830, new ComposeLambda5(launcher, mutableState, (byte) 22), composerImpl), null, sheetState, false, smoothCornerShape, 0.0f, containerColor, 0L, scrimColor, SheetDefaults.handle, composerImpl, 907543046, 138);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is nothing to store. Otherwise the block keeps
        // both callbacks and the caller's original changed value, not dirty, so a rerun recomputes
        // the flags.
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ContentLambda2(function2, function0, changed, (byte) 16);
        }
    }

    /**
     * Lays out a column with a top spacer, a handle box and two labelled resource buttons, one per
     * callback.
     */
    public static final void ButtonRow(final Function0 onLocationClick, final Function0 onResetClick, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-924413902);
        // Only onLocationClick is checked here, so bits 4–6 of dirty come solely from the caller's
        // changed value.
        int dirty = (composerImpl.changed(onLocationClick) ? 4 : 2) | changed;
        if (composerImpl.X(dirty & 1, (dirty & 19) != 18)) {
            Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.current);
            ColorScheme2 colorScheme2 = (ColorScheme2) composerImpl.consume(LocalColors.current);
            float screenPadding = dimens.screenPadding;
            float contentPadding = dimens.contentPadding;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // Builds the outer modifier: horizontal screen padding, full width, then vertical
            // padding on both sides from dimens.verticalPadding.
            Modifier2 widthModifier = FillModifiers.fillMaxWidth(PaddingModifiers.symmetricPadding(modifier, screenPadding, 0.0f, 2), 1.0f);
            float verticalPadding = dimens.verticalPadding;
            Modifier2 paddedModifier = ComposerTail.pad(verticalPadding, verticalPadding, widthModifier);
            long black = ColorKt.Color(4278190080L);
            Shape2 shape = gqk.a;
            // Two backgrounds are stacked in the same shape, first opaque 0xFF000000 and then
            // 0xFFFFFFFF at alpha 0.1. The result is clipped, and horizontal content padding is
            // applied inside the clip.
            Modifier2 columnModifier = PaddingModifiers.symmetricPadding(ClipKt.clipToBounds(BackgroundKt.background(BackgroundKt.background(paddedModifier, black, shape), Color2.withAlpha(0.1f, ColorKt.Color(4294967295L)), shape)), contentPadding, 0.0f, 2);
            HorizontalAlignment horizontalAlignment = FlagHolder.columnAlignment;
            BoxState measurePolicy = RememberHelper.columnMeasurePolicy(ColorSchemeDefaults.verticalArrangement, horizontalAlignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.U);
            PersistentCompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier2 materializedModifier = ModifierUtils.materialize(composerImpl, columnModifier);
            ComposeNodeFactory.instance.getClass();
            Function0 constructor = LayoutNodeFactories.constructor;
            // Starts a reusable node. While inserting, a new layout node is created from the
            // constructor, and otherwise the existing node is reused. The setters that follow then
            // apply the measure policy, the locals, the key hash and the modifier to it.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers5.set(composerImpl, measurePolicy, LayoutNodeFactories.setMeasurePolicy);
            ComposeHelpers5.set(composerImpl, compositionLocalMap, LayoutNodeFactories.setCompositionLocals);
            ComposeHelpers5.set(composerImpl, keyHash, LayoutNodeFactories.setKeyHash);
            ComposeHelpers5.init(composerImpl, LayoutNodeFactories.onAttach);
            ComposeHelpers5.set(composerImpl, materializedModifier, LayoutNodeFactories.setModifier);
            MatchHelper.spacer(composerImpl, FillModifiers.height(modifier, dimens.screenPadding));
            // The handle box takes its width and height from dimens and the colour scheme's handle
            // style, and is overlaid with white at 0.25.
            BoxAlign.box(StringBuilderHelper.overlay(4294967295L, 0.25f, ContentAlpha.styled(FillModifiers.height(FillModifiers.width(new l78(horizontalAlignment), dimens.handleWidth), dimens.dividerHeight), colorScheme2.handleStyle), shape), composerImpl, 0);
            // dirty << 21 & 29360128 moves bits 1–3 of dirty into bits 22–24 (mask 0x1C00000) of
            // the flags given to the button. For example, dirty = 4 becomes 8388608.
            ThemedComponents.resourceButton(PaddingModifiers.symmetricPadding(PaddingModifiers.edgePadding(modifier, 0.0f, dimens.primaryButtonSpacing, 0.0f, 0.0f, 13), contentPadding, 0.0f, 2), false, false, (StringResource) ResourceStrings.locationLabel.getValue(), null, null, null, onLocationClick, composerImpl, dirty << 21 & 29360128, 118);
            ThemedComponents.resourceButton(PaddingModifiers.symmetricPadding(PaddingModifiers.edgePadding(modifier, 0.0f, dimens.secondaryButtonSpacing, 0.0f, 0.0f, 13), contentPadding, 0.0f, 2), false, false, (StringResource) ResourceStrings.resetLabel.getValue(), null, null, null, onResetClick, composerImpl, 12582912, 118);
            // Closes the column opened by the node setup above, using the same content padding.
            LanguageQualifier.endColumn(modifier, contentPadding, composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ChoiceLambda(onLocationClick, onResetClick, changed, (byte) 3);
        }
    }

    /**
     * Draws a card for itemData: a handle, a half-width image, the title and subtitle texts, and a
     * full-width button whose click runs function1 with that item.
     */
    public static final void ItemCard(final ItemData itemData, final Function1 function1, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(254876214);
        // Same encoding as the other functions: 4 or 2 for itemData and 32 or 16 for function1,
        // combined with the caller's flags.
        int dirty = changed | (composerImpl.changed(itemData) ? 4 : 2) | (composerImpl.changed(function1) ? 32 : 16);
        if (composerImpl.X(dirty & 1, (dirty & 19) != 18)) {
            Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.current);
            ColorScheme2 colorScheme2 = (ColorScheme2) composerImpl.consume(LocalColors.current);
            Typography typography = (Typography) composerImpl.consume(ColorsLocal.current);
            float screenPadding = dimens.screenPadding;
            float contentPadding = dimens.contentPadding;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier2 widthModifier = FillModifiers.fillMaxWidth(PaddingModifiers.symmetricPadding(modifier, screenPadding, 0.0f, 2), 1.0f);
            float verticalPadding = dimens.verticalPadding;
            Modifier2 paddedModifier = ComposerTail.pad(verticalPadding, verticalPadding, widthModifier);
            long background = AlignmentValues.cardBackground;
            Shape2 shape = gqk.a;
            // Unlike ButtonRow, the card uses a single background layer,
            // AlignmentValues.cardBackground, inside the shared shape.
            Modifier2 columnModifier = PaddingModifiers.symmetricPadding(ClipKt.clipToBounds(BackgroundKt.background(paddedModifier, background, shape)), contentPadding, 0.0f, 2);
            HorizontalAlignment horizontalAlignment = FlagHolder.columnAlignment;
            BoxState measurePolicy = RememberHelper.columnMeasurePolicy(ColorSchemeDefaults.verticalArrangement, horizontalAlignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.U);
            PersistentCompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier2 materializedModifier = ModifierUtils.materialize(composerImpl, columnModifier);
            ComposeNodeFactory.instance.getClass();
            Function0 constructor = LayoutNodeFactories.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers5.set(composerImpl, measurePolicy, LayoutNodeFactories.setMeasurePolicy);
            ComposeHelpers5.set(composerImpl, compositionLocalMap, LayoutNodeFactories.setCompositionLocals);
            ComposeHelpers5.set(composerImpl, keyHash, LayoutNodeFactories.setKeyHash);
            ComposeHelpers5.init(composerImpl, LayoutNodeFactories.onAttach);
            ComposeHelpers5.set(composerImpl, materializedModifier, LayoutNodeFactories.setModifier);
            MatchHelper.spacer(composerImpl, FillModifiers.height(modifier, dimens.screenPadding));
            // Here the handle uses dimens.handleHeight rather than dividerHeight, and it is
            // overlaid with 0xFF000000 at 0.25 instead of white.
            BoxAlign.box(StringBuilderHelper.overlay(4278190080L, 0.25f, ContentAlpha.styled(FillModifiers.height(FillModifiers.width(new l78(horizontalAlignment), dimens.handleWidth), dimens.handleHeight), colorScheme2.handleStyle), shape), composerImpl, 0);
            // The image modifier fills half of the available width (fraction 0.5).
            Modifier2 imageModifier = FillModifiers.fillMaxWidth(modifier, 0.5f);
            ImageKt.Image(PainterKt.rememberPainter((DrawableResource) ItemCard.cardImage.getValue(), composerImpl, 0), null, imageModifier, null, SharedInstances.contentScale, 0.0f, null, composerImpl, 25016, 104);
            TextComposable.Text(itemData.title, null, 0L, typography.o, null, FontWeight.K, null, 0L, new BrushHolder(3), 0L, 0, false, 0, 0, null, null, composerImpl, 196608, 0, 130518);
            Modifier2 subtitleModifier = PaddingModifiers.edgePadding(modifier, 0.0f, dimens.textSpacing, 0.0f, 0.0f, 13);
            TextComposable.Text(itemData.subtitle, subtitleModifier, 0L, typography.h, null, FontWeight.i, null, 0L, new BrushHolder(3), 0L, 0, false, 0, 0, null, null, composerImpl, 196608, 0, 130516);
            Modifier2 buttonModifier = FillModifiers.fillMaxWidth(PaddingModifiers.edgePadding(modifier, 0.0f, dimens.verticalPadding, 0.0f, 0.0f, 13), 1.0f);
            ColorPair colorPair = new ColorPair(ColorKt.Color(4278190080L), ColorKt.Color(4278190080L));
            ColorPair colorPair2 = new ColorPair(ColorKt.Color(4294967295L), ColorKt.Color(4294967295L));
            String actionLabel = itemData.actionLabel;
            // The click lambda captures both function1 and itemData, so it is rebuilt when either
            // changes. Otherwise a click would act on an old item.
            boolean clickChanged = (dirty & 112) == 32 | composerImpl.changed(itemData);
            Object rememberedClick = composerImpl.rememberedValue();
            if (clickChanged || rememberedClick == SlotDefaults.EMPTY) {
                rememberedClick = new ItemLambda(function1, itemData, (byte) 0);
                composerImpl.updateRememberedValue(rememberedClick);
            }
            // The button gets two colour pairs, one black in both entries and one white in both,
            // and uses the item's action label as its text.
            ThemedComponents.textButton(buttonModifier, false, false, actionLabel, colorPair, colorPair2, null, (Function0) rememberedClick, composerImpl, 0, 70);
            LanguageQualifier.endColumn(modifier, contentPadding, composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new LambdaAdapter(itemData, function1, changed, (byte) 16);
        }
    }

    /**
     * Shows an expanded bottom sheet for itemData whose content lambda captures the item, the
     * remembered scope and the sheet state. function0 keys the sheet-state effect.
     */
    public static final void AnimatedPanel(final ItemData itemData, final Function0 function0, Composer composer, final int changed) {
        // Only function0 is null-checked up front. itemData is passed along as-is.
        function0.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(443822928);
        int dirty = (composerImpl.changed(itemData) ? 4 : 2) | changed | (composerImpl.changed(function0) ? 32 : 16);
        if (composerImpl.X(dirty & 1, (dirty & 19) != 18)) {
            Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.current);
            ColorScheme2 colorScheme2 = (ColorScheme2) composerImpl.consume(LocalColors.current);
            Object rememberedScope = composerImpl.rememberedValue();
            EmptySlot empty = SlotDefaults.EMPTY;
            if (rememberedScope == empty) {
                rememberedScope = EffectRunner.createScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(rememberedScope);
            }
            CoroutineContextProvider scope = (CoroutineContextProvider) rememberedScope;
            MutableStateHolder sheetState = SheetStateFactory.rememberSheetState(ExpandedState.Expanded, null, true, composerImpl, 3078, 6);
            // (dirty & 112) == 32 is true when function0 was reported as changed, so the sheet
            // effect lambda is rebuilt for a new callback or a new sheet state.
            boolean sheetChanged = composerImpl.changed(sheetState) | (dirty & 112) == 32;
            Object rememberedSheetEffect = composerImpl.rememberedValue();
            if (sheetChanged || rememberedSheetEffect == empty) {
                rememberedSheetEffect = new SheetStateLambda2(sheetState, function0, null, (byte) 27);
                composerImpl.updateRememberedValue(rememberedSheetEffect);
            }
            EffectRunner.launchedEffect(sheetState, function0, (Function2) rememberedSheetEffect, composerImpl);
            boolean scopeChanged = composerImpl.changed(scope) | composerImpl.changed(sheetState);
            Object rememberedBack = composerImpl.rememberedValue();
            if (scopeChanged || rememberedBack == empty) {
                // The back-press handler is a DelayedLaunch built from the scope and the sheet
                // state, and it is rebuilt when either instance changes.
                rememberedBack = new DelayedLaunch(scope, sheetState, (byte) 5);
                composerImpl.updateRememberedValue(rememberedBack);
            }
            ErrorDialog.backHandler(0, 1, composerImpl, (Function0) rememberedBack, false);
            long scrimColor = Color2.withAlpha(0.5f, ColorKt.Color(4278190080L));
            SmoothCornerShape smoothCornerShape = colorScheme2.sheetShape;
            long containerColor = ColorKt.Color(0);
            dimens.getClass();
            // Same sheet setup as ExpandableSection (scrim, shape, transparent container) but with
            // SheetDefaultsAlt.handle and different content.
            BottomSheet.show(ComposableLambdaFactory.composableLambda(1883050366, new WidgetLambda2(itemData, scope, sheetState, (byte) 22), composerImpl), null, sheetState, false, smoothCornerShape, 0.0f, containerColor, 0L, scrimColor, SheetDefaultsAlt.handle, composerImpl, 907543046, 138);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new LambdaAdapter(itemData, function0, changed, (byte) 15);
        }
    }

    /**
     * Every call throws UnsupportedOperationException and returns nothing.
     */
    public static final void unavailable() {
        throw new UnsupportedOperationException();
    }
}
