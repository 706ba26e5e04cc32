/*
 * Composable body that runs inside a BoxWithConstraints scope and builds three things: a lazy list
 * with computed top and bottom padding, an optional overlay with a close button and a count badge,
 * and a chip anchored bottom-right. The list height is read from the cache under "listHeight",
 * seeded at 75% of the box's max height on a miss, wrapped in remembered state and written back
 * after each pass. Each lambda or object handed to a child is rebuilt only when the composer
 * reports that one of its inputs changed. Otherwise the remembered instance is reused. The
 * constructor only stores its arguments; invoke does all the work on every call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExpandableListContent implements wf6 {

    /**
     * Store that persists the list height under the "listHeight" key between compositions.
     */
    public final uqg cache;
    public final ExpandableListConfig config;
    public final Function0 onRefresh;
    /**
     * Supplies the spacing and size values (baseSpacing, barHeight, rowHeight, endPadding,
     * iconPadding, buttonSize, footerEndPadding) used throughout invoke.
     */
    public final AppColors dimens;
    public final boolean showDivider;
    /**
     * Its title and subtitle decide how much extra bottom padding the list and the overlay get.
     */
    public final ItemState titleData;
    public final ShareLinkParams itemScope;
    public final Function2 itemContent;
    public final Function1 onSelect;
    public final MessageSender lazyState;
    public final qb0 colors;
    public final Function1 onLongPress;
    public final FlagResetter scrollState;
    public final Function1 onTextChange;
    public final Function1 onFocusChange;
    public final Function1 onKeyEvent;
    public final Function0 onImeAction;
    public final Function2 onTextSubmit;
    public final Function2 onClear;
    public final Function1 onSearch;
    public final Function1 onOptionsSelect;
    public final Function1 onItemLongPress;
    public final Function2 onSectionChange;
    public final Function1 onPageLoad;
    public final Function1 onErrorRetry;
    public final float footerPadding;
    public final float bottomInset;
    /**
     * Read on each invoke; when its value is true, the close-button overlay is composed.
     */
    public final ReadableState visibleState;
    /**
     * Its shape both styles and clips the close button and its inner box.
     */
    public final AppDimens layoutConfig;
    public final LifecycleOwner2 theme;
    /**
     * Passed with the clipped close-button modifier so it runs for that button.
     */
    public final Function0 onClick;

    public ExpandableListContent(uqg cache, ExpandableListConfig config, Function0 fn2,
                                 AppColors dimens, boolean showDivider, ItemState titleData,
                                 ShareLinkParams fn, Function2 fn3, Function1 fn4,
                                 MessageSender fn5, qb0 c, Function1 fn6,
                                 FlagResetter i, Function1 fn7, Function1 fn8,
                                 Function1 fn9, Function0 fn10, Function2 fn11,
                                 Function2 fn12, Function1 fn13, Function1 fn14,
                                 Function1 fn15, Function2 fn16, Function1 fn17,
                                 Function1 fn18, float f19,
                                 float f20, ReadableState x, AppDimens k,
                                 LifecycleOwner2 l, Function0 fn21) {
        this.cache = cache;
        this.config = config;
        this.onRefresh = fn2;
        this.dimens = dimens;
        this.showDivider = showDivider;
        this.titleData = titleData;
        this.itemScope = fn;
        this.itemContent = fn3;
        this.onSelect = fn4;
        this.lazyState = fn5;
        this.colors = c;
        this.onLongPress = fn6;
        this.scrollState = i;
        this.onTextChange = fn7;
        this.onFocusChange = fn8;
        this.onKeyEvent = fn9;
        this.onImeAction = fn10;
        this.onTextSubmit = fn11;
        this.onClear = fn12;
        this.onSearch = fn13;
        this.onOptionsSelect = fn14;
        this.onItemLongPress = fn15;
        this.onSectionChange = fn16;
        this.onPageLoad = fn17;
        this.onErrorRetry = fn18;
        // f19 is stored in bottomInset and f20 in footerPadding, the reverse of the fields'
        // declaration order.
        this.bottomInset = f19;
        this.footerPadding = f20;
        this.visibleState = x;
        this.layoutConfig = k;
        this.theme = l;
        this.onClick = fn21;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        BoxScopeWithSize $this$BoxWithConstraints = (BoxScopeWithSize) scope;
        fj6 $composer = (fj6) composer;
        int $changed = (Integer) changed;

        FlagHolder alignment = Alignments.BOTTOM_RIGHT;
        // Dereferences the scope so that a null scope throws here before any composing starts.
        $this$BoxWithConstraints.getClass();

        int changed2;
        // When the caller left the scope's bits (mask 6) unset, this records 4 if the composer saw
        // the scope change and 2 if it did not; for example, $changed 0 with a changed scope gives
        // 4.
        if (($changed & 6) == 0) {
            changed2 = $changed | ($composer.changed($this$BoxWithConstraints) ? 4 : 2);
        } else {
            changed2 = $changed;
        }
        // Mask 0x13 covers bits 1, 2 and 16, so the second argument is false only when bits 2 and
        // 16 are set and bit 1 is clear; if shouldExecute returns false, the whole body is
        // skipped.
        if (!$composer.shouldExecute(changed2 & 1, (changed2 & 0x13) != 18)) {
            $composer.skipToGroupEnd();
        } else {
            uqg cache = this.cache;
            // The list height is cached under "listHeight" and defaults to 75% of the available height
            Object cacheLookup = cache.get("listHeight");
            if (cacheLookup == null) {
                cacheLookup = null;
            }
            // On a cache miss the default is computed and stored so later passes reuse it; for
            // example, a maxHeight of 800 seeds 600.
            if (cacheLookup == null) {
                bq4 listHeight = new bq4($this$BoxWithConstraints.maxHeight() * 0.75f + 0.0f);
                cache.put("listHeight", listHeight);
                cacheLookup = listHeight;
            }

            bq4 defaultDp = new bq4($this$BoxWithConstraints.maxHeight());
            // (changed2 & 14) == 4 holds only when the scope was recorded as changed, which forces
            // a new lambda below.
            int keyChanged = (changed2 & 14) == 4 ? 1 : 0;
            Object existing = $composer.rememberedValue();
            EmptyMarker factory = ComposerEmpty.EMPTY;
            // The lambda is rebuilt when the scope changed or when nothing has been remembered
            // yet, which the EMPTY marker signals.
            if (keyChanged != 0 || existing == factory) {
                existing = new SwitchedSuspendLambda(
                        $this$BoxWithConstraints,
                        null,
                        (byte) 18
                );
                $composer.updateRememberedValue(existing);
            }
            // Combines the cached height, the full max height and the scope-built lambda into one
            // state object, which the list items also receive.
            bhb listHeightState = StateHelpers.rememberStateWithKey(
                    cacheLookup,
                    (Object) defaultDp,
                    (Function2) existing,
                    $composer,
                    0
            );

            // Writes the state back under the same key, so the next lookup finds the current
            // height instead of the 75% default.
            LibraryWidgetUtilsKt.updateWidgetState(listHeightState, "listHeight", cache, $composer, 48);
            ExpandableListConfig cfg = this.config;

            SlotSource errorSlot = cfg.source;
            // Read once here; later, the badge text is composed only when this count is greater
            // than zero.
            int errorStrategy = cfg.badgeCount;
            Function0 refresh = this.onRefresh;
            boolean keyRefreshChanged = $composer.changed(refresh);
            Object existingRefresh = $composer.rememberedValue();
            // The wrapper around onRefresh is rebuilt only when onRefresh itself changes, so
            // SlotEffects keeps a stable callback.
            if (keyRefreshChanged || existingRefresh == factory) {
                existingRefresh = new ActionLambda(refresh, (byte) 15);
                $composer.updateRememberedValue(existingRefresh);
            }
            // The slot source passed here is the same cfg.source that the list receives below.
            SlotEffects.launch(errorSlot, 20, (Function0) existingRefresh, $composer, 48, 0);

            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 fillMaxSize = FillModifiers.fillMaxSize(companion, 1.0f);
            SlotSource slotSource = cfg.source;
            AppColors dimens = this.dimens;
            // Sum of baseSpacing, barHeight and topExtra; for example, 8 + 56 + 24 gives 88.
            float padTop = dimens.baseSpacing
                    + dimens.barHeight
                    + 0.0f
                    + dimens.topExtra
                    + 0.0f;
            // baseSpacing alone when showDivider is false; otherwise barHeight and endPadding are
            // added too, for example 8 + 56 + 16 = 80.
            float padBottom = dimens.baseSpacing
                    + (this.showDivider
                    ? dimens.barHeight + dimens.endPadding + 0.0f
                    : 0.0f) + 0.0f;
            ItemState titleData = this.titleData;
            // True only when both title and subtitle are null, and then no rowHeight is added; if
            // either is set, bottomPad gains rowHeight, for example 80 + 48 = 128.
            boolean hasBody = titleData.title == null && titleData.subtitle == null;
            float bottomPad = padBottom + (hasBody ? 0.0f : dimens.rowHeight) + 0.0f;
            // Only the top and bottom of the list padding are nonzero.
            InsetValues contentPadding = PaddingModifiers.paddingValues(0.0f, padTop, 0.0f, bottomPad, 5);

            // Every input captured by ExpandableListItems is checked, so a change to any one of
            // them rebuilds it. changedInstance is used for cfg, itemScope, lazyState, colors,
            // scrollState and dimens, and changed for the rest.
            boolean keyCfgChanged = $composer.changedInstance(cfg);
            ShareLinkParams itemScope = this.itemScope;
            // The non-short-circuit | runs every changed call on each pass, whatever the earlier
            // checks returned.
            boolean keyResult = keyCfgChanged | $composer.changedInstance(itemScope);
            Function2 itemContent = this.itemContent;
            keyResult |= $composer.changed(itemContent);
            Function1 onSelect = this.onSelect;
            keyResult |= $composer.changed(onSelect);
            keyResult |= $composer.changed(listHeightState);
            MessageSender lazyState = this.lazyState;
            keyResult |= $composer.changedInstance(lazyState);
            qb0 colors = this.colors;
            keyResult |= $composer.changedInstance(colors);
            Function1 onLongPress = this.onLongPress;
            keyResult |= $composer.changed(onLongPress);
            FlagResetter scrollState = this.scrollState;
            keyResult |= $composer.changedInstance(scrollState);
            Function1 onTextChange = this.onTextChange;
            keyResult |= $composer.changed(onTextChange);
            Function1 onFocusChange = this.onFocusChange;
            keyResult |= $composer.changed(onFocusChange);
            Function1 onKeyEvent = this.onKeyEvent;
            keyResult |= $composer.changed(onKeyEvent);
            Function0 onImeAction = this.onImeAction;
            keyResult |= $composer.changed(onImeAction);
            Function2 onTextSubmit = this.onTextSubmit;
            keyResult |= $composer.changed(onTextSubmit);
            Function2 onClear = this.onClear;
            keyResult |= $composer.changed(onClear);
            Function1 onSearch = this.onSearch;
            keyResult |= $composer.changed(onSearch);
            Function1 onOptionsSelect = this.onOptionsSelect;
            keyResult |= $composer.changed(onOptionsSelect);
            Function1 onItemLongPress = this.onItemLongPress;
            keyResult |= $composer.changed(onItemLongPress);
            Function2 onSectionChange = this.onSectionChange;
            keyResult |= $composer.changed(onSectionChange);
            Function1 onPageLoad = this.onPageLoad;
            keyResult |= $composer.changed(onPageLoad);
            Function1 onErrorRetry = this.onErrorRetry;
            keyResult |= $composer.changed(onErrorRetry);
            keyResult |= $composer.changedInstance(dimens);
            keyResult |= $composer.changed(refresh);
            Object existingList = $composer.rememberedValue();
            // Rebuilds the list content when any input changed or nothing is remembered yet;
            // otherwise the previous instance is passed again.
            if (keyResult || existingList == factory) {
                existingList = new ExpandableListItems(
                        cfg,
                        itemScope,
                        itemContent,
                        onSelect,
                        lazyState,
                        colors,
                        onLongPress,
                        scrollState,
                        onTextChange,
                        onFocusChange,
                        onKeyEvent,
                        onImeAction,
                        onTextSubmit,
                        onClear,
                        onSearch,
                        onOptionsSelect,
                        onItemLongPress,
                        onSectionChange,
                        onPageLoad,
                        onErrorRetry,
                        listHeightState,
                        dimens,
                        refresh
                );
                $composer.updateRememberedValue(existingList);
            }
            // The remembered ExpandableListItems is passed as the Function1 that supplies the
            // list's items, laid out top-first within the padding computed above.
            LazyListLayout.render(
                    fillMaxSize,
                    slotSource,
                    contentPadding,
                    true,
                    Arrangements.TOP,
                    null,
                    null,
                    false,
                    null,
                    null,
                    (Function1) existingList,
                    $composer,
                    27654,
                    992
            );

            // Each branch opens a replace group with its own key, so toggling visibility swaps one
            // group's content for the other's.
            if (((Boolean) this.visibleState.getValue()).booleanValue()) {
                $composer.startReplaceGroup(1265256963);
                // Sum of rowHeight, bottomInset and, only if title is set, rowHeight again;
                // subtitle is not checked here, unlike in the list padding. For example, 48 + 16 +
                // 48 = 112.
                float totalBottom = dimens.rowHeight
                        + this.bottomInset
                        + 0.0f
                        + (this.titleData.title != null ? dimens.rowHeight : 0.0f)
                        + 0.0f;
                // Chain for the outer box: wrapped size, clipped, aligned bottom-right in the box,
                // then bottom padding of totalBottom and end padding of endPadding.
                Modifier2 clipAndFill = e0l.clipToBounds(FillModifiers.wrapSize(companion));
                Modifier2 alignedScopeMod = $this$BoxWithConstraints.align(clipAndFill, alignment);
                Modifier2 bottomPadded = PaddingModifiers.padding(alignedScopeMod, 0.0f, 0.0f, 0.0f, totalBottom, 7);
                Modifier2 endPadded = PaddingModifiers.padding(bottomPadded, 0.0f, 0.0f, dimens.endPadding, 0.0f, 11);
                FlagHolder bl = Alignments.BOTTOM_LEFT;
                psa vCol = BoxAlign.policyFor(bl, false);
                // Hash of the composer's compound key, stored on the node through the third
                // updateState call.
                int densityCount = Long.hashCode($composer.compoundKeyHash);
                hhc locals = $composer.currentLocals();
                Modifier2 resolvedEnd = ModifierUtils.resolveModifierWithGroup($composer, endPadded);
                ComposeNodeFactory.COMPANION.getClass();
                Function0 layoutFactory = LayoutNodeFactories.layoutNodeConstructor;
                // The outer node is created on first insertion and reused after that, then
                // receives its policy, locals, key hash and resolved modifier.
                $composer.startNode();
                boolean appliedUpdater = $composer.inserting;
                if (appliedUpdater) {
                    $composer.createNode(layoutFactory);
                } else {
                    $composer.useNode();
                }
                ComposeHelpers5.updateState($composer, vCol, LayoutNodeFactories.maxIntrinsicWidth);
                ComposeHelpers5.updateState($composer, locals, LayoutNodeFactories.minIntrinsicHeight);
                Integer lc = (Integer) densityCount;
                ComposeHelpers5.updateState($composer, lc, LayoutNodeFactories.placeholderFactory);
                ComposeHelpers5.applyAction($composer, LayoutNodeFactories.nodeFinisher);
                ComposeNodeSetter modSetter = LayoutNodeFactories.minIntrinsicWidth;
                ComposeHelpers5.updateState($composer, resolvedEnd, modSetter);

                // The inner box is buttonSize square, centered, given the frosted style with
                // layoutConfig's shape and clipped to that shape.
                Modifier2 sizeMod = FillModifiers.size(companion, dimens.buttonSize);
                FlagHolder cAlign = Alignments.CENTER;
                Modifier2 scopMod = ModifierApplier.INSTANCE.align(sizeMod, cAlign);
                ShapeStyle style = this.layoutConfig.shape;
                Modifier2 styledSize = WindowUtils.applyFrostedStyle(scopMod, style);
                Modifier2 alpha = vpl.clipTo(styledSize, style);

                psa cCol = BoxAlign.policyFor(bl, false);
                int densityCount2 = Long.hashCode($composer.compoundKeyHash);
                hhc locals2 = $composer.currentLocals();
                Modifier2 resolvedAlpha = ModifierUtils.resolveModifierWithGroup($composer, alpha);
                // The inner node follows the same create-or-reuse pattern; setKeyHash stores the
                // key hash and the finishing action in one call.
                $composer.startNode();
                appliedUpdater = $composer.inserting;
                if (appliedUpdater) {
                    $composer.createNode(layoutFactory);
                } else {
                    $composer.useNode();
                }
                ComposeHelpers5.updateState($composer, cCol, LayoutNodeFactories.maxIntrinsicWidth);
                ComposeHelpers5.updateState($composer, locals2, LayoutNodeFactories.minIntrinsicHeight);
                ComposeKeyHelpers.setKeyHash(densityCount2, $composer, LayoutNodeFactories.placeholderFactory, $composer,
                        LayoutNodeFactories.nodeFinisher);
                ComposeHelpers5.updateState($composer, resolvedAlpha, modSetter);

                // iconPadding pads the close icon through paddingSymmetric and, negated, sets the
                // badge's vertical offset.
                float hPad = dimens.iconPadding;
                Modifier2 closeMod = ModifierApplier.INSTANCE.withDefaults(companion);
                closeMod = vpl.clipTo(closeMod, style);
                closeMod = androidx.compose.foundation.b.b(closeMod, false, null, this.onClick, 15);
                Modifier2 closePadded = PaddingModifiers.paddingSymmetric(closeMod, hPad, 0.0f, 2);
                DrawableResource closeIcon = (DrawableResource) TitleBarTokens.CLOSE_ICON.getValue();
                // The close icon is drawn with an empty content description inside the padded,
                // clipped modifier.
                IconImage.render(bf8.painterFor(closeIcon, $composer, 0), "", closePadded, erl.color(4294967295L), $composer, 3128, 0);

                // Ends the inner node; the badge branch that follows is emitted inside the outer
                // node.
                $composer.endGroup(true);
                // A zero or negative count still opens and closes an empty group under a different
                // key, so the two outcomes never share a group.
                if (errorStrategy > 0) {
                    $composer.startReplaceGroup(379743212);
                    Modifier2 badgeAlign = ModifierApplier.INSTANCE.align(companion, Alignments.BOTTOM_CENTER);
                    // The badge is offset by minus iconPadding, for example -12 when iconPadding
                    // is 12.
                    float offsetY = 0.0f + (-hPad);
                    Modifier2 badgeOffset = ClipModifierFactory.offset(badgeAlign, 0.0f, offsetY, 1);
                    Function1 measureFn;
                    boolean styleChanged = $composer.changedInstance(dimens);
                    Object existingFn = $composer.rememberedValue();
                    if (styleChanged || existingFn == factory) {
                        // The measure callback depends only on dimens, so it is rebuilt only when
                        // dimens changes.
                        existingFn = new StyleDrawLambda(dimens, (byte) 4);
                        $composer.updateRememberedValue(existingFn);
                    }
                    measureFn = (Function1) existingFn;
                    Modifier2 badgeMod = SignalDispatch.onNodeMeasured(badgeOffset, measureFn);
                    // The badge text is the formatted count, drawn bold in theme's text style.
                    String badgeText = CountFormatter.format(errorStrategy);
                    long black = erl.color(4278190080L);
                    TextComposable.show(
                            badgeText,
                            badgeMod,
                            black,
                            theme.textStyle,
                            null,
                            l56.BOLD,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            1,
                            0,
                            null,
                            null,
                            $composer,
                            196992,
                            3072,
                            122832
                    );
                    $composer.endGroup(false);
                } else {
                    $composer.startReplaceGroup(380259579);
                    $composer.endGroup(false);
                }

                // Ends the outer node, then the replace group of the visible branch.
                $composer.endGroup(true);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(1266726332);
                $composer.endGroup(false);
            }

            // The chip is composed in both branches, aligned bottom-right in the box with end
            // padding footerEndPadding and bottom padding footerPadding.
            Modifier2 bottomAlignedFill = $this$BoxWithConstraints.align(companion, alignment);
            Modifier2 endPadded2 = PaddingModifiers.padding(bottomAlignedFill, 0.0f, 0.0f, dimens.footerEndPadding, this.footerPadding, 3);
            Function0 chipDrawable = cfg.chip.content;
            ChipComposables.ChipItem(endPadded2, chipDrawable, $composer, 0);
        }
        return Unit.INSTANCE;
    }
}
