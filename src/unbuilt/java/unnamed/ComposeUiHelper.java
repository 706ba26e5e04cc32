/*
 * Composable screen built in two layers. renderScreen fetches or creates a ScreenViewModel in a
 * ScreenStateStore under a key built from the group id, wraps it in a remembered presenter, starts
 * its effects and lifecycle hooks, and passes the current state value plus callbacks built around
 * the presenter into renderContent. renderContent reads dimensions and other composition locals,
 * computes header and bar padding, launches slot animation and reset effects, calls observeUiState
 * and hands everything to ScreenContainer inside a composable lambda. Every function packs
 * per-parameter change bits into int masks and registers a restart lambda that reruns it with its
 * original arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ComposeUiHelper {

    /**
     * changed and changed1 hold a low bit 0 and then a 3-bit slot per parameter: modifier at 0xe,
     * store 0x70, itemState 0x380 and so on up to function3 at 0x70000000, then function4 through
     * function13 in changed1; function14 to function17 go into a third mask built here.
     */
    public static final void renderContent(Modifier modifier, ScreenStateStore store, ItemState itemState,
            ScreenViewModel viewModel, MessageSender messageSender, ShareLinkParams shareLinkParams,
            Function1 function, Function1 function1, Function1 function2, Function1 function3, Function0 function4,
            Function1 function5, Function2 function6, Function2 function7, Function1 function8, Function1 function9,
            Function1 function10, Function2 function11, Function1 function12, Function1 function13,
            Function1 function14, Function2 function15, Function0 function16, Function0 function17,
            Composer composer, int changed, int changed1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(621455920);
        int dirty;
        // A slot the caller already filled is kept as is; only an empty slot takes one of the two
        // values chosen by f(modifier), 4 or 2.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.f(store) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(itemState) ? 256 : 128;
        }
        // viewModel and messageSender, like several parameters below, get their slot value ORed in
        // even when the caller already set bits there.
        dirty |= composerImpl.h(viewModel) ? 2048 : 1024;
        dirty |= composerImpl.f(messageSender) ? 16384 : 8192;
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.h(shareLinkParams) ? 131072 : 65536;
        }
        dirty |= composerImpl.h(function) ? 1048576 : 524288;
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.h(function1) ? 8388608 : 4194304;
        }
        dirty |= composerImpl.h(function2) ? 67108864 : 33554432;
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.h(function3) ? 536870912 : 268435456;
        }
        int dirty1 = changed1;
        if ((changed1 & 6) == 0) {
            dirty1 |= composerImpl.h(function4) ? 4 : 2;
        }
        dirty1 |= (composerImpl.h(function5) ? 32 : 16) | (composerImpl.h(function6) ? 256 : 128)
                | (composerImpl.h(function7) ? 2048 : 1024);
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composerImpl.h(function8) ? 16384 : 8192;
        }
        dirty1 |= composerImpl.h(function9) ? 131072 : 65536;
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composerImpl.h(function10) ? 1048576 : 524288;
        }
        dirty1 |= (composerImpl.h(function11) ? 8388608 : 4194304) | (composerImpl.h(function12) ? 67108864 : 33554432)
                | (composerImpl.h(function13) ? 536870912 : 268435456);
        // No third changed mask is passed in, so function14 to function17 are always assessed
        // here, in slots 0xe, 0x70, 0x380 and 0x1c00 of dirty2.
        int dirty2 = (composerImpl.h(function14) ? 4 : 2) | (composerImpl.h(function15) ? 32 : 16)
                | (composerImpl.h(function16) ? 256 : 128) | (composerImpl.h(function17) ? 2048 : 1024);
        // The mask keeps bit 0 and the lowest bit of each 3-bit slot; 306783378 is 0x12492492, the
        // pattern where every slot has that bit set and bit 0 is clear. Any slot holding its
        // larger value, such as 4 for modifier, breaks the match, so the second argument to X
        // becomes true; dirty2 uses the four-slot mask 0x493 against 0x492 (1170).
        if (composerImpl.X(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x493) != 1170)) {
            Dimensions dimensions = (Dimensions) composerImpl.consume(DimensionLocals.LocalDimensions);
            StyleConfig styleConfig = (StyleConfig) composerImpl.consume(SharedStyles.LocalStyles);
            ScreenEnvironment environment = (ScreenEnvironment) composerImpl.consume(EnvironmentLocals.LocalEnvironment);
            FlagResetter flagResetter = (FlagResetter) composerImpl.consume(CompositionLocals.LocalFlagResetter);
            Account account = (Account) composerImpl.consume(AccountLocals.LocalAccount);
            Group group = viewModel.group;
            SlotSource slotSource = viewModel.slotSource;
            // isMatch compares the view model's group with the current account id and is handed to
            // the list content.
            boolean isMatch = MatchHelper.isMatch(group, account.id);
            boolean slotChanged = composerImpl.f(slotSource);
            Object rememberedDerived = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerEmpty.empty;
            // The derived Boolean state is rebuilt when f(slotSource) is true or nothing is
            // remembered yet (ComposerEmpty.empty); otherwise the same instance is reused across
            // passes.
            if (slotChanged || rememberedDerived == empty) {
                rememberedDerived = StateFactory.derivedStateOf(new StateLambda(viewModel, (byte) 0));
                composerImpl.updateRememberedValue(rememberedDerived);
            }
            ReadableState headerVisible = (ReadableState) rememberedDerived;
            float headerPadding;
            // Example: headerHeight 56 and spacing 8 give headerPadding 64 while the state is
            // true, 0 otherwise; the + 0.0F terms change nothing.
            if ((Boolean) headerVisible.getValue()) {
                headerPadding = dimensions.headerHeight + dimensions.spacing + 0.0F;
            } else {
                headerPadding = 0.0F;
            }
            float barPadding;
            // Any status other than SelectedStatus reserves a second bar height plus spacing; a
            // selected item gets 0.
            if (!(itemState.status instanceof SelectedStatus)) {
                barPadding = dimensions.barHeight + dimensions.spacing + 0.0F;
            } else {
                barPadding = 0.0F;
            }
            // totalPadding always includes one bar height plus spacing; e.g. barHeight 48, spacing
            // 8, unselected item and header state false give 56 + 56 + 0 = 112.
            float totalPadding = dimensions.barHeight + dimensions.spacing + 0.0F + barPadding + 0.0F + headerPadding + 0.0F;
            Object rememberedAnimatable = composerImpl.rememberedValue();
            // The Animatable starts at 0 and is created once, since no key check here can rebuild
            // it.
            if (rememberedAnimatable == empty) {
                rememberedAnimatable = AnimatableFactory.create(0.0F);
                composerImpl.updateRememberedValue(rememberedAnimatable);
            }
            Animatable animatable = (Animatable) rememberedAnimatable;
            // Rebuilt when viewModel's slot holds 2048, or else when h(viewModel) is true, or when
            // h(animatable) is true or the slot is empty; || skips h(viewModel) when the slot
            // already matches, while | always calls h(animatable).
            boolean animationChanged = ((dirty & 0x1c00) == 2048 || composerImpl.h(viewModel)) | composerImpl.h(animatable);
            Object rememberedAnimation = composerImpl.rememberedValue();
            if (animationChanged || rememberedAnimation == empty) {
                rememberedAnimation = new SlotAnimationLambda(viewModel, animatable, null, (byte) 2);
                composerImpl.updateRememberedValue(rememberedAnimation);
            }
            // slotSource is the effect key for the remembered SlotAnimationLambda, which holds
            // viewModel and animatable.
            EffectRunner.launchedEffect(composerImpl, slotSource, (Function2) rememberedAnimation);
            boolean resetterChanged = composerImpl.h(flagResetter);
            Object rememberedReset = composerImpl.rememberedValue();
            if (resetterChanged || rememberedReset == empty) {
                rememberedReset = new FlagResetLambda(flagResetter, (byte) 0);
                composerImpl.updateRememberedValue(rememberedReset);
            }
            // The reset lambda wraps flagResetter and is rebuilt only when h(flagResetter) is true
            // or nothing is stored yet.
            SlotEffects.onSlotChange(slotSource, (Function0) rememberedReset, composerImpl, 0);
            // viewModel's slot (dirty 0x1c00) moves down nine bits to 0xe and function14's slot
            // (dirty2 0xe) up three bits to 0x70, matching observeUiState's parameter order; e.g.
            // a viewModel slot of 2048 becomes 4, then 8 is ORed in, giving 12.
            observeUiState(viewModel, function14, composerImpl, 8 | dirty >> 9 & 0xe | dirty2 << 3 & 0x70);
            // All remaining state and callbacks are captured in one ExpandableListContent wrapped
            // as a composable lambda; only modifier's slot (dirty & 0xe) is forwarded, alongside
            // the constants 0xc00 and 6.
            ScreenContainer.show(modifier, null,
                    ComposableLambdaFactory.create(-1499036922,
                    new ExpandableListContent(store, viewModel, function17, dimensions, isMatch, itemState,
                    shareLinkParams, function15, function10, messageSender, animatable, function, flagResetter,
                    function1, function2, function3, function4, function6, function7, function8, function9, function5,
                    function11, function12, function13, barPadding, totalPadding, headerVisible, styleConfig,
                    environment, function16), composerImpl), composerImpl, dirty & 0xe | 0xc00,
                    6);
        } else {
            // With nothing to recompute, none of the locals, remembered values or effects above
            // are touched on this pass.
            composerImpl.skipToGroupEnd();
        }
        // The restart lambda gets the original changed and changed1, not dirty, so each rerun
        // assesses the arguments again.
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentRestartLambda(modifier, store, itemState, viewModel, messageSender,
                    shareLinkParams, function, function1, function2, function3, function4, function5, function6,
                    function7, function8, function9, function10, function11, function12, function13, function14,
                    function15, function16, function17, changed, changed1);
        }
    }

    /**
     * The single changed mask carries modifier, store, itemState, group, shareLinkParams and
     * function to function4 in its ten slots; function5 to function10 are assessed into dirty1.
     */
    public static final void renderScreen(Modifier modifier, ScreenStateStore store, ItemState itemState, Group group,
            ShareLinkParams shareLinkParams, Function1 function, Function1 function1, Function0 function2,
            Function1 function3, Function1 function4, Function1 function5, Function2 function6, Function1 function7,
            Function2 function8, Function1 function9, Function1 function10, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-238946048);
        // modifier's slot comes only from changed and is never assessed here, while every other
        // slot is ORed in whatever the caller set.
        int dirty = changed | (composerImpl.f(store) ? 32 : 16) | (composerImpl.h(itemState) ? 256 : 128)
                | (composerImpl.h(group) ? 2048 : 1024) | (composerImpl.h(shareLinkParams) ? 16384 : 8192)
                | (composerImpl.h(function) ? 131072 : 65536) | (composerImpl.h(function1) ? 1048576 : 524288)
                | (composerImpl.h(function2) ? 8388608 : 4194304) | (composerImpl.h(function3) ? 67108864 : 33554432)
                | (composerImpl.h(function4) ? 536870912 : 268435456);
        int dirty1 = (composerImpl.h(function5) ? 4 : 2) | (composerImpl.h(function6) ? 32 : 16)
                | (composerImpl.h(function7) ? 256 : 128) | (composerImpl.h(function8) ? 2048 : 1024)
                | (composerImpl.h(function9) ? 16384 : 8192) | (composerImpl.h(function10) ? 131072 : 65536);
        // Same check as in renderContent; dirty1 has six slots, so its mask is 0x12493 against
        // 0x12492 (74898).
        if (composerImpl.X(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x12493) != 74898)) {
            Account account = (Account) composerImpl.consume(AccountLocals.LocalAccount);
            ScreenContext screenContext = (ScreenContext) composerImpl.consume(CompositionLocals.LocalScreenContext);
            MessageSender messageSender = MessageSenderFactory.rememberMessageSender(null, true, composerImpl, 48, 1);
            // The key joins an ActionTarget for the group id with the ScreenViewModel class, then
            // appends "::" and a string made from composerImpl.U; the same string backs the store,
            // producer and state CacheKeys so all three entries line up.
            Object[] keyParts = new Object[2];
            GroupId groupId = group.groupId;
            keyParts[0] = new ActionTarget(groupId);
            keyParts[1] = Reflections.factory.getKotlinClass(ScreenViewModel.class);
            String hashKey = TextFormatUtils.toRadixString(composerImpl.U, 36, 36);
            String key = LanguageQualifier.join(ArrayUtils.joinToString(keyParts, null, null, null, null, 63), "::", hashKey);
            CacheKey storeKey = new CacheKey(key);
            Object stored = store.get(storeKey);
            if (stored == null) {
                stored = null;
            }
            // On a store miss a ScreenViewModel is built from the account id, the item's click
            // state, the group and screenContext, then stored so later passes with the same key
            // get this instance back.
            if (stored == null) {
                ClickState clickState = itemState.clickState;
                String accountId = account.id;
                SlotSource slotSource = new SlotSource(0, 3, 0);
                ScreenViewModel created = new ScreenViewModel(accountId, clickState, group, null, null, slotSource,
                        screenContext, 0, null);
                store.put(storeKey, created);
                stored = created;
            }
            ScreenViewModel viewModel = (ScreenViewModel) stored;
            CacheKey producerKey = new CacheKey(key);
            // The producer factory is rebuilt when h(viewModel) or h(messageSender) is true; |
            // makes both calls run every pass.
            boolean factoryChanged = composerImpl.h(viewModel) | composerImpl.h(messageSender);
            Object rememberedFactory = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerEmpty.empty;
            if (factoryChanged || rememberedFactory == empty) {
                rememberedFactory = new ComposeLambda5(viewModel, messageSender, (byte) 5);
                composerImpl.updateRememberedValue(rememberedFactory);
            }
            ViewModelFactory factory = (ViewModelFactory) rememberedFactory;
            int dirtyShr6 = dirty >> 6;
            // dirty >> 6 & 0x70 moves group's slot from 0x1c00 to 0x70, its second-argument
            // position in this call.
            ScreenPresenter presenter = (ScreenPresenter) AppUtilsKt.rememberProducedValue(producerKey, group, factory,
                    composerImpl, dirtyShr6 & 0x70, 0);
            StateFlowHolder stateFlow = presenter.stateFlow;
            CacheKey stateKey = new CacheKey(key);
            int dirtyShl3 = dirty << 3;
            // dirty << 3 & 0x380 moves store's slot from 0x70 to 0x380, its third-argument
            // position here.
            ReadableState widgetState = LibraryWidgetUtilsKt.rememberWidgetState(stateFlow, stateKey, store,
                    composerImpl, dirtyShl3 & 0x380);
            ChannelFlowWrapper eventFlow = presenter.eventFlow;
            // The collector is rebuilt only when function5's slot in dirty1 equals 4 or nothing is
            // remembered; a value of 2 keeps the old one.
            boolean collectorChanged = (dirty1 & 0xe) == 4;
            Object rememberedCollector = composerImpl.rememberedValue();
            if (collectorChanged || rememberedCollector == empty) {
                rememberedCollector = new ScopeUpdate(function5, null, (byte) 1);
                composerImpl.updateRememberedValue(rememberedCollector);
            }
            LifecycleEffectsKt.collectWithLifecycle(eventFlow, null, (Function2) rememberedCollector, composerImpl, 0, 1);
            ItemStatus status = itemState.status;
            // itemState's slot keys the status effect and is forwarded unchanged to renderContent,
            // where itemState sits in the same 0x380 slot.
            int itemStateBits = dirty & 0x380;
            // A slot value of 256 short-circuits h(itemState); h(presenter) always runs.
            boolean statusChanged = (itemStateBits == 256 || composerImpl.h(itemState)) | composerImpl.h(presenter);
            Object rememberedStatusEffect = composerImpl.rememberedValue();
            if (statusChanged || rememberedStatusEffect == empty) {
                rememberedStatusEffect = new SwitchedSuspendLambda(itemState, presenter, null, (byte) 17);
                composerImpl.updateRememberedValue(rememberedStatusEffect);
            }
            // The item status is the effect key for the SwitchedSuspendLambda built from itemState
            // and presenter.
            EffectRunner.launchedEffect(composerImpl, status, (Function2) rememberedStatusEffect);
            boolean presenterChanged = composerImpl.h(presenter);
            Object rememberedDisposable = composerImpl.rememberedValue();
            if (presenterChanged || rememberedDisposable == empty) {
                rememberedDisposable = new ScreenStateLambda(presenter, (byte) 0);
                composerImpl.updateRememberedValue(rememberedDisposable);
            }
            // Both this disposable effect and the lifecycle side effect below are keyed on the
            // presenter alone.
            EffectRunner.disposableEffect(presenter, (Function1) rememberedDisposable, composerImpl);
            Object[] effectKeys = {presenter};
            boolean destroyChanged = composerImpl.h(presenter);
            Object rememberedDestroy = composerImpl.rememberedValue();
            if (destroyChanged || rememberedDestroy == empty) {
                rememberedDestroy = new ScreenStateLambda(presenter, (byte) 1);
                composerImpl.updateRememberedValue(rememberedDestroy);
            }
            LifecycleEffectsKt.sideEffectOnLifecycle(effectKeys, (Function1) rememberedDestroy, composerImpl, 0);
            // The view model passed down is read from widgetState on each pass, not the instance
            // taken from the store.
            ScreenViewModel currentViewModel = (ScreenViewModel) widgetState.getValue();
            // Seven callbacks follow, each in its own remembered slot and rebuilt only when
            // h(presenter) is true or the slot is empty: ScreenStateLambda with tags 2, 3 and 4,
            // ScreenStateLambda2 with 0 and 1, ScreenStateCallback with 1 and 0.
            boolean titleChanged = composerImpl.h(presenter);
            Object rememberedTitle = composerImpl.rememberedValue();
            if (titleChanged || rememberedTitle == empty) {
                rememberedTitle = new ScreenStateLambda(presenter, (byte) 2);
                composerImpl.updateRememberedValue(rememberedTitle);
            }
            Function1 titleHandler = (Function1) rememberedTitle;
            boolean searchChanged = composerImpl.h(presenter);
            Object rememberedSearch = composerImpl.rememberedValue();
            if (searchChanged || rememberedSearch == empty) {
                rememberedSearch = new ScreenStateLambda2(presenter, (byte) 0);
                composerImpl.updateRememberedValue(rememberedSearch);
            }
            Function2 searchHandler = (Function2) rememberedSearch;
            boolean refreshChanged = composerImpl.h(presenter);
            Object rememberedRefresh = composerImpl.rememberedValue();
            if (refreshChanged || rememberedRefresh == empty) {
                rememberedRefresh = new ScreenStateLambda2(presenter, (byte) 1);
                composerImpl.updateRememberedValue(rememberedRefresh);
            }
            Function2 refreshHandlers = (Function2) rememberedRefresh;
            boolean sideEffectChanged = composerImpl.h(presenter);
            Object rememberedSideEffect = composerImpl.rememberedValue();
            if (sideEffectChanged || rememberedSideEffect == empty) {
                rememberedSideEffect = new ScreenStateLambda(presenter, (byte) 3);
                composerImpl.updateRememberedValue(rememberedSideEffect);
            }
            Function1 sideEffectResult = (Function1) rememberedSideEffect;
            boolean firstEffectChanged = composerImpl.h(presenter);
            Object rememberedFirstEffect = composerImpl.rememberedValue();
            if (firstEffectChanged || rememberedFirstEffect == empty) {
                rememberedFirstEffect = new ScreenStateLambda(presenter, (byte) 4);
                composerImpl.updateRememberedValue(rememberedFirstEffect);
            }
            Function1 firstEffectCallback = (Function1) rememberedFirstEffect;
            boolean paramsChanged = composerImpl.h(presenter);
            Object rememberedParams = composerImpl.rememberedValue();
            if (paramsChanged || rememberedParams == empty) {
                rememberedParams = new ScreenStateCallback(presenter, (byte) 1);
                composerImpl.updateRememberedValue(rememberedParams);
            }
            Function0 resolvedParams = (Function0) rememberedParams;
            boolean secondCallbackChanged = composerImpl.h(presenter);
            Object rememberedSecondCallback = composerImpl.rememberedValue();
            if (secondCallbackChanged || rememberedSecondCallback == empty) {
                rememberedSecondCallback = new ScreenStateCallback(presenter, (byte) 0);
                composerImpl.updateRememberedValue(rememberedSecondCallback);
            }
            Function0 sideEffectResult2 = (Function0) rememberedSecondCallback;
            int dirty1Shl12 = dirty1 << 12;
            // The masks move each caller argument's slot to its new position; e.g. function2 at
            // dirty 0x1c00000 shifts right 21 to 0xe, the function4 slot of changed1, and
            // function5 at dirty1 0xe shifts left 24 to 0xe000000. Values built here get no copied
            // bits; 0x200 and 0x1000 are constants in itemState's and viewModel's slots.
            renderContent(modifier, store, itemState, currentViewModel, messageSender, shareLinkParams, titleHandler,
                    function, function5, function1, function2, function7, searchHandler, refreshHandlers, function4,
                    sideEffectResult, function3, function8, function9, function10, firstEffectCallback, function6,
                    resolvedParams, sideEffectResult2, composerImpl,
                    dirty & 0x7e | 0x200 | itemStateBits | 0x1000 | dirtyShl3 & 0x70000 | dirty << 6 & 0x1c00000
                    | dirty1 << 24 & 0xe000000 | dirty << 9 & 0x70000000,
                    dirty >> 21 & 0xe | dirty1 >> 3 & 0x70 | dirty >> 15 & 0xe000 | dirtyShr6 & 0x380000
                    | dirty1Shl12 & 0x1c00000 | dirty1Shl12 & 0xe000000 | dirty1Shl12 & 0x70000000);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps every argument and the original changed mask.
            scope.block = new CapturedLambda(modifier, store, itemState, group, shareLinkParams, function, function1,
                    function2, function3, function4, function5, function6, function7, function8, function9, function10,
                    changed);
        }
    }

    // Runs the given callback whenever the view model's derived selection value changes.
    public static final void observeUiState(ScreenViewModel viewModel, Function1 function, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-768608062);
        // viewModel fills slot 0xe only when the caller left it empty; function's slot 0x70 is
        // always ORed in.
        int dirty = ((changed & 6) == 0 ? (composerImpl.h(viewModel) ? 4 : 2) | changed : changed)
                | (composerImpl.h(function) ? 32 : 16);
        // 0x13 keeps bit 0 and the lowest bit of both slots; 18 is the pattern with both set and
        // bit 0 clear.
        if (composerImpl.X(dirty & 1, (dirty & 0x13) != 18)) {
            CollectedState collected = androidx.compose.runtime.e.j(viewModel.uiState, composerImpl);
            boolean slotChanged = composerImpl.f(viewModel.slotSource);
            Object rememberedDerived = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerEmpty.empty;
            // A separate derived state (tag 1, unlike tag 0 in renderContent) is rebuilt when
            // f(viewModel.slotSource) is true or the slot is empty.
            if (slotChanged || rememberedDerived == empty) {
                rememberedDerived = StateFactory.derivedStateOf(new StateLambda(viewModel, (byte) 1));
                composerImpl.updateRememberedValue(rememberedDerived);
            }
            ReadableState derived = (ReadableState) rememberedDerived;
            // Reading the derived value here makes it the key of the effect below.
            Object value = derived.getValue();
            // Rebuilt when f(derived) or f(collected) is true or function's slot equals 32; |
            // makes both f calls run every pass.
            boolean effectChanged = composerImpl.f(derived) | composerImpl.f(collected) | ((dirty & 0x70) == 32);
            Object rememberedEffect = composerImpl.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                EffectLambda effect = new EffectLambda(function, derived, collected, null, (byte) 11);
                composerImpl.updateRememberedValue(effect);
                rememberedEffect = effect;
            }
            EffectRunner.launchedEffect(composerImpl, value, (Function2) rememberedEffect);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries the original changed mask.
            scope.block = new ObserverRestartLambda(viewModel, function, changed, (byte) 1);
        }
    }
}
