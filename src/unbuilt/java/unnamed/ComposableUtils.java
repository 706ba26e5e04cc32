/*
 * Three composable functions follow the same frame. Each opens a restart group and combines the
 * caller's change bits with its own parameter comparisons into a dirty mask. It runs its body only
 * when shouldExecute allows, then hands the closing scope a block holding its own arguments.
 * RenderPanel builds a remembered PanelModel from selectedIds, collects its state and flow, ties
 * effects to it and passes the current state plus four remembered callbacks to SettingsScreen.
 * RenderRow emits a column of two texts and a box whose modifier chain receives onClick around a
 * third text. RenderButton wraps its text and content in ExpandableSheet.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ComposableUtils {
    /**
     * Each remembered object below is read from the next slot and rebuilt only when the inputs it
     * captures change, so it survives recomposition. The sequence of rememberedValue calls must
     * stay identical on every run, because slots are matched by position.
     */
    public static final void RenderPanel(String selectedIds, Function1 onCategoryTypeSelected, Composer composer, int changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(532191799);
        int $dirty = changed;
        // Each parameter owns a three-bit field of $dirty, starting at bit 1 for the first
        // parameter and bit 4 for the second. 4 and 32 mean the value differs from the last
        // composition; 2 and 16 mean it is the same.
        $dirty |= $composer.changed(selectedIds) ? 4 : 2;
        $dirty |= $composer.changedInstance(onCategoryTypeSelected) ? 32 : 16;
        // 19 keeps bit 0 and the low bit of both parameter fields. For example, changed 0 with
        // both parameters unchanged gives 2|16 = 18, and only such a result makes the second
        // argument false.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            IdWrapper key = new IdWrapper(selectedIds);
            // 14 masks the first parameter's field. A value of 4 means selectedIds differed, which
            // forces a new factory even when the slot already holds one.
            boolean invalid = ($dirty & 14) == 4;
            Object factory = $composer.rememberedValue();
            // rememberedValue yields ComposerCompanion.EMPTY on the first composition, so every
            // slot is also filled when it equals empty.
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (invalid || factory == empty) {
                factory = new QueryRequestAction(selectedIds, (byte) 25);
                $composer.updateRememberedValue(factory);
            }
            // rememberFunctionValue receives the IdWrapper key and the remembered factory, and
            // returns the PanelModel whose state and flow feed the rest of the body.
            PanelModel model = (PanelModel) AppUtilsKt.rememberFunctionValue(key, (Function2) factory, $composer, 0);
            State state = androidx.compose.runtime.e.b(model.state, null, $composer, 0, 3);
            ChannelFlowWrapper flowWrapper = model.flow;
            // 112 masks the second parameter's field. 32 means onCategoryTypeSelected is a
            // different instance, so the collector capturing it is rebuilt.
            boolean invalidCallback = ($dirty & 112) == 32;
            Object collector = $composer.rememberedValue();
            if (invalidCallback || collector == empty) {
                collector = new BlockRunner(onCategoryTypeSelected, null, (byte) 5);
                $composer.updateRememberedValue(collector);
            }
            Note.CollectWithLifecycle(flowWrapper, null, (Function2) collector, $composer, 0, 1);
            // loadState is read here so the effect below receives the current value as its second
            // key.
            LoadState status = ((PanelState) state.getValue()).loadState;
            // The effect block captures both state and model, so a change to either forces a new
            // MultiStepCoroutine.
            boolean invalidEffect = $composer.changed(state) | $composer.changedInstance(model);
            Object effect = $composer.rememberedValue();
            if (invalidEffect || effect == empty) {
                effect = new MultiStepCoroutine(model, state, null, (byte) 6);
                $composer.updateRememberedValue(effect);
            }
            EffectRunner.launchEffect(model, status, (Function2) effect, $composer);
            // The disposable depends only on the model instance.
            boolean invalidDisposable = $composer.changedInstance(model);
            Object disposable = $composer.rememberedValue();
            if (invalidDisposable || disposable == empty) {
                disposable = new LambdaAdapter2((byte) 26, model);
                $composer.updateRememberedValue(disposable);
            }
            EffectRunner.disposableEffect(model, (Function1) disposable, $composer);
            // Every field below calls state.getValue() again, so each reflects the state's value
            // at the moment it is read.
            String titleValue = ((PanelState) state.getValue()).title();
            boolean booleanValue = ((PanelState) state.getValue()).enabled;
            long j = ((PanelState) state.getValue()).timeoutMillis;
            boolean booleanValue2 = ((PanelState) state.getValue()).expanded;
            // primary is false exactly when loadState is an ErrorState.
            boolean primary = !(((PanelState) state.getValue()).loadState instanceof ErrorState);
            String noCategoriesValue = StringResolver.resolve((StringResource) LazyValueHolder.noCategories.getValue(), $composer, 0);
            // booleanValue3 is true only when status is a LocalStatus.
            boolean booleanValue3 = ((PanelState) state.getValue()).status instanceof LocalStatus;
            // The four callbacks differ only in their byte tag, and each is rebuilt when the model
            // instance changes.
            boolean invalid1 = $composer.changedInstance(model);
            Object action1 = $composer.rememberedValue();
            if (invalid1 || action1 == empty) {
                action1 = new ActionInvoker3(model, (byte) 0);
                $composer.updateRememberedValue(action1);
            }
            Function0 function0 = (Function0) action1;
            boolean invalid2 = $composer.changedInstance(model);
            Object action2 = $composer.rememberedValue();
            if (invalid2 || action2 == empty) {
                action2 = new ActionInvoker3(model, (byte) 1);
                $composer.updateRememberedValue(action2);
            }
            Function0 function1 = (Function0) action2;
            boolean invalid3 = $composer.changedInstance(model);
            Object action3 = $composer.rememberedValue();
            if (invalid3 || action3 == empty) {
                action3 = new ActionInvoker3(model, (byte) 2);
                $composer.updateRememberedValue(action3);
            }
            Function0 function2 = (Function0) action3;
            boolean invalid4 = $composer.changedInstance(model);
            Object action4 = $composer.rememberedValue();
            if (invalid4 || action4 == empty) {
                action4 = new ActionInvoker3(model, (byte) 3);
                $composer.updateRememberedValue(action4);
            }
            // 48 is 0b011 << 4, which sets the second parameter's field to the static mark for the
            // literal true. The other arguments carry no marks.
            ComposeLayoutsKt.SettingsScreen(titleValue, true, booleanValue, j, booleanValue2, primary, noCategoriesValue, booleanValue3, function0, function1, function2, (Function0) action4, $composer, 48);
        } else {
            $composer.skipToGroupEnd();
        }
        // When a scope is returned, it gets a block that holds the same selectedIds, callback and
        // original changed value.
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RecomposeBlock(selectedIds, onCategoryTypeSelected, changed, (byte) 1);
        }
    }

    /**
     * The text, iconRes and trailingRes arguments are used only on the path that skips defaults.
     * On a normal run the three strings come from LazyValueHolder instead.
     */
    public static final void RenderRow(Modifier2 modifier, StringResource text, StringResource iconRes, StringResource trailingRes, Function0 onClick, Composer composer, int changed) {
        // getClass() throws NullPointerException at once if onClick is null.
        onClick.getClass();
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-1089484560);
        // The modifier's field is filled only when the caller left bits 1-2 of changed clear.
        // 0x490 sets bits 4, 7 and 10, marking the three string resources as the same. onClick's
        // field starts at bit 13, so 16384 means changed and 8192 means the same.
        int $dirty = ((changed & 6) == 0 ? changed | ($composer.changed(modifier) ? 4 : 2) : changed) | 0x490 | ($composer.changedInstance(onClick) ? 16384 : 8192);
        StringResource textValue;
        StringResource iconResValue;
        StringResource trailingResValue;
        // 0x2493 keeps bit 0 and the low bit of all five fields. For example, changed 0 with
        // modifier and onClick unchanged gives 2 + 0x490 + 8192 = 9362, the one value that makes
        // the second argument false.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x2493) != 9362)) {
            $composer.startDefaults();
            // Bit 0 of changed together with a non-skipping composer takes the skip path of the
            // defaults group and keeps the passed values.
            if ((changed & 1) != 0 && !$composer.getSkipping()) {
                $composer.skipToGroupEnd();
                textValue = text;
                iconResValue = iconRes;
                trailingResValue = trailingRes;
            } else {
                textValue = (StringResource) LazyValueHolder.rowTitle.getValue();
                iconResValue = (StringResource) LazyValueHolder.rowSubtitle.getValue();
                trailingResValue = (StringResource) LazyValueHolder.rowAction.getValue();
            }
            $composer.endDefaults();
            // These three composition locals supply the padding and spacing values, the text sizes
            // and the button shape used below.
            AppColors colors = (AppColors) $composer.consume(DimensionPresets.local);
            LifecycleOwner2 typography = (LifecycleOwner2) $composer.consume(LocalContextValue.local);
            AppDimens dimens = (AppDimens) $composer.consume(SharedStyles.local);
            float horizontalPadding = colors.screenPadding;
            float spacing = colors.spacingSmall;
            Modifier2 paddedModifier = Padding2.padding(modifier, horizontalPadding, 0.0F, 2);
            HorizontalAlignment alignment = FlagHolder.centerHorizontally;
            BoxState columnPolicy = RememberHelper.columnMeasurePolicy(ColorSchemeDefaults.columnArrangement, alignment, $composer, 54);
            // The key hash, local map and resolved modifier are captured before the node starts,
            // then written into it by the setters.
            int hashKey = Long.hashCode($composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap = $composer.currentCompositionLocalMap();
            Modifier2 inspectedModifier = ModifierUtils.resolveModifierWithGroup($composer, paddedModifier);
            ComposableSingletons.lambdas.getClass();
            Function0 factory = LayoutNodeFactories.layoutNodeConstructor;
            // A node is created only while inserting. Otherwise useNode takes the existing node,
            // and only its values are set again.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeNodeSetter setPolicy = LayoutNodeFactories.maxIntrinsicWidth;
            // Both nodes receive the same setters in the same order: policy, local map, key hash,
            // side effect, modifier. The box does the middle two through
            // LanguageQualifier.setCompositeKeyHash.
            ComposeHelpers5.updateState($composer, columnPolicy, setPolicy);
            ComposeNodeSetter setMap = LayoutNodeFactories.minIntrinsicWidth;
            ComposeHelpers5.updateState($composer, localMap, setMap);
            Integer hashKeyValue = hashKey;
            ComposeNodeSetter setHash = LayoutNodeFactories.minIntrinsicHeight;
            ComposeHelpers5.updateState($composer, hashKeyValue, setHash);
            NodeUpdate setResolved = LayoutNodeFactories.placeholderFactory;
            ComposeHelpers5.sideEffect($composer, setResolved);
            ComposeNodeSetter setModifier = LayoutNodeFactories.intrinsicsMeasure;
            ComposeHelpers5.updateState($composer, inspectedModifier, setModifier);
            String titleText = StringResolver.resolve(textValue, $composer, 0);
            long titleSize = typography.titleSize;
            // The title uses typography.titleSize. The subtitle below uses the same color at 0.4
            // alpha, with bodySize and FontWeight.body.
            TextComposable.text(titleText, null, ColorKt.color(4294967295L), titleSize, null, null, null, 0L, new Color2(3), 0L, 0, false, 0, 0, null, null, $composer, 384, 0, 130546);
            BoxAlign rowScopeInstance = BoxAlign.INSTANCE;
            // spacing separates title and subtitle, and colors.spacingLarge separates subtitle and
            // button.
            Spacers.spacer($composer, FillModifiers.height(rowScopeInstance, spacing));
            String subtitleText = StringResolver.resolve(iconResValue, $composer, 0);
            long bodySize = typography.bodySize;
            FontWeight subtitleWeight = FontWeight.body;
            TextComposable.text(subtitleText, null, ColorUtils.withAlpha(0.4F, ColorKt.color(4294967295L)), bodySize, null, subtitleWeight, null, 0L, new Color2(3), 0L, 0, false, 0, 0, null, null, $composer, 196992, 0, 130514);
            Spacers.spacer($composer, FillModifiers.height(rowScopeInstance, colors.spacingLarge));
            // The chain applies horizontal screen padding, full width and a clip to
            // dimens.buttonShape first. The modifier receiving onClick comes next, then the
            // background and vertical padding, so onClick and the background sit inside the clip.
            Modifier2 buttonModifier = Padding2.padding(BackgroundModifiers.background(androidx.compose.foundation.b.b(ContentAlpha.clip(FillModifiers.fillWidth(Padding2.padding(rowScopeInstance, colors.screenPadding, 0.0F, 2), 1.0F), dimens.buttonShape),
                    false, null, onClick, 15), ColorKt.color(4294967295L), ButtonDefaults.shape), 0.0F, spacing, 1);
            // The box centers its single text child.
            MeasurePolicy boxPolicy = BoxAlignment.measurePolicy(FlagHolder.center, false);
            int hashKey2 = Long.hashCode($composer.compoundKeyHash);
            PersistentCompositionLocalMap localMap2 = $composer.currentCompositionLocalMap();
            Modifier2 inspectedModifier2 = ModifierUtils.resolveModifierWithGroup($composer, buttonModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeHelpers5.updateState($composer, boxPolicy, setPolicy);
            ComposeHelpers5.updateState($composer, localMap2, setMap);
            LanguageQualifier.setCompositeKeyHash(hashKey2, $composer, setHash, $composer, setResolved);
            ComposeHelpers5.updateState($composer, inspectedModifier2, setModifier);
            String actionText = StringResolver.resolve(trailingResValue, $composer, 0);
            long actionSize = typography.bodySize;
            FontWeight actionWeight = FontWeight.emphasis;
            TextComposable.text(actionText, null, ColorKt.color(4278190080L), actionSize, null, actionWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 196992, 0, 131026);
            // The first end closes the inner box and the second closes the column, matching the
            // two startReusableNode calls.
            $composer.end(true);
            $composer.end(true);
        } else {
            $composer.skipToGroupEnd();
            // When the body is skipped, the passed values are kept so the restart block receives
            // them.
            textValue = text;
            iconResValue = iconRes;
            trailingResValue = trailingRes;
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block stores the resolved string resources rather than the raw
            // arguments.
            endRestartGroup.block = new RenderRowBlock(modifier, textValue, iconResValue, trailingResValue, onClick, changed);
        }
    }

    /**
     * Unlike the other two functions, this one takes changed and composer first. In $dirty,
     * displayText occupies field one, content field two and onClick field three.
     */
    public static final void RenderButton(int changed, Composer composer, String displayText, Function0 onClick, Function1 content) {
        // Both getClass() calls throw NullPointerException before any composition if content or
        // onClick is null.
        content.getClass();
        onClick.getClass();
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-144103598);
        int $dirty = changed;
        $dirty |= $composer.changed(displayText) ? 4 : 2;
        $dirty |= $composer.changedInstance(content) ? 32 : 16;
        $dirty |= $composer.changedInstance(onClick) ? 256 : 128;
        // 147 keeps bit 0 and the low bits at positions 1, 4 and 7. A result of 146 means all
        // three parameters compared the same.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            // Shifting by 6 moves onClick's field (bits 7-9) to bits 1-3, ExpandableSheet's first
            // parameter, and 48 marks the composable lambda static. For example, with onClick
            // changed: 256 >> 6 = 4, & 14 = 4, | 48 = 52.
            ComposeLayoutsKt.ExpandableSheet(onClick, ComposableLambdaFactory.composableLambda(884632755, new RecomposeBlock(displayText, content), $composer), $composer, (($dirty >> 6) & 14) | 48);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RenderButtonBlock(displayText, content, onClick, changed, (byte) 2);
        }
    }
}
