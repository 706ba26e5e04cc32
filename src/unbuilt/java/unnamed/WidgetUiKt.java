/*
 * Builds a set of Compose UI pieces, written as explicit Composer calls, for a widget screen: a
 * countdown card with a timer and a selectable button, a pager of widget changes with page dots
 * and a confirmation dialog, and tappable cards for a panel, a title entry and a message entry.
 * Every function follows the same protocol: open a restart group, pack per-parameter change flags
 * into a dirty int, either emit nodes or skip to the group end, then register a restart lambda
 * that re-invokes the function with the same arguments. Panel, TitleBar and MessageBox all
 * delegate their outer card to ToggleBox, passing their own content lambda. CountdownRow composes
 * TimerText and ClickableItem as children. TitleBar, MessageBox and ChangesList obtain view models
 * through remembered factories and turn their flows into Compose state with collectAsState.
 */
package unnamed;

import app.salo.platform.widget.group.HomeWidgetChanges;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class WidgetUiKt {
    /**
     * Shared zero-length array; it has no elements, so handing out the one instance cannot expose
     * writes between callers.
     */
    public static final Serializer[] EMPTY_ARRAY = new Serializer[0];

    /**
     * Full-width button row showing an icon and a label, both recoloured by selected; a tap goes
     * through a remembered GroupClickLambda that pairs the group with onClick.
     */
    public static final void ClickableItem(Modifier modifier, Group group, boolean selected, Function1 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1132818247);
        // Each parameter gets a three-bit slot, shifted by 3 per parameter: modifier uses 4 or 2,
        // group 32 or 16, selected 256 or 128, onClick 2048 or 1024, where the higher value means
        // the composer reported a change.
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changedInstance(group) ? 32 : 16)
                | (composerImpl.changed(selected) ? 256 : 128) | (composerImpl.changedInstance(onClick) ? 2048 : 1024);
        // 0x493 keeps bit 0 plus the low bit of each slot's 'unchanged' value, so the test is
        // false only when all four slots read 2, 16, 128 and 1024 and bit 0 is clear; for example
        // dirty = 1170 skips, while 1174 (modifier changed) recomposes.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.local);
            AppShapes shapes = (AppShapes) composerImpl.consume(LocalAppShapes.local);
            FontSizes fontSizes = (FontSizes) composerImpl.consume(LocalFontSizes.local);
            // Order matters: width is filled first, then the shape clip, then the background, so
            // the colour is painted inside the rounded button shape rather than as a full
            // rectangle.
            Modifier background = Backgrounds.background(Clips.clip(Sizes.fillMaxWidth(modifier, 1.0F), shapes.button),
                    selected ? Palette.accent : Palette.light, OutlineShapes.rectangle);
            // The lambda must be rebuilt when either captured value changes; the onClick test
            // reads the slot bits 10 to 12, which equal 2048 only when onClick was reported
            // changed.
            boolean invalid = composerImpl.changedInstance(group) | (dirty & 0x1c00) == 2048;
            Object clickLambda = composerImpl.rememberedValue();
            // The EMPTY sentinel marks a slot with no stored value yet, so the first composition
            // always creates and stores the lambda.
            if (invalid || clickLambda == RememberSentinel.EMPTY) {
                clickLambda = new GroupClickLambda(group, onClick, (byte) 0);
                composerImpl.updateRememberedValue(clickLambda);
            }
            // The lambda is built fresh here only when invalid, so clickable receives the same
            // instance across recompositions where group and onClick are unchanged.
            Modifier clickable = androidx.compose.foundation.ClickableKt.clickable(background, false, null, (Function0) clickLambda, 15);
            VerticalAlignment verticalAlignment = Alignments.centerVertically;
            // The row centres its children both horizontally and vertically; the icon, spacer and
            // label below become its children.
            RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.center, verticalAlignment, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValues locals = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierNodes.materialize(composerImpl, clickable);
            Function0 constructor = NodeSetters.constructor;
            // On first composition (inserting) a new layout node is created; on recomposition the
            // existing node at this position is reused, so the updates below only push values that
            // differ.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // Measure policy, composition locals, key hash, init callback and modifier are applied
            // in this order in every function of this class, before any child is emitted.
            NodeUpdater.set(composerImpl, rowPolicy, NodeSetters.setMeasurePolicy);
            NodeUpdater.set(composerImpl, locals, NodeSetters.setLocals);
            NodeUpdater.set(composerImpl, keyHash, NodeSetters.setKeyHash);
            NodeUpdater.init(composerImpl, NodeSetters.onInit);
            NodeUpdater.set(composerImpl, materialized, NodeSetters.setModifier);
            float verticalPadding = dimens.largePadding;
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            // Only vertical padding is applied to the icon; the trailing 1 is passed along with
            // the two padding values.
            Modifier iconModifier = Paddings.symmetric(empty, 0.0F, verticalPadding, 1);
            // The icon tint and, below, the label colour both switch on selected so the foreground
            // contrasts with the accent or light background chosen above.
            IconViews.icon(Painters.painterResource((DrawableRes) ButtonDrawables.icon.getValue(), composerImpl, 0), null, iconModifier,
                    selected ? ColorValues.fromArgb(4294967295L) : ColorValues.fromArgb(4278190080L), composerImpl, 56, 0);
            Spacers.spacer(composerImpl, Sizes.width(empty, dimens.iconSpacing));
            String label = StringResources.get((StringRes) ButtonStrings.label.getValue(), composerImpl, 0);
            long fontSize = fontSizes.label;
            TextWeight weight = TextWeight.medium;
            Texts.text(label, null, selected ? ColorValues.fromArgb(4294967295L) : ColorValues.fromArgb(4278190080L), fontSize, null,
                    weight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196608, 0, 131026);
            // Closes the row node opened by startReusableNode; children emitted after this would
            // attach to the parent instead.
            composerImpl.end(true);
        } else {
            // Nothing changed, so the previously emitted subtree is kept as is.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when the group needs no restart scope, hence the null check
        // before attaching the block.
        RecomposeScopeImpl restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The original changed value, not dirty, is captured so a restart recomputes the
            // change flags itself.
            restartScope.block = new RestartLambda(modifier, group, selected, onClick, changed, (byte) 16);
        }
    }

    /**
     * Draws a bordered card through ToggleBox, with the border colour at 0.3 alpha and sizes taken
     * from the current Dimens and AppShapes.
     */
    public static final void Panel(Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1941952462);
        // Panel has only one parameter, so its slot occupies bits 1 to 3 and the skip test (dirty
        // & 3) != 2 is false only when onClick is unchanged and bit 0 is clear.
        int dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.local);
            AppShapes shapes = (AppShapes) composerImpl.consume(LocalAppShapes.local);
            float borderWidth = dimens.borderWidth;
            long borderColor = ColorAlpha.withAlpha(0.3F, ColorValues.fromArgb(4294967295L));
            SolidBrush brush = new SolidBrush(borderColor);
            CornerShape shape = shapes.card;
            float contentPadding = dimens.contentPadding;
            float indicatorSize = dimens.indicatorSize;
            // The border element bundles the card shape, border width, content padding, indicator
            // size and the solid brush; it is attached to an empty modifier before being handed to
            // ToggleBox.
            BorderElement border = new BorderElement(shape, borderWidth, 0, contentPadding, indicatorSize, brush);
            // dirty << 3 & 0x70 moves the onClick slot from bits 1 to 3 into bits 4 to 6, where
            // ToggleBox expects its onClick flags; 0x180 fills the content slot and defaults 0
            // means the modifier passed here is used.
            ToggleBox(ModifierNodes.withElement(ModifierCompanion.INSTANCE, border), onClick,
                    ComposableLambdas.remember(56661880, new PanelContentLambda(dimens, shapes, (byte) 21), composerImpl), composerImpl,
                    dirty << 3 & 0x70 | 0x180, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // Only onClick and changed are captured, since the border is recomputed from
            // composition locals on every run.
            restartScope.block = new PanelRestartLambda((byte) 21, changed, onClick);
        }
    }

    /**
     * Horizontal pager of widget-change pages fed by two merged flows, with a title above, page
     * dots below when there are several pages, and an optional confirmation dialog controlled by a
     * remembered flag.
     */
    public static final void ChangesList(Modifier modifier, Function1 onAction, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-252908343);
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changedInstance(onAction) ? 32 : 16);
        // Two slots: modifier at bits 1 to 3 and onAction at bits 4 to 6; 0x13 with 18 skips only
        // when both read unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.local);
            AppShapes shapes = (AppShapes) composerImpl.consume(LocalAppShapes.local);
            FontSizes fontSizes = (FontSizes) composerImpl.consume(LocalFontSizes.local);
            // The coroutine scope is created once for this call site and then reused, so work
            // launched from the pager content survives recompositions.
            Object scopeValue = composerImpl.rememberedValue();
            EmptyValue empty = RememberSentinel.EMPTY;
            if (scopeValue == empty) {
                scopeValue = Effects.createScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            CompositionScope scope = (CompositionScope) scopeValue;
            // Both factories are remembered once so ViewModels.get receives stable factory
            // instances on every recomposition.
            Object sourceFactory = composerImpl.rememberedValue();
            if (sourceFactory == empty) {
                sourceFactory = new ViewModelFactory((byte) 12);
                composerImpl.updateRememberedValue(sourceFactory);
            }
            WidgetSource source = (WidgetSource) ViewModels.get(null, (Function2) sourceFactory, composerImpl, 1);
            Object storeFactory = composerImpl.rememberedValue();
            if (storeFactory == empty) {
                storeFactory = new ViewModelFactory((byte) 15);
                composerImpl.updateRememberedValue(storeFactory);
            }
            StoreOwner storeOwner = (StoreOwner) ViewModels.get(null, (Function2) storeFactory, composerImpl, 1);
            // Non-short-circuit | is used so both changed calls run every time; the composer
            // expects each one to be made in a fixed order.
            boolean invalid = composerImpl.changed(source) | composerImpl.changed(storeOwner);
            Object pagesFlow = composerImpl.rememberedValue();
            // The merged flow is rebuilt only on first composition or when the source or the store
            // owner instance changes; otherwise the stored flow keeps collection alive across
            // recompositions.
            if (invalid || pagesFlow == empty) {
                WidgetSourceImpl sourceImpl = (WidgetSourceImpl) source;
                ChangeStream changes = HomeWidgetChanges.INSTANCE.getChanges();
                ChangeMapper mapper = new ChangeMapper(2, null, (byte) 28);
                MappedStream mapped = new MappedStream(changes, mapper);
                // The global HomeWidgetChanges stream is mapped, paired with the source, then
                // passed through distinct so equal consecutive values do not trigger new page
                // lists.
                DataFlow widgetsFlow = FlowOps.distinct(new FlowWithSource(mapped, sourceImpl, (byte) 8));
                Store store = storeOwner.store;
                DataFlow storeData = (DataFlow) store.data.flow;
                // Store data is likewise passed through distinct before merging, so unchanged
                // store emissions do not produce new pages.
                DataFlow storeFlow = FlowOps.distinct(new StoreFlow(storeData, store, (byte) 15));
                MergeLambda merge = new MergeLambda(3, null, (byte) 1);
                // The merged flow combines the widget flow and the store flow through MergeLambda;
                // its output is what collectAsState turns into the page list.
                MergedFlow merged = new MergedFlow(widgetsFlow, storeFlow, merge, (byte) 1);
                composerImpl.updateRememberedValue(merged);
                pagesFlow = merged;
            }
            // collectAsState receives null as its initial value, so the first frame sees null
            // until the merged flow emits.
            List pages = (List) androidx.compose.runtime.SnapshotStateKt.collectAsState((DataFlow) pagesFlow, null, null, composerImpl, 48, 6).getValue();
            // Falls back to a single placeholder page, which keeps the pager non-empty and means
            // the dot row below is not drawn for it (size 1).
            if (pages == null) {
                pages = ListFactory.of(PlaceholderEntry.INSTANCE);
            }
            // The page-count lambda captures the list, so it is recreated whenever a new list
            // instance arrives; otherwise the pager would keep reporting the old count.
            boolean pagesChanged = composerImpl.changedInstance(pages);
            Object pageCount = composerImpl.rememberedValue();
            if (pagesChanged || pageCount == empty) {
                pageCount = new PageCountLambda(pages, (byte) 2);
                composerImpl.updateRememberedValue(pageCount);
            }
            // The pager starts on page 0 and reads its page count lazily through the remembered
            // lambda.
            PageTracker pagerState = PagerStates.remember(0, (Function0) pageCount, composerImpl, 0, 3);
            // The dialog flag starts false and is created only once; it is passed both into the
            // page content lambda and into the dismiss lambda below.
            Object dialogValue = composerImpl.rememberedValue();
            if (dialogValue == empty) {
                dialogValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(dialogValue);
            }
            MutableValue showDialog = (MutableValue) dialogValue;
            // Clip, background and only vertical padding are applied to the outer column;
            // horizontal spacing comes from the title padding and the pager's content padding
            // instead.
            Modifier clipped = Clips.clip(Sizes.fillMaxWidth(modifier, 1.0F), shapes.card);
            long backgroundColor = Palette.surface;
            OutlineShape rectangle = OutlineShapes.rectangle;
            Modifier background = Backgrounds.background(clipped, backgroundColor, rectangle);
            float largePadding = dimens.largePadding;
            float indicatorSize = dimens.indicatorSize;
            Modifier padded = Paddings.symmetric(background, 0.0F, largePadding, 1);
            ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValues locals = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierNodes.materialize(composerImpl, padded);
            Function0 constructor = NodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            NodeUpdater.set(composerImpl, locals, setLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            NodeUpdater.set(composerImpl, keyHashValue, setKeyHash);
            NodeInit onInit = NodeSetters.onInit;
            NodeUpdater.init(composerImpl, onInit);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(composerImpl, materialized, setModifier);
            ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
            // Only horizontal padding for the title, matching the pager's horizontal content
            // padding so both line up.
            Modifier titleModifier = Paddings.symmetric(emptyModifier, largePadding, 0.0F, 2);
            Texts.text(StringResources.get((StringRes) WidgetStrings.changesTitle.getValue(), composerImpl, 0), titleModifier,
                    ColorValues.fromArgb(4294967295L), fontSizes.label, null, TextWeight.bold, null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, composerImpl, 196992, 0, 131024);
            // Top padding only, giving the gap between title and pager.
            Modifier pagerModifier = Paddings.sides(emptyModifier, 0.0F, dimens.titleSpacing, 0.0F, 0.0F, 13);
            float pageSpacing = dimens.contentPadding;
            PaddingSpec contentPadding = Paddings.values(largePadding, 0.0F, 2);
            // Page content is remembered under a fixed key and captures pages, onAction, the
            // scope, both view models and the dialog flag.
            Pagers.horizontalPager(pageSpacing, 0, 32728, null, null,
                    ComposableLambdas.remember(1926645407,
                            new PageContentLambda(pages, onAction, scope, source, storeOwner, showDialog, (byte) 1), composerImpl),
                    composerImpl, null, null, pagerState, null, null, pagerModifier, contentPadding, null, null, false);
            // Page indicator dots, only shown with more than one page.
            if (pages.size() > 1) {
                // Distinct replace-group keys for the two branches keep the composer's group
                // structure consistent when the page count crosses one.
                composerImpl.startReplaceGroup(-1280190577);
                HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
                Modifier indicatorRowModifier = Paddings.sides(new HorizontalAlignElement(centerHorizontally), 0.0F,
                        dimens.iconSpacing, 0.0F, 0.0F, 13);
                // Dots are spaced by indicatorSize, the same value used for each dot's diameter.
                RowPolicy rowPolicy = Rows.measurePolicy(new SpacedArrangement(indicatorSize, true, new AlignmentLambda((byte) 6)),
                        Alignments.top, composerImpl, 0);
                int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                LocalValues rowLocals = composerImpl.currentCompositionLocalMap();
                Modifier rowMaterialized = ModifierNodes.materialize(composerImpl, indicatorRowModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
                NodeUpdater.set(composerImpl, rowLocals, setLocals);
                NodeUpdaterHelpers.setKeyHashAndInit(rowKeyHash, composerImpl, setKeyHash, composerImpl, onInit);
                NodeUpdater.set(composerImpl, rowMaterialized, setModifier);
                composerImpl.startReplaceGroup(1894826988);
                int size = pages.size();
                // One dot per page; with three pages and the pager on page 1, the dots get alpha
                // 0.3, 1.0 and 0.3.
                for (int index = 0; index < size; index++) {
                    Modifier dot = Clips.clip(Sizes.size(emptyModifier, indicatorSize), shapes.circle);
                    long white = ColorValues.fromArgb(4294967295L);
                    // currentPage is read inside composition, so a page change triggers
                    // recomposition and the highlighted dot moves.
                    Boxes.box(Backgrounds.background(dot, ColorAlpha.withAlpha(index == pagerState.currentPage() ? 1.0F : 0.3F, white),
                            rectangle), composerImpl, 0);
                }
                // Closes the groups opened for the dot row, including the row node and both
                // replace groups.
                ComposeHelpers.endGroups(composerImpl, false, true, false);
            } else {
                // An empty replace group stands in for the dot row so the group sequence matches
                // on either branch.
                composerImpl.startReplaceGroup(-1279679325);
                composerImpl.end(false);
            }
            // Closes the outer column; the dialog below is emitted outside it.
            composerImpl.end(true);
            // The flag is read in composition, so setting it elsewhere recomposes and shows the
            // dialog.
            if ((Boolean) showDialog.getValue()) {
                composerImpl.startReplaceGroup(-1017078926);
                StringRes title = (StringRes) WidgetStrings.dialogTitle.getValue();
                StringRes message = (StringRes) WidgetStrings.dialogMessage.getValue();
                StringRes confirm = (StringRes) CommonStrings.confirm.getValue();
                Object dismiss = composerImpl.rememberedValue();
                if (dismiss == empty) {
                    // Created once and kept, since it only captures the flag state object, which
                    // never changes for this call site.
                    dismiss = new FlagLambda(showDialog, (byte) 7);
                    composerImpl.updateRememberedValue(dismiss);
                }
                // Title, message and confirm text are string resources; the remembered lambda is
                // passed as the single callback.
                Dialogs.confirmation(title, message, confirm, (Function0) dismiss, composerImpl, 3072);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1016856935);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ListRestartLambda(modifier, onAction, changed, (byte) 2);
        }
    }

    /**
     * Card-like box with a fixed aspect ratio and light background that disables itself while a
     * pressed flag is set; a launched effect keyed on that flag receives the latest onClick.
     */
    public static final void ToggleBox(Modifier modifier, Function0 onClick, ComposableContent content, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2085094647);
        // Bit 0 of defaults means the caller omitted modifier, in which case
        // ModifierCompanion.INSTANCE is used and the modifier slot is forced to 6 without asking
        // the composer.
        int modifierDefault = defaults & 1;
        int dirty = (modifierDefault != 0 ? changed | 6 : changed | (composerImpl.changed(modifier) ? 4 : 2))
                | (composerImpl.changedInstance(onClick) ? 32 : 16);
        Modifier boxModifier;
        // 0x93 with 146 skips only when modifier and onClick slots read unchanged and bit 0 is
        // clear; the content slot is not part of this test.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (modifierDefault != 0) {
                boxModifier = ModifierCompanion.INSTANCE;
            } else {
                boxModifier = modifier;
            }
            AppShapes shapes = (AppShapes) composerImpl.consume(LocalAppShapes.local);
            LoadMode mode = LoadMode.passive;
            // Wrapping onClick in updated state lets a long-running effect call the latest
            // callback without being restarted when only the callback changes.
            MutableValue currentOnClick = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(onClick, composerImpl);
            Object pressedValue = composerImpl.rememberedValue();
            EmptyValue empty = RememberSentinel.EMPTY;
            // The pressed flag is created once and survives recompositions; it drives the alpha,
            // the enabled state and the effect key.
            if (pressedValue == empty) {
                pressedValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(pressedValue);
            }
            MutableValue pressed = (MutableValue) pressedValue;
            Boolean pressedKey = (Boolean) pressed.getValue();
            // The effect lambda captures the state holder, so it only needs rebuilding when that
            // holder instance changes.
            boolean invalid = composerImpl.changed(currentOnClick);
            Object effect = composerImpl.rememberedValue();
            if (invalid || effect == empty) {
                effect = new EnableEffectLambda(pressed, currentOnClick, null, (byte) 1);
                composerImpl.updateRememberedValue(effect);
            }
            // Keyed on the current flag value, so the effect is cancelled and relaunched each time
            // pressed flips between false and true.
            Effects.launched(composerImpl, pressedKey, (Function2) effect);
            Modifier fullWidth = Sizes.fillMaxWidth(boxModifier, 1.0F);
            // The box is dimmed and not clickable while the pressed flag is set.
            Modifier background = Backgrounds.background(Clips.clip(Alphas.alpha(AspectRatios.aspectRatio(
                    Float.intBitsToFloat(1136001024) / Float.intBitsToFloat(1126825984), fullWidth, false),
                    ((Boolean) pressed.getValue()).booleanValue() ? 0.5F : 1.0F), shapes.card),
                    ColorAlpha.withAlpha(0.05F, ColorValues.fromArgb(4294967295L)), OutlineShapes.rectangle);
            // Taps are accepted only while pressed is false.
            boolean enabled = !(Boolean) pressed.getValue();
            Object pressLambda = composerImpl.rememberedValue();
            if (pressLambda == empty) {
                // Created once; it captures only the pressed state holder, which is stable for
                // this call site.
                pressLambda = new FlagLambda(pressed, (byte) 6);
                composerImpl.updateRememberedValue(pressLambda);
            }
            Modifier clickable = androidx.compose.foundation.ClickableKt.clickable(background, enabled, null, (Function0) pressLambda, 14);
            BoxPolicy boxPolicy = Boxes.measurePolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValues locals = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierNodes.materialize(composerImpl, clickable);
            Function0 constructor = NodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, boxPolicy, NodeSetters.setMeasurePolicy);
            NodeUpdater.set(composerImpl, locals, NodeSetters.setLocals);
            NodeUpdater.set(composerImpl, keyHash, NodeSetters.setKeyHash);
            NodeUpdater.init(composerImpl, NodeSetters.onInit);
            NodeUpdater.set(composerImpl, materialized, NodeSetters.setModifier);
            Integer contentChanged = 54;
            // Content runs inside the box node, before end(true) closes it, so it becomes the
            // box's children.
            content.invoke(BoxScopeImpl.INSTANCE, composerImpl, contentChanged);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
            // When skipped, the raw modifier argument is kept so the restart lambda still receives
            // what the caller passed, with defaults still telling it to substitute the empty
            // modifier.
            boxModifier = modifier;
        }
        RecomposeScopeImpl restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RestartLambda(boxModifier, onClick, content, changed, defaults, (byte) 4);
        }
    }

    /**
     * Tappable card for the entry at index, showing its load state; the card itself is a ToggleBox
     * with the default modifier.
     */
    public static final void TitleBar(int index, Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1246774281);
        // Index occupies bits 1 to 3 and onClick bits 4 to 6, so (dirty & 0xe) == 4 below means
        // the index was reported changed.
        int dirty = (composerImpl.changed(index) ? 4 : 2) | changed | (composerImpl.changedInstance(onClick) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.local);
            Object factory = composerImpl.rememberedValue();
            EmptyValue empty = RememberSentinel.EMPTY;
            if (factory == empty) {
                factory = new ViewModelFactory((byte) 13);
                composerImpl.updateRememberedValue(factory);
            }
            EntryViewModel viewModel = (EntryViewModel) ViewModels.get(null, (Function2) factory, composerImpl, 1);
            boolean indexChanged = (dirty & 0xe) == 4;
            Object stateFlow = composerImpl.rememberedValue();
            // Rebuilt when index changes so the flow follows the new entry; keeping the old flow
            // would show the previous index's data.
            if (indexChanged || stateFlow == empty) {
                LoadMode mode = LoadMode.active;
                Store store = viewModel.repository.store;
                DataFlow storeData = (DataFlow) store.data.flow;
                StoreFlow storeFlow = new StoreFlow(storeData, store, (byte) 15);
                // The store data is narrowed to one index and passed through distinct so repeated
                // equal entries do not re-emit.
                DataFlow entryFlow = FlowOps.distinct(new IndexedFlow(storeFlow, index, (byte) 2));
                ResultFactory results = LoadState.Companion;
                // The entry flow is paired with LoadState.Companion, deduplicated, then mapped
                // with StateMapper in active mode, which produces the state shown by the content
                // lambda.
                stateFlow = StateFlows.mapWith(FlowOps.distinct(new FlowWithSource(entryFlow, results, (byte) 3)),
                        new StateMapper(null, viewModel, 4879087247429337088L, mode));
                composerImpl.updateRememberedValue(stateFlow);
            }
            MutableValue state = androidx.compose.runtime.SnapshotStateKt.collectAsState((DataFlow) stateFlow, null, null, composerImpl, 48, 6);
            // onClick already sits in bits 4 to 6, matching ToggleBox's slot, so it is masked
            // rather than shifted; defaults 1 makes ToggleBox ignore the null modifier.
            ToggleBox(null, onClick, ComposableLambdas.remember(76984817, new TitleContentLambda(state, dimens), composerImpl), composerImpl,
                    dirty & 0x70 | 0x180, 1);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TitleRestartLambda(index, onClick, changed, (byte) 2);
        }
    }

    /**
     * Small circular badge with a half-alpha background that becomes clickable only when a click
     * callback is present.
     */
    public static final void ActionBox(Modifier modifier, Function0 onClick, ComposableContent content, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1071856995);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier boxModifier;
        // Bit 0 of defaults marks an omitted modifier, bit 1 an omitted onClick; for each omitted
        // argument the slot is forced to its fixed value without asking the composer.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            boxModifier = modifier;
        } else {
            boxModifier = modifier;
            dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        }
        int clickDefault = defaults & 2;
        int dirtyAll;
        Function0 click;
        if (clickDefault != 0) {
            dirtyAll = dirty | 0x30;
            click = onClick;
        } else {
            click = onClick;
            dirtyAll = dirty | (composerImpl.changedInstance(onClick) ? 32 : 16);
        }
        // The omitted arguments are replaced only inside the executing branch, so a skipped run
        // keeps the raw arguments for the restart lambda.
        if (composerImpl.shouldExecute(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            Modifier empty = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                boxModifier = empty;
            }
            if (clickDefault != 0) {
                // An omitted click becomes null, which leaves the clickable modifier off entirely.
                click = null;
            }
            Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.local);
            AppShapes shapes = (AppShapes) composerImpl.consume(LocalAppShapes.local);
            // Padding is applied before size and clip, so the circle sits inside the content
            // padding; the clickable part is chained after the background.
            Modifier background = Backgrounds.background(Clips.clip(Sizes.size(Paddings.all(boxModifier, dimens.contentPadding),
                    dimens.badgeSize), shapes.circle), ColorAlpha.withAlpha(0.5F, ColorValues.fromArgb(4278190080L)), OutlineShapes.rectangle)
                    .then(click != null ? androidx.compose.foundation.ClickableKt.clickable(empty, false, null, click, 15) : empty);
            BoxPolicy boxPolicy = Boxes.measurePolicy(Alignments.center, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValues locals = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierNodes.materialize(composerImpl, background);
            Function0 constructor = NodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, boxPolicy, NodeSetters.setMeasurePolicy);
            NodeUpdater.set(composerImpl, locals, NodeSetters.setLocals);
            NodeUpdater.set(composerImpl, keyHash, NodeSetters.setKeyHash);
            NodeUpdater.init(composerImpl, NodeSetters.onInit);
            NodeUpdater.set(composerImpl, materialized, NodeSetters.setModifier);
            // Invokes the content with change value 6 and closes the box node.
            ContentHelpers.invokeAndEnd(6, content, composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // Captures click after default substitution in the executing branch, together with the
            // defaults mask.
            restartScope.block = new ActionBoxRestartLambda(boxModifier, click, content, changed, defaults);
        }
    }

    /**
     * Countdown card: a background image, the timer text, an uppercased title with an inline icon
     * in urgent mode, a subtitle and a ClickableItem, all recoloured by the urgent flag.
     */
    public static final void CountdownRow(Group group, int count, long targetTime, Function1 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-829245127);
        int dirty = changed | (composerImpl.changedInstance(group) ? 4 : 2) | (composerImpl.changed(count) ? 32 : 16)
                | (composerImpl.changed(targetTime) ? 256 : 128) | (composerImpl.changedInstance(onClick) ? 2048 : 1024);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.local);
            FontSizes fontSizes = (FontSizes) composerImpl.consume(LocalFontSizes.local);
            // targetTime owns bits 7 to 9, so masking with 0x380 and comparing to 256 detects a
            // reported change.
            boolean targetChanged = (dirty & 0x380) == 256;
            Object producer = composerImpl.rememberedValue();
            if (targetChanged || producer == RememberSentinel.EMPTY) {
                // The producer is recreated for a new target time, so the produced value restarts
                // counting toward it.
                producer = new CountdownProducer(targetTime, null);
                composerImpl.updateRememberedValue(producer);
            }
            Long remainingValue = (Long) ProducedStates.produce((Function1) producer, composerImpl).getValue();
            // Null (before the first produced value) and negative values both become 0, so an
            // expired countdown shows zero rather than a negative time.
            long remaining = 0L;
            if (remainingValue != null) {
                long longValue = remainingValue;
                if (longValue >= 0L) {
                    remaining = longValue;
                }
            }
            DurationCompanion durationCompanion = Durations.companion;
            TimeUnitKind hours = TimeUnitKind.HOURS;
            // Less than three hours left switches to the urgent style.
            boolean urgent = remaining < Durations.toMillis(DurationFactory.of(3, hours));
            float screenPadding = dimens.screenPadding;
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            Modifier rowModifier = Sizes.fillMaxWidth(Paddings.symmetric(empty, screenPadding, 0.0F, 2), 1.0F);
            float sectionSpacing = dimens.sectionSpacing;
            // Horizontal screen padding is applied first, then equal top and bottom section
            // spacing around the whole card.
            Modifier boxModifier = ComposeHelpers.padVertical(sectionSpacing, sectionSpacing, rowModifier);
            BoxPolicy boxPolicy = Boxes.measurePolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValues locals = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierNodes.materialize(composerImpl, boxModifier);
            Function0 constructor = NodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            NodeUpdater.set(composerImpl, locals, setLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            NodeUpdater.set(composerImpl, keyHashValue, setKeyHash);
            NodeInit onInit = NodeSetters.onInit;
            NodeUpdater.init(composerImpl, onInit);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(composerImpl, materialized, setModifier);
            // matchParentSize makes the image cover the box without influencing its size, which is
            // set by the column below.
            Modifier imageModifier = BoxScopeImpl.INSTANCE.matchParentSize(empty);
            Images.image(Painters.painterResource(urgent ? (DrawableRes) TimerDrawables.urgent.getValue()
                    : (DrawableRes) TimerDrawables.regular.getValue(), composerImpl, 0), null, imageModifier, null, ContentScales.fill,
                    0.0F, null, composerImpl, 24632, 104);
            // The column is clipped to its bounds, keeping the text padding inside the card.
            Modifier columnModifier = BoundsClips.clipToBounds(Paddings.symmetric(Sizes.fillMaxWidth(empty, 1.0F), dimens.textPadding, 0.0F, 2));
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.top, centerHorizontally, composerImpl, 48);
            int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValues columnLocals = composerImpl.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierNodes.materialize(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composerImpl, columnLocals, setLocals);
            NodeUpdaterHelpers.setKeyHashAndInit(columnKeyHash, composerImpl, setKeyHash, composerImpl, onInit);
            NodeUpdater.set(composerImpl, columnMaterialized, setModifier);
            // The timer sits at the top of the column with its own top spacing.
            TimerText(Paddings.sides(empty, 0.0F, dimens.timerSpacing, 0.0F, 0.0F, 13), remaining, urgent, composerImpl, 0);
            composerImpl.startReplaceGroup(-1284935149);
            // Urgent titles are assembled from two formatted halves around an inline icon; the
            // regular title is a single formatted string.
            AnnotatedBuilder builder = new AnnotatedBuilder();
            if (urgent) {
                composerImpl.startReplaceGroup(1245013544);
                String start = StringResources.format((StringRes) CountdownStrings.urgentTitleStart.getValue(), new Object[]{count}, composerImpl);
                Locale locale = Locale.ROOT;
                // Locale.ROOT gives locale-independent upper-casing, so the title's letters do not
                // change with the device language.
                String startUpper = start.toUpperCase(locale);
                builder.append(startUpper);
                builder.append(" ");
                // The range opens at the current text length, right after the space, so it covers
                // exactly the placeholder text appended next; pop closes it.
                AnnotationRange range = new AnnotationRange(new InlineTag("icon"), builder.text.length(), 0, 4);
                ArrayList annotations = builder.annotations;
                annotations.add(range);
                builder.openRanges.add(range);
                annotations.size();
                builder.append("[icon]");
                builder.pop();
                String end = StringResources.format((StringRes) CountdownStrings.urgentTitleEnd.getValue(), new Object[]{count}, composerImpl)
                        .toUpperCase(locale);
                builder.append(end);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1245440910);
                String title = StringResources.format((StringRes) CountdownStrings.regularTitle.getValue(), new Object[]{count}, composerImpl)
                        .toUpperCase(Locale.ROOT);
                builder.append(title);
                composerImpl.end(false);
            }
            AnnotatedText titleText = builder.build();
            composerImpl.end(false);
            long headlineSize = fontSizes.headline;
            // The map key matches the inline tag above, and the placeholder is a square of the
            // headline font size, so the icon occupies one headline-sized glyph.
            Map inlineContent = MapsKt.mapOf(new Pair<>("icon",
                    new InlineContent(new PlaceholderSize(headlineSize, headlineSize),
                            ComposableLambdas.remember(250523933, new IconContentLambda(dimens, (byte) 8), composerImpl))));
            Modifier titleModifier = Paddings.sides(empty, 0.0F, dimens.sectionSpacing, 0.0F, 0.0F, 13);
            long titleSize = fontSizes.headline;
            TextWeight titleWeight = TextWeight.extraBold;
            // The title uses extra-bold headline size with two lines allowed; the inline content
            // map is what replaces the tagged placeholder.
            Texts.annotatedText(titleText, titleModifier, ColorValues.fromArgb(4294967295L), titleSize, titleWeight, 0L, new TextAlignment(3), 0L,
                    0, false, 0, 2, inlineContent, null, null, composerImpl, 196992, 24576, 212432);
            Modifier subtitleModifier = Paddings.sides(empty, 0.0F, dimens.contentPadding, 0.0F, 0.0F, 13);
            // Both subtitle variants receive the same argument: the countdown maximum expressed in
            // whole hours.
            AnnotatedText subtitle = AnnotatedStringResources.format(urgent ? (StringRes) CountdownStrings.urgentSubtitle.getValue()
                    : (StringRes) CountdownStrings.regularSubtitle.getValue(),
                    new Object[]{Durations.toUnit(CountdownLimits.maximum, hours)}, composerImpl);
            long subtitleSize = fontSizes.body;
            TextWeight subtitleWeight = TextWeight.medium;
            Texts.annotatedText(subtitle, subtitleModifier, ColorValues.fromArgb(4294967295L), subtitleSize, subtitleWeight, 0L,
                    new TextAlignment(3), 0L, 0, false, 0, 2, null, null, null, composerImpl, 196992, 24576, 245200);
            // Padding order puts vertical button padding first and bottom padding last; dirty << 3
            // & 0x70 moves the group slot from bits 1 to 3 into ClickableItem's bits 4 to 6, while
            // the onClick slot at bits 10 to 12 already matches.
            ClickableItem(Paddings.sides(Paddings.symmetric(Sizes.fillMaxWidth(empty, 1.0F), 0.0F, dimens.buttonPadding, 1), 0.0F, 0.0F, 0.0F,
                    dimens.bottomPadding, 7), group, urgent, onClick, composerImpl, dirty << 3 & 0x70 | dirty & 0x1c00);
            // The first end closes the column, the second the outer box.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new CountdownRestartLambda(group, count, targetTime, onClick, changed);
        }
    }

    /**
     * Shows the remaining time as HH:MM:SS over a faded placeholder, both in the timer font,
     * coloured accent when urgent.
     */
    public static final void TimerText(Modifier modifier, long remaining, boolean urgent, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1238810583);
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(remaining) ? 32 : 16)
                | (composerImpl.changed(urgent) ? 256 : 128);
        // Modifier, remaining and urgent fill the three slots; 0x93 with 146 skips when all three
        // read unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            FontSizes fontSizes = (FontSizes) composerImpl.consume(LocalFontSizes.local);
            BoxPolicy boxPolicy = Boxes.measurePolicy(Alignments.center, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValues locals = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierNodes.materialize(composerImpl, modifier);
            Function0 constructor = NodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, boxPolicy, NodeSetters.setMeasurePolicy);
            NodeUpdater.set(composerImpl, locals, NodeSetters.setLocals);
            NodeUpdater.set(composerImpl, keyHash, NodeSetters.setKeyHash);
            NodeUpdater.init(composerImpl, NodeSetters.onInit);
            NodeUpdater.set(composerImpl, materialized, NodeSetters.setModifier);
            FontEntry[] fonts = new FontEntry[1];
            FontEntry[] placeholderFonts = new FontEntry[1];
            LazyValue timerFont = FontResources.timer;
            // The placeholder and the running time each build their own single-font family from
            // the same timer font resource.
            placeholderFonts[0] = Fonts.font((FontResource) timerFont.getValue(), null, null, composerImpl, 0, 14);
            FontFamilyRef placeholderFamily = FontFamilies.of(placeholderFonts);
            long placeholderSize = fontSizes.timer;
            TextWeight weight = TextWeight.semiBold;
            // A faded placeholder drawn under the running time in the same box.
            Texts.text("00:00:00", null, ColorAlpha.withAlpha(0.4F, Palette.muted), placeholderSize, null, weight, placeholderFamily, 0L, null,
                    0L, 0, false, 1, 0, null, null, composerImpl, 196614, 3072, 122770);
            DurationCompanion durationCompanion = Durations.companion;
            Object[] parts = new Object[3];
            // Hours are the whole-hour total, while minutes and seconds are the remainders inside
            // the hour and minute.
            long duration = DurationFactory.of(remaining, TimeUnitKind.MILLISECONDS);
            long hours = Durations.toUnit(duration, TimeUnitKind.HOURS);
            int minutes = Durations.minutesPart(duration);
            int seconds = Durations.secondsPart(duration);
            parts[0] = hours;
            parts[1] = minutes;
            parts[2] = seconds;
            Object[] args = Arrays.copyOf(parts, 3);
            // Example: 3,725,000 ms gives 1 hour, 2 minutes, 5 seconds and the text 01:02:05; %02d
            // is a minimum width, so 100 or more hours print with extra digits.
            String time = String.format("%02d:%02d:%02d", Arrays.copyOf(args, args.length));
            fonts[0] = Fonts.font((FontResource) timerFont.getValue(), null, null, composerImpl, 0, 14);
            FontFamilyRef family = FontFamilies.of(fonts);
            long timeSize = fontSizes.timer;
            // Drawn after the placeholder in the same centred box, so the live text overlays it at
            // the same size and weight.
            Texts.text(time, null, urgent ? Palette.accent : Palette.light, timeSize, null, weight, family, 0L, null, 0L, 0, false, 1, 0,
                    null, null, composerImpl, 196608, 3072, 122770);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TimerRestartLambda(modifier, remaining, urgent, changed);
        }
    }

    /**
     * Tappable card for the entry with the given id, showing its load state plus dismiss and
     * action callbacks in the content.
     */
    public static final void MessageBox(String id, Function0 onClick, Function0 onDismiss, Function0 onAction, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1786733409);
        // id, onClick, onDismiss and onAction fill four slots; 0x493 with 1170 skips only when all
        // of them read unchanged and bit 0 is clear.
        int dirty = changed | (composerImpl.changed(id) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16)
                | (composerImpl.changedInstance(onDismiss) ? 256 : 128) | (composerImpl.changedInstance(onAction) ? 2048 : 1024);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.local);
            AppShapes shapes = (AppShapes) composerImpl.consume(LocalAppShapes.local);
            FontSizes fontSizes = (FontSizes) composerImpl.consume(LocalFontSizes.local);
            Object factory = composerImpl.rememberedValue();
            EmptyValue empty = RememberSentinel.EMPTY;
            if (factory == empty) {
                factory = new ViewModelFactory((byte) 14);
                composerImpl.updateRememberedValue(factory);
            }
            EntryViewModel viewModel = (EntryViewModel) ViewModels.get(null, (Function2) factory, composerImpl, 1);
            // id owns bits 1 to 3, so 4 there means the id was reported changed.
            boolean idChanged = (dirty & 0xe) == 4;
            Object stateFlow = composerImpl.rememberedValue();
            // Rebuilt when the id changes so the card observes the new entry instead of the
            // previous one.
            if (idChanged || stateFlow == empty) {
                LoadMode mode = LoadMode.active;
                DataFlow entryFlow = viewModel.repository.observe(id);
                ResultFactory results = LoadState.Companion;
                // Uses the same LoadState pairing, distinct step and active-mode StateMapper as
                // TitleBar, but starting from the repository's observe flow for this id.
                stateFlow = StateFlows.mapWith(FlowOps.distinct(new FlowWithSource(entryFlow, results, (byte) 3)),
                        new StateMapper(null, viewModel, 4879087247429337088L, mode));
                composerImpl.updateRememberedValue(stateFlow);
            }
            MutableValue state = androidx.compose.runtime.SnapshotStateKt.collectAsState((DataFlow) stateFlow, null, null, composerImpl, 48, 6);
            // onClick already sits in ToggleBox's bits 4 to 6; defaults 1 makes ToggleBox use the
            // empty modifier in place of null.
            ToggleBox(null, onClick, ComposableLambdas.remember(872972583,
                    new MessageContentLambda(dimens, fontSizes, state, shapes, onDismiss, onAction), composerImpl), composerImpl,
                    dirty & 0x70 | 0x180, 1);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // Captures all four arguments and the original changed flags for a restart.
            restartScope.block = new MessageRestartLambda(id, onClick, onDismiss, onAction, changed, (byte) 21);
        }
    }
}
