/*
 * Builds a name-entry onboarding screen and a duration badge out of composable functions that
 * drive a ComposerImpl directly. RouteScreen restores or creates a CallState under a key built
 * from the composite key hash and gets a view model for it. It collects the view model's saved
 * state and effects, then passes the current state and view-model callbacks into ProfileScreen,
 * which lays out a title, a text field and a themed surface. LoadingCardFromState feeds
 * LoadingCard, which keeps a duration value, a ViewModelHolder and a visibility flag, runs
 * SlotSourceEffect and DurationEffect, and draws DurationLabel while the duration is positive.
 * Each composable pairs startRestartGroup with endRestartGroup and registers a lambda that calls
 * it again with the same arguments.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class OnboardingComposables {
    /**
     * Created once in the static initializer from a DefaultStyleBlock, so every caller shares the
     * same ComposableLambda instance.
     */
    public static final ComposableLambda defaultStyle;

    static {
        DefaultStyleBlock defaultStyleBlock = new DefaultStyleBlock((byte) 9);
        defaultStyle = new ComposableLambda(-1635729883, false, defaultStyleBlock);
    }

    /**
     * Draws the name step as a box holding a column. The column has a trailing icon button that
     * calls function02, a bold title, and a text field showing callState.displayName that reports
     * edits to function1. Below them is a themed surface showing callState.description that calls
     * function0 and is flagged when the status is an ErrorStatus.
     */
    public static final void ProfileScreen(final CallState callState, final Function1 function1, final Function0 function0, final Function0 function02, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-37181091);
        // Each argument owns a three-bit group of flags starting at bit 1. A changed argument sets
        // the upper value (4, 32, 256, 2048) and an unchanged one the lower value (2, 16, 128,
        // 1024); these are ORed onto the caller's flags i.
        int i2 = i | (composerImpl.changedInstance(callState) ? 4 : 2) | (composerImpl.changedInstance(function1) ? 32 : 16) | (composerImpl.changedInstance(function0) ? 256 : 128) | (composerImpl.changedInstance(function02) ? 2048 : 1024);
        // 1171 selects bit 0 plus the low bit of every group, and 1170 is that pattern with bit 0
        // clear. The test is therefore false only when no forcing bit is set and all four
        // arguments reported unchanged, e.g. 2|16|128|1024 = 1170.
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            final AppDimens appDimens = (AppDimens) composerImpl.consume(AppDimensKt.LocalAppDimens);
            final AppShapes appShapes = (AppShapes) composerImpl.consume(AppShapesKt.LocalAppShapes);
            final AppColors appColors = (AppColors) composerImpl.consume(AppColorsKt.LocalAppColors);
            // The ViewModelHelper result becomes the text field's state holder below, while a
            // separate StateHolder is remembered once for the StateLambda.
            final StateHolder viewModel = ViewModelHelper.viewModel(null, null, composerImpl, 0, 3);
            // Remembered slots are read in call order, so adding, removing or reordering any
            // rememberedValue call shifts which cached object every later call receives.
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
            if (rememberedValue == emptyMarker) {
                rememberedValue = new StateHolder();
                composerImpl.updateRememberedValue(rememberedValue);
            }
            final StateHolder stateHolder = (StateHolder) rememberedValue;
            ChatScreens chatScreens = callState.status;
            // The effect lambda is rebuilt when the callState group reports changed or the
            // instance differs, so it never keeps an old CallState.
            boolean changed = (i2 & 14) == 4 || composerImpl.changedInstance(callState);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed || rememberedValue2 == emptyMarker) {
                rememberedValue2 = new ConnectionWaitLambda(callState, null, (byte) 1);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            // Keyed on the status value, so the ConnectionWaitLambda effect follows status changes
            // rather than every recomposition.
            EffectRunner.runEffect(composerImpl, chatScreens, (Function2) rememberedValue2);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Outer box: full width with a rectangle background, aligned to the top start.
            Modifier2 background = BackgroundModifiers.background(FillModifiers.fillWidth(modifierCompanion, 1.0f), ColorValues.fromArgb(4278190080L), BasicShapes.rectangle);
            LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(FlagHolder.TOP_START, false);
            // The long composite key hash is folded to an int before it is stored in the node.
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 resolveModifierWithGroup = ModifierUtils.resolveModifierWithGroup(composerImpl, background);
            ComposeNodeFactory.INSTANCE.getClass();
            Function0 function03 = LayoutNodeFactories.layoutNodeConstructor;
            // startNode must be matched by the second end(true) at the end of the body. Creating
            // the node while inserting and reusing it otherwise keeps the node tree in step with
            // the slot table.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(function03);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter composeNodeSetter = LayoutNodeFactories.maxIntrinsicWidth;
            // The setters push the layout policy, the composition-local map, the key hash and the
            // resolved modifier into the node in this fixed order, with the placeholder side
            // effect between the hash and the modifier.
            NodeUpdater.updateState(composerImpl, boxPolicy, composeNodeSetter);
            ComposeNodeSetter composeNodeSetter2 = LayoutNodeFactories.minIntrinsicHeight;
            NodeUpdater.updateState(composerImpl, localMap, composeNodeSetter2);
            Integer numValueOf = hashCode;
            ComposeNodeSetter composeNodeSetter3 = LayoutNodeFactories.maxIntrinsicHeight;
            NodeUpdater.updateState(composerImpl, numValueOf, composeNodeSetter3);
            NodeSetter placeholderFactory = LayoutNodeFactories.placeholderFactory;
            NodeUpdater.sideEffect(composerImpl, placeholderFactory);
            ComposeNodeSetter composeNodeSetter4 = LayoutNodeFactories.minIntrinsicWidth;
            NodeUpdater.updateState(composerImpl, resolveModifierWithGroup, composeNodeSetter4);
            // Inner column: full width, wrapped, inset-adjusted and aligned within the box. Its
            // node is closed by the first of the two end(true) calls.
            Modifier2 modifierWithAlignment = BoxModifiers.withAlignment(WindowInsetModifiers.applyInsets(WrapModifiers.wrapContent(FillModifiers.fillWidth(modifierCompanion, 1.0f))), BoxModifiers.alignmentOf(composerImpl), false, 14);
            HorizontalAlignment horizontalAlignment = FlagHolder.START;
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, horizontalAlignment, composerImpl, 48);
            int hashCode2 = Long.hashCode(composerImpl.compositeKeyHash);
            PersistentCompositionLocalMap localMap2 = composerImpl.currentCompositionLocalMap();
            Modifier2 resolveModifierWithGroup2 = ModifierUtils.resolveModifierWithGroup(composerImpl, modifierWithAlignment);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(function03);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.updateState(composerImpl, columnPolicy, composeNodeSetter);
            NodeUpdater.updateState(composerImpl, localMap2, composeNodeSetter2);
            // setKeyHash combines the key-hash update and the placeholder side effect that the
            // outer box performs in two separate calls.
            ComposeShortcuts.setKeyHash(hashCode2, composerImpl, composeNodeSetter3, composerImpl, placeholderFactory);
            NodeUpdater.updateState(composerImpl, resolveModifierWithGroup2, composeNodeSetter4);
            HorizontalAlignment endAlignment = FlagHolder.END;
            // function02's flags already sit in bits 10-12, the fourth group, which is also where
            // iconButton takes its click callback. So i2 & 7168 passes them on without a shift.
            IconButtons.iconButton(new IconSpec(endAlignment), null, 0L, function02, composerImpl, i2 & 7168, 6);
            // The weight is the constant 1, so the check never throws and the clamp leaves it at
            // 1. The same weight-1 entry is added again after the surface, so the two entries
            // surround the title, field and surface.
            if (!(1.0F > 0.0)) {
                Requirements.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            MatchHelper.updateContent(composerImpl, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            float contentPadding = appDimens.contentPadding;
            Modifier2 modifier2PaddingSymmetric = PaddingModifiers.paddingSymmetric(modifierCompanion, contentPadding, 0.0f, 2);
            // Title text resolved from titleRes with no format arguments.
            EditableText editableTextResourceString = StringFormatKt.resourceString((StringResource) ResourceHolder.titleRes.getValue(), new Object[0], composerImpl);
            long textColor = appColors.textColor;
            TextWeight bold = TextWeight.BOLD;
            TextComposable.editableText(editableTextResourceString, modifier2PaddingSymmetric, ColorValues.fromArgb(4294967295L), textColor, bold, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, null, composerImpl, 196992, 0, 261584);
            // Field modifier: fill the height, add contentPadding on top, add horizontal
            // contentPadding, apply the field shape, then attach the view model's state holder.
            Modifier2 modifier2ApplyStyle = StateModifiers.withStateHolder(ShapeModifiers.withShape(PaddingModifiers.paddingSymmetric(PaddingModifiers.paddingEach(FillModifiers.fillHeight(modifierCompanion, 1.0f), 0.0f, appDimens.contentPadding, 0.0f, 0.0f, 13), contentPadding, 0.0f, 2), appShapes.fieldShape), viewModel);
            // Remembered without keys, so this semantics lambda is created once for the life of
            // this call site.
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == emptyMarker) {
                rememberedValue3 = new OnboardingLambdas((byte) 2);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            Modifier2 modifierThen = SemanticsModifiers.semantics(modifier2ApplyStyle, false, (Function1) rememberedValue3);
            long accentColor = appColors.accentColor;
            String text = callState.displayName;
            // Hint text for the field, taken from subtitleRes.
            String strRememberLocalizedString = LocalizedStrings.rememberLocalizedString((StringResource) ResourceHolder.subtitleRes.getValue(), composerImpl, 0);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (rememberedValue4 == emptyMarker) {
                // Built once around the remembered StateHolder and handed to the text field as its
                // Function0.
                rememberedValue4 = new StateLambda(stateHolder, (byte) 2);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            // function1 sits in bits 4-6 here and is the third argument of textInput. Shifting by
            // 3 and masking with 896 moves it to bits 7-9, so a changed function1 contributes 32
            // << 3 = 256.
            TextInputComponents.textInput(modifierThen, text, function1, strRememberLocalizedString, accentColor, bold, 0, 0L, 0L, null, 1, 2, (Function0) rememberedValue4, composerImpl, i2 << 3 & 896 | 196608, 438, 960);
            Modifier2 modifier2ApplyStyle2 = PaddingModifiers.paddingEach(PaddingModifiers.paddingSymmetric(modifierCompanion, contentPadding, 0.0f, 2), 0.0f, appDimens.sectionSpacing, 0.0f, 0.0f, 13);
            // function0 moves from bits 7-9 to bits 22-24, the eighth group, which matches its
            // position as the eighth argument. The boolean flags the surface when the status is an
            // ErrorStatus.
            ThemedComponents.themedSurface(modifier2ApplyStyle2, callState.description, callState.status instanceof ErrorStatus, null, null, null, null, function0, composerImpl, i2 << 15 & 29360128, 120);
            if (!(1.0F > 0.0)) {
                Requirements.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            MatchHelper.updateContent(composerImpl, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            // Closes the column and then the box, in the reverse order of their startNode calls.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            // When the body is skipped, the whole group is jumped over and the nodes emitted
            // earlier stay as they were.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup yields null when no restart is needed. Otherwise the block calls
        // ProfileScreen again with the same arguments and the caller's original flags i, not the
        // computed i2.
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ProfileScreenRecomposer(callState, function1, function0, function02, i, (byte) 1);
        }
    }

    /**
     * Shows a formatted duration in a clipped badge, followed by a spacer of paddingMedium width
     * and a thin bar that fills the row's height.
     */
    public static final void DurationLabel(final Modifier2 modifier2, final long j, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-828792780);
        // Two groups: 4/2 for the modifier and 32/16 for j. The 19 and 18 on the next line are the
        // same skip mask for two arguments.
        int i2 = i | (composerImpl.changed(modifier2) ? 4 : 2) | (composerImpl.changed(j) ? 32 : 16);
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            final AppDimens appDimens = (AppDimens) composerImpl.consume(AppDimensKt.LocalAppDimens);
            final AppColors appColors = (AppColors) composerImpl.consume(AppColorsKt.LocalAppColors);
            final AppShapes appShapes = (AppShapes) composerImpl.consume(AppShapesKt.LocalAppShapes);
            IntrinsicSizeMode intrinsicSizeMode = IntrinsicSizeMode.Min;
            Modifier2 intrinsicHeight = UserPolicy.withIntrinsic(modifier2);
            VerticalAlign verticalAlign = FlagHolder.TOP;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.START, verticalAlign, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 resolveModifierWithGroup = ModifierUtils.resolveModifierWithGroup(composerImpl, intrinsicHeight);
            ComposeNodeFactory.INSTANCE.getClass();
            Function0 function0 = LayoutNodeFactories.layoutNodeConstructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.updateState(composerImpl, rowPolicy, LayoutNodeFactories.maxIntrinsicWidth);
            NodeUpdater.updateState(composerImpl, localMap, LayoutNodeFactories.minIntrinsicHeight);
            NodeUpdater.updateState(composerImpl, hashCode, LayoutNodeFactories.maxIntrinsicHeight);
            NodeUpdater.sideEffect(composerImpl, LayoutNodeFactories.placeholderFactory);
            NodeUpdater.updateState(composerImpl, resolveModifierWithGroup, LayoutNodeFactories.minIntrinsicWidth);
            CornerShape badgeShape = appShapes.badgeShape;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 clipped = ClipModifiers.clip(modifierCompanion, badgeShape);
            long white = ColorValues.fromArgb(4294967295L);
            ShapeSpec rectangle = BasicShapes.rectangle;
            Modifier2 background = BackgroundModifiers.background(clipped, white, rectangle);
            float paddingXSmall = appDimens.paddingXSmall;
            float paddingSmall = appDimens.paddingSmall;
            // Both paddings follow the clip and background in the chain, so they space the text
            // inside the badge: paddingXSmall on every side, then paddingSmall horizontally.
            Modifier2 modifier2PaddingEnd = PaddingModifiers.paddingSymmetric(PaddingModifiers.paddingAll(background, paddingXSmall), paddingSmall, 0.0f, 2);
            // j's group sits in bits 4-6. Shifting right by 3 and masking with 14 moves it to bits
            // 1-3, the first group of format, where j is passed.
            String textFormat = DurationFormatter.format(j, composerImpl, i2 >> 3 & 14);
            long accentColor = appColors.accentColor;
            TextWeight bold = TextWeight.BOLD;
            TextComposable.textPlain(textFormat, modifier2PaddingEnd, ColorValues.fromArgb(4278190080L), accentColor, null, bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 131024);
            // Spacer of paddingMedium width between the badge and the bar.
            MatchHelper.updateContent(composerImpl, FillModifiers.width(modifierCompanion, appDimens.paddingMedium));
            // The bar is paddingSmall wide, fills the available height, and is clipped to the
            // badge shape with the divider color.
            BoxLayouts.box(BackgroundModifiers.background(ClipModifiers.clip(FillModifiers.width(FillModifiers.fillMaxHeight(modifierCompanion, 1.0f), paddingSmall), appShapes.badgeShape), PaletteColors.DIVIDER, rectangle), composerImpl, 0);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // Registers a restart with the same modifier, duration and original flags.
            scopeUpdateEndRestartGroup.block = new DurationLabelLambda(modifier2, j, i, (byte) 2);
        }
    }

    /**
     * Unpacks the wall state into LoadingCard: the current group, the list state, and whether the
     * entry point is anything other than Profile2.
     */
    public static final void LoadingCardFromState(final Modifier2 modifier2, final FriendsWallState2 friendsWallState2, Composer composer, final int i) {
        // getClass on a null argument throws NullPointerException, so a null state fails before
        // any group is started.
        friendsWallState2.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1962187792);
        int i2;
        // A group the caller already filled (nonzero bits under 6 or 48) is kept as given; only
        // empty groups are computed here.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(modifier2) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            // Bit 6 of the caller's flags selects the comparison: when clear it uses changed, when
            // set it uses changedInstance.
            i2 |= ((i & 64) == 0 ? composerImpl.changed(friendsWallState2) : composerImpl.changedInstance(friendsWallState2)) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            // Only the modifier's group (i2 & 14) is forwarded, so LoadingCard computes the other
            // groups itself. The defaults mask 0 means z is taken as given.
            LoadingCard(modifier2, friendsWallState2.current, friendsWallState2.listState, !(friendsWallState2.entryPoint instanceof Profile2), composerImpl, i2 & 14, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ContentLambda(modifier2, friendsWallState2, i, (byte) 10);
        }
    }

    /**
     * Formats the duration and runs a SwitchingSuspendLambda2 effect keyed on the formatted
     * string, not on the raw j. Two values of j that format the same keep the same key.
     */
    public static final void DurationEffect(final ViewModelHolder viewModelHolder, final long j, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-441959506);
        int i2 = (composerImpl.changedInstance(viewModelHolder) ? 4 : 2) | i | (composerImpl.changed(j) ? 32 : 16);
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            TimerConfig timerConfig = (TimerConfig) composerImpl.consume(LocalsHolder.timerConfigLocal);
            String textFormat = DurationFormatter.format(j, composerImpl, i2 >> 3 & 14);
            // The lambda is rebuilt when the holder or the consumed TimerConfig instance changes.
            boolean zChanged = composerImpl.changedInstance(viewModelHolder) | composerImpl.changedInstance(timerConfig);
            Object objRememberedValue = composerImpl.rememberedValue();
            if (zChanged || objRememberedValue == ComposerEmpty.EMPTY) {
                SwitchingSuspendLambda2 switchingSuspendLambda2 = new SwitchingSuspendLambda2(viewModelHolder, timerConfig, null, (byte) 14);
                composerImpl.updateRememberedValue(switchingSuspendLambda2);
                objRememberedValue = switchingSuspendLambda2;
            }
            // The key here is the text, so the effect is tied to what the user would see rather
            // than to the exact millisecond value.
            EffectRunner.runEffect(composerImpl, textFormat, (Function2) objRememberedValue);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new DispatchLambda7(viewModelHolder, j, i, (byte) 2);
        }
    }

    /**
     * Runs a MultiSuspendLambda effect built from the holder and the slot source, keyed on the
     * holder.
     */
    public static final void SlotSourceEffect(final ViewModelHolder viewModelHolder, final SlotSource slotSource, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-667065241);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerImpl.changedInstance(viewModelHolder) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(slotSource) ? 32 : 16;
        }
        boolean z = false;
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            // (i2 & 112) == 32 means the slot source's group reported changed, the 32 set just
            // above. z only serves as the false branch of that test.
            boolean zChanged = composerImpl.changedInstance(viewModelHolder) | ((i2 & 112) == 32 ? true : z);
            Object objRememberedValue = composerImpl.rememberedValue();
            if (zChanged || objRememberedValue == ComposerEmpty.EMPTY) {
                MultiSuspendLambda multiSuspendLambda = new MultiSuspendLambda(viewModelHolder, slotSource, null, (byte) 10);
                composerImpl.updateRememberedValue(multiSuspendLambda);
                objRememberedValue = multiSuspendLambda;
            }
            EffectRunner.runEffect(composerImpl, viewModelHolder, (Function2) objRememberedValue);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ContentLambda(viewModelHolder, slotSource, i, (byte) 11);
        }
    }

    /**
     * Entry point for the name step. It restores or creates the CallState, gets the view model
     * under the same key, collects its state and effects, then shows the permissions panel, the
     * error dialog and ProfileScreen.
     */
    public static final void RouteScreen(final SavedStateStore savedStateStore, final Function0 function0, final Function0 function02, Composer composer, final int i) {
        // getClass throws NullPointerException for a null argument, so all three arguments must be
        // non-null.
        savedStateStore.getClass();
        function0.getClass();
        function02.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1465442710);
        // No group is computed for savedStateStore, so its bits under 14 come only from i. The
        // values 147 and 146 on the next line are the skip mask for three groups.
        int i2 = (composerImpl.changedInstance(function0) ? 32 : 16) | i | (composerImpl.changedInstance(function02) ? 256 : 128);
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            final TimerController timerController = (TimerController) composerImpl.consume(LocalsHolder.timerControllerLocal);
            Object[] classRefs = {ClassRefs.INSTANCE.classRef(CallState.class)};
            // The key string is the joined CallState class reference, then "::", then the
            // composite key hash passed through toRadixString with 36. Each use wraps the same
            // string in a fresh CacheKey for the store lookup, the view model and collectSaved, so
            // all three address one entry.
            String str = TextFormatUtils.toRadixString(composerImpl.compositeKeyHash, 36, 36);
            String strJoinWith = ComposeShortcuts.joinWith(ArrayStrings.join(classRefs, null, null, null, null, 63), "::", str);
            Object objOwn = savedStateStore.get(new CacheKey(strJoinWith));
            CallState callState = (CallState) objOwn;
            // When nothing is stored, a CallState of six empty strings and IDLE status is the
            // starting value.
            if (callState == null) {
                callState = new CallState("", "", "", "", "", "", CallStatus.IDLE);
            }
            CacheKey cacheKey = new CacheKey(strJoinWith);
            boolean changed = composerImpl.changedInstance(callState);
            Object objRememberedValue = composerImpl.rememberedValue();
            EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
            // The view-model factory lambda is rebuilt when the CallState instance changes.
            if (changed || objRememberedValue == emptyMarker) {
                objRememberedValue = new LambdaDispatcher4((byte) 2, callState);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            OnboardingNameViewModel viewModel = (OnboardingNameViewModel) ViewModels.rememberViewModel(cacheKey, (Function2) objRememberedValue, composerImpl, 0);
            StateCell stateCellCompose = SavedStates.collectSaved(viewModel.stateFlow, new CacheKey(strJoinWith), savedStateStore, composerImpl, 384);
            ChannelFlowWrapper flowState = viewModel.effects;
            // Effects are handled by a TimerSuspendLambda. It is rebuilt when the TimerController
            // changes or when function0's group (bits 4-6) holds 32, meaning changed.
            boolean changed2 = composerImpl.changedInstance(timerController) | (i2 & 112) == 32;
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (changed2 || objRememberedValue2 == emptyMarker) {
                objRememberedValue2 = new TimerSuspendLambda(timerController, function0, null, (byte) 2);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            FlowCollectors.collectEffects(flowState, viewModel, (Function2) objRememberedValue2, composerImpl, 64, 0);
            // Called with flags 0.
            OnboardingNameStep(composerImpl, 0);
            // function02 moves from bits 7-9 to bits 4-6 (>> 3 & 112). The last argument is true
            // while the current status is not an ErrorStatus.
            ErrorDialogKt.ErrorDialog(i2 >> 3 & 112, 0, composerImpl, function02, !(((CallState) stateCellCompose.getValue()).status instanceof ErrorStatus));
            CallState value = (CallState) stateCellCompose.getValue();
            // Both view-model callbacks are rebuilt only when the view model instance changes, so
            // ProfileScreen gets the same function objects between recompositions.
            boolean zChanged = composerImpl.changedInstance(viewModel);
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (zChanged || objRememberedValue3 == emptyMarker) {
                objRememberedValue3 = new ControllerSelectLambda(viewModel, (byte) 1);
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            Function1 function1 = (Function1) objRememberedValue3;
            boolean zChanged2 = composerImpl.changedInstance(viewModel);
            Object objRememberedValue4 = composerImpl.rememberedValue();
            if (zChanged2 || objRememberedValue4 == emptyMarker) {
                objRememberedValue4 = new ControllerEventLambda(viewModel, (byte) 1);
                composerImpl.updateRememberedValue(objRememberedValue4);
            }
            // function02 moves from bits 7-9 to bits 10-12, its fourth-argument group in
            // ProfileScreen. The added 8 sets the top bit of the first group, which lies outside
            // ProfileScreen's skip mask.
            ProfileScreen(value, function1, (Function0) objRememberedValue4, function02, composerImpl, 8 | i2 << 3 & 7168);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new RouteScreenLambda(savedStateStore, function0, function02, i);
        }
    }

    /**
     * Shows the permissions panel for NavigationScreen.ONBOARDING_NAME with two callbacks, each
     * created once per call site.
     */
    public static final void OnboardingNameStep(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1752971790);
        // With no arguments, i != 0 is true only when the caller passed some flag bit; RouteScreen
        // passes 0.
        if (composerImpl.shouldExecute(i & 1, i != 0)) {
            NavigationScreen navigationScreen = NavigationScreen.ONBOARDING_NAME;
            Object objRememberedValue = composerImpl.rememberedValue();
            EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
            if (objRememberedValue == emptyMarker) {
                objRememberedValue = new OnboardingLambdas((byte) 0);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            Function1 function1 = (Function1) objRememberedValue;
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (objRememberedValue2 == emptyMarker) {
                objRememberedValue2 = new OnboardingLambdas((byte) 1);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            PermissionsComposables.PermissionsPanel(null, navigationScreen, function1, (Function1) objRememberedValue2, composerImpl, 3504, 1);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // Registers a restart with the same flags i.
            scopeUpdateEndRestartGroup.block = new OnboardingNameStepLambda((byte) 3, i);
        }
    }

    /**
     * Builds the duration badge card. It keeps the duration in remembered state and runs the
     * background task and both effects. While the duration is positive, it draws DurationLabel
     * inside a box with layout callbacks, a click handler and an animated alpha.
     */
    public static final void LoadingCard(final Modifier2 modifier2, final Group group, final SlotSource slotSource, boolean z, Composer composer, final int i, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2083918173);
        int i3;
        if ((i & 6) == 0) {
            i3 = (composerImpl.changed(modifier2) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composerImpl.changedInstance(group) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composerImpl.changed(slotSource) ? 256 : 128;
        }
        // Bit 3 of i2 marks z as defaulted. Its group is then set to 3072, both low bits of the
        // fourth group, instead of comparing z, and z becomes true once the body runs.
        int i4 = i2 & 8;
        if (i4 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= composerImpl.changed(z) ? 2048 : 1024;
        }
        if (composerImpl.shouldExecute(i3 & 1, (i3 & 1171) != 1170)) {
            if (i4 != 0) {
                z = true;
            }
            // i5 shifts the slot source's group from bits 7-9 down to bits 4-6, and i6 keeps only
            // that group: the position SlotSourceEffect expects for its second argument.
            int i5 = i3 >> 3;
            int i6 = i5 & 112;
            Object objRememberedValue = composerImpl.rememberedValue();
            EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
            if (objRememberedValue == emptyMarker) {
                // Remembered once from 0L and never recreated, so the duration survives
                // recomposition. This is the state handed to BackgroundTask and read further down.
                objRememberedValue = androidx.compose.runtime.e.i(0L);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            StateCell durationState = (MutableValue) objRememberedValue;
            // The slot-source part calls changed only when its group is undecided. Group 0 gives
            // 0^48 = 48 > 32, so it compares. 16 gives 32, which neither passes the first test nor
            // equals 32 under the 48 mask. 32 passes the second test. 48 gives 0 and is false.
            boolean zChanged = composerImpl.changedInstance(group) | ((i6 ^ 48) > 32 && composerImpl.changed(slotSource) || (i5 & 48) == 32);
            Object objRememberedValue2 = composerImpl.rememberedValue();
            Object backgroundTask;
            if (!zChanged && objRememberedValue2 != emptyMarker) {
                backgroundTask = objRememberedValue2;
            } else {
                backgroundTask = new BackgroundTask(group, slotSource, durationState, null, (byte) 8);
                composerImpl.updateRememberedValue(backgroundTask);
            }
            // Keyed on both the group and the slot source, so a change to either one is tied to
            // this task.
            EffectRunner.runEffectWithKeys(group, slotSource, (Function2) backgroundTask, composerImpl);
            // A new ViewModelHolder is made when the slot source's group reports changed (256
            // under the 896 mask). Otherwise the same holder is kept across recompositions.
            int i7 = (i3 & 896) == 256 ? 1 : 0;
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (i7 != 0 || objRememberedValue3 == emptyMarker) {
                objRememberedValue3 = new ViewModelHolder(slotSource);
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            final ViewModelHolder viewModelHolder = (ViewModelHolder) objRememberedValue3;
            boolean zBooleanValue;
            // Each branch opens a replace group with its own key and closes it, so the remembered
            // values of the z branch do not collide with later slots when z flips. Without z the
            // badge counts as visible.
            if (!z) {
                composerImpl.startReplaceGroup(1746272249);
                composerImpl.end(false);
                zBooleanValue = true;
            } else {
                composerImpl.startReplaceGroup(-1190593911);
                int i8 = i3 >> 6;
                // Same decision as for the background task, on bits 1-3 after shifting by 6: 0
                // compares, 2 gives 4 and no call, 4 means changed, and 6 gives 0.
                int i9 = (i8 & 14 ^ 6) > 4 && composerImpl.changed(slotSource) || (i8 & 6) == 4 ? 1 : 0;
                Object objRememberedValue4 = composerImpl.rememberedValue();
                if (i9 != 0 || objRememberedValue4 == emptyMarker) {
                    // Starts false and is recreated, back at false, whenever the slot source
                    // changes.
                    objRememberedValue4 = androidx.compose.runtime.e.i(Boolean.FALSE);
                    composerImpl.updateRememberedValue(objRememberedValue4);
                }
                MutableValue mutableState3 = (MutableValue) objRememberedValue4;
                // Visible while the list is active or an animation value is pending
                boolean z2;
                if (!slotSource.pendingState.isActive() && (Float) ((ObservableValue) viewModelHolder.animationState).getValue() == null) {
                    z2 = false;
                } else {
                    z2 = true;
                }
                Boolean key = z2;
                // The PhotoLoadCoroutine effect is keyed on z2 and rebuilt when z2 or the state
                // object changes. The visibility used below is read from mutableState3, not taken
                // from z2.
                boolean changed = composerImpl.changed(z2) | composerImpl.changed(mutableState3);
                Object objRememberedValue5 = composerImpl.rememberedValue();
                if (changed || objRememberedValue5 == emptyMarker) {
                    objRememberedValue5 = new PhotoLoadCoroutine(z2, mutableState3, null, (byte) 2);
                    composerImpl.updateRememberedValue(objRememberedValue5);
                }
                EffectRunner.runEffect(composerImpl, key, (Function2) objRememberedValue5);
                zBooleanValue = (Boolean) mutableState3.getValue();
                composerImpl.end(false);
            }
            // Target alpha is 1 when visible and 0 otherwise, animated over a 200 ms tween.
            float f = zBooleanValue ? 1.0f : 0.0f;
            AnimatedFloat alpha = AnimateFloatAsState.animate(f, AnimationSpecFactory.tween(200, 0, null, 6), null, composerImpl, 48, 28);
            // Both effects are composed before the duration check, so they keep running even when
            // nothing is drawn.
            SlotSourceEffect(viewModelHolder, slotSource, composerImpl, i6);
            DurationEffect(viewModelHolder, ((Number) durationState.getValue()).longValue(), composerImpl, 0);
            // With a duration of 0 or less, no box is emitted. The restart group is closed here
            // and the method returns, skipping the endRestartGroup at the end, so the group is
            // ended exactly once on every path.
            if (((Number) durationState.getValue()).longValue() <= 0L) {
                ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
                if (scopeUpdateEndRestartGroup != null) {
                    scopeUpdateEndRestartGroup.block = new LoadingCardLambda(modifier2, group, slotSource, z, i, i2, (byte) 0);
                    return;
                }
                return;
            }
            boolean changed2 = composerImpl.changedInstance(viewModelHolder);
            Object objRememberedValue6 = composerImpl.rememberedValue();
            if (changed2 || objRememberedValue6 == emptyMarker) {
                objRememberedValue6 = new ViewModelLambda(viewModelHolder, (byte) 0);
                composerImpl.updateRememberedValue(objRememberedValue6);
            }
            // The outer box reports layout changes to a ViewModelLambda built with 0, and the
            // inner label uses one built with 1.
            Modifier2 layoutModifier = LayoutCallbacks.onLayoutChanged(modifier2, (Function1) objRememberedValue6);
            LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(FlagHolder.TOP_START, false);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 resolveModifierWithGroup = ModifierUtils.resolveModifierWithGroup(composerImpl, layoutModifier);
            ComposeNodeFactory.INSTANCE.getClass();
            Function0 function0 = LayoutNodeFactories.layoutNodeConstructor;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.updateState(composerImpl, boxPolicy, LayoutNodeFactories.maxIntrinsicWidth);
            NodeUpdater.updateState(composerImpl, localMap, LayoutNodeFactories.minIntrinsicHeight);
            NodeUpdater.updateState(composerImpl, hashCode, LayoutNodeFactories.maxIntrinsicHeight);
            NodeUpdater.sideEffect(composerImpl, LayoutNodeFactories.placeholderFactory);
            NodeUpdater.updateState(composerImpl, resolveModifierWithGroup, LayoutNodeFactories.minIntrinsicWidth);
            BoxAlign alignment = FlagHolder.BOTTOM_RIGHT;
            BoxContentScope boxScope = BoxContentScope.INSTANCE;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 aligned = boxScope.align(modifierCompanion, alignment);
            boolean changed3 = composerImpl.changedInstance(viewModelHolder);
            Object objRememberedValue7 = composerImpl.rememberedValue();
            if (changed3 || objRememberedValue7 == emptyMarker) {
                objRememberedValue7 = new ViewModelLambda(viewModelHolder, (byte) 1);
                composerImpl.updateRememberedValue(objRememberedValue7);
            }
            Modifier2 alignedLayout = LayoutCallbacks.onLayoutChanged(aligned, (Function1) objRememberedValue7);
            // (i3 & 7168) == 2048 means z's group (bits 10-12) reported changed, so the click
            // lambda is rebuilt when z or the holder changes.
            boolean changed4 = (i3 & 7168) == 2048 | composerImpl.changedInstance(viewModelHolder);
            Object objRememberedValue8 = composerImpl.rememberedValue();
            if (changed4 || objRememberedValue8 == emptyMarker) {
                objRememberedValue8 = new ToggleLambda(z, viewModelHolder, (byte) 1);
                composerImpl.updateRememberedValue(objRememberedValue8);
            }
            Modifier2 clickable = ClickModifiers.onClickModifier(alignedLayout, (Function1) objRememberedValue8);
            boolean changed5 = composerImpl.changed(alpha);
            Object objRememberedValue9 = composerImpl.rememberedValue();
            if (changed5 || objRememberedValue9 == emptyMarker) {
                objRememberedValue9 = new AnimatedAlphaLambda(alpha, (byte) 6);
                composerImpl.updateRememberedValue(objRememberedValue9);
            }
            // The graphics layer reads the animated alpha through AnimatedAlphaLambda, which is
            // rebuilt whenever the alpha object changes.
            Modifier2 modifier2DurationLabel = LayerModifiers.graphicsLayer(clickable, (Function1) objRememberedValue9);
            // Pointer input keyed on the holder is added only when z is set and the badge is
            // visible. The PointerInputLambda is built fresh on each composition.
            DurationLabel(z && zBooleanValue ? modifier2DurationLabel.then(PointerModifiers.backgroundPointerInput(modifierCompanion, viewModelHolder, new PointerInputLambda((byte) 1, viewModelHolder))) : modifier2DurationLabel, ((Number) durationState.getValue()).longValue(), composerImpl, 0);
            // Closes the box node started above.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup2 = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup2 != null) {
            // Registers a restart with the original flags and defaults mask, and with z as
            // resolved in the body.
            scopeUpdateEndRestartGroup2.block = new LoadingCardLambda(modifier2, group, slotSource, z, i, i2, (byte) 1);
        }
    }

    // Average size of the laid-out items, or null when there are none
    public static final Float computeAverage(MeasuredLayout measuredLayout) {
        // An empty list is treated like no list.
        List lineBounds = measuredLayout.lineBounds;
        if (((Collection) lineBounds).isEmpty()) {
            lineBounds = null;
        }
        if (lineBounds == null) {
            return null;
        }
        int i = 0;
        // Sizes are summed as an int and divided as a float; for example, sizes 10, 20 and 30 give
        // 60 / 3 = 20.0.
        for (LineItem lineItem : (List<LineItem>) lineBounds) {
            i += lineItem.size;
        }
        return (float) i / lineBounds.size();
    }

    // Scroll progress of the slot source, clamped to [0, 1]
    public static final float progressFraction(SlotSource slotSource) {
        // No content gives 0, and content that is not multi-line gives 1.
        if (slotSource.hasContent()) {
            if (!slotSource.isMultiLine()) {
                return 1.0f;
            }
            MeasuredLayout measuredLayout = slotSource.layout();
            Float fComputeAverage = computeAverage(measuredLayout);
            if (fComputeAverage != null) {
                float fFloatValue = fComputeAverage;
                // The denominator is endLine times the average, minus lineEnd, plus lineStart,
                // minus the low 32 bits of packedSize() read as an int. For example, average 20,
                // endLine 10, lineStart and lineEnd 0, and low bits 100 give 200 - 100 = 100.
                float f = measuredLayout.endLine * fFloatValue + -measuredLayout.lineEnd + measuredLayout.lineStart - (int) (measuredLayout.packedSize() & 4294967295L);
                // A denominator of zero or less, like a null average, falls through to 0, so the
                // division never runs on a zero or negative extent.
                if (!(f <= 0.0f)) {
                    // The position is firstVisibleIndex times the average plus firstVisibleOffset.
                    // With the numbers above, index 2 and offset 5 give 45 / 100 = 0.45.
                    return MathUtils.clamp((slotSource.firstVisibleIndex() * fFloatValue + slotSource.firstVisibleOffset()) / f, 0.0f, 1.0f);
                }
            }
        }
        return 0.0f;
    }
}
