/*
 * Builds Jetpack Compose UI pieces for a paged media viewer, from a gesture-driven item list and
 * media pages chosen by type to a dot page indicator with a toggle, item cards and thumbnails
 * loaded through image requests. Each composable has the same structure. It opens a restart group
 * and folds a changed/unchanged code for each parameter into an int. It runs its body only when
 * some parameter may have changed, and on exit hands the composer an updater that holds its
 * original arguments. Layout nodes are emitted by hand, so every startReplaceGroup or started node
 * must be closed by a matching endGroup in the same branch. renderItemCard draws
 * renderCanvasOverlay inside its boxes, and getSizeAlongAxis stands alone as a reader of one half
 * of a packed size.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static composables and one static helper and has no instance state, so nothing is
 * shared between calls except what the composer remembers in its slot table.
 */
public abstract class PageComponents2 {
    /**
     * Pairs itemIds with their layout entries and remembers the derived list and eleven state
     * holders in a fixed order. When toggleMediaPicker is on it also attaches a zoom and drag
     * gesture handler, then passes all of it to ItemListContent inside a box. clickedLink and
     * navigateToPageFn carry the caller's change codes, three bits per parameter above a force bit
     * at bit 0. The first word covers modifier through modifiers, the second toggleMediaPicker
     * through content.
     */
    public static final void renderItemList(Modifier2 modifier, int page, Map zoomMap, Map viewMode, ItemSource2 items, Map itemCount, Map layout, List itemIds, Color2 selectedItem, ItemId2 modifiers, boolean toggleMediaPicker, ComposeFunction3 renderThumbnail, ComposeFunction3 renderStatusLabel, Function0 onClose, Function1 onZoomChange, Function2 onItemClick, Function1 renderItemCard, Function0 renderOverlay, Function0 content, Composer pagerState, int clickedLink, int navigateToPageFn) {
        // Each getClass() call throws NullPointerException when its argument is null, so these
        // parameters must be non-null. viewMode, items, itemCount, selectedItem and modifiers get
        // no such check here.
        modifier.getClass();
        zoomMap.getClass();
        layout.getClass();
        itemIds.getClass();
        renderThumbnail.getClass();
        renderStatusLabel.getClass();
        onClose.getClass();
        onZoomChange.getClass();
        onItemClick.getClass();
        renderItemCard.getClass();
        renderOverlay.getClass();
        content.getClass();
        // The Composer parameter, named pagerState, must be a ComposerImpl or this cast throws
        // ClassCastException.
        final ComposerImpl composerImpl = (ComposerImpl) pagerState;
        composerImpl.startRestartGroup(-583597595);
        // Slot k occupies bits 3k+1 to 3k+3, with code 1 for unchanged and 2 for changed. For
        // example, page in slot 1 adds 16 (1<<4) or 32 (2<<4), and modifiers in slot 9 adds
        // 268435456 (1<<28) or 536870912 (2<<28). Slot 0, the modifier, keeps whatever code the
        // caller passed in clickedLink.
        int clickedLink2 = clickedLink | (composerImpl.changedInt(page) ? 32 : 16) | (composerImpl.changedInstance(zoomMap) ? 256 : 128)
                | (composerImpl.changedInstance(viewMode) ? 2048 : 1024) | (composerImpl.changedInstance(items) ? 16384 : 8192)
                | (composerImpl.changedInstance(itemCount) ? 131072 : 65536) | (composerImpl.changedInstance(layout) ? 1048576 : 524288)
                | (composerImpl.changedInstance(itemIds) ? 8388608 : 4194304) | (composerImpl.changed(selectedItem) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(modifiers) ? 536870912 : 268435456);
        int navigateToPageFn2;
        // In the second word the composer is asked about a parameter only when the caller left
        // that slot's low code bits zero. For toggleMediaPicker, navigateToPageFn & 6 tests bits 1
        // and 2, so a caller that already supplied a code there keeps it and no changedBoolean
        // call is made.
        if ((navigateToPageFn & 6) == 0) {
            navigateToPageFn2 = navigateToPageFn | (composerImpl.changedBoolean(toggleMediaPicker) ? 4 : 2);
        } else {
            navigateToPageFn2 = navigateToPageFn;
        }
        if ((navigateToPageFn & 48) == 0) {
            navigateToPageFn2 |= composerImpl.changedInstance(renderThumbnail) ? 32 : 16;
        }
        if ((navigateToPageFn & 384) == 0) {
            navigateToPageFn2 |= composerImpl.changedInstance(renderStatusLabel) ? 256 : 128;
        }
        if ((navigateToPageFn & 3072) == 0) {
            navigateToPageFn2 |= composerImpl.changedInstance(onClose) ? 2048 : 1024;
        }
        if ((navigateToPageFn & 24576) == 0) {
            navigateToPageFn2 |= composerImpl.changedInstance(onZoomChange) ? 16384 : 8192;
        }
        if ((navigateToPageFn & 196608) == 0) {
            navigateToPageFn2 |= composerImpl.changedInstance(onItemClick) ? 131072 : 65536;
        }
        if ((navigateToPageFn & 1572864) == 0) {
            navigateToPageFn2 |= composerImpl.changedInstance(renderItemCard) ? 1048576 : 524288;
        }
        if ((navigateToPageFn & 12582912) == 0) {
            navigateToPageFn2 |= composerImpl.changedInstance(renderOverlay) ? 8388608 : 4194304;
        }
        if ((navigateToPageFn & 100663296) == 0) {
            navigateToPageFn2 |= composerImpl.changedInstance(content) ? 67108864 : 33554432;
        }
        // 306783378 is the unchanged code summed over slots 0 to 9 (2 + 16 + 128 + … + 268435456),
        // and 38347922 is the same sum over slots 0 to 8. Bit 0 in each mask adds the force flag.
        // The second argument is therefore false only when every parameter reads unchanged and
        // nothing is forced; otherwise the body runs, and the else branch calls skipToGroupEnd.
        if (composerImpl.shouldExecute(clickedLink2 & 1, (clickedLink2 & 306783379) != 306783378 || (navigateToPageFn2 & 38347923) != 38347922)) {
            // Context, dimensions and density come from composition locals and are not used in
            // this method; they are handed on to ItemListContent.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.localContext);
            Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.local);
            Density2 density2 = (Density2) composerImpl.consume(CompositionLocalsKt.localDensity);
            // The entry list is stale when itemIds is marked changed in slot 7 (2<<22 = 8388608
            // under mask 29360128) or reported changed by the composer. The same holds for layout
            // in slot 6 (2<<19 = 1048576 under mask 3670016), or when the composer reports
            // itemCount changed. The three groups are joined with the non-short-circuit |, so each
            // group's composer check runs even when an earlier one is already true.
            boolean entriesInvalid = ((clickedLink2 & 29360128) == 8388608 || composerImpl.changed(itemIds))
                    | ((clickedLink2 & 3670016) == 1048576 || composerImpl.changed(layout))
                    | composerImpl.changed(itemCount);
            // Remembered values are read back by position, so the order of rememberedValue calls
            // from here down must stay fixed. Inserting or reordering one would hand later calls
            // another call's object and break the casts that follow.
            Object sortedEntries = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            // Rebuilt on first composition, when the slot still holds EMPTY, or when stale. Ids
            // with no layout entry are dropped: for itemIds [a, b, c] where layout maps only a and
            // c, entries receives the pairs for a and c. Order follows itemIds.
            if (entriesInvalid || sortedEntries == empty) {
                Iterable idIterable = (Iterable) itemIds;
                ArrayList entries = new ArrayList<>();
                for (ItemId2 itemId : (Iterable<ItemId2>) idIterable) {
                    ItemEntry entry = (ItemEntry) layout.get(itemId);
                    ItemPair pair;
                    if (entry != null) {
                        pair = new ItemPair(itemId, entry);
                    } else {
                        pair = null;
                    }
                    if (pair != null) {
                        entries.add(pair);
                    }
                }
                // The pairs and a KeyComparator built over itemCount go through CollectionsKt.v0.
                // Its result is what gets remembered and is read below as entryList.
                ItemOrderKey orderKey = new ItemOrderKey(itemCount, (byte) 1);
                sortedEntries = CollectionsKt.v0(entries, new KeyComparator((byte) 2, orderKey));
                composerImpl.updateRememberedValue(sortedEntries);
            }
            List entryList = (List) sortedEntries;
            // size counts all itemIds, including ids that had no layout entry, so it can exceed
            // entryList.size(). In the example above it is 3 while entryList holds 2.
            int size = itemIds.size();
            // Each holder from here on is created only on first composition, from its starting
            // argument (Boolean.FALSE, null, 1.0F or 0.0F). Later compositions get the same object
            // back, so ItemListContent and the gesture handler always share one set of state.
            Object expandedValue = composerImpl.rememberedValue();
            if (expandedValue == empty) {
                expandedValue = androidx.compose.runtime.e.i(Boolean.FALSE);
                composerImpl.updateRememberedValue(expandedValue);
            }
            MutableState2 expandedState = (MutableState2) expandedValue;
            Object selectedValue = composerImpl.rememberedValue();
            if (selectedValue == empty) {
                selectedValue = androidx.compose.runtime.e.i(null);
                composerImpl.updateRememberedValue(selectedValue);
            }
            MutableState2 selectedState = (MutableState2) selectedValue;
            // Current scale and offset are kept apart from their target values. Both scales start
            // at 1.0F and both offsets at 0.0F, and all four go to the gesture handler.
            Object scaleValue = composerImpl.rememberedValue();
            if (scaleValue == empty) {
                scaleValue = androidx.compose.runtime.e.d(1.0F);
                composerImpl.updateRememberedValue(scaleValue);
            }
            MutableFloatState2 scaleState = (MutableFloatState2) scaleValue;
            Object offsetValue = composerImpl.rememberedValue();
            if (offsetValue == empty) {
                offsetValue = androidx.compose.runtime.e.d(0.0F);
                composerImpl.updateRememberedValue(offsetValue);
            }
            MutableFloatState2 offsetState = (MutableFloatState2) offsetValue;
            Object targetScaleValue = composerImpl.rememberedValue();
            if (targetScaleValue == empty) {
                targetScaleValue = androidx.compose.runtime.e.d(1.0F);
                composerImpl.updateRememberedValue(targetScaleValue);
            }
            MutableFloatState2 targetScaleState = (MutableFloatState2) targetScaleValue;
            Object targetOffsetValue = composerImpl.rememberedValue();
            if (targetOffsetValue == empty) {
                targetOffsetValue = androidx.compose.runtime.e.d(0.0F);
                composerImpl.updateRememberedValue(targetOffsetValue);
            }
            MutableFloatState2 targetOffsetState = (MutableFloatState2) targetOffsetValue;
            // The dragging flag and the four holders after it, for drag start, drag position, drag
            // item and pointer, start as FALSE and null. Each is read and written only through the
            // handler and ItemListContent.
            Object draggingValue = composerImpl.rememberedValue();
            if (draggingValue == empty) {
                draggingValue = androidx.compose.runtime.e.i(Boolean.FALSE);
                composerImpl.updateRememberedValue(draggingValue);
            }
            MutableState2 draggingState = (MutableState2) draggingValue;
            Object dragStartValue = composerImpl.rememberedValue();
            if (dragStartValue == empty) {
                dragStartValue = androidx.compose.runtime.e.i(null);
                composerImpl.updateRememberedValue(dragStartValue);
            }
            MutableState2 dragStartState = (MutableState2) dragStartValue;
            Object dragPositionValue = composerImpl.rememberedValue();
            if (dragPositionValue == empty) {
                dragPositionValue = androidx.compose.runtime.e.i(null);
                composerImpl.updateRememberedValue(dragPositionValue);
            }
            MutableState2 dragPositionState = (MutableState2) dragPositionValue;
            Object dragItemValue = composerImpl.rememberedValue();
            if (dragItemValue == empty) {
                dragItemValue = androidx.compose.runtime.e.i(null);
                composerImpl.updateRememberedValue(dragItemValue);
            }
            MutableState2 dragItemState = (MutableState2) dragItemValue;
            Object pointerValue = composerImpl.rememberedValue();
            if (pointerValue == empty) {
                pointerValue = androidx.compose.runtime.e.i(null);
                composerImpl.updateRememberedValue(pointerValue);
            }
            MutableState2 pointerState = (MutableState2) pointerValue;
            // Starts as the empty modifier, so when the toggle is off
            // modifier.then(gestureModifier) adds nothing to the caller's modifier.
            Modifier2 gestureModifier = ModifierCompanion.INSTANCE;
            // Gesture tracking is only attached while the media picker toggle is on.
            if (toggleMediaPicker) {
                // The two branches use different replace-group keys. The handler is remembered
                // inside this group, so turning the toggle off drops it, and turning it back on
                // builds a new one over the same state holders.
                composerImpl.startReplaceGroup(74064220);
                Unit unit = Unit.INSTANCE;
                Object gestureHandler = composerImpl.rememberedValue();
                if (gestureHandler == empty) {
                    gestureHandler = new ZoomGestureHandler(pointerState, dragStartState, dragPositionState, dragItemState, selectedState, draggingState, scaleState, targetScaleState, offsetState, targetOffsetState);
                    composerImpl.updateRememberedValue(gestureHandler);
                }
                // Unit.INSTANCE is a constant, so the key passed to pointerInput is equal on every
                // composition. The handler passed is always the remembered object.
                gestureModifier = PointerInputModifiers.pointerInput(gestureModifier, unit, (PointerInputEventHandler) gestureHandler);
                composerImpl.endGroup(false);
            } else {
                // An empty group for the off branch, so the composer still sees one group here
                // with its own key.
                composerImpl.startReplaceGroup(1803548365);
                composerImpl.endGroup(false);
            }
            // The gesture modifier is chained after the caller's modifier. All derived data,
            // callbacks and state holders are captured by ItemListContent, which
            // ComposableLambdas.remember wraps under a fixed key as the box's content.
            ConstraintsBox.box(modifier.then(gestureModifier), null,
                    ComposableLambdas.remember(-1659200581,
                    new ItemListContent(density2, entryList, modifiers, size, layout, page, toggleMediaPicker, onClose, renderThumbnail, renderStatusLabel, dimens, onZoomChange, renderItemCard, content,
                    onItemClick, zoomMap, itemCount, selectedItem, context, viewMode, items, dragStartState, dragPositionState, dragItemState, pointerState, selectedState, draggingState, scaleState, offsetState, expandedState,
                    renderOverlay), composerImpl), composerImpl, 3072, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope is needed. Otherwise the scope gets
        // an ItemListUpdater with every argument and the caller's original clickedLink and
        // navigateToPageFn, not the words computed above.
        final ScopeUpdate updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = new ItemListUpdater(modifier, page, zoomMap, viewMode, items, itemCount, layout, itemIds, selectedItem, modifiers, toggleMediaPicker, renderThumbnail, renderStatusLabel, onClose, onZoomChange, onItemClick, renderItemCard, renderOverlay, content, clickedLink, navigateToPageFn);
        }
    }

