/*
 * Draws a full-screen onboarding flow. A list of page entries, each holding an android.resource
 * URI built from a raw resource, is remembered once, and a remembered integer state holds the
 * current page index. OnboardingScreen lays these out in a Box. Its tap, back press, skip label
 * and finish button each get a lambda that is rebuilt whenever the page, the list or onFinish
 * changes. PageContent turns the list and the index into a video surface plus launched effects
 * that link the index to a player state flow in both directions, and PageIndicators draws one bar
 * per page. Each of the four composables follows the same restart-group pattern: compute dirty
 * flags, run or skip the body, then register itself for recomposition.
 */
package unnamed;

import android.net.Uri;

import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.StringResourcesKt;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.Lifecycle;

import app.salo.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.activity.compose.BackHandlerKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public abstract class OnboardingKt {
    public static final void OnboardingScreen(Function0 onFinish, Composer composer, int changed) {
        // Rejects a null onFinish up front, because getClass on null throws NullPointerException
        // before any group is started.
        onFinish.getClass();
        Composer composerImpl = composer;
        // The restart group opened here is closed by endRestartGroup at the bottom, and every path
        // between them, skipped or not, must leave the groups balanced.
        composerImpl.startRestartGroup(633674685);
        // The slot masked by 0xe describes onFinish: 4 marks it as a different instance from the
        // last composition and 2 as the same, OR-ed onto whatever the caller passed in changed.
        int dirty = changed | (composerImpl.changedInstance(onFinish) ? 4 : 2);
        // (dirty & 3) != 2 is false only when onFinish is reported unchanged and force bit 0 is
        // clear. For example, dirty 2 lets the composer skip to the group end, while dirty 4 or 3
        // runs the body.
        if (ComposerNames.shouldExecute(composerImpl, dirty & 1, (dirty & 3) != 2)) {
            // guess: the size scale's steps stand for the names this file read (tiny 4 dp = radius3,
            // small 8 = radius5, mediumLarge 12 = radius7, medium 16 = radius9, large 24 = size13,
            // extraLarge 32 = size15; the shapes' medium is the 8 dp corner, radius5).
            AppColors colors = (AppColors) composerImpl.consume(DimensionPresets.defaultSpacing);
            // Each rememberedValue/updateRememberedValue pair reads and writes the next slot in
            // call order, so the sequence of remembered values in this body must stay the same on
            // every composition. The empty sentinel marks a slot that was never written.
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                // The page list is built only on the first composition, with one entry per raw
                // resource named in listOf.
                Iterable audioResources = (Iterable) CollectionsKt.listOf(R.raw.onboarding_new);
                // collectionSizeOrDefault gives the real size for a Collection and 10 for any
                // other iterable, and it is used only as the ArrayList's starting capacity.
                int capacity = CollectionsKt.collectionSizeOrDefault(audioResources, 10);
                ArrayList indexedList = new ArrayList<>(capacity);
                for (Number audioRes : (Iterable<Number>) audioResources) {
                    int intValue = audioRes.intValue();
                    GroupId.Companion.getClass();
                    // Each entry pairs an id from randomUuid with a URI that uses the
                    // android.resource scheme and the numeric resource id as its path. Because
                    // this runs once, the ids stay the same across recompositions.
                    GroupId id = GroupId.Companion.randomUuid();
                    String uri = new Uri.Builder().scheme("android.resource").path(String.valueOf(intValue)).build()
                            .toString();
                    uri.getClass();
                    indexedList.add(new IndexedItem(id, uri));
                }
                // Storing the finished list sends later compositions down the remembered branch
                // with the same List instance, which keeps the changedInstance(pages) checks below
                // false.
                composerImpl.updateRememberedValue(indexedList);
                rememberedValue = indexedList;
            }
            List pages = (List) rememberedValue;
            Object pageStateValue = composerImpl.rememberedValue();
            if (pageStateValue == empty) {
                // The page index starts at 0, and under the structural equality policy, writing
                // the same number again does not invalidate readers.
                pageStateValue = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(pageStateValue);
            }
            MutableState currentPage = (MutableState) pageStateValue;
            // Reading the state here subscribes this restart scope, so any write to currentPage
            // recomposes OnboardingScreen. page is the unboxed copy used for comparisons and
            // lambda capture, and pageValue is the boxed one handed to trackScreen.
            int page = ((Number) currentPage.getValue()).intValue();
            Object pageValue = currentPage.getValue();
            NavigationScreen screen = NavigationScreen.GET_STARTED;
            // These two functions capture only currentPage, whose identity never changes, so they
            // are remembered with no keys and built once.
            Object selectPageValue = composerImpl.rememberedValue();
            if (selectPageValue == empty) {
                selectPageValue = new PageStateFunction(currentPage, (byte) 10);
                composerImpl.updateRememberedValue(selectPageValue);
            }
            Function1 selectPage = (Function1) selectPageValue;
            Object secondSelectValue = composerImpl.rememberedValue();
            if (secondSelectValue == empty) {
                secondSelectValue = new PageStateFunction(currentPage, (byte) 11);
                composerImpl.updateRememberedValue(secondSelectValue);
            }
            ScreenTracking.trackScreen(pageValue, screen, selectPage, (Function1) secondSelectValue,
                    composerImpl, 3504, 0);
            // The back lambda captures page, pages and onFinish by value, so it is rebuilt when
            // any of them changes; otherwise a back press would act on a stale page index.
            boolean pageOrListChanged = composerImpl.changed(page) | composerImpl.changedInstance(pages);
            // finishBits == 4 means the caller or the changedInstance call above flagged onFinish
            // as changed, and the same test is reused for every lambda that captures onFinish.
            int finishBits = dirty & 0xe;
            boolean backChanged = pageOrListChanged | finishBits == 4;
            Object backAction = composerImpl.rememberedValue();
            // The || with empty covers the first composition, when no slot value exists yet even
            // though nothing is reported changed.
            if (backChanged || backAction == empty) {
                backAction = new PageActionLambda(page, pages, currentPage, onFinish, (byte) 0);
                composerImpl.updateRememberedValue(backAction);
            }
            // BackHandler receives the current lambda on each composition, so a rebuilt one
            // handles the next back press.
            BackHandlerKt.BackHandler(false, (Function0) backAction, composerImpl, 0, 1);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The root fills the screen and paints its background before the tap handler is
            // chained on, so the tap region covers the full size.
            Modifier modifier = Backgrounds.background(SizeKt.fillMaxSize(modifierCompanion, 1.0F),
                    ColorKt.Color(4278190080L), RectangleShapeKt.getRectangleShape());
            boolean advanceChanged = composerImpl.changed(page) | composerImpl.changedInstance(pages)
                    | finishBits == 4;
            Object advanceAction = composerImpl.rememberedValue();
            if (advanceChanged || advanceAction == empty) {
                advanceAction = new PageAdvanceLambda(page, pages, currentPage, onFinish);
                composerImpl.updateRememberedValue(advanceAction);
            }
            Modifier pageTapModifier = TapModifiers.onTap(modifier, (Function0) advanceAction, composerImpl, 6);
            // The Box node below is emitted by hand: its measure policy places children at top
            // start unless a child aligns itself, which both children here do through
            // boxScope.align.
            MeasurePolicy contentAlignment = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int currentCompositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            // materializeModifier resolves composed modifiers in this composer's context before
            // the node stores them.
            Modifier outerModifier = ComposedModifierKt.materializeModifier(composerImpl, pageTapModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // startNode must come before the node setters. A new node is created only while
            // inserting; otherwise the node from the previous composition is reused.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, contentAlignment, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, currentCompositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.init(composerImpl, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);
            NodeUpdater.set(composerImpl, outerModifier, ComposeUiNode.Companion.getSetModifier());
            androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getTopCenter();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Page content and indicators share this top-center alignment, and because the
            // indicators are emitted later in the Box, they are drawn above the content.
            Modifier adaptive = boxScope.align(modifierCompanion, alignment);
            Object pageChangedValue = composerImpl.rememberedValue();
            if (pageChangedValue == empty) {
                // This callback also captures only currentPage and is built once. PageContent
                // hands it to the effect keyed on the player's index.
                pageChangedValue = new PageStateFunction(currentPage, (byte) 12);
                composerImpl.updateRememberedValue(pageChangedValue);
            }
            Function1 pageChangedLambda = (Function1) pageChangedValue;
            boolean contentChanged = composerImpl.changedInstance(pages) | composerImpl.changed(page)
                    | finishBits == 4;
            Object finishAction = composerImpl.rememberedValue();
            if (contentChanged || finishAction == empty) {
                // The finish callback for PageContent is rebuilt on the same three inputs as the
                // other lambdas, and its constructor takes pages before page, unlike the tap
                // handler's.
                finishAction = new PageAdvanceLambda(pages, page, currentPage, onFinish);
                composerImpl.updateRememberedValue(finishAction);
            }
            PageContent(adaptive, pages, page, pageChangedLambda, (Function0) finishAction, composerImpl, 3136);
            // Each branch opens its own replaceable group with a distinct key, and the empty else
            // groups keep the slot layout aligned. Switching branches therefore inserts or
            // discards only that branch's slots.
            if (pages.size() > 1) {
                composerImpl.startReplaceableGroup(143347768);
                // Indicators appear only with two or more pages; with one page this whole branch
                // is skipped.
                PageIndicators(boxScope.align(modifierCompanion, alignment), pages, page, composerImpl, 64);
                ComposerNames.end(composerImpl, false);
            } else {
                composerImpl.startReplaceableGroup(143489035);
                ComposerNames.end(composerImpl, false);
            }
            // With exactly one page there are no indicators or finish button. Instead a skip label
            // appears once the producer turns the remembered flag from false to true.
            // guess: the top inset is the status bars' and the bottom one the navigation bars'.
            if (pages.size() == 1) {
                composerImpl.startReplaceableGroup(143529738);
                Boolean initialVisible = Boolean.FALSE;
                // The producer is remembered once, and produceState starts at false and recomposes
                // this scope when the produced value changes.
                Object producer = composerImpl.rememberedValue();
                if (producer == empty) {
                    producer = new ProducerLambda(2, null, (byte) 11);
                    composerImpl.updateRememberedValue(producer);
                }
                if ((Boolean) SnapshotStateKt.produceState(initialVisible, (Function2) producer, composerImpl, 0)
                        .getValue()) {
                    composerImpl.startReplaceableGroup(143654482);
                    // The skip label sits at top end. Alignment comes first, then the status bar
                    // inset, then uniform padding of colors.radius9 and an extra colors.radius5
                    // from the four-value padding call.
                    Modifier skipModifier = PaddingModifiers.padding(
                            PaddingModifiers.padding(
                                    WindowInsetsPadding_androidKt.statusBarsPadding(boxScope.align(modifierCompanion, androidx.compose.ui.Alignment.Companion.getTopEnd())),
                                    colors.radius9), 0.0F, colors.radius5, 0.0F, 0.0F);
                    boolean skipChanged = composerImpl.changed(page) | composerImpl.changedInstance(pages)
                            | finishBits == 4;
                    Object skipAction = composerImpl.rememberedValue();
                    if (skipChanged || skipAction == empty) {
                        // Tag 1 separates the skip action from the back action (tag 0) and the
                        // finish button (tag 2), which are built from the same captured values.
                        skipAction = new PageActionLambda(page, pages, currentPage, onFinish, (byte) 1);
                        composerImpl.updateRememberedValue(skipAction);
                    }
                    SkipLabel(skipModifier, (Function0) skipAction, composerImpl, 0);
                    ComposerNames.end(composerImpl, false);
                } else {
                    composerImpl.startReplaceableGroup(143893771);
                    ComposerNames.end(composerImpl, false);
                }
                ComposerNames.end(composerImpl, false);
            } else {
                composerImpl.startReplaceableGroup(143899723);
                ComposerNames.end(composerImpl, false);
            }
            // The finish button shows only on the last page of a list longer than one. For
            // example, with 3 pages it appears when page is 2, and a single-page list never gets
            // it because the size check fails.
            if (page == pages.size() - 1 && pages.size() > 1) {
                composerImpl.startReplaceableGroup(143973131);
                // The button sits at bottom center above the navigation bar inset, padded by
                // colors.radius9 and colors.size15.
                Modifier buttonModifier = PaddingModifiers.padding(
                        PaddingModifiers.padding(
                                WindowInsetsPadding_androidKt.navigationBarsPadding(boxScope.align(modifierCompanion, androidx.compose.ui.Alignment.Companion.getBottomCenter())), 0.0F, 0.0F, 0.0F, colors.radius9),
                        colors.size15, 0.0F);
                // guess: the finish label is action_done.
                StringResource label = ResKt.getAction_done(Res.string.INSTANCE);
                boolean buttonChanged = composerImpl.changed(page) | composerImpl.changedInstance(pages)
                        | finishBits == 4;
                Object buttonAction = composerImpl.rememberedValue();
                if (buttonChanged || buttonAction == empty) {
                    buttonAction = new PageActionLambda(page, pages, currentPage, onFinish, (byte) 2);
                    composerImpl.updateRememberedValue(buttonAction);
                }
                ThemedButton.themedSurface(buttonModifier, false, false, label, null, null, null,
                        (Function0) buttonAction, composerImpl, 0, 118);
                ComposerNames.end(composerImpl, false);
            } else {
                composerImpl.startReplaceableGroup(144280651);
                ComposerNames.end(composerImpl, false);
            }
            ComposerNames.end(composerImpl, true);
        } else {
            // This branch is taken when nothing changed and the composer allows skipping, so the
            // group's previous output is kept as it is.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body can invalidate it. Otherwise the
        // registered lambda reruns OnboardingScreen alone, with the same onFinish and force bit 1
        // set in changed.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (c, i) -> {
                OnboardingScreen(onFinish, c, ComposerNames.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    // Moves to the next page, or finishes once the last page is passed.
    public static final void goToNextPage(int currentPage, List pages, MutableState pageState, Function0 onFinish) {
        // nextPage is compared with the list size, not the last index. With 3 pages, page 1 moves
        // to 2, while page 2 gives nextPage 3, which calls onFinish instead of writing.
        int nextPage = currentPage + 1;
        if (nextPage != pages.size()) {
            pageState.setValue(nextPage);
            return;
        }
        // onFinish runs with the state still holding the last index, because no write happens on
        // this path.
        onFinish.invoke();
    }

    public static final void SkipLabel(Modifier modifier, Function0 onTap, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-838844257);
        // There are two parameter slots: modifier uses 4 or 2 and onTap uses 32 or 16. The mask
        // 0x13 compared against 18 checks that both report unchanged with the force bit clear.
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed | (composerImpl.changedInstance(onTap) ? 32 : 16);
        if (ComposerNames.shouldExecute(composerImpl, dirty & 1, (dirty & 0x13) != 18)) {
            AppColors colors = (AppColors) composerImpl.consume(DimensionPresets.defaultSpacing);
            TextSizes typography = composerImpl.consume(SignInThemeKt.getLocalColorScheme());
            // The caller's modifier is clipped with shapes.radius5, given the frosted style with a
            // circle shape, and made clickable last, enabled, with onTap as the handler.
            Modifier surfaceModifier = Clickables.clickable(
                    GlassStyles.applyFrostedStyle(
                            ClipKt.clip(modifier, ((AppDimens) composerImpl.consume(SharedStyles.local)).radius5),
                            RoundedCornerShapeKt.getCircleShape()), true, null, onTap);
            // The text child is placed at bottom center of this Box.
            MeasurePolicy contentAlignment = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getBottomCenter(), false);
            int currentCompositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap compositionLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier outerModifier = ComposedModifierKt.materializeModifier(composerImpl, surfaceModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, contentAlignment, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, compositionLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, currentCompositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.init(composerImpl, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);
            NodeUpdater.set(composerImpl, outerModifier, ComposeUiNode.Companion.getSetModifier());
            // Padding of colors.radius7 on every side sets the gap between the text and the
            // frosted edge.
            Modifier textModifier = PaddingModifiers.padding(Modifier.Companion, colors.radius7);
            String label = StringResourcesKt.stringResource(ResKt.getAction_skip(Res.string.INSTANCE), composerImpl, 0);
            // Text size comes from the theme's body size, while the color is a fixed constant
            // rather than a theme color.
            long fontSize = typography.getBodySize();
            // guess: the standard weight is the normal one.
            FontWeight weight = FontWeight.Companion.getNormal();
            TextComposable.Text(label, textModifier, ColorKt.Color(4294967295L), fontSize, null, weight, null, 0L,
                    null, TextComposable.textAlign(3), 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 130512);
            ComposerNames.end(composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (c, i) -> {
                SkipLabel(modifier, onTap, c, ComposerNames.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public static final void PageContent(Modifier modifier, List pages, int currentPage, Function1 onPageChanged,
            Function0 onFinish, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1431316826);
        // Dirty slots cover modifier, pages, currentPage and onFinish. onPageChanged is never
        // compared here, so its slot carries only what the caller passed in changed.
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changedInstance(pages) ? 32 : 16)
                | (composerImpl.changed(currentPage) ? 256 : 128)
                | (composerImpl.changedInstance(onFinish) ? 16384 : 8192);
        // 0x2493 compared against 9362 requires every slot to report unchanged and the force bit
        // to be clear before the body may be skipped.
        if (ComposerNames.shouldExecute(composerImpl, dirty & 1, (dirty & 0x2493) != 9362)) {
            PagerState pagerState = PagerKt.rememberPagerState(null, false, composerImpl, 48, 1);
            State lifecycleState = LifecycleEffectsKt.rememberLifecycleState(composerImpl, 0);
            // The playerState.getValue() reads below subscribe PageContent to each value emitted
            // by stateFlow, so every new PlayerState recomposes it.
            State playerState = SnapshotStateKt.collectAsState(pagerState.stateFlow, null, composerImpl, 0, 1);
            boolean pagerChanged = composerImpl.changedInstance(pagerState);
            int pagesBits = dirty & 0x70;
            // pagesBits == 32 means pages was already flagged changed, in which case
            // changedInstance is not consulted.
            boolean loadChanged = pagerChanged | (pagesBits == 32 || composerImpl.changedInstance(pages))
                    | composerImpl.changed(lifecycleState);
            Object loadEffect = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The remembered lambda is rebuilt on a pagerState, pages or lifecycleState change,
            // but LaunchedEffect restarts only when its keys pagerState or pages change. A new
            // lambda alone keeps the running coroutine.
            if (loadChanged || loadEffect == empty) {
                loadEffect = new SyntaxMap(pagerState, pages, lifecycleState, null);
                composerImpl.updateRememberedValue(loadEffect);
            }
            EffectsKt.LaunchedEffect(pagerState, pages, (Function2) loadEffect, composerImpl, 0);
            Integer pageKey = currentPage;
            boolean stateChanged = composerImpl.changed(playerState);
            int pageBits = dirty & 0x380;
            boolean seekChanged = stateChanged | pageBits == 256 | composerImpl.changedInstance(pagerState);
            Object seekEffect = composerImpl.rememberedValue();
            if (seekChanged || seekEffect == empty) {
                seekEffect = new IndexEffectLambda(currentPage, pagerState, playerState, null, (byte) 1);
                composerImpl.updateRememberedValue(seekEffect);
            }
            // This effect is keyed on the page index from the parent, so each page change cancels
            // the previous run and starts a new one with the new currentPage, pagerState and
            // playerState.
            EffectsKt.LaunchedEffect(pageKey, (Function2) seekEffect, composerImpl, 0);
            Integer playingIndex = ((PlayerState) playerState.getValue()).currentIndex;
            boolean indexChanged = composerImpl.changed(playerState) | pageBits == 256;
            Object indexEffect = composerImpl.rememberedValue();
            if (indexChanged || indexEffect == empty) {
                IndexEffectLambda effect = new IndexEffectLambda(currentPage, onPageChanged, playerState, null, (byte) 2);
                composerImpl.updateRememberedValue(effect);
                indexEffect = effect;
            }
            // Keying on the player's current index carries changes back: when that index changes,
            // this effect restarts with the lambda that holds onPageChanged.
            EffectsKt.LaunchedEffect(playingIndex, (Function2) indexEffect, composerImpl, 0);
            Integer endIndex = ((PlayerState) playerState.getValue()).currentIndex;
            PlaybackStatus status = ((PlayerState) playerState.getValue()).status;
            boolean endChanged = composerImpl.changed(playerState) | (pagesBits == 32 || composerImpl.changedInstance(pages))
                    | (dirty & 0xe000) == 16384;
            Object endEffect = composerImpl.rememberedValue();
            if (endChanged || endEffect == empty) {
                StateEffectLambda effect = new StateEffectLambda(pages, onFinish, playerState, null, (byte) 27);
                composerImpl.updateRememberedValue(effect);
                endEffect = effect;
            }
            // Keyed on both index and status, this effect also restarts when only the status
            // changes; its lambda captures pages and onFinish.
            EffectsKt.LaunchedEffect(endIndex, status, (Function2) endEffect, composerImpl, 0);
            Lifecycle.State lifecycle = (Lifecycle.State) lifecycleState.getValue();
            boolean lifecycleChanged = composerImpl.changedInstance(pagerState) | composerImpl.changed(lifecycleState);
            Object lifecycleEffect = composerImpl.rememberedValue();
            if (lifecycleChanged || lifecycleEffect == empty) {
                lifecycleEffect = new LifecycleSyncEffect(pagerState, lifecycleState, null);
                composerImpl.updateRememberedValue(lifecycleEffect);
            }
            // Keyed on the lifecycle state value, so each lifecycle transition restarts
            // LifecycleSyncEffect with pagerState and lifecycleState.
            EffectsKt.LaunchedEffect(lifecycle, (Function2) lifecycleEffect, composerImpl, 0);
            // The surface fills the width, its height is set by the aspect ratio applied to the
            // caller's modifier, and it shows the player from the latest PlayerState.
            VideoSurfaceKt.VideoSurface(
                    SizeKt.fillMaxWidth(AspectRatioKt.aspectRatio(modifier, 0.461285F, false), 1.0F),
                    ((PlayerState) playerState.getValue()).video.player, composerImpl, 64, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (c, i) -> {
                PageContent(modifier, pages, currentPage, onPageChanged, onFinish, c, ComposerNames.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public static final void PageIndicators(Modifier modifier, List pages, int currentPage, Composer composer,
            int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(201117731);
        // There are three slots, for modifier, pages and currentPage, and 0x93 compared against
        // 146 means all three are unchanged with the force bit clear.
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed | (composerImpl.changedInstance(pages) ? 32 : 16)
                | (composerImpl.changed(currentPage) ? 256 : 128);
        if (ComposerNames.shouldExecute(composerImpl, dirty & 1, (dirty & 0x93) != 146)) {
            AppDimens shapes = (AppDimens) composerImpl.consume(SharedStyles.local);
            AppColors colors = (AppColors) composerImpl.consume(DimensionPresets.defaultSpacing);
            // The row sits below the status bar inset with padding from colors.size13 and
            // colors.radius9, and its bars are spaced colors.radius5 apart and top aligned.
            Modifier rowModifier = PaddingModifiers.padding(
                    PaddingModifiers.padding(WindowInsetsPadding_androidKt.statusBarsPadding(modifier), 0.0F, colors.size13, 0.0F, 0.0F),
                    colors.radius9, 0.0F);
            float spacing = colors.radius5;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(
                    SpacedArrangement.spacedBy(spacing), androidx.compose.ui.Alignment.Companion.getTop(),
                    composerImpl, 0);
            int currentCompositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap compositionLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier outerModifier = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, compositionLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, currentCompositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.init(composerImpl, ComposeUiNodeChecks.ApplyOnDeactivatedNodeAssertion);
            NodeUpdater.set(composerImpl, outerModifier, ComposeUiNode.Companion.getSetModifier());
            // A replaceable group wraps the loop, so a change in page count adds or drops bars
            // without disturbing the slots after it.
            composerImpl.startReplaceableGroup(-541108426);
            int size = pages.size();
            // Each bar gets weight 1 with fill, so all bars split the width left after spacing
            // equally. Each bar is colors.radius3 high and clipped with shapes.radius5.
            for (int index = 0; index < size; index++) {
                // Bars up to and including currentPage use the primary color, and the rest use a
                // constant color at half alpha; with 3 pages and currentPage 1, bars 0 and 1 are
                // primary.
                BoxKt.Box(Backgrounds.background(
                        ClipKt.clip(SizeModifiers.height(new LayoutWeightElement(1.0F, true), colors.radius3), shapes.radius5),
                        index <= currentPage ? ThemedButton.primaryColor(composerImpl, 0) : ColorMath.withAlpha(0.5F, ColorKt.Color(4294967295L)),
                        RectangleShapeKt.getRectangleShape()), composerImpl, 0);
            }
            ComposerNames.end(composerImpl, false);
            ComposerNames.end(composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (c, i) -> {
                PageIndicators(modifier, pages, currentPage, c, ComposerNames.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
