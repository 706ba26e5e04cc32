/*
 * Compose UI for a bottom sheet and the pieces drawn inside it. StickerSheet gets a
 * StickerSheetViewModel built from the params, turns its uiState into state and collects its
 * events. It then drives a modal sheet, back handling and keyboard-driven effects, and shows a
 * full-screen preview overlay when the state asks for one. ScreenStateContent lays out a sheet
 * body: a drag handle, TabSelector, an optional discovery row and a lazy grid built from a
 * remembered GridContent. The other composables draw a button, image and sticker tiles, and a
 * banner. Each one opens a restart group, folds per-parameter change bits into `dirty`, then
 * either emits nodes or skips to the group end, and finally registers a restart block that calls
 * it again with the same arguments.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static members: the shared lambda and the composable functions, which call one
 * another only where shown (ScreenStateContent calls TabSelector).
 */
public abstract class ScreenComponents {
    /**
     * Built once when the class loads and shared by every caller, so its identity never changes
     * between compositions.
     */
    public static final ComposableLambda singletonContent;

    static {
        // Both values are built in the static initializer, so they exist before any composable in
        // this class runs.
        StaticContent content = new StaticContent((byte) 25);
        singletonContent = new ComposableLambda(711140232, false, content);
    }

    /**
     * Every caller must pass the same Composer for the whole call, because the method opens and
     * closes groups and nodes on it. `changed` carries the caller's per-parameter change bits,
     * which are merged into `dirty` below.
     */
    public static final void ScreenStateContent(StickerSheetUiState state, Function0 onDismiss, Function1 onAction,
            Function1 onSelect, Function1 onItemClick, Function1 onTabChange, Function1 onHeaderAction, Function0 onRetry,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The fixed group key identifies this call site in the slot table; endRestartGroup further
        // down must pair with it on every path.
        composerImpl.startRestartGroup(1944859552);
        // Each parameter takes a 3-bit slot above bit 0: state uses bits 1-3, onDismiss bits 4-6,
        // and so on up to onRetry at bits 22-24. A changed instance sets the higher marker of its
        // slot (4, 32, 256, …), an unchanged one the lower (2, 16, 128, …). For example, if only
        // onAction changed, its slot adds 256 instead of 128.
        int dirty = changed | (composerImpl.changedInstance(state) ? 4 : 2)
                | (composerImpl.changedInstance(onDismiss) ? 32 : 16)
                | (composerImpl.changedInstance(onAction) ? 256 : 128)
                | (composerImpl.changedInstance(onSelect) ? 2048 : 1024)
                | (composerImpl.changedInstance(onItemClick) ? 16384 : 8192)
                | (composerImpl.changedInstance(onTabChange) ? 131072 : 65536)
                | (composerImpl.changedInstance(onHeaderAction) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onRetry) ? 8388608 : 4194304);
        // The mask keeps bit 0 plus the low marker bit of every slot. If every parameter reported
        // "unchanged" (2, 16, 128, …) and bit 0 is clear, the masked value equals 0x492492 and the
        // body may be skipped. Any changed parameter clears its low marker, so the values differ
        // and the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            // Spacing and Shapes are read from composition locals, so a provider higher up decides
            // every size and corner used below.
            Spacing spacing = (Spacing) composerImpl.consume(DimensPresets.localSpacing);
            Shapes shapes = (Shapes) composerImpl.consume(SharedStyles.localShapes);
            ModifierCompanion empty = ModifierCompanion.instance;
            // Keyboard padding is applied first and status-bar padding over it, so the sheet stays
            // clear of both insets before the extra top padding is added.
            Modifier insetModifier = InsetModifiers.statusBarsPadding(KeyboardModifiers.imePadding(empty));
            float topPadding = spacing.screenTopPadding;
            float horizontalPadding = spacing.horizontalPadding;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(
                    PaddingModifiers.paddingEach(insetModifier, 0.0F, topPadding, 0.0F, 0.0F, 13), 1.0F);
            float corner = spacing.sheetCorner;
            // The same corner value is passed for all four corners, so the sheet is clipped evenly
            // on every side.
            Modifier clipped = ClipModifiers.clip(fullWidth,
                    new RoundedShape(corner, 100, corner, 100, corner, 100, corner, 100));
            MeasurePolicy boxPolicy = BoxAlign.measurePolicy(Alignments.topStart, false);
            // The key hash, current locals and materialized modifier are captured before the node
            // is opened, because the setters below write them into that node.
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentLocalMap();
            Modifier materialized = ComposedModifier.materialize(composerImpl, clipped);
            Function0 factory = NodeSetters.factory;
            composerImpl.startReusableNode();
            // When the composer is inserting, the node is new and has to be created with the
            // factory. Otherwise the existing node at this position is reused and only updated by
            // the setters.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            // The setters run in a fixed order: measure policy, locals, key hash plus its action,
            // then modifier. Each set call only writes into the node when the value differs from
            // the stored one.
            NodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy);
            NodeSetter setLocals = NodeSetters.setResolvedLocals;
            NodeUpdater.set(composerImpl, localMap, setLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            NodeUpdater.set(composerImpl, keyHashValue, setKeyHash);
            NodeAction keyHashAction = NodeSetters.keyHashAction;
            NodeUpdater.apply(composerImpl, keyHashAction);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(composerImpl, materialized, setModifier);
            // matchParentSize makes this background box exactly as large as the outer box without
            // changing that box's measured size, so the background sits behind the column.
            Modifier backgroundBox = BoxScopeImpl.instance.matchParentSize(empty);
            long background = Colors.background;
            Shape rectangle = RectangleShapes.rectangle;
            BoxAlign.box(BackgroundModifiers.background(backgroundBox, background, rectangle), composerImpl, 0);
            // The column receives navigation-bar padding itself, so its content, including the
            // grid, ends above the navigation bar while the background box still fills the whole
            // area.
            Modifier columnModifier = InsetModifiers.navigationBarsPadding(SizeModifiers.fillMaxWidth(empty, 1.0F));
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.columnTop, centerHorizontally,
                    composerImpl, 48);
            int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap columnLocalMap = composerImpl.currentLocalMap();
            Modifier columnMaterialized = ComposedModifier.materialize(composerImpl, columnModifier);
            // This second node is the column, nested inside the outer box; the two end(true) calls
            // further down close the column first and then the box.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, columnLocalMap, setLocals);
            // Updates the key hash and runs its action in one helper call, the same work the
            // separate set/apply pair does for the outer box.
            KeyHashUpdater.update(columnKeyHash, composerImpl, setKeyHash, composerImpl, keyHashAction);
            NodeUpdater.set(composerImpl, columnMaterialized, setModifier);
            // Drag handle
            BoxAlign.box(ColorModifiers.backgroundWithAlpha(4294967295L, 0.25F,
                    ClipModifiers.clip(SizeModifiers.height(SizeModifiers.width(
                            PaddingModifiers.paddingEach(empty, 0.0F, spacing.horizontalPadding, 0.0F, 0.0F, 13)
                                    .then(new AlignModifier(centerHorizontally)),
                            spacing.handleWidth), spacing.tinySpacing), shapes.pill),
                    rectangle), composerImpl, 0);
            // Shifting `dirty` right by 9 moves onTabChange's slot (bits 16-18) into TabSelector's
            // third-parameter slot (bits 7-9). For example, 131072 >> 9 = 256, which is
            // TabSelector's "changed" value for onTabSelected, so TabSelector skips its own
            // comparison. The mask drops every other parameter.
            TabSelector(PaddingModifiers.paddingEach(empty, 0.0F, spacing.sectionSpacing, 0.0F, 0.0F, 13),
                    state.selectedTab, onTabChange, composerImpl, dirty >> 9 & 0x380);
            // Each branch opens a replace group with its own key, so switching tabs replaces the
            // slots of the discovery row instead of misreading them. The empty else-group keeps
            // the group structure consistent.
            if (state.selectedTab == SheetTab.DISCOVERY) {
                composerImpl.startReplaceGroup(1319840570);
                // The inner symmetric padding adds horizontal mediumSpacing, the outer one
                // vertical horizontalPadding, and the row is then clipped to the pill shape.
                Modifier discoveryModifier = ClipModifiers.clip(SizeModifiers.fillMaxWidth(
                        PaddingModifiers.paddingSymmetric(
                                PaddingModifiers.paddingSymmetric(empty, spacing.mediumSpacing, 0.0F, 2), 0.0F,
                                horizontalPadding, 1),
                        1.0F), shapes.pill);
                DiscoveryContent discovery = state.discoveryState;
                StringResource discoveryLabel = (StringResource) SheetStrings.discoveryLabel.getValue();
                // Shifting by 6 moves onHeaderAction's slot (bits 19-21) to bits 13-15, the slot
                // of the fifth argument, which is where onHeaderAction is passed. For example,
                // 1048576 >> 6 = 16384.
                DiscoverySection.render(discoveryModifier, false, discovery,
                        StringResources.get(discoveryLabel, composerImpl, 0), onHeaderAction, composerImpl,
                        dirty >> 6 & 0xe000);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1320229062);
                composerImpl.end(false);
            }
            // The grid fills the remaining column space below the tab row, with smallSpacing above
            // it and horizontal padding on both sides.
            Modifier gridModifier = PaddingModifiers.paddingSymmetric(PaddingModifiers.paddingEach(
                    SizeModifiers.fillMaxSize(empty, 1.0F), 0.0F, spacing.smallSpacing, 0.0F, 0.0F, 13),
                    horizontalPadding, 0.0F, 2);
            // The list state comes from the UI state rather than being remembered here, so scroll
            // position lives as long as that state object.
            ListState listState = state.listState;
            GridCellsSpec cells = new GridCellsSpec();
            PaddingValues contentPadding = PaddingModifiers.paddingValues(0.0F, spacing.sectionSpacing, 1);
            float itemSpacing = spacing.horizontalPadding;
            // The same horizontalPadding value serves as the item spacing here and as the spacing
            // argument to LazyGrid below.
            SpacedArrangement arrangement = new SpacedArrangement(itemSpacing, true, new ArrangementAlign((byte) 6));
            // Becomes 1 when any value captured by GridContent changed: state (its slot flagged,
            // or a new instance), onRetry, onDismiss, onAction, onItemClick or onSelect.
            // onTabChange and onHeaderAction are left out because GridContent never receives them.
            int contentChanged = ((dirty & 0xe) != 4 && !composerImpl.changedInstance(state) ? 0 : 1)
                    | ((dirty & 0x1c00000) == 8388608 ? 1 : 0)
                    | ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0)
                    | ((dirty & 0xe000) == 16384 ? 1 : 0)
                    | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            // rememberedValue reads the slot at this position. ComposerEmpty.empty means nothing
            // was stored yet (first composition), so the content lambda must be built.
            Object gridContent = composerImpl.rememberedValue();
            // The content lambda is rebuilt only when a captured input changed. Otherwise the
            // previous instance is passed again, so LazyGrid sees the same content object.
            if (contentChanged != 0 || gridContent == ComposerEmpty.empty) {
                GridContent content = new GridContent(state, onRetry, onDismiss, onAction, onItemClick, onSelect,
                        (byte) 10);
                composerImpl.updateRememberedValue(content);
                gridContent = content;
            }
            LazyGrid.grid(cells, gridModifier, listState, contentPadding, itemSpacing, arrangement, null, false, null,
                    (Function1) gridContent, composerImpl, 0);
            // Closes the column node and then the outer box node, in the reverse order they were
            // opened.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            // Nothing relevant changed, so the previously emitted output for this group is kept as
            // it is.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when this group has no restart scope to update. Otherwise
        // the block stored below lets the composer re-run this function by itself.
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The block keeps the original `changed` rather than `dirty`, so a restarted call
            // folds in fresh comparisons again.
            scopeUpdate.block = new ScreenStateUpdate(state, onDismiss, onAction, onSelect, onItemClick, onTabChange,
                    onHeaderAction, onRetry, changed, (byte) 8);
        }
    }

    /**
     * The body builds its modifiers from the companion modifier, and the modifier argument is only
     * passed through to the restart block on a skipped pass.
     */
    public static final void IconTextButton(Modifier modifier, Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1970639494);
        // The constant 6 fills the modifier slot (bits 1-2), so only onClick (bits 4-6) and bit 0
        // can make the body run.
        int dirty = changed | 6 | (composerImpl.changedInstance(onClick) ? 32 : 16);
        Modifier restartModifier;
        // Mask 0x13 keeps bit 0, the modifier's low marker and onClick's low marker. The result
        // equals 18 only when onClick is unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Spacing spacing = (Spacing) composerImpl.consume(DimensPresets.localSpacing);
            Shapes shapes = (Shapes) composerImpl.consume(SharedStyles.localShapes);
            Typography typography = (Typography) composerImpl.consume(LocalContextValue.localTypography);
            ModifierCompanion empty = ModifierCompanion.instance;
            // Clipping comes after the background and before the click handler, so the ripple and
            // touch area follow the medium shape.
            Modifier clickable = androidx.compose.foundation.b.b(ClipModifiers.clip(BackgroundModifiers.background(
                    SizeModifiers.wrapContentHeight(SizeModifiers.fillMaxWidth(empty, 1.0F)), Colors.dark,
                    shapes.medium), shapes.medium), false, null, onClick, 15);
            float verticalPadding = spacing.rowVerticalPadding;
            // Adds row padding around the clickable area, so the padding is inside the touch
            // target.
            Modifier padded = PaddingModifiers.paddingOf(spacing.rowHorizontalPadding, verticalPadding, clickable);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            float itemSpacing = spacing.extraSmallSpacing;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(
                    new SpacedArrangement(itemSpacing, true, new ArrangementAlign((byte) 6)), centerHorizontally,
                    composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentLocalMap();
            Modifier materialized = ComposedModifier.materialize(composerImpl, padded);
            Function0 factory = NodeSetters.factory;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, columnPolicy, NodeSetters.setMeasurePolicy);
            NodeUpdater.set(composerImpl, localMap, NodeSetters.setResolvedLocals);
            NodeUpdater.set(composerImpl, keyHash, NodeSetters.setKeyHash);
            NodeUpdater.apply(composerImpl, NodeSetters.keyHashAction);
            NodeUpdater.set(composerImpl, materialized, NodeSetters.setModifier);
            Painter painter = Painters.vectorPainter((ImageVector) AppIcons.buttonIcon.getValue(), composerImpl, 0);
            long accent = Colors.accent;
            // The empty string is passed as the content description, and the icon uses the same
            // accent color as the text below.
            IconComposable.icon(painter, "", null, accent, composerImpl, 56, 4);
            TextComposable.text(StringResources.get((StringResource) CommonStrings.buttonLabel.getValue(), composerImpl, 0),
                    null, accent, typography.bodySize, null, FontWeight.bold, null, 0L, new TextAlign(3), 0L, 0, false,
                    2, 0, null, null, composerImpl, 196608, 3072, 122322);
            // Closes the single column node; there is no outer box here.
            composerImpl.end(true);
            // After a full pass the restart block gets the companion modifier; after a skip, the
            // caller's modifier is passed on instead.
            restartModifier = empty;
        } else {
            composerImpl.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // Stores the restart block with the modifier chosen above and the original `changed`
            // bits.
            scopeUpdate.block = new ScopeUpdateCallback(restartModifier, onClick, changed, (byte) 21);
        }
    }

    /**
     * Renders one image sized by the item's aspect ratio; tapping it calls onClick through a
     * remembered ClickHandler that captures onClick and the item.
     */
    public static final void ImageTile(Modifier modifier, ImageItem item, Function1 onClick, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(694963485);
        // The modifier slot is fixed at 6; item fills bits 4-6 and onClick bits 7-9.
        int dirty = changed | 6 | (composerImpl.changedInstance(item) ? 32 : 16)
                | (composerImpl.changedInstance(onClick) ? 256 : 128);
        Modifier restartModifier;
        // Mask 0x93 keeps bit 0 and the low markers of all three slots. The result equals 146 only
        // when item and onClick are both unchanged.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Context is read from a composition local and passed to the request builder only when
            // a new request is built.
            Context context = (Context) composerImpl.consume(ContextLocals.localContext);
            ModifierCompanion empty = ModifierCompanion.instance;
            Modifier boxModifier = SizeModifiers.wrapContentSize(SizeModifiers.fillMaxWidth(empty, 1.0F), 3);
            MeasurePolicy boxPolicy = BoxAlign.measurePolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentLocalMap();
            Modifier materialized = ComposedModifier.materialize(composerImpl, boxModifier);
            Function0 factory = NodeSetters.factory;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, boxPolicy, NodeSetters.setMeasurePolicy);
            NodeUpdater.set(composerImpl, localMap, NodeSetters.setResolvedLocals);
            NodeUpdater.set(composerImpl, keyHash, NodeSetters.setKeyHash);
            NodeUpdater.apply(composerImpl, NodeSetters.keyHashAction);
            NodeUpdater.set(composerImpl, materialized, NodeSetters.setModifier);
            // changed compares by equals, so a new but equal item keeps the cached image request,
            // while changedInstance further down compares by identity.
            boolean itemChanged = composerImpl.changed(item);
            Object request = composerImpl.rememberedValue();
            EmptyMarker emptyMarker = ComposerEmpty.empty;
            // Builds the request only on first composition or when the item differs, so
            // recompositions do not rebuild it.
            if (itemChanged || request == emptyMarker) {
                ImageRequestBuilder builder = new ImageRequestBuilder(context);
                builder.data = item.url;
                request = builder.build();
                composerImpl.updateRememberedValue(request);
            }
            ImageRequest imageRequest = (ImageRequest) request;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(empty, 1.0F);
            // fillMaxWidth combined with aspectRatio makes the height follow from the width. For
            // example, a ratio of 2.0 on a 300-wide tile gives a height of 150.
            Modifier ratioModifier = AspectRatioModifiers.aspectRatio(item.aspectRatio, fullWidth, false);
            // `(dirty & 0x380) == 256` tests whether onClick was flagged changed. The
            // non-short-circuit `|` means changedInstance(item) is evaluated on every pass.
            boolean callbackChanged = (dirty & 0x380) == 256 | composerImpl.changedInstance(item);
            Object onTap = composerImpl.rememberedValue();
            if (callbackChanged || onTap == emptyMarker) {
                onTap = new ClickHandler(onClick, item, (byte) 1);
                composerImpl.updateRememberedValue(onTap);
            }
            // Crop scaling fills the ratio-shaped box, cutting off whatever does not fit the
            // item's ratio.
            RemoteImage.show(ClickModifiers.tappable(ratioModifier, (Function0) onTap, composerImpl, 0), imageRequest,
                    null, null, null, ContentScales.crop, null, null, composerImpl, 221184, 204);
            composerImpl.end(true);
            // As in IconTextButton, the executed pass hands the companion modifier to the restart
            // block and a skipped pass hands on the caller's modifier.
            restartModifier = empty;
        } else {
            composerImpl.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ItemRenderer(restartModifier, item, onClick, changed, (byte) 1);
        }
    }

    /**
     * Draws a card row. A ShimmerState shows a loading indicator with text. Any other state shows
     * two preview images, a title and subtitle, and an action button wired to onClick.
     */
    public static final void PromoBanner(BannerState state, Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1302182165);
        // state uses bits 1-3 and onClick bits 4-6. The skip test below equals 18 only when both
        // are unchanged and bit 0 is clear.
        int dirty = changed | (composerImpl.changedInstance(state) ? 4 : 2)
                | (composerImpl.changedInstance(onClick) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Spacing spacing = (Spacing) composerImpl.consume(DimensPresets.localSpacing);
            Shapes shapes = (Shapes) composerImpl.consume(SharedStyles.localShapes);
            Typography typography = (Typography) composerImpl.consume(LocalContextValue.localTypography);
            ModifierCompanion empty = ModifierCompanion.instance;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(empty, 1.0F);
            RoundedShape largeShape = shapes.large;
            RoundedShape smallShape = shapes.small;
            Modifier clipped = ClipModifiers.clip(fullWidth, largeShape);
            // This single instanceof check picks both the background color and which branch of
            // children is emitted.
            boolean loading = state instanceof ShimmerState;
            // The loading background is a fixed color with 0.05 alpha; any other state uses the
            // theme's card color.
            long backgroundColor = loading ? ColorAlpha.copyWithAlpha(0.05F, ColorFactory.fromArgb(4294967295L))
                    : Colors.cardBackground;
            Shape rectangle = RectangleShapes.rectangle;
            Modifier withBackground = BackgroundModifiers.background(clipped, backgroundColor, rectangle);
            float cardPadding = spacing.cardPadding;
            float thumbnailSize = spacing.thumbnailSize;
            float smallSpacing = spacing.smallSpacing;
            float mediumSpacing = spacing.mediumSpacing;
            float extraSmallSpacing = spacing.extraSmallSpacing;
            // Card padding applies on every side, and an extra symmetric padding of
            // extraSmallSpacing is then applied on top of it.
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(
                    PaddingModifiers.paddingAll(withBackground, cardPadding), extraSmallSpacing, 0.0F, 2);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // Children are centered vertically in the row, so the indicator, images, text and
            // button line up on one center line.
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.rowArrangement, centerVertically,
                    composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentLocalMap();
            Modifier materialized = ComposedModifier.materialize(composerImpl, rowModifier);
            Function0 factory = NodeSetters.factory;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
            NodeSetter setLocals = NodeSetters.setResolvedLocals;
            NodeUpdater.set(composerImpl, localMap, setLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            NodeUpdater.set(composerImpl, keyHashValue, setKeyHash);
            NodeAction keyHashAction = NodeSetters.keyHashAction;
            NodeUpdater.apply(composerImpl, keyHashAction);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(composerImpl, materialized, setModifier);
            // Each branch opens a replace group with its own key, so switching between loading and
            // loaded discards the other branch's slots.
            if (loading) {
                composerImpl.startReplaceGroup(-2066103962);
                // The indicator gets vertical mediumSpacing padding and is sized to mediumSpacing,
                // and a smallSpacing spacer follows before the text.
                LoadingIndicator.show(0, 2, 0L, composerImpl, SizeModifiers.size(
                        PaddingModifiers.paddingSymmetric(empty, 0.0F, mediumSpacing, 1), mediumSpacing));
                SpacerComposable.spacer(composerImpl, SizeModifiers.width(empty, smallSpacing));
                String loadingText = StringResources.get((StringResource) BannerStrings.loadingText.getValue(),
                        composerImpl, 0);
                long bodySize = typography.bodySize;
                TextComposable.text(loadingText, empty, ColorAlpha.copyWithAlpha(0.75F, ColorFactory.fromArgb(4294967295L)),
                        bodySize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 432, 0,
                        131056);
                composerImpl.end(false);
            } else {
                // The loaded branch opens three nested nodes in turn (image box, text column,
                // button box), and each is closed before the next opens.
                composerImpl.startReplaceGroup(-2065660259);
                BiasAlignment topStart = Alignments.topStart;
                MeasurePolicy imagesPolicy = BoxAlign.measurePolicy(topStart, false);
                int imagesKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalMap imagesLocalMap = composerImpl.currentLocalMap();
                Modifier imagesMaterialized = ComposedModifier.materialize(composerImpl, empty);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, imagesPolicy, setMeasurePolicy);
                NodeUpdater.set(composerImpl, imagesLocalMap, setLocals);
                KeyHashUpdater.update(imagesKeyHash, composerImpl, setKeyHash, composerImpl, keyHashAction);
                NodeUpdater.set(composerImpl, imagesMaterialized, setModifier);
                // Two overlapping preview images, the first one tilted
                Modifier firstImage = ClipModifiers.clip(AspectRatioModifiers.aspectRatio(1.0F, SizeModifiers.size(
                        RotateModifiers.rotate(PaddingModifiers.paddingEach(empty, spacing.mediumSpacing, 0.0F, 0.0F,
                                0.0F, 14), 10.0F),
                        thumbnailSize), false), smallShape);
                ContentScale fit = ContentScales.fit;
                RemoteImage.show(firstImage, "https://media.cdn.example/gif/17.gif", null, null, null, fit, null, null,
                        composerImpl, 221232, 204);
                // Both images use the same thumbnail size, a 1:1 ratio, the small clip shape and
                // fit scaling, so they differ only in source, rotation and offset.
                RemoteImage.show(ClipModifiers.clip(AspectRatioModifiers.aspectRatio(1.0F, SizeModifiers.size(
                        PaddingModifiers.paddingEach(empty, 0.0F, spacing.smallSpacing, 0.0F, 0.0F, 13), thumbnailSize),
                        false), smallShape),
                        "https://media.cdn.example/gif/2.gif", null, null, null, fit, null, null, composerImpl,
                        221232, 204);
                // Closes the image box before the text column opens, so the column becomes a
                // sibling in the row rather than a child of the box.
                composerImpl.end(true);
                // Weight 1 with fill = true lets the text column take all row width left after the
                // images and the button.
                Modifier textColumn = WeightModifiers.weight(1.0F,
                        PaddingModifiers.paddingSymmetric(empty, spacing.horizontalPadding, 0.0F, 2), true);
                ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.columnTop, Alignments.start,
                        composerImpl, 0);
                int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalMap columnLocalMap = composerImpl.currentLocalMap();
                Modifier columnMaterialized = ComposedModifier.materialize(composerImpl, textColumn);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
                NodeUpdater.set(composerImpl, columnLocalMap, setLocals);
                KeyHashUpdater.update(columnKeyHash, composerImpl, setKeyHash, composerImpl, keyHashAction);
                NodeUpdater.set(composerImpl, columnMaterialized, setModifier);
                String title = StringResources.get((StringResource) BannerStrings.title.getValue(), composerImpl, 0);
                long titleSize = typography.titleSize;
                FontWeight bold = FontWeight.bold;
                TextComposable.text(title, null, ColorFactory.fromArgb(4294967295L), titleSize, null, bold, null, 0L,
                        null, 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 131026);
                Modifier subtitleModifier = PaddingModifiers.paddingEach(empty, 0.0F, spacing.tinySpacing, 0.0F, 0.0F,
                        13);
                String subtitle = StringResources.get((StringResource) BannerStrings.subtitle.getValue(), composerImpl,
                        0);
                long bodySize = typography.bodySize;
                TextComposable.text(subtitle, subtitleModifier,
                        ColorAlpha.copyWithAlpha(0.75F, ColorFactory.fromArgb(4294967295L)), bodySize, null, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 384, 0, 131056);
                composerImpl.end(true);
                // The click handler is placed inside the padding, so the padding enlarges the
                // touch area around the accent-colored label.
                Modifier buttonModifier = PaddingModifiers.paddingSymmetric(PaddingModifiers.paddingSymmetric(
                        androidx.compose.foundation.b.b(BackgroundModifiers.background(
                                ClipModifiers.clip(empty, shapes.medium), Colors.accent, rectangle), false, null,
                                onClick, 15),
                        0.0F, extraSmallSpacing, 1), smallSpacing, 0.0F, 2);
                MeasurePolicy buttonPolicy = BoxAlign.measurePolicy(topStart, false);
                int buttonKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalMap buttonLocalMap = composerImpl.currentLocalMap();
                Modifier buttonMaterialized = ComposedModifier.materialize(composerImpl, buttonModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, buttonPolicy, setMeasurePolicy);
                NodeUpdater.set(composerImpl, buttonLocalMap, setLocals);
                KeyHashUpdater.update(buttonKeyHash, composerImpl, setKeyHash, composerImpl, keyHashAction);
                NodeUpdater.set(composerImpl, buttonMaterialized, setModifier);
                String actionLabel = StringResources.get((StringResource) BannerStrings.actionLabel.getValue(),
                        composerImpl, 0);
                long actionTextSize = typography.bodySize;
                TextComposable.text(actionLabel, null, ColorFactory.fromArgb(4278190080L), actionTextSize, null, bold,
                        null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 131026);
                // Closes the button box, then the loaded-branch replace group, and finally the
                // row.
                composerImpl.end(true);
                composerImpl.end(false);
            }
            // Closes the row node on both branches, since only the replace groups differ between
            // them.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures state and onClick with the original change bits.
            scopeUpdate.block = new SectionRenderer(state, onClick, changed, (byte) 1);
        }
    }

    /**
     * Arrays.asList gives a fixed-size list backed by the varargs array instead of a copy, and
     * that view is what ItemList receives. With no arguments the list is empty.
     */
    public static final ItemList itemListOf(ListEntry... entries) {
        return new ItemList(Arrays.asList(entries));
    }

    /**
     * Draws one equally weighted tab per SheetTab entry; clicking a tab calls onTabSelected with
     * that tab through a remembered TabClick.
     */
    public static final void TabSelector(Modifier modifier, SheetTab selectedTab, Function1 onTabSelected,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1771474147);
        // The modifier is compared with changed (equals), the tab by its ordinal through
        // changedInt, and the callback by identity. The slots occupy bits 1-3, 4-6 and 7-9.
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2)
                | (composerImpl.changedInt(selectedTab.ordinal()) ? 32 : 16)
                | (composerImpl.changedInstance(onTabSelected) ? 256 : 128);
        // Mask 0x93 keeps bit 0 and the low marker of each slot. The result equals 146 only when
        // all three parameters are unchanged.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Spacing spacing = (Spacing) composerImpl.consume(DimensPresets.localSpacing);
            Shapes shapes = (Shapes) composerImpl.consume(SharedStyles.localShapes);
            Typography typography = (Typography) composerImpl.consume(LocalContextValue.localTypography);
            // The caller's modifier is the base of the chain, so the caller's layout settings
            // apply before the full width and horizontal padding.
            Modifier padded = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0F),
                    spacing.horizontalPadding, 0.0F, 2);
            PillShape pill = shapes.pill;
            RoundedShape medium = shapes.medium;
            // The tab row is clipped to the pill shape, shaped and filled with a translucent
            // background in the medium shape, and then inset by tinySpacing.
            Modifier rowModifier = PaddingModifiers.paddingAll(BackgroundModifiers.background(
                    ShapeModifiers.applyShape(ClipModifiers.clip(padded, pill), medium),
                    ColorAlpha.copyWithAlpha(0.1F, ColorFactory.fromArgb(4278190080L)), medium), spacing.tinySpacing);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.rowStart, centerVertically, composerImpl,
                    48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentLocalMap();
            Modifier materialized = ComposedModifier.materialize(composerImpl, rowModifier);
            Function0 factory = NodeSetters.factory;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, rowPolicy, NodeSetters.setMeasurePolicy);
            NodeUpdater.set(composerImpl, localMap, NodeSetters.setResolvedLocals);
            NodeUpdater.set(composerImpl, keyHash, NodeSetters.setKeyHash);
            NodeUpdater.apply(composerImpl, NodeSetters.keyHashAction);
            NodeUpdater.set(composerImpl, materialized, NodeSetters.setModifier);
            // The loop is wrapped in one replace group, so the tabs' child slots stay under a
            // single group however many entries are iterated.
            composerImpl.startReplaceGroup(348586971);
            EnumEntriesList entries = SheetTab.entries;
            EnumEntriesListIterator iterator = new EnumEntriesListIterator((byte) 0, entries);
            // Iterates every enum entry in declaration order, so the row shows the tabs in the
            // order the enum declares them.
            while (iterator.hasNext()) {
                SheetTab tab = (SheetTab) iterator.next();
                boolean selected = tab == selectedTab;
                // WeightElement(1.0F, true) gives each tab an equal share of the row, and only the
                // selected tab gets a non-transparent background.
                Modifier tabBackground = BackgroundModifiers.background(
                        ClipModifiers.clip(new WeightElement(1.0F, true), shapes.pill),
                        selected ? ColorFactory.fromArgb(4294967295L) : ColorFactory.fromInt(0),
                        RectangleShapes.rectangle);
                // The callback is rebuilt when onTabSelected was flagged changed or when this
                // tab's ordinal differs from the value stored for this loop position.
                boolean callbackChanged = (dirty & 0x380) == 256 | composerImpl.changedInt(tab.ordinal());
                Object onTap = composerImpl.rememberedValue();
                if (callbackChanged || onTap == ComposerEmpty.empty) {
                    onTap = new TabClick(onTabSelected, tab, (byte) 16);
                    composerImpl.updateRememberedValue(onTap);
                }
                // Vertical padding is added outside the clickable, so the text sits inside the
                // pill background with smallSpacing above and below it.
                Modifier tabModifier = PaddingModifiers.paddingSymmetric(
                        androidx.compose.foundation.b.b(tabBackground, false, null, (Function0) onTap, 15), 0.0F,
                        spacing.smallSpacing, 1);
                // Only ordinals 0 and 1 have labels, and each label is read inside its own replace
                // group.
                int ordinal = tab.ordinal();
                String label;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        // Any ordinal other than 0 or 1 throws during composition, so the enum
                        // must have exactly two entries for this row to render.
                        throw ComposerErrors.unexpectedBranch(composerImpl, 2065606589, false);
                    }
                    composerImpl.startReplaceGroup(2065611136);
                    label = StringResources.get((StringResource) SheetStrings.secondTabLabel.getValue(), composerImpl,
                            0);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(2065608090);
                    label = StringResources.get((StringResource) SheetStrings.firstTabLabel.getValue(), composerImpl,
                            0);
                    composerImpl.end(false);
                }
                long bodySize = typography.bodySize;
                FontWeight bold = FontWeight.bold;
                TextComposable.text(label, tabModifier,
                        selected ? ColorFactory.fromArgb(4278190080L) : ColorFactory.fromArgb(4294967295L), bodySize,
                        null, bold, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, null, composerImpl, 196608,
                        0, 130512);
            }
            // Closes the loop's replace group, then the row node.
            composerImpl.end(false);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // This restart block always receives the caller's modifier, unlike the tiles, which
            // pass the companion modifier after a full pass.
            scopeUpdate.block = new TabSelectorRestart((byte) 13, changed, modifier, selectedTab, onTabSelected);
        }
    }

    /**
     * Renders a sticker image with tap and long-press handlers plus a preview dialog whose
     * visibility is tile-local state.
     */
    public static final void StickerTile(Modifier modifier, StickerItem item, Function1 onItemAction,
            Function1 onPreviewAction, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(34705112);
        // Modifier is fixed at 6; item, onItemAction and onPreviewAction fill bits 4-6, 7-9 and
        // 10-12. The skip test equals 1170 only when all three are unchanged.
        int dirty = changed | 6 | (composerImpl.changedInstance(item) ? 32 : 16)
                | (composerImpl.changedInstance(onItemAction) ? 256 : 128)
                | (composerImpl.changedInstance(onPreviewAction) ? 2048 : 1024);
        Modifier restartModifier;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Spacing spacing = (Spacing) composerImpl.consume(DimensPresets.localSpacing);
            Shapes shapes = (Shapes) composerImpl.consume(SharedStyles.localShapes);
            Typography typography = (Typography) composerImpl.consume(LocalContextValue.localTypography);
            Context context = (Context) composerImpl.consume(ContextLocals.localContext);
            ModifierCompanion empty = ModifierCompanion.instance;
            Modifier boxModifier = SizeModifiers.wrapContentSize(SizeModifiers.fillMaxWidth(empty, 1.0F), 3);
            MeasurePolicy boxPolicy = BoxAlign.measurePolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentLocalMap();
            Modifier materialized = ComposedModifier.materialize(composerImpl, boxModifier);
            Function0 factory = NodeSetters.factory;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, boxPolicy, NodeSetters.setMeasurePolicy);
            NodeUpdater.set(composerImpl, localMap, NodeSetters.setResolvedLocals);
            NodeUpdater.set(composerImpl, keyHash, NodeSetters.setKeyHash);
            NodeUpdater.apply(composerImpl, NodeSetters.keyHashAction);
            NodeUpdater.set(composerImpl, materialized, NodeSetters.setModifier);
            // As in ImageTile, the image request is rebuilt only when the item differs by equals
            // or on first composition.
            boolean itemChanged = composerImpl.changed(item);
            Object request = composerImpl.rememberedValue();
            EmptyMarker emptyMarker = ComposerEmpty.empty;
            if (itemChanged || request == emptyMarker) {
                ImageRequestBuilder builder = new ImageRequestBuilder(context);
                builder.data = item.imageUrl;
                request = builder.build();
                composerImpl.updateRememberedValue(request);
            }
            ImageRequest imageRequest = (ImageRequest) request;
            // The preview flag is created once, starting false, and kept across recompositions at
            // this position. No key resets it, so a new item in the same slot keeps the old flag
            // value.
            Object previewState = composerImpl.rememberedValue();
            if (previewState == emptyMarker) {
                previewState = androidx.compose.runtime.e.i(Boolean.FALSE);
                composerImpl.updateRememberedValue(previewState);
            }
            MutableState showPreview = (MutableState) previewState;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(empty, 1.0F);
            Modifier imageModifier = AspectRatioModifiers.aspectRatio(item.aspectRatio, fullWidth, false);
            // Only ShapedSticker items are clipped to the medium shape; all other kinds keep the
            // plain aspect-ratio modifier.
            if (item.kind instanceof ShapedSticker) {
                imageModifier = imageModifier.then(ClipModifiers.clip(empty, shapes.medium));
            }
            // The preview-opening action captures the item and the flag, so it is rebuilt whenever
            // the item instance changes.
            boolean itemInstanceChanged = composerImpl.changedInstance(item);
            Object openPreview = composerImpl.rememberedValue();
            if (itemInstanceChanged || openPreview == emptyMarker) {
                openPreview = new ShowPreviewAction(item, showPreview, (byte) 1);
                composerImpl.updateRememberedValue(openPreview);
            }
            Function0 showPreviewAction = (Function0) openPreview;
            // Rebuilt when onItemAction was flagged changed (bits 7-9 equal 256) or the item
            // instance changed.
            boolean callbackChanged = (dirty & 0x380) == 256 | composerImpl.changedInstance(item);
            Object selectAction = composerImpl.rememberedValue();
            if (callbackChanged || selectAction == emptyMarker) {
                selectAction = new ClickAction(onItemAction, item, (byte) 5);
                composerImpl.updateRememberedValue(selectAction);
            }
            // Both the preview-opening action and the item action are attached to the image
            // through one tappableWithLongPress modifier.
            RemoteImage.show(ClickModifiers.tappableWithLongPress(imageModifier, showPreviewAction, null,
                    (Function0) selectAction, 47), imageRequest, null, null, null, ContentScales.crop, null, null,
                    composerImpl, 221184, 204);
            // The dialog gets a background from ColorFactory.fromInt(0) over a rectangle shape.
            Modifier dialogModifier = BackgroundModifiers.background(empty, ColorFactory.fromInt(0),
                    RectangleShapes.rectangle);
            boolean previewVisible = (Boolean) showPreview.getValue();
            Object dismissPreview = composerImpl.rememberedValue();
            // The dismiss action only captures the flag, which never changes identity, so it is
            // built once and never rebuilt.
            if (dismissPreview == emptyMarker) {
                dismissPreview = new DismissPreviewAction(showPreview, (byte) 15);
                composerImpl.updateRememberedValue(dismissPreview);
            }
            // Visibility is read from the flag on each pass, so changing the flag recomposes this
            // tile and shows or hides the dialog. The dialog content is a remembered lambda
            // capturing onPreviewAction, the item, spacing, the flag and typography.
            PopupDialog.show(previewVisible, (Function0) dismissPreview, dialogModifier, null, null,
                    ComposableLambdas.rememberLambda(-220462145,
                            new PreviewContent(onPreviewAction, item, spacing, showPreview, typography, (byte) 1),
                            composerImpl),
                    composerImpl, 1573296);
            // Closes the tile's box node, which holds both the image and the dialog call.
            composerImpl.end(true);
            restartModifier = empty;
        } else {
            composerImpl.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new StickerTileRestart(restartModifier, item, onItemAction, onPreviewAction, changed,
                    (byte) 1);
        }
    }

    /**
     * Hosts the whole sheet: the view model, state collection, effects, back handling, the modal
     * sheet and an optional preview overlay.
     */
    public static final void StickerSheet(StickerParams params, Function1 onSend, Function0 onBack, Function0 onDismiss,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(439121749);
        // The params slot is always compared.
        int dirty = (composerImpl.changedInstance(params) ? 4 : 2) | changed;
        // onSend is compared only when the caller passed no bits in 0x30. For example, a caller
        // passing 32 there already marks it changed, and the comparison is skipped.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onSend) ? 32 : 16;
        }
        // onBack follows the same rule with mask 0x180, while onDismiss (bits 10-12) is always
        // compared.
        int dirty2 = ((changed & 0x180) == 0 ? dirty | (composerImpl.changedInstance(onBack) ? 256 : 128) : dirty)
                | (composerImpl.changedInstance(onDismiss) ? 2048 : 1024);
        // Mask 0x493 keeps bit 0 and the low markers of all four slots. The result equals 1170
        // only when none is reported changed.
        if (composerImpl.shouldExecute(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            Spacing spacing = (Spacing) composerImpl.consume(DimensPresets.localSpacing);
            Shapes shapes = (Shapes) composerImpl.consume(SharedStyles.localShapes);
            // The factory is rebuilt when the params instance changes, and ViewModels.obtain
            // receives whichever factory is current.
            boolean paramsChanged = composerImpl.changedInstance(params);
            Object viewModelFactory = composerImpl.rememberedValue();
            EmptyMarker emptyMarker = ComposerEmpty.empty;
            if (paramsChanged || viewModelFactory == emptyMarker) {
                viewModelFactory = new ViewModelFactory((byte) 29, params);
                composerImpl.updateRememberedValue(viewModelFactory);
            }
            // The view model comes from ViewModels.obtain rather than from remember, so its
            // lifetime is decided there, not by this composition.
            StickerSheetViewModel viewModel = (StickerSheetViewModel) ViewModels.obtain(null,
                    (Function2) viewModelFactory, composerImpl, 1);
            // uiState is the state made from viewModel.uiState, and every read of its value below
            // uses the latest emitted UI state.
            MutableState uiState = androidx.compose.runtime.e.b(viewModel.uiState, null, composerImpl, 0, 3);
            State keyboardVisible = KeyboardStates.rememberVisibility(composerImpl);
            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
            Object resultCallback = composerImpl.rememberedValue();
            if (viewModelChanged || resultCallback == emptyMarker) {
                resultCallback = new ViewModelCallback((byte) 7, viewModel);
                composerImpl.updateRememberedValue(resultCallback);
            }
            Function1 onResult = (Function1) resultCallback;
            // The launcher delivers results to a callback tied to the view model. That callback is
            // rebuilt when the view model instance changes.
            Function1 launcher = ResultLaunchers.remember(ResultContracts.contract, onResult, composerImpl, 6);
            // The coroutine scope is created once and kept across recompositions; the expand
            // action below launches on it.
            Object scopeValue = composerImpl.rememberedValue();
            if (scopeValue == emptyMarker) {
                scopeValue = Effects.createScope(kotlin.coroutines.g.a, composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            LaunchScope scope = (LaunchScope) scopeValue;
            // The sheet state starts half expanded and is remembered, so later recompositions keep
            // the user's current sheet position.
            SheetState sheetState = ModalSheets.rememberState(SheetValue.HalfExpanded, null, false, composerImpl, 3078,
                    6);
            EventFlow events = viewModel.events;
            int dismissBits = dirty2 & 0x1c00;
            // dismissBits holds onDismiss's slot. The event handler is rebuilt when onSend's slot
            // equals 32 or onDismiss's equals 2048, the two callbacks it captures.
            boolean eventHandlerChanged = (dirty2 & 0x70) == 32 | dismissBits == 2048;
            Object eventHandler = composerImpl.rememberedValue();
            if (eventHandlerChanged || eventHandler == emptyMarker) {
                eventHandler = new StickerEffect(onDismiss, onSend, null);
                composerImpl.updateRememberedValue(eventHandler);
            }
            // Collects viewModel.events using the current handler, so events can trigger onDismiss
            // or onSend through StickerEffect.
            EventCollectors.collect(events, null, (Function2) eventHandler, composerImpl, 0, 1);
            // The hide effect captures sheetState and onDismiss; launchedEffectPair is keyed on
            // the same two values.
            boolean hideChanged = composerImpl.changedInstance(sheetState) | dismissBits == 2048;
            Object hideEffect = composerImpl.rememberedValue();
            if (hideChanged || hideEffect == emptyMarker) {
                hideEffect = new SheetHideEffect(sheetState, onDismiss, null, (byte) 22);
                composerImpl.updateRememberedValue(hideEffect);
            }
            Effects.launchedEffectPair(sheetState, onDismiss, (Function2) hideEffect, composerImpl);
            Object keyboardValue = keyboardVisible.getValue();
            // Keyed on the keyboard visibility value read above, so this effect is launched again
            // whenever visibility flips.
            boolean keyboardChanged = composerImpl.changed(keyboardVisible) | composerImpl.changedInstance(sheetState);
            Object keyboardEffect = composerImpl.rememberedValue();
            if (keyboardChanged || keyboardEffect == emptyMarker) {
                keyboardEffect = new KeyboardEffect(keyboardVisible, sheetState, null, (byte) 1);
                composerImpl.updateRememberedValue(keyboardEffect);
            }
            Effects.launchedEffect(composerImpl, keyboardValue, (Function2) keyboardEffect);
            // The expand action captures the coroutine scope and the sheet state, so it is rebuilt
            // only when one of them changes instance.
            boolean expandChanged = composerImpl.changedInstance(scope) | composerImpl.changedInstance(sheetState);
            Object expandAction = composerImpl.rememberedValue();
            if (expandChanged || expandAction == emptyMarker) {
                expandAction = new SheetExpandAction(scope, sheetState, (byte) 0);
                composerImpl.updateRememberedValue(expandAction);
            }
            // Back presses run the remembered expand action.
            BackHandlers.handle(0, 1, composerImpl, (Function0) expandAction, false);
            // The banner effect is keyed on the banner state, so it starts again whenever the UI
            // state carries a different banner state.
            BannerState bannerState = ((StickerSheetUiState) uiState.getValue()).bannerInfo.state;
            boolean bannerChanged = composerImpl.changed(uiState);
            Object bannerEffect = composerImpl.rememberedValue();
            if (bannerChanged || bannerEffect == emptyMarker) {
                bannerEffect = new BannerEffect(uiState, null, (byte) 7);
                composerImpl.updateRememberedValue(bannerEffect);
            }
            Effects.launchedEffect(composerImpl, bannerState, (Function2) bannerEffect);
            Unit unit = Unit.a;
            // The start effect's key is the constant Unit, so the key never changes between
            // passes, even when the block is rebuilt after uiState changes.
            boolean startChanged = composerImpl.changed(uiState);
            Object startEffect = composerImpl.rememberedValue();
            if (startChanged || startEffect == emptyMarker) {
                startEffect = new StartEffect(uiState, null, (byte) 5);
                composerImpl.updateRememberedValue(startEffect);
            }
            Effects.launchedEffect(composerImpl, unit, (Function2) startEffect);
            float sheetInset = spacing.sheetInset;
            // sheetInset is passed as the first height bound of heightIn on the sheet modifier.
            Modifier sheetModifier = SizeModifiers.heightIn(ModifierCompanion.instance, sheetInset, 0.0F, 2);
            long scrimColor = ColorAlpha.copyWithAlpha(0.5F, Colors.dark);
            RoundedShape sheetShape = shapes.sheet;
            long containerColor = ColorFactory.fromInt(0);
            // The sheet content is a remembered lambda capturing the launcher, view model, onBack
            // and uiState. The container color is ColorFactory.fromInt(0), and the scrim is the
            // dark color at half alpha.
            ModalSheets.sheet(ComposableLambdas.rememberLambda(839323523,
                    new ModalContent(launcher, viewModel, onBack, uiState, (byte) 26), composerImpl), sheetModifier,
                    sheetState, false, sheetShape, 0.0F, containerColor, 0L, scrimColor, SheetInsets.none, composerImpl,
                    806879750, 136);
            // The preview overlay is emitted after the sheet, outside its content lambda.
            PreviewState preview = ((StickerSheetUiState) uiState.getValue()).preview;
            // A visible preview shows its uri in PreviewViewer. Closing it runs PreviewClose,
            // which is rebuilt only when the view model changes.
            if (preview instanceof PreviewVisible) {
                composerImpl.startReplaceGroup(1089310429);
                PreviewMedia media = new PreviewMedia(((PreviewVisible) preview).uri);
                boolean closeChanged = composerImpl.changedInstance(viewModel);
                Object closeAction = composerImpl.rememberedValue();
                if (closeChanged || closeAction == emptyMarker) {
                    closeAction = new PreviewClose((byte) 9, viewModel);
                    composerImpl.updateRememberedValue(closeAction);
                }
                PreviewViewer.show(media, (Function0) closeAction, composerImpl, 0);
                composerImpl.end(false);
            } else {
                // Any preview state other than PreviewVisible or PreviewHidden throws during
                // composition; PreviewHidden only emits an empty replace group.
                if (!preview.equals(PreviewHidden.instance)) {
                    throw ComposerErrors.unexpectedBranch(composerImpl, 1089307621, false);
                }
                composerImpl.startReplaceGroup(1089316793);
                composerImpl.end(false);
            }
        } else {
            // On a skip none of the effects or sheet calls run again, and the earlier output and
            // launched effects stay as they were.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures all four inputs and the original `changed`, so a restart
            // recomputes `dirty` with the same conditional rules above.
            scopeUpdate.block = new RecomposeBlock(params, onSend, onBack, onDismiss, changed);
        }
    }
}