    /**
     * Picks a layout by pageType.ordinal. Ordinal 1 gives a column with the media and a caption, 2
     * a box with the media and a badge, 3 a framed box and 5 a box with a banner. Any other
     * ordinal renders the media directly on the caller's modifier, and each case has its own
     * replace-group key, so a type change replaces the whole subtree.
     */
    public static final void renderMediaPage(Modifier2 modifier, GroupMedia media, MediaPageType pageType, Composer composer, int changed) {
        Alignment3 bottomCenter = Alignments.bottomCenter;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(119593995);
        // Three slots are used: modifier (4/2), media (32/16), and pageType compared by its
        // ordinal (256/128). The body may be skipped only when changed2 & 147 equals 146 = 2 + 16
        // + 128, meaning all three are unchanged and bit 0 is clear.
        int changed2 = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changedInstance(media) ? 32 : 16) | (composerImpl.changedInt(pageType.ordinal()) ? 256 : 128);
        if (composerImpl.shouldExecute(changed2 & 1, (changed2 & 147) != 146)) {
            Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.local);
            Typography typography = (Typography) composerImpl.consume(ColorsLocal.local);
            int ordinal = pageType.ordinal();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    FillScale fillBounds = SharedInstances.fillBounds;
                    if (ordinal != 3) {
                        if (ordinal != 5) {
                            // Fallback for ordinals other than 1, 2, 3 and 5. changed2 & 126 (14 +
                            // 112) forwards both the modifier and media codes, since both are
                            // passed on in the same positions.
                            composerImpl.startReplaceGroup(-1995489810);
                            MediaContent.render(modifier, media, null, composerImpl, changed2 & 126, 4);
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startReplaceGroup(-1996039316);
                            // Bottom-centered box: the banner image fills the width with
                            // fillBounds scaling, then the media is drawn with vertical, start and
                            // end padding. Only the media code (changed2 & 112) is forwarded,
                            // because the modifier given to render is newly built.
                            MeasurePolicy boxPolicy = BoxAlign.measurePolicy(bottomCenter, false);
                            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                            PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                            Modifier2 materialized = DotIndicatorUpdater.materialize(composerImpl, modifier);
                            UiNodeCompanionHolder.factories.getClass();
                            Function0 function0 = LayoutNodeFactories.constructor;
                            // Emits a layout node. It is created when the composer is inserting
                            // and the existing one is reused otherwise. Measure policy, locals,
                            // key hash, attach callback and materialized modifier are then set in
                            // that order. endGroup(true) below closes the node and endGroup(false)
                            // the replace group.
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(function0);
                            } else {
                                composerImpl.useNode();
                            }
                            ComposeHelpers5.updateNode(composerImpl, boxPolicy, LayoutNodeFactories.setMeasurePolicy);
                            ComposeHelpers5.updateNode(composerImpl, localMap, LayoutNodeFactories.setLocalMap);
                            ComposeHelpers5.updateNode(composerImpl, hashCode, LayoutNodeFactories.setCompositeKeyHash);
                            ComposeHelpers5.applyNode(composerImpl, LayoutNodeFactories.onAttach);
                            ComposeHelpers5.updateNode(composerImpl, materialized, LayoutNodeFactories.setModifier);
                            Modifier2 imageModifier = FillModifiers.fillWidth(modifierCompanion, 1.0F);
                            ImageKt.image(VectorPainters.painter((VectorIcon) OverlayIcons.banner.getValue(), composerImpl, 0), null, imageModifier, null, fillBounds, 0.0F, null, composerImpl, 25016, 104);
                            MediaContent.render(PaddingModifiers.paddingEdges(PaddingModifiers.paddingSymmetric(FillModifiers.fillWidth(modifierCompanion, 1.0F), 0.0F, dimens.verticalPadding, 1), dimens.mediumPadding, 0.0F, dimens.smallPadding, 0.0F, 10), media, null, composerImpl,
                                    changed2 & 112, 4);
                            composerImpl.endGroup(true);
                            composerImpl.endGroup(false);
                        }
                    } else {
                        // Same bottom-centered box as the banner case, but drawing the frame image
                        // and padding the media evenly by dimens.padding.
                        composerImpl.startReplaceGroup(-1996553544);
                        MeasurePolicy boxPolicy = BoxAlign.measurePolicy(bottomCenter, false);
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                        Modifier2 materialized = DotIndicatorUpdater.materialize(composerImpl, modifier);
                        UiNodeCompanionHolder.factories.getClass();
                        Function0 function0 = LayoutNodeFactories.constructor;
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(function0);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeHelpers5.updateNode(composerImpl, boxPolicy, LayoutNodeFactories.setMeasurePolicy);
                        ComposeHelpers5.updateNode(composerImpl, localMap, LayoutNodeFactories.setLocalMap);
                        ComposeHelpers5.updateNode(composerImpl, hashCode, LayoutNodeFactories.setCompositeKeyHash);
                        ComposeHelpers5.applyNode(composerImpl, LayoutNodeFactories.onAttach);
                        ComposeHelpers5.updateNode(composerImpl, materialized, LayoutNodeFactories.setModifier);
                        Modifier2 imageModifier = FillModifiers.fillWidth(modifierCompanion, 1.0F);
                        ImageKt.image(VectorPainters.painter((VectorIcon) OverlayIcons.frame.getValue(), composerImpl, 0), null, imageModifier, null, fillBounds, 0.0F, null, composerImpl, 25016, 104);
                        MediaContent.render(PaddingModifiers.paddingAll(FillModifiers.fillWidth(modifierCompanion, 1.0F), dimens.padding), media, null, composerImpl, changed2 & 112, 4);
                        composerImpl.endGroup(true);
                        composerImpl.endGroup(false);
                    }
                } else {
                    // The media is drawn first with top padding smallPadding, then the badge image
                    // of width badgeWidth with bottom padding edgePadding. With bottom-center
                    // alignment, both children line up on the box's bottom edge.
                    composerImpl.startReplaceGroup(-1997104817);
                    MeasurePolicy boxPolicy = BoxAlign.measurePolicy(bottomCenter, false);
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                    Modifier2 materialized = DotIndicatorUpdater.materialize(composerImpl, modifier);
                    UiNodeCompanionHolder.factories.getClass();
                    Function0 function0 = LayoutNodeFactories.constructor;
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(function0);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeHelpers5.updateNode(composerImpl, boxPolicy, LayoutNodeFactories.setMeasurePolicy);
                    ComposeHelpers5.updateNode(composerImpl, localMap, LayoutNodeFactories.setLocalMap);
                    ComposeHelpers5.updateNode(composerImpl, hashCode, LayoutNodeFactories.setCompositeKeyHash);
                    ComposeHelpers5.applyNode(composerImpl, LayoutNodeFactories.onAttach);
                    ComposeHelpers5.updateNode(composerImpl, materialized, LayoutNodeFactories.setModifier);
                    MediaContent.render(PaddingModifiers.paddingEdges(FillModifiers.fillWidth(modifierCompanion, 1.0F), 0.0F, dimens.smallPadding, 0.0F, 0.0F, 13), media, null, composerImpl, changed2 & 112, 4);
                    Modifier2 badgeModifier = PaddingModifiers.paddingEdges(FillModifiers.width(modifierCompanion, dimens.badgeWidth), 0.0F, 0.0F, 0.0F, dimens.edgePadding, 7);
                    ImageKt.image(VectorPainters.painter((VectorIcon) BadgeIcons.badge.getValue(), composerImpl, 0), null, badgeModifier, null, null, 0.0F, null, composerImpl, 56, 120);
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(false);
                }
            } else {
                composerImpl.startReplaceGroup(-1997879166);
                // The column takes the caller's modifier plus a background. The media fills the
                // remaining height through weight 1.0F and is followed by the caption.
                Modifier2 backgroundModifier = BackgroundKt.background(modifier, ColorKt.color(4294967295L), ButtonDefaults.rectangle);
                HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
                ColumnPolicy columnPolicy = RememberHelper.columnPolicy(ColorSchemeDefaults.top, centerHorizontally, composerImpl, 48);
                int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                Modifier2 materialized = DotIndicatorUpdater.materialize(composerImpl, backgroundModifier);
                UiNodeCompanionHolder.factories.getClass();
                Function0 function0 = LayoutNodeFactories.constructor;
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(function0);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers5.updateNode(composerImpl, columnPolicy, LayoutNodeFactories.setMeasurePolicy);
                ComposeHelpers5.updateNode(composerImpl, localMap, LayoutNodeFactories.setLocalMap);
                ComposeHelpers5.updateNode(composerImpl, hashCode, LayoutNodeFactories.setCompositeKeyHash);
                ComposeHelpers5.applyNode(composerImpl, LayoutNodeFactories.onAttach);
                ComposeHelpers5.updateNode(composerImpl, materialized, LayoutNodeFactories.setModifier);
                MediaContent.render(PaddingModifiers.paddingAll(ColumnWeight.weight(1.0F, FillModifiers.fillWidth(modifierCompanion, 1.0F), false), dimens.edgePadding), media, null, composerImpl, changed2 & 112, 4);
                Modifier2 captionModifier = PaddingModifiers.paddingSymmetric(PaddingModifiers.paddingEdges(modifierCompanion, 0.0F, 0.0F, 0.0F, dimens.edgePadding, 7), dimens.largePadding, 0.0F, 2);
                // The caption falls back to an empty string when the label is not a TextLabel or
                // its text is null, so text() always receives a non-null string.
                MediaLabel label = media.label;
                TextLabel textLabel;
                if (label instanceof TextLabel) {
                    textLabel = (TextLabel) label;
                } else {
                    textLabel = null;
                }
                String caption;
                if (textLabel == null || (caption = textLabel.text) == null) {
                    caption = "";
                }
                long fontSize = typography.bodyFontSize;
                TextComposable.text(caption, captionModifier, ColorKt.color(4278190080L), fontSize, new FontStyle2(1), null, FontFamilies.defaultFamily, 0L, null, 0L, 0, false, 1, 0, null,
                        null, composerImpl, 384, 3072, 122784);
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            // The updater keeps the caller's changed word, not changed2, together with the three
            // arguments.
            updateScope.updateBlock = new MediaPageUpdater((byte) 16, changed, modifier, media, pageType);
        }
    }

    /**
     * Draws a box with a column of page dots at center-start and a round toggle at center-end.
     * Dots are emitted one per page, and the toggle's background and icon tint depend on expanded.
     */
    public static final void renderPageIndicator(Modifier2 modifier, int pageCount, int currentPage, boolean expanded, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1472090650);
        // Slot 0 (modifier) is taken from the caller's word, and pageCount, currentPage and
        // expanded fill slots 1 to 3. 1170 = 2 + 16 + 128 + 1024 means all four are unchanged.
        int changed2 = changed | (composerImpl.changedInt(pageCount) ? 32 : 16) | (composerImpl.changedInt(currentPage) ? 256 : 128) | (composerImpl.changedBoolean(expanded) ? 2048 : 1024);
        if (composerImpl.shouldExecute(changed2 & 1, (changed2 & 1171) != 1170)) {
            Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.local);
            ColorScheme2 colorScheme2 = (ColorScheme2) composerImpl.consume(LocalColors.local);
            MeasurePolicy boxPolicy = BoxAlign.measurePolicy(Alignments.topStart, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 materialized = DotIndicatorUpdater.materialize(composerImpl, modifier);
            UiNodeCompanionHolder.factories.getClass();
            Function0 function0 = LayoutNodeFactories.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            // The setters and function0 are kept in locals because the inner column node below
            // reuses them for its own node setup.
            ComposeNodeSetter setMeasurePolicy = LayoutNodeFactories.setMeasurePolicy;
            ComposeHelpers5.updateNode(composerImpl, boxPolicy, setMeasurePolicy);
            ComposeNodeSetter setLocalMap = LayoutNodeFactories.setLocalMap;
            ComposeHelpers5.updateNode(composerImpl, localMap, setLocalMap);
            Integer boxedHashCode = hashCode;
            ComposeNodeSetter setKeyHash = LayoutNodeFactories.setCompositeKeyHash;
            ComposeHelpers5.updateNode(composerImpl, boxedHashCode, setKeyHash);
            NodeSetter nodeSetter = LayoutNodeFactories.onAttach;
            ComposeHelpers5.applyNode(composerImpl, nodeSetter);
            ComposeNodeSetter composeNodeSetter = LayoutNodeFactories.setModifier;
            ComposeHelpers5.updateNode(composerImpl, materialized, composeNodeSetter);
            Alignment3 centerStart = Alignments.centerStart;
            BoxAlignScope boxScope = BoxAlignScope.INSTANCE;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 aligned = boxScope.align(modifierCompanion, centerStart);
            // strokeWidth serves twice: as the gap between dots through SpacedArrangement, and as
            // the height of the current page's dot.
            float startPadding = dimens.padding;
            float spacing = dimens.strokeWidth;
            Modifier2 padded = PaddingModifiers.paddingEdges(aligned, startPadding, 0.0F, 0.0F, 0.0F, 14);
            CornerShape containerShape = colorScheme2.containerShape;
            Shape dotShape = colorScheme2.itemShape;
            Modifier2 clipped = Padding2.clip(padded, containerShape);
            long white = ColorKt.color(4294967295L);
            RectShape rectangle = ButtonDefaults.rectangle;
            Modifier2 backgroundModifier = BackgroundKt.background(clipped, white, rectangle);
            // The column is padded by mediumPadding and padding inside a clipped white background,
            // and is shifted from the start by dimens.padding.
            Modifier2 columnModifier = PaddingModifiers.paddingAxes(dimens.mediumPadding, dimens.padding, backgroundModifier);
            HorizontalAlignment start = Alignments.start;
            ColumnPolicy columnPolicy = RememberHelper.columnPolicy(new SpacedArrangement(spacing, true, new AlignFunction((byte) 6)), start, composerImpl, 48);
            int columnHashCode = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap columnLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 columnMaterialized = DotIndicatorUpdater.materialize(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers5.updateNode(composerImpl, columnPolicy, setMeasurePolicy);
            ComposeHelpers5.updateNode(composerImpl, columnLocalMap, setLocalMap);
            NodeKeyHelpers.setKeyHash(columnHashCode, composerImpl, setKeyHash, composerImpl, nodeSetter);
            ComposeHelpers5.updateNode(composerImpl, columnMaterialized, composeNodeSetter);
            composerImpl.startReplaceGroup(715415531);
            // Dots are laid out from the last page down to the first; the current page gets the elongated dot.
            for (int dotIndex = pageCount - 1; -1 < dotIndex; dotIndex--) {
                Modifier2 dotModifier;
                // Example: pageCount 3 and currentPage 1 emit dots for indices 2, 1 and 0, and
                // only index 1 gets the wide largePadding × strokeWidth dot; the others are
                // dotSize squares. A currentPage outside 0 to pageCount-1 gives no wide dot, and a
                // pageCount of 0 or less emits no dots.
                if (dotIndex == currentPage) {
                    dotModifier = Padding2.clip(FillModifiers.height(FillModifiers.width(modifierCompanion, dimens.largePadding), spacing), dotShape);
                } else {
                    dotModifier = Padding2.clip(FillModifiers.size(modifierCompanion, dimens.dotSize), dotShape);
                }
                BoxAlign.emptyBox(BackgroundKt.background(dotModifier, ColorKt.color(4278190080L), rectangle), composerImpl, 0);
            }
            // Closes the loop's replace group and then the column node. The outer box is still
            // open, so the toggle below becomes its second child.
            composerImpl.endGroup(false);
            composerImpl.endGroup(true);
            // The toggle is aligned center-end with end padding and sized toggleSize. Its
            // background is ColorScheme3.accent when expanded and otherwise the same white used
            // for the column, and the icon tint below flips to match.
            Modifier2 toggleModifier = BackgroundKt.background(Padding2.clip(FillModifiers.size(PaddingModifiers.paddingEdges(boxScope.align(modifierCompanion, Alignments.centerEnd), 0.0F, 0.0F, dimens.padding, 0.0F, 11), dimens.toggleSize), colorScheme2.containerShape),
                    expanded ? ColorScheme3.accent : ColorKt.color(4294967295L), rectangle);
            MeasurePolicy toggleBoxPolicy = BoxAlign.measurePolicy(Alignments.center, false);
            int toggleHashCode = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap toggleLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 toggleMaterialized = DotIndicatorUpdater.materialize(composerImpl, toggleModifier);
            UiNodeCompanionHolder.factories.getClass();
            Function0 toggleConstructor = LayoutNodeFactories.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(toggleConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers5.updateNode(composerImpl, toggleBoxPolicy, LayoutNodeFactories.setMeasurePolicy);
            ComposeHelpers5.updateNode(composerImpl, toggleLocalMap, LayoutNodeFactories.setLocalMap);
            ComposeHelpers5.updateNode(composerImpl, toggleHashCode, LayoutNodeFactories.setCompositeKeyHash);
            ComposeHelpers5.applyNode(composerImpl, LayoutNodeFactories.onAttach);
            ComposeHelpers5.updateNode(composerImpl, toggleMaterialized, LayoutNodeFactories.setModifier);
            Modifier2 iconModifier = FillModifiers.size(modifierCompanion, dimens.iconSize);
            IconComposable.icon(VectorPainters.painter((VectorIcon) PickerIcons.picker.getValue(), composerImpl, 0), null, iconModifier, expanded ? ColorKt.color(4294967295L) : ColorKt.color(4278190080L), composerImpl,
                    56, 0);
            // The first endGroup(true) closes the toggle node and the second the outer box opened
            // at the top.
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = new IndicatorUpdater(modifier, pageCount, currentPage, expanded, changed);
        }
    }

    /**
     * Vertical selects the low 32 bits and any other orientation the high 32. For a packed size of
     * (100L << 32) | 200, Vertical gives 200 and Horizontal gives 100.
     */
    public static final int getSizeAlongAxis(Measure measure) {
        // The packed size keeps one axis in the high 32 bits and the other in the low 32 bits.
        return (int) (measure.orientation == Orientation2.Vertical ? measure.packedSize() & 4294967295L : measure.packedSize() >> 32);
    }

    /**
     * Lays out one item in one of three ways chosen by index. Index 0 gives a row card with image,
     * title and owner name. Index 1 gives a box with the overlay at the end and a bordered image.
     * Any other index gives a bordered box with a full-height overlay and a smaller centered
     * image, all inside an outer top-start box.
     */
    public static final void renderItemCard(Modifier2 modifier, Item item, int index, Composer pagerState, int clickedLink) {
        final ComposerImpl composerImpl = (ComposerImpl) pagerState;
        composerImpl.startRestartGroup(-218956166);
        // Same three-slot pattern as renderMediaPage, for modifier, item and index, with 146
        // meaning all three unchanged.
        int clickedLink2 = clickedLink | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changedInstance(item) ? 32 : 16) | (composerImpl.changedInt(index) ? 256 : 128);
        if (composerImpl.shouldExecute(clickedLink2 & 1, (clickedLink2 & 147) != 146)) {
            Dimens dimens = (Dimens) composerImpl.consume(LocalDimens.local);
            Typography typography = (Typography) composerImpl.consume(ColorsLocal.local);
            ColorScheme2 colorScheme2 = (ColorScheme2) composerImpl.consume(LocalColors.local);
            Alignment3 navigateToPageFn = Alignments.topStart;
            MeasurePolicy rememberDefaultPagerState = BoxAlign.measurePolicy(navigateToPageFn, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            PersistentCompositionLocalMap navigateToPageFn2 = composerImpl.currentCompositionLocalMap();
            Modifier2 modifier2 = DotIndicatorUpdater.materialize(composerImpl, modifier);
            UiNodeCompanionHolder.factories.getClass();
            Function0 function0 = LayoutNodeFactories.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(function0);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = LayoutNodeFactories.setMeasurePolicy;
            ComposeHelpers5.updateNode(composerImpl, rememberDefaultPagerState, setMeasurePolicy);
            ComposeNodeSetter setLocalMap = LayoutNodeFactories.setLocalMap;
            ComposeHelpers5.updateNode(composerImpl, navigateToPageFn2, setLocalMap);
            Integer boxedHashCode = hashCode;
            ComposeNodeSetter setKeyHash = LayoutNodeFactories.setCompositeKeyHash;
            ComposeHelpers5.updateNode(composerImpl, boxedHashCode, setKeyHash);
            NodeSetter nodeSetter = LayoutNodeFactories.onAttach;
            ComposeHelpers5.applyNode(composerImpl, nodeSetter);
            ComposeNodeSetter composeNodeSetter = LayoutNodeFactories.setModifier;
            ComposeHelpers5.updateNode(composerImpl, modifier2, composeNodeSetter);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            CropScale crop = SharedInstances.crop;
            if (index != 0) {
                BoxAlignScope boxAlignment = BoxAlignScope.INSTANCE;
                if (index != 1) {
                    // For index 2 and above, and for negative indices, the box is clipped to
                    // itemShape, bordered with ColorScheme3.outline and given height
                    // thumbnailHeight + padding. The overlay receives flag 6, and the image is
                    // centered at 35% of the box height.
                    composerImpl.startReplaceGroup(-1998611707);
                    Modifier2 fillMaxSize2 = FillModifiers.height(modifierCompanion, dimens.thumbnailHeight + dimens.padding + 0.0f);
                    Shape shape = colorScheme2.itemShape;
                    Modifier2 modifier5 = Padding2.clip(fillMaxSize2, shape);
                    Modifier2 clip = PaddingModifiers.paddingAll(RoundedShapes.border(dimens.strokeWidth, ColorScheme3.outline, modifier5, shape), dimens.tinyPadding);
                    MeasurePolicy measurePolicy = BoxAlign.measurePolicy(navigateToPageFn, false);
                    int hashCode1 = Long.hashCode(composerImpl.compoundKeyHash);
                    PersistentCompositionLocalMap compositionLocalMap = composerImpl.currentCompositionLocalMap();
                    Modifier2 modifier6 = DotIndicatorUpdater.materialize(composerImpl, clip);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(function0);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeHelpers5.updateNode(composerImpl, measurePolicy, setMeasurePolicy);
                    ComposeHelpers5.updateNode(composerImpl, compositionLocalMap, setLocalMap);
                    NodeKeyHelpers.setKeyHash(hashCode1, composerImpl, setKeyHash, composerImpl, nodeSetter);
                    ComposeHelpers5.updateNode(composerImpl, modifier6, composeNodeSetter);
                    // Flag 6 sets both low bits of the overlay's modifier slot, so
                    // renderCanvasOverlay skips its own changed(modifier) call. Since 6 & 3 is 2,
                    // its skip test then treats the modifier as unchanged.
                    renderCanvasOverlay(BoxOffset.weight(1.0f, FillModifiers.fillHeight(modifierCompanion, 1.0f), false), composerImpl, 6);
                    Modifier2 modifier9 = Padding2.clip(BoxOffset.weight(1.0f, FillModifiers.fillHeight(boxAlignment.align(modifierCompanion, Alignments.center), 0.35f), false), shape);
                    ImageCards.asyncImage(item.thumbnail.url, null, modifier9, crop, composerImpl, 1572912);
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(false);
                } else {
                    // Index 1: an unclipped box of the same height. The overlay sits center-end at
                    // 90% height with horizontal padding iconSize, and the image fills the height,
                    // clipped and bordered with imageShape.
                    composerImpl.startReplaceGroup(-1998631630);
                    Modifier2 fillMaxSize = FillModifiers.height(modifierCompanion, dimens.thumbnailHeight + dimens.padding + 0.0f);
                    MeasurePolicy rememberDefaultPagerState2 = BoxAlign.measurePolicy(navigateToPageFn, false);
                    int hashCode3 = Long.hashCode(composerImpl.compoundKeyHash);
                    PersistentCompositionLocalMap navigateToPageFn3 = composerImpl.currentCompositionLocalMap();
                    Modifier2 modifier3 = DotIndicatorUpdater.materialize(composerImpl, fillMaxSize);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(function0);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeHelpers5.updateNode(composerImpl, rememberDefaultPagerState2, setMeasurePolicy);
                    ComposeHelpers5.updateNode(composerImpl, navigateToPageFn3, setLocalMap);
                    NodeKeyHelpers.setKeyHash(hashCode3, composerImpl, setKeyHash, composerImpl, nodeSetter);
                    ComposeHelpers5.updateNode(composerImpl, modifier3, composeNodeSetter);
                    // Flag 0 leaves the overlay to ask the composer whether this modifier changed,
                    // since it depends on dimens.iconSize.
                    renderCanvasOverlay(SymmetricPadding.padding(BoxOffset.weight(1.0f, FillModifiers.fillHeight(boxAlignment.align(modifierCompanion, Alignments.centerEnd), 0.9f), false), dimens.iconSize, 0.0f, 2), composerImpl, 0);
                    Modifier2 modifier4 = Padding2.clip(BoxOffset.weight(1.0f, FillModifiers.fillHeight(modifierCompanion, 1.0f), false), colorScheme2.imageShape);
                    Modifier2 bordered = RoundedShapes.border(dimens.strokeWidth, ColorScheme3.outline, modifier4, colorScheme2.imageShape);
                    ImageCards.asyncImage(item.thumbnail.url, null, bordered, crop, composerImpl, 1572912);
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(false);
                }
            } else {
                composerImpl.startReplaceGroup(-1998671029);
                // Index 0: a row card with fixed height cardHeight, a white background clipped and
                // bordered on containerShape, and padding inside. The image takes weight 1 of the
                // row's width.
                Modifier2 modifier10 = BackgroundKt.background(Padding2.clip(FillModifiers.height(modifierCompanion, dimens.cardHeight), colorScheme2.containerShape), ColorKt.color(4294967295L), ButtonDefaults.rectangle);
                Modifier2 modifier11 = PaddingModifiers.paddingAll(RoundedShapes.border(dimens.strokeWidth, ColorScheme3.outline, modifier10, colorScheme2.containerShape), dimens.padding);
                VerticalAlignment verticalBias = Alignments.centerVertically;
                RowPolicy rowPolicy = RowPolicies.rowPolicy(ColorSchemeDefaults.start, verticalBias, composerImpl, 48);
                int rowHashCode = Long.hashCode(composerImpl.compoundKeyHash);
                PersistentCompositionLocalMap navigateToPageFn7 = composerImpl.currentCompositionLocalMap();
                Modifier2 modifier12 = DotIndicatorUpdater.materialize(composerImpl, modifier11);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(function0);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers5.updateNode(composerImpl, rowPolicy, setMeasurePolicy);
                ComposeHelpers5.updateNode(composerImpl, navigateToPageFn7, setLocalMap);
                NodeKeyHelpers.setKeyHash(rowHashCode, composerImpl, setKeyHash, composerImpl, nodeSetter);
                ComposeHelpers5.updateNode(composerImpl, modifier12, composeNodeSetter);
                ImageCards.asyncImage(item.thumbnail.url, null, Padding2.clip(BoxOffset.weight(1.0f, FillModifiers.fillHeight(modifierCompanion, 1.0f), false), colorScheme2.imageShape), crop, composerImpl, 1572912);
                Modifier2 modifier14 = PaddingModifiers.paddingEdges(modifierCompanion, dimens.mediumPadding, 0.0f, 0.0f, 0.0f, 14);
                ColumnPolicy columnPolicy = RememberHelper.columnPolicy(ColorSchemeDefaults.center, Alignments.start, composerImpl, 6);
                int columnHashCode = Long.hashCode(composerImpl.compoundKeyHash);
                PersistentCompositionLocalMap persistentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
                Modifier2 modifier15 = DotIndicatorUpdater.materialize(composerImpl, modifier14);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(function0);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers5.updateNode(composerImpl, columnPolicy, setMeasurePolicy);
                ComposeHelpers5.updateNode(composerImpl, persistentCompositionLocalMap, setLocalMap);
                NodeKeyHelpers.setKeyHash(columnHashCode, composerImpl, setKeyHash, composerImpl, nodeSetter);
                ComposeHelpers5.updateNode(composerImpl, modifier15, composeNodeSetter);
                String str3 = item.title;
                long navigateToPageFn9 = typography.bodyFontSize;
                FontWeight navigateToPageFn10 = FontWeight.semiBold;
                // Title and owner name share the same layout flags. The owner line uses
                // smallFontSize, regular weight and the title's color at 0.6 alpha.
                TextComposable.text(str3, null, ColorKt.color(4278190080L), navigateToPageFn9, null, navigateToPageFn10, null, 0L, null, 0L, 2, false, 1, 0, null, null, composerImpl, 196992, 3120, 120786);
                String str4 = item.owner.name;
                long navigateToPageFn11 = typography.smallFontSize;
                FontWeight navigateToPageFn12 = FontWeight.regular;
                TextComposable.text(str4, null, Color2.withAlpha(0.6f, ColorKt.color(4278190080L)), navigateToPageFn11, null, navigateToPageFn12, null, 0L, null, 0L, 2, false, 1, 0, null, null, composerImpl, 196992, 3120, 120786);
                SharedShape.endGroups(composerImpl, true, true, false);
            }
            // Closes the outer box opened before the index branches; each branch closes its own
            // nodes and replace group first.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        final ScopeUpdate updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = new ItemCardUpdater(modifier, item, index, clickedLink);
        }
    }

    /**
     * Shows media as a single image. When str is set, str itself, wrapped in a Channel, is the
     * image data; otherwise a URL is resolved from media.source. A styling transformation is added
     * only when the source is a ConfigCallback and borderColor is non-null.
     */
    public static final void renderThumbnail(Modifier2 modifier, GroupMedia media, String str, Color2 borderColor, Context context, float delta, Composer pagerState, int clickedLink) {
        final ComposerImpl composerImpl = (ComposerImpl) pagerState;
        composerImpl.startRestartGroup(-2039675457);
        // str is compared wrapped in a Channel, or as null when absent, and delta is compared as a
        // float in slot 5 (131072/65536). 74898 under mask 74899 means slots 0 to 5 are all
        // unchanged.
        int clickedLink2 = clickedLink | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changedInstance(media) ? 32 : 16)
                | (composerImpl.changed(str != null ? new Channel(str) : null) ? 256 : 128) | (composerImpl.changed(borderColor) ? 2048 : 1024)
                | (composerImpl.changedInstance(context) ? 16384 : 8192) | (composerImpl.changedFloat(delta) ? 131072 : 65536);
        if (composerImpl.shouldExecute(clickedLink2 & 1, (clickedLink2 & 74899) != 74898)) {
            MediaSource source = media.source;
            boolean hasConfigSource = source instanceof ConfigCallback;
            FitScale fit = SharedInstances.fit;
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (str != null) {
                composerImpl.startReplaceGroup(1226075377);
                ImageStyle imageStyle;
                if (hasConfigSource && borderColor != null) {
                    // The scale grows with delta and is held between 0.82 and 0.95. Delta 0.5
                    // gives 0.2·0.5 + 0.82 = 0.92, delta 1 gives 1.02 clamped to 0.95, and delta 0
                    // or below gives 0.82.
                    float scale = MathUtils.clamp(0.2F * delta + 0.82F, 0.82F, 0.95F);
                    imageStyle = new ImageStyle(scale, 0.03F, ColorKt.toArgb(borderColor.value));
                } else {
                    imageStyle = null;
                }
                // The request is rebuilt on first composition, or when slot 2 (str) reads exactly
                // 256 or slot 3 (borderColor) reads exactly 2048. A change in context, media or
                // delta alone keeps the remembered request and its scale.
                int i3 = ((clickedLink2 & 896) == 256 ? 1 : 0) | ((clickedLink2 & 7168) == 2048 ? 1 : 0);
                Object obj = composerImpl.rememberedValue();
                if (i3 != 0 || obj == empty) {
                    ImageRequestBuilder builder = new ImageRequestBuilder(context);
                    builder.data = new Channel(str);
                    builder.size(640);
                    if (imageStyle != null) {
                        BitmapTransformation[] bitmapTransformationArr = {imageStyle};
                        ComposerOps componentSetupHandler = ImageRequestSetup.config;
                        ImageRequestSetup.transformations(builder, ArrayUtils.asList(bitmapTransformationArr));
                    }
                    obj = builder.build();
                    composerImpl.updateRememberedValue(obj);
                }
                // clickedLink2 << 6 & 896 moves the modifier's slot-0 code into slot 2, the
                // modifier's position among image's parameters; the unchanged code 2 becomes 128.
                ImageKt.image(ImageLoaderState.rememberPainter((RequestState) obj, composerImpl), null, modifier, null, fit, 0.0F, null, composerImpl, clickedLink2 << 6 & 896 | 24624, 104);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(1226939812);
                // The resolved URL is remembered and recomputed when the composer reports that
                // source changed.
                boolean sourceChanged = composerImpl.changed(source);
                Object obj = composerImpl.rememberedValue();
                if (sourceChanged || obj == empty) {
                    Objects.checkIndex(0, 4);
                    // A null source, or one that is none of ConfigCallback, Video or
                    // UnsupportedMedia, goes to BranchErrors.throwUnreachable.
                    if (source == null) {
                        BranchErrors.throwUnreachable();
                        return;
                    }
                    String url;
                    if (source instanceof ConfigCallback) {
                        url = ((ConfigCallback) source).url;
                        obj = url;
                        composerImpl.updateRememberedValue(obj);
                    } else if (!(source instanceof Video)) {
                        if (!(source instanceof UnsupportedMedia)) {
                            BranchErrors.throwUnreachable();
                            return;
                        }
                        // UnsupportedMedia remembers null, which leads to the empty group below
                        // and draws nothing.
                        obj = null;
                        composerImpl.updateRememberedValue(obj);
                    } else {
                        Video video = (Video) source;
                        // A video uses its thumbnailUrl and falls back to its url when that is
                        // null.
                        url = video.thumbnailUrl;
                        if (url == null) {
                            url = video.url;
                        }
                        obj = url;
                        composerImpl.updateRememberedValue(obj);
                    }
                }
                String str2 = (String) obj;
                if (str2 != null) {
                    composerImpl.startReplaceGroup(1227241442);
                    ImageSpec imageSpec;
                    // Unlike the str path, the styling here is an ImageSpec built from the border
                    // color and 16.0F, with no delta-based scale.
                    if (hasConfigSource && borderColor != null) {
                        int argb = ColorKt.toArgb(borderColor.value);
                        imageSpec = new ImageSpec(argb, 16.0F);
                    } else {
                        imageSpec = null;
                    }
                    if (imageSpec != null) {
                        composerImpl.startReplaceGroup(1227598841);
                        // The styled request is rebuilt when the composer reports the URL changed
                        // or the borderColor slot reads 2048.
                        boolean p0 = composerImpl.changed(str2) | (clickedLink2 & 7168) == 2048;
                        Object obj6 = composerImpl.rememberedValue();
                        if (p0 || obj6 == empty) {
                            ImageRequestBuilder builder2 = new ImageRequestBuilder(context);
                            builder2.data = str2;
                            builder2.size(640);
                            BitmapTransformation[] transformations = {imageSpec};
                            ComposerOps componentSetupHandler2 = ImageRequestSetup.config;
                            ImageRequestSetup.transformations(builder2, ArrayUtils.asList(transformations));
                            obj6 = builder2.build();
                            composerImpl.updateRememberedValue(obj6);
                        }
                        ImageKt.image(ImageLoaderState.rememberPainter((RequestState) obj6, composerImpl), null, modifier, null, fit, 0.0F, null, composerImpl, clickedLink2 << 6 & 896 | 24624, 104);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(1228059780);
                        // Without styling, the URL goes straight to asyncImage with crop scaling,
                        // and the modifier's code is again moved into slot 2.
                        ImageCards.asyncImage(str2, null, modifier, SharedInstances.crop, composerImpl, clickedLink2 << 6 & 896 | 1572912);
                        composerImpl.endGroup(false);
                    }
                    composerImpl.endGroup(false);
                } else {
                    // A null URL gets an empty group, so nothing is drawn but the group structure
                    // stays balanced.
                    composerImpl.startReplaceGroup(1228226467);
                    composerImpl.endGroup(false);
                }
                composerImpl.endGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        final ScopeUpdate updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = new ThumbnailUpdater(modifier, media, str, borderColor, context, delta, clickedLink);
        }
    }

    /**
     * Draws a canvas on the given modifier with a draw callback that is created once and then
     * remembered.
     */
    public static final void renderCanvasOverlay(Modifier2 modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-992355380);
        int changed2;
        // The composer is asked about modifier only when the caller left slot 0's low bits clear.
        // renderItemCard passes 6 in one layout, which skips the check, and passes 0 in another,
        // where the composer's answer decides.
        if ((changed & 6) == 0) {
            changed2 = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        if (composerImpl.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
            // NodeSetter((byte) 1) is created on first composition and reused as the Function1
            // draw callback on every later one, so the canvas never sees a new callback instance.
            Object onDraw = composerImpl.rememberedValue();
            if (onDraw == ComposerCompanion.EMPTY) {
                onDraw = new NodeSetter((byte) 1);
                composerImpl.updateRememberedValue(onDraw);
            }
            // changed2 & 14 forwards only the modifier's slot code, and 48 is ORed in as a fixed
            // value.
            CanvasComposable.canvas(modifier, (Function1) onDraw, composerImpl, changed2 & 14 | 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            // The updater keeps the caller's changed word and the modifier for re-invoking this
            // overlay.
            updateScope.updateBlock = new OverlayUpdater((byte) 1, changed, modifier);
        }
    }
}
