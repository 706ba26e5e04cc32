/*
 * Jetpack Compose-style composables for a friend-suggestion screen, followed by standalone helpers
 * for counting suggestions, handling RSA keys and signatures, fetching OpenID keys and filtering
 * comma-separated text. SuggestionsScreen finds or creates a FindFriendsState in the caller's
 * store under a key built from bundleUtils and the composition position. It then obtains a store,
 * observes its state flow and collects its events. The current state and store-bound callbacks go
 * to SuggestionsContent, which draws a full-size box holding a lazy list and an overlaid
 * SuggestionsCard; ContactRows and FriendsConnectPanel add a visible-items effect and a
 * permissions panel. Every composable opens a restart group, packs per-argument change flags,
 * either runs or skips its body, and finally registers a lambda that re-invokes it with the same
 * arguments.
 */
package unnamed;

import android.util.Base64;

import java.net.URL;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class SuggestionsUi {

    /**
     * Lays out the suggestions screen from an already-resolved state and eleven callbacks. The
     * last int carries the caller's change flags; bits computed here are ORed into it, two bits
     * per argument in declaration order. function03 gets its own int because the first int has no
     * room left.
     */
    public static final void SuggestionsContent(FindFriendsState suggestions, Function1 function1, Function1 function12,
            Function1 function13, Function1 function14, Function1 function15, Function1 function16, Function0 function0,
            Function2 function2, Function0 function02, Function0 function03, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This restart group must be closed by endRestartGroup below on both the execute and the
        // skip path, or the composer's group stack goes out of balance.
        composerImpl.startRestartGroup(-770162558);
        // Each argument contributes two bits telling whether it changed since the last composition.
        int i2 = i | (composerImpl.changed(suggestions) ? 4 : 2) | (composerImpl.changed(function1) ? 32 : 16)
                | (composerImpl.changed(function12) ? 256 : 128) | (composerImpl.changed(function13) ? 2048 : 1024)
                | (composerImpl.changed(function14) ? 16384 : 8192) | (composerImpl.changed(function15) ? 131072 : 65536)
                | (composerImpl.changed(function16) ? 1048576 : 524288) | (composerImpl.changed(function0) ? 8388608 : 4194304)
                | (composerImpl.changed(function2) ? 67108864 : 33554432)
                | (composerImpl.changed(function02) ? 536870912 : 268435456);
        int i3;
        if (composerImpl.changed(function03)) {
            i3 = 4;
        } else {
            i3 = 2;
        }
        // The body is skipped only when the masked flags of the first int match the fixed
        // comparison value and function03's flags equal 2, its unchanged value; otherwise the body
        // runs.
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 0x12492493) != 306783378 || (i3 & 3) != 2)) {
            Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.current);
            ScopeHandle scope = (ScopeHandle) composerImpl.consume(AppLocals.scope);
            // The callback is rebuilt when the scope changed or when function2's two flag bits
            // equal 67108864, the value set above for a changed function2.
            boolean changed = composerImpl.changed(scope) | (i2 & 0xe000000) == 67108864;
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (changed || rememberedValue == empty) {
                rememberedValue = new ActionCallbackLambda(scope, function2, (byte) 0);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function2 onTimerAction = (Function2) rememberedValue;
            WeakHashMap weakHashMap = InsetsRegistry.instances;
            // The bottom system-bar inset feeds the list padding computed next.
            float bottomInset = InsetsPadding.from(InsetsHolder.current(composerImpl).systemBars, composerImpl).bottom();
            BackgroundFill background = SuggestionsColors.background;
            // The zero terms add nothing. With an inset of 24 and a horizontalPadding of 16, f is
            // 24 + 60 + 16 = 100; the 60 matches the card height set in SuggestionsCard.
            float f = bottomInset + 60.0f + 0.0f + dimens.horizontalPadding + 0.0f;
            int i4 = i2 & 0xe;
            // Flags are remapped to ContactRows' layout. A changed function16 set 1048576 above;
            // shifted right by 15 that becomes 32, the changed bit of ContactRows' second
            // parameter. i4 passes the state's own bits through unchanged.
            ContactRows(suggestions, function16, composerImpl, 8 | i4 | i2 >> 15 & 0x70);
            boolean z = suggestions.searchActive;
            ComposeContent contacts = suggestions.listState;
            ListScrollEffect.apply(z, contacts, composerImpl, 0);
            Boolean key1 = z;
            // i4 == 4 means the state's flags already say it changed, so the extra
            // changed(suggestions) check is skipped in that case.
            boolean changed2 = (i4 == 4 || composerImpl.changed(suggestions)) | composerImpl.changed(scope);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new SwitchingSuspendLambda2(suggestions, scope, null, (byte) 11);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            // The effect is keyed on searchActive, so its suspend block restarts each time search
            // is turned on or off.
            EffectRunner.runEffect(composerImpl, key1, (Function2) rememberedValue2);
            Modifier3 emptyModifier = Modifier3.INSTANCE;
            Modifier2 thenGroup = ModifierWrappers.wrap(Backgrounds.background(FillModifiers.fillSize(emptyModifier, 1.0f),
                    SuggestionsColors.background, null, 6));
            Alignment4 boxPolicy = BoxAlign.policy(FlagHolder.boxAlignment, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocals currentCompositionMap = composerImpl.currentCompositionLocalScope();
            Modifier2 modifier = ModifierUtils.resolveModifierWithGroup(composerImpl, thenGroup);
            ComposeNodeFactory.Companion.getClass();
            Function0 factory = LayoutNodeFactories.factory;
            // Opens the box layout node. A new node is created only while inserting; on later
            // passes the existing one is reused, and the policy, locals, key hash and modifier
            // setters are applied to it in that order.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers5.updateState(composerImpl, boxPolicy, LayoutNodeFactories.setPolicy);
            ComposeHelpers5.updateState(composerImpl, currentCompositionMap, LayoutNodeFactories.setLocals);
            ComposeHelpers5.updateState(composerImpl, hashCode, LayoutNodeFactories.setKeyHash);
            ComposeHelpers5.sideEffect(composerImpl, LayoutNodeFactories.applyKeyHash);
            ComposeHelpers5.updateState(composerImpl, modifier, LayoutNodeFactories.setModifier);
            Modifier2 listModifier = EdgeModifiers.statusBarsPadding(FillModifiers.fillSize(emptyModifier, 1.0f));
            // The second of the four values is f while search is active and 0 otherwise. The
            // fourth value comes from dimens.bottomPadding.
            Size3 padding = PaddingModifiers.values(0.0f, z ? f : 0.0f, 0.0f, dimens.bottomPadding, 5);
            // The item-content lambda captures the state, onTimerAction and five callbacks. It is
            // rebuilt when any of their changed bits is set or when onTimerAction is a different
            // value.
            boolean changed3 = (i4 == 4 || composerImpl.changed(suggestions)) | (i2 & 0x1c00) == 2048
                    | (0x70000000 & i2) == 536870912 | composerImpl.changedValue(onTimerAction)
                    | (0xe000 & i2) == 16384 | (i2 & 0x70000) == 131072 | (0x1c00000 & i2) == 8388608;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                ItemActionLambda itemActions = new ItemActionLambda(suggestions, onTimerAction, function14, function15,
                        function0, function13, function02, (byte) 1);
                composerImpl.updateRememberedValue(itemActions);
                rememberedValue3 = itemActions;
            }
            LazyColumns.column(listModifier, contacts, padding, false, null, null, null, false, null, null,
                    (Function1) rememberedValue3, composerImpl, 0, 1016);
            Alignment3 overlayAlignment = FlagHolder.overlayAlignment;
            // The card is aligned inside the box and padded for the navigation bars. Its flags are
            // remapped: function1's 32 shifted left by 6 gives 2048, and function12's 256 gives
            // 16384, the changed bits of the card's fourth and fifth parameters. function03's 4
            // shifted left by 15 gives 131072, the changed bit of the card's function0.
            SuggestionsCard(EdgeModifiers.navigationBarsPadding(BoxAlign2.INSTANCE.align(emptyModifier, overlayAlignment)),
                    suggestions.query, suggestions.searchActive, function1, function12, function03, composerImpl,
                    i2 << 6 & 0xfc00 | i3 << 15 & 0x70000);
            // Closes the box node opened above.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The composer calls this block to recompose this scope alone, passing the original
            // flags i and not the computed i2.
            scopeUpdate.block = new SuggestionsContentUpdate(suggestions, function1, function12, function13, function14,
                    function15, function16, function0, function2, function02, function03, i);
        }
    }

    /**
     * Resolves the per-screen state, builds the store and its callbacks, and delegates the layout
     * to SuggestionsContent. A null store or a null callback fails at once with a
     * NullPointerException from getClass.
     */
    public static final void SuggestionsScreen(UserSuggestions store, BundleUtils bundleUtils, Function2 function2,
            Function0 function0, Function0 function02, Composer composer, int i) {
        store.getClass();
        function2.getClass();
        function0.getClass();
        function02.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-696352609);
        // store and bundleUtils are compared by value with changedValue, while the three callbacks
        // go through changed.
        int i2 = i | (composerImpl.changedValue(store) ? 4 : 2) | (composerImpl.changedValue(bundleUtils) ? 32 : 16)
                | (composerImpl.changed(function2) ? 256 : 128) | (composerImpl.changed(function0) ? 2048 : 1024)
                | (composerImpl.changed(function02) ? 16384 : 8192);
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 0x2493) != 9362)) {
            // The key combines bundleUtils, the FindFriendsState class and the composer's compound
            // key hash joined with "::". Two screens get the same key only if they share the
            // bundle's text form and the composition position.
            Object[] objArr = {bundleUtils, ClassReflection.factory.kotlinClass(FindFriendsState.class)};
            String keySuffix = TextFormatUtils.toRadixString(composerImpl.compoundKeyHash, 36, 36);
            String sb = LanguageQualifier.join(ArrayUtils2.joinToString(objArr, null, null, null, null, 63), "::", keySuffix);
            CacheKey id = new CacheKey(sb);
            Object obj = store.get(id);
            if (obj == null) {
                obj = null;
            }
            // On a cache miss a fresh state is built and stored under the key. It has an empty
            // caption, search inactive, EmptyState as its load state and two null-valued
            // ErrorStates, so later passes with the same key reuse it.
            if (obj == null) {
                Caption caption = new Caption("", 0L, 6);
                ErrorState errorState = new ErrorState(null);
                ErrorState errorState2 = new ErrorState(null);
                DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
                ComposeContent content = new ComposeContent(0, 3, 0);
                EmptyState emptyState = EmptyState.INSTANCE;
                FindFriendsState created = new FindFriendsState(bundleUtils, caption, false, emptyState, errorState,
                        errorState2, defaultLocale, defaultLocale, defaultLocale, content);
                store.put(id, created);
                obj = created;
            }
            FindFriendsState findFriendsState = (FindFriendsState) obj;
            CacheKey key = new CacheKey(sb);
            boolean changed = composerImpl.changed(findFriendsState);
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (changed || rememberedValue == empty) {
                rememberedValue = new ModeFunction(findFriendsState, (byte) 0);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // The store factory captures the resolved state. It is rebuilt only when that state
            // object changes.
            FindFriendsStore friendsStore = (FindFriendsStore) StoreProvider.rememberStore(key, (Function2) rememberedValue,
                    composerImpl, 0);
            // The observed state is tied to the store's state flow and saved in the same store
            // under the same key. The store's changed bits move from 4/2 up into the 0x380 range
            // of the call's flags.
            ObservedState state = StateRestorer.restore(friendsStore.stateFlow, new CacheKey(sb), store, composerImpl,
                    i2 << 6 & 0x380);
            TaskContinuation events = friendsStore.events;
            // The event handler wraps function02 and is rebuilt only when function02's flags equal
            // 16384, the changed value set above.
            int i3 = (i2 & 0xe000) == 16384 ? 1 : 0;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (i3 != 0 || rememberedValue2 == empty) {
                rememberedValue2 = new ContactInviteAction(function02, null, (byte) 0);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            // Store events are collected and passed to the remembered handler.
            LifecycleEffectsKt.collect(events, null, (Function2) rememberedValue2, composerImpl, 0, 1);
            // The panel reads the current observed value, so it recomposes when the state flow
            // emits.
            FriendsConnectPanel((FindFriendsState) state.getValue(), composerImpl, 8);
            boolean changed3 = composerImpl.changedValue(state) | composerImpl.changed(friendsStore);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = new DispatchAction2(friendsStore, state, (byte) 25);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            // The dialog's action captures both the store and the observed state.
            ErrorDialogKt.show(0, 1, composerImpl, (Function0) rememberedValue3, false);
            FindFriendsState value = (FindFriendsState) state.getValue();
            // The eight callbacks below are remembered in fixed slot order and each is rebuilt
            // only when the store changes. Reordering or removing one shifts the slots the others
            // read.
            boolean changed4 = composerImpl.changed(friendsStore);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (changed4 || rememberedValue4 == empty) {
                rememberedValue4 = new FriendsListLambda(friendsStore, (byte) 0);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            boolean changed5 = composerImpl.changed(friendsStore);
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (changed5 || rememberedValue5 == empty) {
                rememberedValue5 = new FriendsListLambda(friendsStore, (byte) 1);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            boolean changed6 = composerImpl.changed(friendsStore);
            Object rememberedValue6 = composerImpl.rememberedValue();
            if (changed6 || rememberedValue6 == empty) {
                rememberedValue6 = new FriendsListLambda(friendsStore, (byte) 2);
                composerImpl.updateRememberedValue(rememberedValue6);
            }
            boolean changed7 = composerImpl.changed(friendsStore);
            Object rememberedValue7 = composerImpl.rememberedValue();
            if (changed7 || rememberedValue7 == empty) {
                rememberedValue7 = new FriendsListLambda(friendsStore, (byte) 3);
                composerImpl.updateRememberedValue(rememberedValue7);
            }
            boolean changed8 = composerImpl.changed(friendsStore);
            Object rememberedValue8 = composerImpl.rememberedValue();
            if (changed8 || rememberedValue8 == empty) {
                rememberedValue8 = new FriendsListLambda(friendsStore, (byte) 4);
                composerImpl.updateRememberedValue(rememberedValue8);
            }
            boolean changed9 = composerImpl.changed(friendsStore);
            Object rememberedValue9 = composerImpl.rememberedValue();
            if (changed9 || rememberedValue9 == empty) {
                rememberedValue9 = new FriendsListLambda(friendsStore, (byte) 5);
                composerImpl.updateRememberedValue(rememberedValue9);
            }
            boolean changed10 = composerImpl.changed(friendsStore);
            Object rememberedValue10 = composerImpl.rememberedValue();
            if (changed10 || rememberedValue10 == empty) {
                rememberedValue10 = new ActionCallback3(friendsStore, (byte) 1);
                composerImpl.updateRememberedValue(rememberedValue10);
            }
            boolean changed11 = composerImpl.changed(friendsStore);
            Object rememberedValue11 = composerImpl.rememberedValue();
            if (changed11 || rememberedValue11 == empty) {
                rememberedValue11 = new ActionCallback3(friendsStore, (byte) 0);
                composerImpl.updateRememberedValue(rememberedValue11);
            }
            // Shifting by 18 moves function2's 256 to 67108864 and function0's 2048 to 536870912.
            // These are SuggestionsContent's changed bits for its ninth and tenth parameters,
            // which receive function2 and function0.
            int i4 = i2 << 18;
            SuggestionsContent(value, (Function1) rememberedValue4, (Function1) rememberedValue5,
                    (Function1) rememberedValue6, (Function1) rememberedValue7, (Function1) rememberedValue8,
                    (Function1) rememberedValue9, (Function0) rememberedValue10, function2, function0,
                    (Function0) rememberedValue11, composerImpl, 8 | 0xe000000 & i4 | i4 & 0x70000000);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SheetUpdateLambda(store, bundleUtils, function2, function0, function02, i);
        }
    }

    /**
     * Draws a row 60 high that spans the width. It holds a leading element that is visible only
     * while search is inactive, a search field that takes the remaining width, and an icon button
     * that depends on the search flag.
     */
    public static final void SuggestionsCard(Modifier2 modifier, Caption caption, boolean z, Function1 function1,
            Function1 function12, Function0 function0, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(549330228);
        int i2 = i | (composerImpl.changedValue(modifier) ? 4 : 2) | (composerImpl.changedValue(caption) ? 32 : 16)
                | (composerImpl.changedFlag(z) ? 256 : 128) | (composerImpl.changed(function1) ? 2048 : 1024)
                | (composerImpl.changed(function12) ? 16384 : 8192) | (composerImpl.changed(function0) ? 131072 : 65536);
        // Skipping is possible only when all six flag pairs show no change.
        if (composerImpl.shouldExecute(i2 & 1, (0x12493 & i2) != 74898)) {
            Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.current);
            // Moves z's flag bits (256 or 128) down to 4 or 2, the form the focus helper and the
            // search field expect for their first parameter.
            int i3 = i2 >> 6 & 0xe;
            FocusHandle focus = ComposableLambdaFactory.rememberFocus(z, composerImpl, i3);
            Modifier2 modifier2 = FillModifiers.fillWidth(modifier, 1.0f);
            BackgroundFill background = SuggestionsColors.background;
            Modifier2 modifier3 = FillModifiers.height(modifier2, 60.0f);
            Modifier2 padded = PaddingModifiers.symmetric(dimens.horizontalPadding, dimens.verticalPadding, modifier3);
            float spacing = dimens.itemSpacing;
            // The row's children are spaced by dimens.itemSpacing.
            RowPolicy rowPolicy = RowMeasure.create(new SpacedArrangement(spacing, true, new ArrangementAlign((byte) 6)),
                    FlagHolder.rowAlignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocals currentCompositionMap = composerImpl.currentCompositionLocalScope();
            Modifier2 modifier4 = ModifierUtils.resolveModifierWithGroup(composerImpl, padded);
            ComposeNodeFactory.Companion.getClass();
            Function0 factory = LayoutNodeFactories.factory;
            // Opens the row node; all five setters run on it before any child is emitted.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter setPolicy = LayoutNodeFactories.setPolicy;
            ComposeHelpers5.updateState(composerImpl, rowPolicy, setPolicy);
            ComposeNodeSetter setLocals = LayoutNodeFactories.setLocals;
            ComposeHelpers5.updateState(composerImpl, currentCompositionMap, setLocals);
            Integer id = hashCode;
            ComposeNodeSetter setKeyHash = LayoutNodeFactories.setKeyHash;
            ComposeHelpers5.updateState(composerImpl, id, setKeyHash);
            NodeAction applyKeyHash = LayoutNodeFactories.applyKeyHash;
            ComposeHelpers5.sideEffect(composerImpl, applyKeyHash);
            ComposeNodeSetter setModifier = LayoutNodeFactories.setModifier;
            ComposeHelpers5.updateState(composerImpl, modifier4, setModifier);
            // The leading content, built from function0, is shown while z is false and hidden
            // while search is active.
            AnimatedBox2.visibility(!z, null, null, null, null,
                    ComposableLambdaFactory.lambda(830898040, new ContentLambda7(function0, (byte) 3), composerImpl),
                    composerImpl, 1572870, 30);
            if (!(1.0F > 0.0)) {
                Unreachable.fail("invalid weight; must be greater than zero");
            }
            // Weight 1 passes the positive check and is below Float.MAX_VALUE. The weighted box
            // therefore fills whatever width the leading content and icon leave.
            LayoutWeight weight = new LayoutWeight(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true);
            Alignment4 boxPolicy = BoxAlign.policy(FlagHolder.boxAlignment, false);
            int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocals currentCompositionMap2 = composerImpl.currentCompositionLocalScope();
            Modifier2 modifier5 = ModifierUtils.resolveModifierWithGroup(composerImpl, weight);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers5.updateState(composerImpl, boxPolicy, setPolicy);
            ComposeHelpers5.updateState(composerImpl, currentCompositionMap2, setLocals);
            LanguageQualifier.updateKeyHash(hashCode2, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            ComposeHelpers5.updateState(composerImpl, modifier5, setModifier);
            // The field gets the caption, the remembered focus and function1. Its flags combine
            // z's moved bits with the caption and function1 bits at their original positions.
            ComposableLambdaFactory.searchField(z, caption, focus, function1, composerImpl, i3 | i2 & 0x70 | i2 & 0x1c00);
            // Closes the weighted box; the icon button that follows is a sibling inside the row.
            composerImpl.endGroup(true);
            // The icon reflects the search flag and is read from one of two lazy holders.
            IconsHolder icon = z ? (IconsHolder) ActiveIcons.icon.getValue() : (IconsHolder) IdleIcons.icon.getValue();
            // The click handler is rebuilt when function12 changed (16384) or when z changed
            // (256).
            int i4 = ((0xe000 & i2) == 16384 ? 1 : 0) | ((i2 & 0x380) == 256 ? 1 : 0);
            Object rememberedValue = composerImpl.rememberedValue();
            if (i4 != 0 || rememberedValue == ComposerCompanion.EMPTY) {
                rememberedValue = new ValueCallback2((byte) 0, function12, z);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ComposableLambdaFactory.iconButton(icon, (Function0) rememberedValue, composerImpl, 0);
            // Closes the row node opened above.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SuggestionsCardUpdate(modifier, caption, z, function1, function12, function0, i);
        }
    }

    /**
     * Shows the permissions panel for the FRIENDS_CONNECT screen once suggestions have loaded. The
     * source type gives the label passed to both callbacks: "inbox" or "profile_friends".
     */
    public static final void FriendsConnectPanel(FindFriendsState state, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-168870588);
        int i2 = (composerImpl.changed(state) ? 4 : 2) | i;
        ScopeUpdate scopeUpdate;
        ModeFunction restart;
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            BundleUtils source = state.source;
            Objects.checkIndex(0, 3);
            String str;
            if (source instanceof InboxSource) {
                str = "inbox";
            } else {
                if (!(source instanceof ProfileFriendsSource)) {
                    WhenErrors.noMatch();
                    return;
                }
                str = "profile_friends";
            }
            ObservedState currentState = androidx.compose.runtime.e.j(state, composerImpl);
            // The panel is only shown once the suggestions have loaded.
            if (!(state.loadState instanceof FilledState)) {
                // This early exit closes the restart group itself and registers a restart tagged
                // 1. Once the state turns FilledState, the restart runs and reaches the panel.
                scopeUpdate = composerImpl.endRestartGroup();
                if (scopeUpdate != null) {
                    restart = new ModeFunction(state, i, (byte) 1);
                    scopeUpdate.block = restart;
                    return;
                }
                return;
            }
            BundleUtils source2 = state.source;
            NavigationScreen screen = NavigationScreen.FRIENDS_CONNECT;
            // Both invite callbacks capture the label and the observed state. They are rebuilt
            // when either one differs by value.
            boolean changed = composerImpl.changedValue(str) | composerImpl.changedValue(currentState);
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (changed || rememberedValue == empty) {
                rememberedValue = new InviteLambda(str, currentState, (byte) 0);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            boolean changed2 = composerImpl.changedValue(str) | composerImpl.changedValue(currentState);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new InviteLambda(str, currentState, (byte) 1);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            PermissionsComposables.PermissionsPanel(source2, screen, function1, (Function1) rememberedValue2, composerImpl,
                    56, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        // This restart, tagged 2, covers both the executed path and the skipped path.
        restart = new ModeFunction(state, i, (byte) 2);
        scopeUpdate.block = restart;
    }

    /**
     * Runs a side effect whenever the list's visible items change, handing function1 to the effect
     * together with the state.
     */
    public static final void ContactRows(FindFriendsState state, Function1 function1, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1868285888);
        int i2 = (composerImpl.changed(state) ? 4 : 2) | i | (composerImpl.changed(function1) ? 32 : 16);
        int i3 = 0;
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            // Reading layoutInfo during composition makes this scope recompose when the visible
            // items change.
            List visibleItems = state.listState.layoutInfo().visibleItems;
            // The lambda is rebuilt if the state's bits read 4 or the state changed, or if
            // function1's bits read 32.
            int i4 = ((i2 & 0xe) != 4 && !composerImpl.changed(state) ? 0 : 1) | ((i2 & 0x70) == 32 ? 1 : i3);
            Object rememberedValue = composerImpl.rememberedValue();
            if (i4 != 0 || rememberedValue == ComposerCompanion.EMPTY) {
                rememberedValue = new SwitchingSuspendLambda2(state, function1, null, (byte) 12);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // The key is the visible-item list, so scrolling that changes which items show
            // restarts the effect.
            EffectRunner.runEffect(composerImpl, visibleItems, (Function2) rememberedValue);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new RestartLambda(state, function1, i, (byte) 28);
        }
    }

    /**
     * Writes suggestion counts into the caller's params map, which is changed in place. Items are
     * read only when the load state is FilledState; any other state counts as an empty list.
     */
    public static final void addSuggestionCounts(Map params, FindFriendsState state) {
        LoadState loadState = state.loadState;
        FilledState filledState;
        if (loadState instanceof FilledState) {
            filledState = (FilledState) loadState;
        } else {
            filledState = null;
        }
        List items;
        if (filledState != null) {
            items = (List) filledState.items;
        } else {
            items = null;
        }
        Iterable iterable = (Iterable) (items == null ? EmptyItems.INSTANCE : items);
        ArrayList arrayList = new ArrayList<>();
        // Only CollectionSource items with a non-null contact are grouped; other sources are
        // skipped here.
        for (SourceWithItem source : (Iterable<SourceWithItem>) iterable) {
            CollectionSource collectionSource;
            if (source instanceof CollectionSource) {
                collectionSource = (CollectionSource) source;
            } else {
                collectionSource = null;
            }
            UserSuggestedContact contact;
            if (collectionSource != null) {
                contact = collectionSource.contact;
            } else {
                contact = null;
            }
            if (contact != null) {
                arrayList.add(contact);
            }
        }
        // Group the suggested contacts by their first circle.
        LinkedHashMap byCircle = new LinkedHashMap<>();
        for (Object obj : arrayList) {
            // A contact with no circles is grouped under a null key.
            Integer circle = (Integer) CollectionsKt.firstOrNull(((UserSuggestedContact) obj).circles);
            Object group = byCircle.get(circle);
            if (group == null) {
                group = new ArrayList<>();
                byCircle.put(circle, group);
            }
            ((List) group).add(obj);
        }
        // Maps each circle key to the size of its group.
        LinkedHashMap counts = new LinkedHashMap<>(MapsKt.p(byCircle.size()));
        for (Map.Entry entry : (Set<Map.Entry>) byCircle.entrySet()) {
            counts.put(entry.getKey(), ((List) entry.getValue()).size());
        }
        Iterator iterator = ((Iterable) counts.entrySet()).iterator();
        boolean hasNext = iterator.hasNext();
        int i = 0;
        Integer maxCircle;
        if (!hasNext) {
            maxCircle = null;
        } else {
            // Finds the largest circle key, treating a null key as 0. With no contacts the result
            // stays null and no circle entries are written.
            Integer key = (Integer) ((Map.Entry) iterator.next()).getKey();
            maxCircle = key != null ? key.intValue() : 0;
            while (iterator.hasNext()) {
                Integer key1 = (Integer) ((Map.Entry) iterator.next()).getKey();
                Integer candidate = key1 != null ? key1.intValue() : 0;
                if (((Comparable) maxCircle).compareTo((Object) candidate) < 0) {
                    maxCircle = candidate;
                }
            }
        }
        // For first circles 0, 2 and 2, counts is {0=1, 2=2}, the max is 2 and the loop runs for
        // 0, 1 and 2. It writes circle counts of 1, 0 and 2; indices without contacts get 0. A max
        // of -1 or less makes the count zero or negative, so no entries are written.
        int circleCount = maxCircle != null ? maxCircle.intValue() + 1 : 0;
        for (int i2 = 0; i2 < circleCount; i2++) {
            String str = ListSizeHelper.concat(i2, "number_of_suggestion_circle_");
            // Lookups use int keys, so contacts grouped under the null key add 0 to the max but
            // are never written as a count.
            Integer count = (Integer) counts.get(i2);
            params.put(str, count != null ? count.intValue() : 0);
        }
        boolean z = iterable instanceof Collection;
        int suggestions;
        if (z && ((Collection) iterable).isEmpty()) {
            suggestions = 0;
        } else {
            suggestions = 0;
            for (SourceWithItem source : (Iterable<SourceWithItem>) iterable) {
                // This counts every CollectionSource, including those without a contact, so it can
                // exceed the sum of the circle counts. A count that wraps past Integer.MAX_VALUE
                // goes to the overflow handler.
                if (source instanceof CollectionSource && ++suggestions < 0) {
                    CollectionErrors.countOverflow();
                    throw null;
                }
            }
        }
        params.put("number_of_suggestions", suggestions);
        if (!z || !((Collection) iterable).isEmpty()) {
            for (SourceWithItem source : (Iterable<SourceWithItem>) iterable) {
                // ScoredContact items are counted separately; i starts at 0 from the declaration
                // above.
                if (source instanceof ScoredContact && ++i < 0) {
                    CollectionErrors.countOverflow();
                    throw null;
                }
            }
        }
        params.put("number_of_contacts", i);
    }

    /**
     * Appends an element built from the params and the flag to the given modifier chain. A null
     * modifier or params throws from getClass before anything is appended.
     */
    public static final Modifier2 applyInteraction(Modifier2 modifier, FlowCollectorParams params, boolean z) {
        modifier.getClass();
        params.getClass();
        return modifier.then(new CapturableModifierElement(params, z));
    }

    /**
     * Decodes a PEM RSA public key into a PublicKey.
     */
    public static final PublicKey parsePublicKey(String str) {
        try {
            // The newline, the BEGIN header and the END footer are each passed with an empty
            // string through the helper before Base64 decoding with flag 0, Android's DEFAULT
            // mode.
            byte[] decoded = Base64.decode(kotlin.text.b.p(kotlin.text.b.p(kotlin.text.b.p(str, "\n", ""),
                    "-----BEGIN PUBLIC KEY-----", ""), "-----END PUBLIC KEY-----", ""), 0);
            decoded.getClass();
            X509EncodedKeySpec spec = new X509EncodedKeySpec(decoded);
            // The bytes must be an X.509 SubjectPublicKeyInfo for an RSA key. Any other algorithm
            // or a malformed encoding makes generatePublic throw.
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(spec);
            key.getClass();
            return key;
        } catch (Throwable thrown) {
            // Any failure, including checked key-spec exceptions, propagates unchanged to the
            // caller without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Starts a background fetch of the OpenID key set from the SDK domain and blocks the calling
     * thread for up to five seconds.
     */
    public static final String fetchOpenIdKeys(String str) {
        try {
            str.getClass();
            String host = "www." + SdkSettings.domain;
            URL url = new URL("https", host, "/.well-known/oauth/openid/keys/");
            ReentrantLock reentrantLock = new ReentrantLock();
            Condition newCondition = reentrantLock.newCondition();
            Holder holder = new Holder(0);
            // The task is given the URL, the result holder, str, the lock and the condition, and
            // runs on the SDK executor.
            SdkSettings.executor().execute(new BackgroundTask2(url, holder, str, reentrantLock, newCondition, (byte) 1));
            // await must be called while this lock is held, and the finally block releases the
            // lock even if await is interrupted.
            reentrantLock.lock();
            try {
                // Waits at most five seconds for the background fetch.
                newCondition.await(5000L, TimeUnit.MILLISECONDS);
            } finally {
                reentrantLock.unlock();
            }
            // Returns holder.value as it stands when await returns, whether it was signalled or
            // the 5000 ms elapsed.
            return (String) holder.value;
        } catch (Throwable thrown) {
            // An InterruptedException from await or a null str surfaces here and is rethrown as it
            // is.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns FlowCollectorParams built from the interaction config of the settings local.
     */
    public static final FlowCollectorParams rememberProvider(Composer composer) {
        LocalKey settingsLocal = AppLocals.settings;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        LocalSettings settings = (LocalSettings) composerImpl.consume(settingsLocal);
        Object rememberedValue = composerImpl.rememberedValue();
        EmptyMarker empty = ComposerCompanion.EMPTY;
        // The holder is created once per composition slot from the first settings value consumed;
        // later settings values do not replace it.
        if (rememberedValue == empty) {
            rememberedValue = new SettingsHolder(settings);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        InteractionConfig config = ((SettingsHolder) rememberedValue).config;
        // The params are rebuilt only when the config differs by value. Both remember slots must
        // keep this order.
        boolean changed = composerImpl.changedValue(config);
        Object rememberedValue2 = composerImpl.rememberedValue();
        if (changed || rememberedValue2 == empty) {
            rememberedValue2 = new FlowCollectorParams(config);
            composerImpl.updateRememberedValue(rememberedValue2);
        }
        return (FlowCollectorParams) rememberedValue2;
    }

    /**
     * Turns a comma-delimited string into a string of the pieces that hold text, passing the kept
     * pieces and ", " to the final helper.
     */
    public static final String joinNonBlank(String str) {
        str.getClass();
        Iterable iterable = (Iterable) StringsKt.b0(str, new char[]{','}, 6);
        ArrayList arrayList = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));
        for (String part : (Iterable<String>) iterable) {
            arrayList.add(StringsKt.r0(part).toString());
        }
        ArrayList arrayList2 = new ArrayList<>();
        // A piece such as " - " has no letter or digit and is dropped, while "a1" is kept.
        for (Object obj : arrayList) {
            String str2 = (String) obj;
            // Keeps only parts that contain at least one letter or digit.
            for (int i = 0; i < str2.length(); i++) {
                if (Character.isLetterOrDigit(str2.charAt(i))) {
                    arrayList2.add(obj);
                    break;
                }
            }
        }
        return CollectionsKt.W(arrayList2, ", ", null, null, null, 62);
    }

    /**
     * Checks a SHA256withRSA signature over the UTF-8 bytes of str. A null key or a null signature
     * string throws before the try block.
     */
    public static final boolean verifyRs256Signature(PublicKey publicKey, String str, String str2) {
        publicKey.getClass();
        str2.getClass();
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initVerify(publicKey);
            byte[] bytes = str.getBytes(Charsets.UTF_8);
            bytes.getClass();
            signature.update(bytes);
            // Flag 8 is Android's URL_SAFE mode, so the signature is read as URL-safe Base64.
            byte[] decode = Base64.decode(str2, 8);
            decode.getClass();
            return signature.verify(decode);
        } catch (Exception e) {
            return false;
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is inferred at each call site, a checked exception passes through unchecked.
        // The RuntimeException return type lets callers write throw sneakyThrow(e), though the
        // method itself never returns.
        throw (T) thrown;
    }
}
