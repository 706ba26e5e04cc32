/*
 * Jetpack Compose screens that page through HourBucket items and confirm a selection. ItemsLayout
 * builds a pager with one page more than there are buckets and a tab strip that follows the
 * pager's fractional position. It also registers remembered effects that keep the pager and
 * ChatSplitState in step, and page bodies come from a PageContent lambda. PickerSection works out
 * whether the selection is unchanged, shows CountBadge and SwitchRow, and shows a confirmation
 * dialog while a remembered MutableState flag is true. Each composable stores remembered values by
 * call position, so the order of rememberedValue and changed calls must stay the same between
 * compositions.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class PageListComposables {
    /**
     * Builds the paged view for chatSplitState: a tab strip above a horizontal pager, plus effects
     * that sync the pager with the state and pass page changes to the given callbacks.
     */
    public static final void ItemsLayout(Modifier2 modifier, ChatSplitState chatSplitState, MessageSender messageSender,
            FocusHolder focusHolder, Function1 onPageChange, Function1 onPageShown, Function2 entryHandler,
            Function1 entryListener, Function2 entryCallback, Function1 entryConsumer, Function1 entryObserver,
            Function1 entryReceiver, Function1 entryReporter, Function1 entryNotifier, Function1 entryProcessor,
            Function2 entryUpdater, Function1 entryResolver, Function0 dismissAction, Function1 pageCallback,
            Composer composer, int changed, int changedMore) {
        // currentIndex and startAtBeginning choose the initial page and key the scroll sync
        // effect; hourBuckets sets the page count and the tab ids.
        int currentIndex = chatSplitState.currentIndex;
        boolean startAtBeginning = chatSplitState.startAtBeginning;
        List buckets = chatSplitState.hourBuckets;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Restart group around the whole body; endRestartGroup at the end may return a scope that
        // re-runs this function.
        composerImpl.startRestartGroup(634019760);
        // Parameter flags use three bits per parameter from bit 1 up: the lower bit (16 for slot
        // 1) means the argument is the same, the next (32) that it changed. ORing in 6 sets both
        // bits of slot 0, so modifier is never compared.
        int dirty = changed | 6;
        // Compare only when the caller left this slot's bits empty; when bit 0x40 is set the
        // argument is compared by instance rather than by equality.
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(chatSplitState)
                    : composerImpl.changedInstance(chatSplitState)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composerImpl.changed(messageSender)
                    : composerImpl.changedInstance(messageSender)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composerImpl.changed(focusHolder)
                    : composerImpl.changedInstance(focusHolder)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // Lambdas are always compared by instance, so a new lambda object from the caller
            // counts as changed.
            dirty |= composerImpl.changedInstance(onPageChange) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changedInstance(onPageShown) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changedInstance(entryHandler) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changedInstance(entryListener) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(entryCallback) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changedInstance(entryConsumer) ? 536870912 : 268435456;
        }
        // Second flag word for the nine parameters from entryObserver to pageCallback, using the
        // same three-bit layout from bit 1.
        int dirtyMore;
        if ((changedMore & 6) == 0) {
            dirtyMore = changedMore | (composerImpl.changedInstance(entryObserver) ? 4 : 2);
        } else {
            dirtyMore = changedMore;
        }
        if ((changedMore & 0x30) == 0) {
            dirtyMore |= composerImpl.changedInstance(entryReceiver) ? 32 : 16;
        }
        if ((changedMore & 0x180) == 0) {
            dirtyMore |= composerImpl.changedInstance(entryReporter) ? 256 : 128;
        }
        if ((changedMore & 0xc00) == 0) {
            dirtyMore |= composerImpl.changedInstance(entryNotifier) ? 2048 : 1024;
        }
        if ((changedMore & 0x6000) == 0) {
            dirtyMore |= composerImpl.changedInstance(entryProcessor) ? 16384 : 8192;
        }
        if ((changedMore & 0x30000) == 0) {
            dirtyMore |= composerImpl.changedInstance(entryUpdater) ? 131072 : 65536;
        }
        if ((changedMore & 0x180000) == 0) {
            dirtyMore |= composerImpl.changedInstance(entryResolver) ? 1048576 : 524288;
        }
        if ((changedMore & 0xc00000) == 0) {
            dirtyMore |= composerImpl.changedInstance(dismissAction) ? 8388608 : 4194304;
        }
        if ((changedMore & 0x6000000) == 0) {
            dirtyMore |= composerImpl.changedInstance(pageCallback) ? 67108864 : 33554432;
        }
        Modifier2 resultModifier;
        // Mask 0x12492493 keeps bit 0 and each slot's same bit; the result equals 306783378
        // (0x12492492) only when bit 0 is clear and every slot reads same. 0x2492493 against
        // 38347922 (0x2492492) checks the nine slots of dirtyMore the same way, and a mismatch in
        // either word runs the body.
        if (composerImpl.shouldExecute(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirtyMore & 0x2492493) != 38347922)) {
            // Only dimens.paddingLarge is used, as the tab strip's top padding.
            Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.key);
            int size = buckets.size();
            // Bucket ids are remembered and rebuilt only when buckets differs by equality from the
            // last composition; with no buckets the id list is empty and pageCount is 1.
            boolean bucketsChanged = composerImpl.changed(buckets);
            Object bucketIds = composerImpl.rememberedValue();
            // ComposerDefaults.empty marks a slot with no stored value yet, so each remembered
            // value below is created on first composition.
            ComposerEmpty empty = ComposerDefaults.empty;
            if (bucketsChanged || bucketIds == empty) {
                Iterable iterable = (Iterable) buckets;
                ArrayList ids = new ArrayList<>(CollectionsKt2.collectionSizeOrDefault(iterable, 10));
                bucketIds = ids;
                for (HourBucket bucket : (Iterable<HourBucket>) iterable) {
                    ids.add(Long.valueOf(bucket.id));
                }
                composerImpl.updateRememberedValue(bucketIds);
            }
            List idList = (List) bucketIds;
            // One page more than buckets, and initialPage is shifted by one to match: 3 buckets
            // give pageCount 4, and currentIndex 1 with startAtBeginning false starts on page 2.
            int pageCount = size + 1;
            int initialPage = startAtBeginning ? 0 : currentIndex + 1;
            boolean pageCountChanged = composerImpl.changedInt(pageCount);
            Object pageCountProvider = composerImpl.rememberedValue();
            // The page-count provider is replaced only when pageCount changes, so the pager state
            // gets a new Function0 exactly then.
            if (pageCountChanged || pageCountProvider == empty) {
                pageCountProvider = new PageCountProvider((byte) 1, pageCount);
                composerImpl.updateRememberedValue(pageCountProvider);
            }
            LayoutAxis pagerState = PagerStates.rememberState(initialPage, (Function0) pageCountProvider, composerImpl, 0, 2);
            Integer indexKey = currentIndex;
            Boolean startKey = startAtBeginning;
            // stateBits == 32 means the caller flagged chatSplitState as changed; with bit 0x40 it
            // is instead checked by instance.
            int stateBits = dirty & 0x70;
            boolean syncInvalid = (stateBits == 32 || (dirty & 0x40) != 0 && composerImpl.changedInstance(chatSplitState))
                    | composerImpl.changed(pagerState);
            Object syncEffect = composerImpl.rememberedValue();
            // ScrollToIndexEffect is rebuilt when chatSplitState or pagerState changes.
            if (syncInvalid || syncEffect == empty) {
                syncEffect = new ScrollToIndexEffect(chatSplitState, pagerState, null, (byte) 1);
                composerImpl.updateRememberedValue(syncEffect);
            }
            // Keyed on currentIndex and startAtBeginning, so the sync effect relaunches whenever
            // either value changes.
            EffectRunner.launchEffectForKeys(indexKey, startKey, (Function2) syncEffect, composerImpl);
            Integer currentPage = pagerState.currentPage();
            // Rebuilt when pagerState, chatSplitState, onPageShown (slot 5, 131072), size or
            // onPageChange (slot 4, 16384) changes.
            boolean pageInvalid = composerImpl.changed(pagerState)
                    | (stateBits == 32 || (dirty & 0x40) != 0 && composerImpl.changedInstance(chatSplitState))
                    | (dirty & 0x70000) == 131072 | composerImpl.changedInt(size) | (dirty & 0xe000) == 16384;
            Object pageEffect = composerImpl.rememberedValue();
            if (pageInvalid || pageEffect == empty) {
                PageChangeEffect changeEffect = new PageChangeEffect(pagerState, chatSplitState, onPageShown, size,
                        onPageChange, null, (byte) 1);
                composerImpl.updateRememberedValue(changeEffect);
                pageEffect = changeEffect;
            }
            // Relaunched on every new current page.
            EffectRunner.launchEffectForKey(composerImpl, currentPage, (Function2) pageEffect);
            Integer settledPage = pagerState.settledPage();
            // Rebuilt when pagerState, pageCount, size, chatSplitState or entryObserver (dirtyMore
            // slot 0, value 4) changes; relaunched on each new settledPage.
            boolean settledInvalid = composerImpl.changed(pagerState) | composerImpl.changedInt(pageCount)
                    | composerImpl.changedInt(size)
                    | (stateBits == 32 || (dirty & 0x40) != 0 && composerImpl.changedInstance(chatSplitState))
                    | (dirtyMore & 0xe) == 4;
            Object settledEffect = composerImpl.rememberedValue();
            if (settledInvalid || settledEffect == empty) {
                SettledPageEffect pageSettledEffect = new SettledPageEffect(pagerState, pageCount, size, chatSplitState,
                        entryObserver, null, (byte) 1);
                composerImpl.updateRememberedValue(pageSettledEffect);
                settledEffect = pageSettledEffect;
            }
            EffectRunner.launchEffectForKey(composerImpl, settledPage, (Function2) settledEffect);
            Integer currentPageKey = pagerState.currentPage();
            Map images = chatSplitState.images;
            // 1 when messageSender was flagged changed (slot 2, value 256) or, with bit 0x200 set,
            // differs by instance; 0 otherwise.
            int senderChanged = (dirty & 0x380) != 256
                    && ((dirty & 0x200) == 0 || !composerImpl.changedInstance(messageSender)) ? 0 : 1;
            Object senderEffect = composerImpl.rememberedValue();
            if (senderChanged != 0 || senderEffect == empty) {
                senderEffect = new SenderEffect(messageSender, null, (byte) 4);
                composerImpl.updateRememberedValue(senderEffect);
            }
            // SenderEffect restarts whenever the current page or the images map changes.
            EffectRunner.launchEffectForKeys(currentPageKey, images, (Function2) senderEffect, composerImpl);
            Object scope = composerImpl.rememberedValue();
            // The coroutine scope is created once for this call site and handed to both tab
            // handlers.
            if (scope == empty) {
                scope = EffectRunner.createCoroutineScope(kotlin.coroutines.g.a, composerImpl);
                composerImpl.updateRememberedValue(scope);
            }
            CoroutineContextProvider coroutineScope = (CoroutineContextProvider) scope;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The outer layout node fills the available size and hosts the tab strip and the
            // pager.
            Modifier2 columnModifier = FillModifiers.fillMaxSize(modifierCompanion, 1.0F);
            BoxState measurePolicy = RememberHelper.rememberPolicy(ColorSchemeDefaults.top, FlagHolder.start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composerImpl.currentLocalMap();
            Modifier2 resolvedModifier = ModifierUtils.resolveModifierWithGroup(composerImpl, columnModifier);
            ComposableSingletons.companion.getClass();
            Function0 nodeFactory = LayoutNodeFactories.create;
            // Node emission follows a fixed order: start a reusable node, create it on first
            // insertion or reuse the existing one, then push measure policy, locals, key hash and
            // modifier; end(true) below closes it.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers5.updateState(composerImpl, measurePolicy, LayoutNodeFactories.setMeasurePolicy);
            ComposeHelpers5.updateState(composerImpl, localMap, LayoutNodeFactories.setLocalMap);
            ComposeHelpers5.updateState(composerImpl, keyHash, LayoutNodeFactories.setKeyHash);
            ComposeHelpers5.sideEffect(composerImpl, LayoutNodeFactories.nodeCheck);
            ComposeHelpers5.updateState(composerImpl, resolvedModifier, LayoutNodeFactories.setModifier);
            Modifier2 tabModifier = PaddingModifiers.padding(FillModifiers.fillMaxWidth(modifierCompanion, 1.0F), 0.0F,
                    dimens.paddingLarge, 0.0F, 0.0F, 13);
            // Tab position is the current page plus the pager's offset fraction, e.g. page 2
            // dragged 30% toward page 3 gives 2.3, so the strip gets fractional positions during a
            // swipe.
            float page = pagerState.currentPage();
            float position = pagerState.pageOffsetFraction() + page;
            // Both tab handlers are rebuilt when the coroutine scope or the pagerState instance
            // changes.
            boolean clickInvalid = composerImpl.changedInstance(coroutineScope) | composerImpl.changed(pagerState);
            Object clickHandler = composerImpl.rememberedValue();
            if (clickInvalid || clickHandler == empty) {
                clickHandler = new TabClickHandler((byte) 1, coroutineScope, pagerState);
                composerImpl.updateRememberedValue(clickHandler);
            }
            Function1 onTabClick = (Function1) clickHandler;
            boolean scrollInvalid = composerImpl.changedInstance(coroutineScope) | composerImpl.changed(pagerState);
            Object scrollHandler = composerImpl.rememberedValue();
            if (scrollInvalid || scrollHandler == empty) {
                scrollHandler = new TabScrollHandler(coroutineScope, pagerState);
                composerImpl.updateRememberedValue(scrollHandler);
            }
            // The strip gets one id per bucket, while the pager has one page more.
            WidgetUtils.TabStrip(tabModifier, idList, position, true, onTabClick, (Function0) scrollHandler, composerImpl,
                    3072, 0);
            // Weight 1 gives the pager the space left after the tab strip.
            Modifier2 pagerModifier = OsAnnotations.weight(1.0F, FillModifiers.fillMaxWidth(modifierCompanion, 1.0F), true);
            // Page bodies come from PageContent, which captures the state, size, sender, focus
            // holder and every entry callback; the page count reaches the pager through
            // pagerState.
            PagerLayout.horizontalPager(0.0F, 0, 32764, null, null,
                    ComposableLambdaFactory.composableLambda(-629557990,
                    new PageContent(chatSplitState, pageCallback, size, messageSender, focusHolder, entryHandler,
                    entryListener, entryCallback, entryConsumer, entryObserver, entryReceiver, entryReporter,
                    entryNotifier, entryProcessor, entryUpdater, entryResolver, dismissAction), composerImpl),
                    composerImpl, null, null, pagerState, null, null, pagerModifier, null, null, null, false);
            // Closes the layout node started above.
            composerImpl.end(true);
            resultModifier = modifierCompanion;
        } else {
            // Skipped: the composer keeps this group's previous output.
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        // A non-null scope means this group can be recomposed alone; its block re-invokes
        // ItemsLayout through ContentLambda with the original flags.
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ContentLambda(resultModifier, chatSplitState, messageSender, focusHolder, onPageChange,
                    onPageShown, entryHandler, entryListener, entryCallback, entryConsumer, entryObserver, entryReceiver,
                    entryReporter, entryNotifier, entryProcessor, entryUpdater, entryResolver, dismissAction,
                    pageCallback, changed, changedMore);
        }
    }

    /**
     * Row with a title, a flow row of items drawn through itemHandler, and a button whose label
     * and colors depend on unchanged; onClick is the button action.
     */
    public static final void SwitchRow(boolean unchanged, Function1 itemHandler, Function0 onClick, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(373363148);
        // Slots: unchanged 0 (2/4), itemHandler 1 (16/32), onClick 2 (128/256); all three are
        // compared here and ORed with the caller's bits.
        int dirty = changed | (composerImpl.changedBoolean(unchanged) ? 4 : 2)
                | (composerImpl.changedInstance(itemHandler) ? 32 : 16)
                | (composerImpl.changedInstance(onClick) ? 256 : 128);
        // 0x93 keeps bit 0 and the same bits of the three slots; 146 (0x92) means all three are
        // the same and no run is forced.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.key);
            Typography typography = (Typography) composerImpl.consume(LocalContextValue.key);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Fills the size and pads for the status bar, then adds medium top padding and medium
            // horizontal padding.
            Modifier2 rowBase = WindowInsetModifiers.statusBarsPadding(FillModifiers.fillMaxSize(modifierCompanion, 1.0F));
            float padding = dimens.paddingMedium;
            float spacing = dimens.spacingSmall;
            Modifier2 rowModifier = PaddingModifiers.paddingSymmetric(
                    PaddingModifiers.padding(rowBase, 0.0F, padding, 0.0F, 0.0F, 13), padding, 0.0F, 2);
            Alignment2 alignment = FlagHolder.centerVertically;
            BoxState measurePolicy = RememberHelper.rememberPolicy(ColorSchemeDefaults.top, alignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composerImpl.currentLocalMap();
            Modifier2 resolvedModifier = ModifierUtils.resolveModifierWithGroup(composerImpl, rowModifier);
            ComposableSingletons.companion.getClass();
            Function0 nodeFactory = LayoutNodeFactories.create;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers5.updateState(composerImpl, measurePolicy, LayoutNodeFactories.setMeasurePolicy);
            ComposeHelpers5.updateState(composerImpl, localMap, LayoutNodeFactories.setLocalMap);
            ComposeHelpers5.updateState(composerImpl, keyHash, LayoutNodeFactories.setKeyHash);
            ComposeHelpers5.sideEffect(composerImpl, LayoutNodeFactories.nodeCheck);
            ComposeHelpers5.updateState(composerImpl, resolvedModifier, LayoutNodeFactories.setModifier);
            Modifier2 titleModifier = PaddingModifiers.paddingSymmetric(modifierCompanion, padding, 0.0F, 2);
            // Title text from the rowTitle resource with no format arguments, drawn with the
            // theme's font size and extra-bold weight.
            StyledText title = StringFormatKt.annotatedString((StringResource) LazyValueHolder.rowTitle.getValue(),
                    new Object[0], composerImpl);
            long fontSize = typography.fontSize;
            FontWeight fontWeight = FontWeight.extraBold;
            TextComposable.text(title, titleModifier, ColorKt.color(4294967295L), fontSize, fontWeight, 0L,
                    new BrushHolder(3), 0L, 0, false, 0, 0, null, null, null, composerImpl, 196992, 0, 261584);
            if (!(1.0F > 0.0)) {
                Preconditions.requirementFailed("invalid weight; must be greater than zero");
            }
            // A WeightElement of 1.0 is passed to MatchHelper.updateContent before the flow row
            // and another after it, giving both the same weight.
            MatchHelper.updateContent(composerImpl, new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            // Items go in a flow row with spacingSmall between them on both axes; ComposeLambda5
            // builds them with dimens and itemHandler.
            FlowLayout.flowRow(null, new BorderStroke(spacing, true, new CoroutineErrors((byte) 6)),
                    new BorderStroke(spacing, true, new CoroutineErrors((byte) 6)), null, 3, 0,
                    ComposableLambdaFactory.composableLambda(1307711463,
                    new ComposeLambda5(dimens, itemHandler, (byte) 26), composerImpl), composerImpl, 1597440, 41);
            if (!(1.0F > 0.0)) {
                Preconditions.requirementFailed("invalid weight; must be greater than zero");
            }
            MatchHelper.updateContent(composerImpl, new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            Modifier2 buttonModifier = PaddingModifiers.padding(WindowInsetModifiers.navigationBarsPadding(modifierCompanion),
                    0.0F, 0.0F, 0.0F, dimens.paddingLarge, 7);
            StringResource label;
            ButtonStyle background;
            ButtonStyle content;
            // unchanged picks unchangedLabel with accent colors; otherwise changedLabel with
            // default colors.
            if (!unchanged) {
                label = (StringResource) ButtonTexts.changedLabel.getValue();
                background = ThemedButton.defaultBackground;
                content = ThemedButton.defaultContent;
            } else {
                label = (StringResource) LazyValueHolder.unchangedLabel.getValue();
                background = ThemedButton.accentBackground;
                content = ThemedButton.accentContent;
            }
            // dirty << 15 & 0x1c00000 moves onClick's slot (bits 7-9, 0x380) to bits 22-24, slot 7
            // of button, where onClick is passed.
            ThemedButton.button(buttonModifier, false, false, label, background, content, null, onClick, composerImpl,
                    dirty << 15 & 0x1c00000, 70);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // Restart re-runs SwitchRow with the original arguments and flags.
            scopeUpdate.block = new BooleanRestartLambda(unchanged, itemHandler, onClick, changed, (byte) 5);
        }
    }

    /**
     * Combines the unchanged check, an optional CountBadge, SwitchRow and a confirmation dialog
     * driven by a remembered dialogVisible flag.
     */
    public static final void PickerSection(Set selection, List items, Function1 itemHandler, boolean badgeHidden,
            Function0 onConfirm, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(113377447);
        // Slots: selection 0 (compared by equality unless the caller set its bits), items 1,
        // itemHandler 2, badgeHidden 3, onConfirm 4 (16384/8192).
        int dirty = ((changed & 6) == 0 ? changed | (composerImpl.changed(selection) ? 4 : 2) : changed)
                | (composerImpl.changed(items) ? 32 : 16) | (composerImpl.changedInstance(itemHandler) ? 256 : 128)
                | (composerImpl.changedInstance(onConfirm) ? 16384 : 8192);
        // 0x2493 against 9362 (0x2492): skip only when bit 0 is clear and slots 0-4 all read same.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Called first, so its remembered slots sit at the same position in this group on
            // every composition.
            boolean unchanged = isSelectionUnchanged(selection, items, composerImpl);
            Object dialogState = composerImpl.rememberedValue();
            ComposerEmpty empty = ComposerDefaults.empty;
            // The dialog flag starts false and is created only once, then shared by the back
            // handler, the confirm action and the dialog's dismiss lambda.
            if (dialogState == empty) {
                dialogState = androidx.compose.runtime.e.i(Boolean.FALSE);
                composerImpl.updateRememberedValue(dialogState);
            }
            MutableState dialogVisible = (MutableState) dialogState;
            Object backAction = composerImpl.rememberedValue();
            if (backAction == empty) {
                backAction = new Selector(dialogVisible, (byte) 29);
                composerImpl.updateRememberedValue(backAction);
            }
            ErrorDialogKt.backHandler(48, 1, composerImpl, (Function0) backAction, false);
            if (!badgeHidden) {
                // Each branch uses its own replace group key, keeping the slot layout stable when
                // badgeHidden flips.
                composerImpl.startReplaceGroup(1783736672);
                // dirty >> 3 & 0xe moves items' flags from slot 1 (bits 4-6) to CountBadge's slot
                // 0, e.g. changed 32 becomes 4.
                CountBadge(items, composerImpl, dirty >> 3 & 0xe);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1783793371);
                composerImpl.end(false);
            }
            // The confirm action is rebuilt when unchanged flips or onConfirm is flagged changed
            // (slot 4, 16384).
            boolean confirmInvalid = composerImpl.changedBoolean(unchanged) | (0xe000 & dirty) == 16384;
            Object confirmAction = composerImpl.rememberedValue();
            if (confirmInvalid || confirmAction == empty) {
                confirmAction = new ConfirmAction(unchanged, onConfirm, dialogVisible, (byte) 3);
                composerImpl.updateRememberedValue(confirmAction);
            }
            // dirty >> 3 & 0x70 moves itemHandler's flags from slot 2 (bits 7-9) to SwitchRow's
            // slot 1 (bits 4-6); SwitchRow compares its other two arguments itself.
            SwitchRow(unchanged, itemHandler, (Function0) confirmAction, composerImpl, dirty >> 3 & 0x70);
            // The dialog is composed only while the flag is true; its dismiss lambda is remembered
            // once and holds the same flag.
            if ((Boolean) dialogVisible.getValue()) {
                composerImpl.startReplaceGroup(1784029405);
                String dialogTitle = ComposeUtils3.rememberLocalizedString(
                        (StringResource) DialogStrings.dialogTitle.getValue(), composerImpl, 0);
                String dialogMessage = ComposeUtils3.rememberLocalizedString(
                        (StringResource) DialogStrings.dialogMessage.getValue(), composerImpl, 0);
                String dialogConfirm = ComposeUtils3.rememberLocalizedString(
                        (StringResource) DialogStrings.dialogConfirm.getValue(), composerImpl, 0);
                Object dismiss = composerImpl.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new LambdaAdapter(dialogVisible, (byte) 0);
                    composerImpl.updateRememberedValue(dismiss);
                }
                ConfirmDialog.show(null, dialogTitle, dialogMessage, dialogConfirm, (Function0) dismiss, null,
                        composerImpl, 24576, 33);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1784335003);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // Restart re-runs PickerSection with the original arguments and flags.
            scopeUpdate.block = new SelectionRestartLambda(selection, items, itemHandler, badgeHidden, onConfirm, changed);
        }
    }

    /**
     * Draws one bucket as a card whose item count is the bucket's entries plus one extra item when
     * the group's action is an ActiveAction or a single marked entry stands alone.
     */
    public static final void PageCard(HourBucket hourBucket, ChatSplitState chatSplitState, MessageSender messageSender,
            FocusHolder focusHolder, Function2 entryHandler, Function1 entryListener, Function2 entryCallback,
            Function1 entryConsumer, Function1 entryObserver, Function1 entryReceiver, Function1 entryReporter,
            Function1 entryNotifier, Function1 entryProcessor, Function2 entryUpdater, Function1 entryResolver,
            Function0 dismissAction, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1004786370);
        // First word: hourBucket 0, chatSplitState 1, messageSender 2, focusHolder 3, entryHandler
        // 4, then entryListener to entryReceiver in slots 5-9; every argument is compared and ORed
        // with the caller's bits.
        int dirty = changed | (composerImpl.changedInstance(hourBucket) ? 4 : 2)
                | (composerImpl.changedInstance(chatSplitState) ? 32 : 16)
                | (composerImpl.changed(messageSender) ? 256 : 128)
                | (composerImpl.changedInstance(focusHolder) ? 2048 : 1024)
                | (composerImpl.changedInstance(entryHandler) ? 16384 : 8192);
        int dirtyFull = dirty | (composerImpl.changedInstance(entryListener) ? 131072 : 65536)
                | (composerImpl.changedInstance(entryCallback) ? 1048576 : 524288)
                | (composerImpl.changedInstance(entryConsumer) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(entryObserver) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(entryReceiver) ? 536870912 : 268435456);
        // Second word holds the six remaining parameters, entryReporter to dismissAction, in slots
        // 0-5; mask 0x12493 against 74898 (0x12492) checks their same bits.
        int dirtyMore = (composerImpl.changedInstance(entryReporter) ? 4 : 2)
                | (composerImpl.changedInstance(entryNotifier) ? 32 : 16)
                | (composerImpl.changedInstance(entryProcessor) ? 256 : 128)
                | (composerImpl.changedInstance(entryUpdater) ? 2048 : 1024)
                | (composerImpl.changedInstance(entryResolver) ? 16384 : 8192)
                | (composerImpl.changedInstance(dismissAction) ? 131072 : 65536);
        int extraItem = 0;
        if (composerImpl.shouldExecute(dirtyFull & 1,
                (dirtyFull & 0x12492493) != 306783378 || (dirtyMore & 0x12493) != 74898)) {
            Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.key);
            // A null group gives a null friendAction, so actionActive is false.
            Group group = chatSplitState.group;
            FriendAction friendAction;
            if (group != null) {
                friendAction = group.action;
            } else {
                friendAction = null;
            }
            boolean actionActive = friendAction instanceof ActiveAction;
            boolean singleMarked;
            // singleMarked needs no active action, a group type other than SAVED (a null group
            // qualifies), exactly one entry, and the LabelHolder that CollectionsKt.R returns from
            // entries marked.
            if (!actionActive && ((group != null ? group.type : null) != GroupType.SAVED
                    && (hourBucket.entries.size() == 1 && ((LabelHolder) CollectionsKt.R(hourBucket.entries)).marked))) {
                singleMarked = true;
            } else {
                singleMarked = false;
            }
            if (actionActive || singleMarked) {
                extraItem = 1;
            }
            // E.g. 4 entries with an active action give 5, a lone marked entry gives 2, and
            // otherwise the count equals the entry count.
            int itemCount = hourBucket.entries.size() + extraItem;
            float cardPadding = dimens.cardPadding;
            float cardSpacing = dimens.cardSpacing;
            float cardMargin = dimens.cardMargin;
            // The card fills the available size; ProgressContent receives the count, card
            // dimensions, extraItem, both flags, friendAction and all callbacks.
            CardLayout.card(FillModifiers.fillMaxSize(ModifierCompanion.INSTANCE, 1.0F), null,
                    ComposableLambdaFactory.composableLambda(1782707092,
                    new ProgressContent(itemCount, cardPadding, cardSpacing, cardMargin, hourBucket, dimens, extraItem,
                    chatSplitState, messageSender, focusHolder, entryHandler, entryListener, entryCallback,
                    entryConsumer, entryObserver, entryReceiver, entryReporter, entryNotifier, entryProcessor,
                    entryUpdater, entryResolver, actionActive, friendAction, singleMarked, dismissAction),
                    composerImpl), composerImpl, 3078, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // Restart re-runs PageCard with the original arguments and flags.
            scopeUpdate.block = new CapturedLambda(hourBucket, chatSplitState, messageSender, focusHolder, entryHandler,
                    entryListener, entryCallback, entryConsumer, entryObserver, entryReceiver, entryReporter,
                    entryNotifier, entryProcessor, entryUpdater, entryResolver, dismissAction, changed);
        }
    }

    /**
     * Shows a PermissionsPanel for ONBOARDING_NEW_EXTRA_SHARE whose count mapper compares the list
     * size seen first with the latest items.
     */
    public static final void CountBadge(List items, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1942749055);
        int dirty = (composerImpl.changed(items) ? 4 : 2) | changed;
        // Only items has a slot here; 2 in bits 0-1 means it is the same and no run is forced.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The mapper gets this state object from androidx.compose.runtime.e.j rather than the
            // list itself.
            MutableState latestItems = androidx.compose.runtime.e.j(items, composerImpl);
            Object initial = composerImpl.rememberedValue();
            ComposerEmpty empty = ComposerDefaults.empty;
            // The size at first composition is stored once and never updated, so 5 items stay the
            // baseline even after the list grows to 7.
            if (initial == empty) {
                initial = items.size();
                composerImpl.updateRememberedValue(initial);
            }
            int initialSize = ((Number) initial).intValue();
            NavigationScreen screen = NavigationScreen.ONBOARDING_NEW_EXTRA_SHARE;
            // The mapper is rebuilt only when the latestItems state object itself differs.
            boolean itemsChanged = composerImpl.changed(latestItems);
            Object countMapper = composerImpl.rememberedValue();
            if (itemsChanged || countMapper == empty) {
                countMapper = new SharedLinkCountMapper(initialSize, latestItems, (byte) 1);
                composerImpl.updateRememberedValue(countMapper);
            }
            PermissionsComposables.PermissionsPanel(null, screen, null, (Function1) countMapper, composerImpl, 48, 5);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ListRestartLambda(items, changed, (byte) 3);
        }
    }

    /**
     * True only when the remembered flow's latest value is false, selection is empty and items has
     * the same size as at first composition. It uses remembered slots without its own group, so
     * callers must call it at a fixed position.
     */
    public static final boolean isSelectionUnchanged(Set selection, List items, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object initial = composerImpl.rememberedValue();
        ComposerEmpty empty = ComposerDefaults.empty;
        // A first call with 5 items stores 5; later calls pass the size test with 5 items and fail
        // with 6, and equal sizes with different contents still pass.
        if (initial == empty) {
            initial = items.size();
            composerImpl.updateRememberedValue(initial);
        }
        int initialSize = ((Number) initial).intValue();
        Object producer = composerImpl.rememberedValue();
        // The flow producer is created once; rememberFunctionValue turns it into a BaseFlow that
        // androidx.compose.runtime.e.a reads with initial value false.
        if (producer == empty) {
            producer = new FlowProducer((byte) 13);
            composerImpl.updateRememberedValue(producer);
        }
        return !(Boolean) androidx.compose.runtime.e.a(
                (BaseFlow) AppUtilsKt.rememberFunctionValue(null, (Function2) producer, composerImpl, 1), Boolean.FALSE,
                null, composerImpl, 48, 6).getValue() && selection.isEmpty() && items.size() == initialSize;
    }
}
