/*
 * Renders a month calendar whose days can carry media markers, plus the cells that show a group's
 * selected image or video. It calls the Jetpack Compose composer directly and ends with
 * index-check helpers that build IndexOutOfBoundsException messages. WeekdayHeader emits a row of
 * weekday labels. MonthGrid builds a run of dates that starts before the anchor, splits it into
 * rows and emits one DayCell per date, each with a remembered click handler. ItemRouter hands the
 * group's selected image to ItemContent and its video to IconItem. Each composable opens a restart
 * group, folds change bits into dirty, emits nodes or skips, then stores a restart lambda.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static members and no fields, so no state is shared between calls except what the
 * composer remembers in its slot table.
 */
public abstract class CalendarComposables {
    // Day cell: inline marker or centered day number
    public static final void DayCell(Modifier modifier, CalendarDate date, boolean inCurrentMonth, boolean isSelected,
            boolean isPreview, List markers, boolean singleMarker, Function0 onClick, Composer composer,
            int $changed) {
        // The same centered alignment serves as the box policy for the outer cell, the marker box
        // and the plain day box.
        Alignment2D center = FlagHolder.center;
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-482312161);
        // Each parameter gets two bits telling whether it changed since the last composition
        int dirty;
        // Slot 0 belongs to modifier: when the caller's $changed leaves bits 6 clear, the composer
        // is asked and writes 4 for changed or 2 for same; each later parameter uses the same pair
        // shifted three bits further, for example 32/16 for date and 256/128 for inCurrentMonth.
        if (($changed & 6) == 0) {
            dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= $composer.changedInstance(date) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= $composer.changedBoolean(inCurrentMonth) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= $composer.changedBoolean(isSelected) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= $composer.changedBoolean(isPreview) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            dirty |= $composer.changedInstance(markers) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            dirty |= $composer.changedBoolean(singleMarker) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            dirty |= $composer.changedInstance(onClick) ? 8388608 : 4194304;
        }
        // 4793490 is 0x492492, the value where every slot holds its "same" code (2, 16, 128 and so
        // on) and bit 0 is clear; any changed slot or a set bit 0 makes the comparison true and
        // the body runs, otherwise the else branch skips the whole group.
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            // The colour, typography and dimension sets are read from composition locals, so a
            // change in any provider recomposes this cell.
            AppColors colors = (AppColors) $composer.consume(DimensionPresets.localAppColors);
            AppTypography typography = (AppTypography) $composer.consume(TypographyLocals.localTypography);
            AppDimens dims = (AppDimens) $composer.consume(LocalDimens.componentlessDefaults);

            Object[] dayArgs = Arrays.copyOf(new Object[]{Integer.valueOf(date.localDate.getDayOfMonth())}, 1);
            // Pads to two digits, so the 7th gives "07" and the 23rd gives "23".
            String dayNum = String.format("%02d", Arrays.copyOf(dayArgs, dayArgs.length)); // two-digit day of month

            // Markers are shown only on days that are neither selected nor preview and have at
            // least one item; every other case falls through to the plain day number.
            boolean showMarker = !isSelected && !isPreview && !((Collection) markers).isEmpty();
            float cellSize = colors.cellSize;
            // The padding inset around the clipped inner box comes from cellPadding, and the outer
            // box is sized square to cellSize.
            float dotSize = colors.cellPadding;

            Modifier sizedModifier = FillModifiers.size(modifier, cellSize);
            MeasurePolicy measurePolicy = BoxAlign.measurePolicy(center, false);
            int hash = Long.hashCode($composer.compoundKeyHash);
            LocalContextMap composition = $composer.currentCompositionLocalMap();
            Modifier materialized = ModifierUtils.resolveModifierWithGroup($composer, sizedModifier);
            Function0 factory = LayoutNodeFactories.layoutNodeConstructor;
            // A new layout node is created on first insertion and reused on recomposition; the
            // updateState calls then push the measure policy, composition locals, key hash and
            // modifier into that node in a fixed order that later node blocks in this file repeat.
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutNodeFactories.maxIntrinsicWidth;
            ComposeHelpers5.updateState($composer, measurePolicy, setMeasurePolicy);
            NodeSetter setComposition = LayoutNodeFactories.minIntrinsicHeight;
            ComposeHelpers5.updateState($composer, composition, setComposition);
            Integer boxedHash = hash;
            NodeSetter setHash = LayoutNodeFactories.maxIntrinsicHeight;
            ComposeHelpers5.updateState($composer, boxedHash, setHash);
            NodeEffect sideEffect = LayoutNodeFactories.placeholderFactory;
            ComposeHelpers5.sideEffect($composer, sideEffect);
            NodeSetter setModifier = LayoutNodeFactories.minIntrinsicWidth;
            ComposeHelpers5.updateState($composer, materialized, setModifier);

            Modifier base = ModifierCompanion.INSTANCE;
            EmptyMarker empty = ComposerEmpty.marker;
            if (showMarker) {
                // Each branch uses its own replace-group key, so switching between marker and
                // plain rendering discards the old subtree instead of reusing its remembered
                // slots.
                $composer.startReplaceGroup(1861325671);
                boolean dateChanged = $composer.changed(date);
                Object indexHolder = $composer.rememberedValue();
                // The remembered index state starts at 0 and is rebuilt whenever the date changes,
                // so a recycled cell never keeps the position from another day.
                if (dateChanged || indexHolder == empty) {
                    indexHolder = androidx.compose.runtime.e.i(0);
                    $composer.updateRememberedValue(indexHolder);
                }
                ReadableState markerIndex = (WritableState) indexHolder;
                Integer markerCount = markers.size();
                Boolean singleMarkerKey = singleMarker;
                // (dirty & 0x380000) == 1048576 is true only when singleMarker's slot reports
                // "changed"; together with a new markers list or a new index state it rebuilds the
                // effect lambda.
                boolean effectChanged = (dirty & 0x380000) == 1048576 | $composer.changedInstance(markers)
                        | $composer.changed(markerIndex);
                Object markerEffect = $composer.rememberedValue();
                if (effectChanged || markerEffect == empty) {
                    markerEffect = new DayCellMarkerEffect((byte) 0, null, markers, markerIndex, singleMarker);
                    $composer.updateRememberedValue(markerEffect);
                }
                // The effect is keyed on the date, the marker count and singleMarker, so a new
                // day, a list of different length or a mode switch gives it new keys.
                EffectRunner.launchEffect(date, markerCount, singleMarkerKey, (Function2) markerEffect, $composer);

                GroupMedia marker;
                if (singleMarker) {
                    // In single-marker mode the shown marker is looked up by passing the current
                    // markerIndex value and the list to CollectionsKt.T.
                    marker = (GroupMedia) CollectionsKt.T(((Number) markerIndex.getValue()).intValue(), markers);
                } else {
                    // Pick the marker with the largest sort key
                    Iterator iterator = ((Iterable) markers).iterator();
                    Object best;
                    if (!iterator.hasNext()) {
                        best = null;
                    } else {
                        best = iterator.next();
                        if (iterator.hasNext()) {
                            long bestKey = ((GroupMedia) best).sortKey;
                            do {
                                Object candidate = iterator.next();
                                long candidateKey = ((GroupMedia) candidate).sortKey;
                                // Strict less-than keeps the earlier marker on ties, so sort keys
                                // 5, 9, 9 select the second element; an empty list leaves best
                                // null.
                                if (bestKey < candidateKey) {
                                    bestKey = candidateKey;
                                    best = candidate;
                                }
                            } while (iterator.hasNext());
                        }
                    }
                    marker = (GroupMedia) best;
                }

                // The image address comes from the remote url when the marker's media is a
                // PhotoSourceRemote with a non-null url, otherwise from a Video's path, otherwise
                // it is null.
                CommentValue rawSource = marker != null ? marker.localMedia : null;
                PhotoSourceRemote remote = rawSource instanceof PhotoSourceRemote ? (PhotoSourceRemote) rawSource : null;
                String thumbUrl;
                if (remote == null || (thumbUrl = remote.url) == null) {
                    CommentValue pathSource = marker != null ? marker.localMedia : null;
                    Video video = pathSource instanceof Video ? (Video) pathSource : null;
                    thumbUrl = video != null ? video.path : null;
                }

                // Padding is applied before clipping, so the shape is drawn inside the inset
                // rather than around the full cell.
                Modifier clippedModifier = ClipModifiers.clip(Padding2.padding(base, dotSize), dims.cellShape);
                // The remembered click wrapper is rebuilt only when onClick's slot reports
                // "changed" or on first composition, so a stable handler keeps the same Modifier.
                boolean clickChanged = (dirty & 0x1c00000) == 8388608;
                Object clickHandler = $composer.rememberedValue();
                if (clickChanged || clickHandler == empty) {
                    clickHandler = new FunctionCaptor(onClick, (byte) 4);
                    $composer.updateRememberedValue(clickHandler);
                }
                Modifier clickyModifier = ModifierFactory.clickable(clippedModifier, (Function0) clickHandler, $composer, 0);
                MeasurePolicy markerPolicy = BoxAlign.measurePolicy(center, false);
                int markerHash = Long.hashCode($composer.compoundKeyHash);
                LocalContextMap markerComposition = $composer.currentCompositionLocalMap();
                Modifier markerMaterialized = ModifierUtils.resolveModifierWithGroup($composer, clickyModifier);
                Function0 markerFactory = LayoutNodeFactories.layoutNodeConstructor;
                $composer.startNode();
                if ($composer.inserting) {
                    $composer.createNode(markerFactory);
                } else {
                    $composer.useNode();
                }
                ComposeHelpers5.updateState($composer, markerPolicy, LayoutNodeFactories.maxIntrinsicWidth);
                ComposeHelpers5.updateState($composer, markerComposition, LayoutNodeFactories.minIntrinsicHeight);
                ComposeHelpers5.updateState($composer, markerHash, LayoutNodeFactories.maxIntrinsicHeight);
                ComposeHelpers5.sideEffect($composer, LayoutNodeFactories.placeholderFactory);
                ComposeHelpers5.updateState($composer, markerMaterialized, LayoutNodeFactories.minIntrinsicWidth);
                // The image is laid out to match the box size and drawn first, so the day number
                // emitted next sits on top of the thumbnail.
                AsyncImageComposable.image(FlagSet.INSTANCE.matchParentSize(base), thumbUrl, null, null, null,
                        SharedInstances.dimensionAdapter, null, null, $composer, 196608, 220);
                TextComposable.styledText(dayNum, null, ColorFactory.fromArgb(4294967295L), typography.body, null,
                        FontWeights.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 196992, 0,
                        131026);
                // The first endGroup closes the marker's layout node and the second closes the
                // replace group opened for this branch; swapping them would unbalance the
                // composer's group stack.
                $composer.endGroup(true);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(1862458628);
                // Checks go in order selected, outside month, preview, normal: a preview day in
                // another month gets alpha 0.2, not 0.3, because the outside-month test comes
                // first.
                long textColor = isSelected
                        ? EventCard.accent
                        : !inCurrentMonth
                        ? Color2.withAlpha(0.2F, ColorFactory.fromArgb(4294967295L))
                        : isPreview
                        ? Color2.withAlpha(0.3F, ColorFactory.fromArgb(4294967295L))
                        : Color2.withAlpha(0.6F, ColorFactory.fromArgb(4294967295L));

                // Only the selected day gets the clipped shape with a 0.08-alpha background; other
                // days just get the padding inset.
                Modifier daySelectiveModifier = isSelected
                        ? Backgrounds.background(ClipModifiers.clip(Padding2.padding(base, dotSize), dims.cellShape),
                        Color2.withAlpha(0.08F, ColorFactory.fromArgb(4294967295L)), ButtonStyles.shape)
                        : Padding2.padding(base, dotSize);

                // A click modifier is added only when onClick is non-null; the empty group in the
                // else branch keeps the group structure the same in both cases.
                if (onClick != null) {
                    $composer.startReplaceGroup(1862972515);
                    boolean clickChanged = (dirty & 0x1c00000) == 8388608;
                    Object lambda = $composer.rememberedValue();
                    if (clickChanged || lambda == empty) {
                        lambda = new FunctionCaptor(onClick, (byte) 5);
                        $composer.updateRememberedValue(lambda);
                    }
                    base = ModifierFactory.clickable(base, (Function0) lambda, $composer, 6);
                    $composer.endGroup(false);
                } else {
                    $composer.startReplaceGroup(1863066135);
                    $composer.endGroup(false);
                }

                // The padding or selected background comes first and the click modifier after it,
                // so the clickable area is the inset region.
                Modifier cellModifier = daySelectiveModifier.then(base);
                MeasurePolicy cellPolicy = BoxAlign.measurePolicy(center, false);
                int cellHash = Long.hashCode($composer.compoundKeyHash);
                LocalContextMap cellComposition = $composer.currentCompositionLocalMap();
                Modifier cellMaterialized = ModifierUtils.resolveModifierWithGroup($composer, cellModifier);
                $composer.startNode();
                if ($composer.inserting) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                ComposeHelpers5.updateState($composer, cellPolicy, setMeasurePolicy);
                ComposeHelpers5.updateState($composer, cellComposition, setComposition);
                // Sets the key hash and runs the node side effect in one call, taking the place of
                // the separate updateState and sideEffect steps used in the other node blocks.
                UpdaterShortcuts.updateStateAndSideEffect(cellHash, $composer, setHash, $composer, sideEffect);
                ComposeHelpers5.updateState($composer, cellMaterialized, setModifier);

                TextComposable.styledText(
                        dayNum,
                        null,
                        textColor,
                        typography.body,
                        null,
                        isSelected ? FontWeights.semiBold : FontWeights.regular,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        $composer,
                        0,
                        0,
                        131026
                );
                $composer.endGroup(true);
                $composer.endGroup(false);
            }
            // Closes the outer sized box that both branches emitted their inner node into.
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        // A null scope means nothing read here can trigger a restart; otherwise the lambda
        // re-invokes DayCell with the same arguments and original $changed.
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DayCellRestartLambda(modifier, date, inCurrentMonth, isSelected, isPreview,
                    markers, singleMarker, onClick, $changed);
        }
    }

    // Gallery image cell with an optional gesture handler and a placeholder for a missing address
    public static final void ItemContent(Modifier modifier, SelectedMediaGroup group, GalleryImage item,
            boolean selected, SelectionState selection, Function1 onClick, Function1 onLongClick, Composer composer,
            int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-36916040);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            // Bit 0x40 in $changed picks changedInstance over changed for the group comparison;
            // ItemRouter sets it when it calls in.
            dirty |= (($changed & 0x40) == 0 ? $composer.changed(group) : $composer.changedInstance(group)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= $composer.changedInstance(item) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= $composer.changedBoolean(selected) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= $composer.changed(selection) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            // Slots 5 and 6 are filled by comparing the constants false and 0, so after the first
            // composition they report "same".
            dirty |= $composer.changedBoolean(false) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            dirty |= $composer.changedInt(0) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            dirty |= $composer.changedInstance(onClick) ? 8388608 : 4194304;
        }
        if ((0x6000000 & $changed) == 0) {
            dirty |= $composer.changedInstance(onLongClick) ? 67108864 : 33554432;
        }
        // 38347922 is 0x2492492, every slot's "same" code across nine slots; the body is skipped
        // only when all of them match and bit 0 is clear.
        if ($composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            AppColors colors = (AppColors) $composer.consume(DimensionPresets.localAppColors);
            // Top-start alignment stacks the image and the optional missing-media indicator from
            // the same corner.
            MeasurePolicy measurePolicy = BoxAlign.measurePolicy(FlagHolder.topStart, false);
            int hash = Long.hashCode($composer.compoundKeyHash);
            LocalContextMap composition = $composer.currentCompositionLocalMap();
            Modifier materialized = ModifierUtils.resolveModifierWithGroup($composer, modifier);
            Function0 factory = LayoutNodeFactories.layoutNodeConstructor;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeHelpers5.updateState($composer, measurePolicy, LayoutNodeFactories.maxIntrinsicWidth);
            ComposeHelpers5.updateState($composer, composition, LayoutNodeFactories.minIntrinsicHeight);
            ComposeHelpers5.updateState($composer, hash, LayoutNodeFactories.maxIntrinsicHeight);
            ComposeHelpers5.sideEffect($composer, LayoutNodeFactories.placeholderFactory);
            ComposeHelpers5.updateState($composer, materialized, LayoutNodeFactories.minIntrinsicWidth);

            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier itemModifier = Padding2.fillMaxSize(companion, 1.0F);
            // The gesture handler, built around onLongClick, is attached only while selected is
            // true; otherwise the image only fills the box.
            if (selected) {
                GestureFilter gestureFilter = new GestureFilter((byte) 16);
                itemModifier = itemModifier.then(
                        ModifierUtils.composed(companion, new GestureCallback(gestureFilter, onLongClick, (byte) 1)));
            }
            String url = item.url;
            AsyncImageComposable.image(itemModifier, new MaskPath(url), null, null, null, selection, null, null,
                    $composer, 0x6200 | dirty << 3 & 0x70000, 200);
            $composer.startReplaceGroup(1844564336);
            $composer.endGroup(false);
            // An empty url shows the missing-media indicator over the image; a non-empty one only
            // opens and closes an empty group so the group keys stay in step.
            if (item.url.length() == 0) {
                $composer.startReplaceGroup(1844609410);
                MissingMediaIndicator.show(FlagSet.INSTANCE.matchParentSize(companion),
                        StringResources.resolve((StringResource) ResourceHolder.stringsState.getValue(), $composer, 0),
                        $composer, 0);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(1844776624);
                $composer.endGroup(false);
            }
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ItemContentRestartLambda(modifier, group, item, selected, selection, onClick,
                    onLongClick, $changed);
        }
    }

    // Media router: switches between GalleryImage and Video3 content
    public static final void ItemRouter(Modifier modifier, SelectedMediaGroup group, boolean selected,
            boolean isVideo, Function1 onClick, Function1 onLongClick, SelectionState selection, Composer composer,
            int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(543207070);
        // Unlike the other composables, this folds the composer's answers in without first
        // checking the caller's bits in $changed.
        int dirty = $changed | ($composer.changed(modifier) ? 4 : 2) | ($composer.changedInstance(group) ? 32 : 16)
                | ($composer.changedBoolean(selected) ? 256 : 128) | ($composer.changedBoolean(isVideo) ? 2048 : 1024)
                | ($composer.changedInstance(onClick) ? 1048576 : 524288)
                | ($composer.changed(selection) ? 67108864 : 33554432);
        if ($composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            MediaItem current = group.selectedItem;
            Objects.checkIndex(0, 3);
            // A null selected item ends composition through the helper's exception, just as the
            // final else does for an unrecognised type.
            if (current == null) {
                throw RuntimeHelpers.invalidGroupException($composer, -1964004486, false);
            }
            if (current instanceof GalleryImage) {
                $composer.startReplaceGroup(-1964003023);
                // The mask keeps modifier and group bits, adds 0x40 so ItemContent compares the
                // group with changedInstance, shifts selected and selection into their target
                // slots and uses 0xdb0000 to fill slots 5 to 7 so ItemContent's own `== 0` tests
                // fail for them.
                ItemContent(modifier, group, (GalleryImage) current, selected, selection, onLongClick, onClick,
                        $composer,
                        dirty & 0xe | 0x40 | dirty & 0x70 | dirty << 3 & 0x1c00 | dirty >> 12 & 0xe000 | 0xdb0000
                        | dirty << 6 & 0xe000000);
                $composer.endGroup(false);
            } else {
                if (!(current instanceof Video3)) {
                    throw RuntimeHelpers.invalidGroupException($composer, -1964004486, false);
                }
                $composer.startReplaceGroup(-1963992214);
                // 0x1b6000 fills IconItem's slots 4 to 6, so it does not query the composer for
                // its constant false, constant 0 or onClick.
                IconItem(modifier, group, (Video3) current, isVideo, onLongClick, $composer,
                        dirty & 0xe | 0x40 | dirty & 0x70 | dirty & 0x1c00 | 0x1b6000);
                $composer.endGroup(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LambdaDispatcher6(modifier, group, selected, isVideo, onClick, onLongClick,
                    selection, $changed);
        }
    }

    // Five weeks of day cells, starting at the week that holds the anchor date
    public static final void MonthGrid(CalendarDate monthAnchor, CalendarDate selectedDate, Map mediaByDate,
            boolean isPreview, Function1 onDateClick, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-376947828);
        // Only the anchor, selected date, media map and click callback are compared; the isPreview
        // slot is never filled here.
        int dirty = $changed | ($composer.changedInstance(monthAnchor) ? 4 : 2)
                | ($composer.changedInstance(selectedDate) ? 32 : 16)
                | ($composer.changedInstance(mediaByDate) ? 256 : 128)
                | ($composer.changedInstance(onDateClick) ? 16384 : 8192);
        // 9362 is 0x2492, the "same" pattern for slots 0 to 4, so the grid is rebuilt only when
        // one of those reports a change or bit 0 is set.
        if ($composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            AppColors appColors = (AppColors) $composer.consume(DimensionPresets.localAppColors);
            // The anchor's weekday ordinal is clamped to 0-6 and used as the number of days to
            // step back before the first grid cell.
            int offset = MathUtils.coerceIn(monthAnchor.dayOfWeek().ordinal(), 0, 6);
            kotlin.ranges.a dayRange = MathUtils.intRange(0, 35);
            ArrayList gridDates = new ArrayList<>(ListSizeHelper.sizeOrDefault(dayRange, 10));
            Iterator iterator = dayRange.iterator();
            while (((ProgressionIterator) iterator).hasNext) {
                // With offset 2, the first date is the anchor minus 2 days and each later index
                // adds one day, so the anchor lands at index 2 of the first row.
                int dayOffset = ((IntValueIterator) iterator).nextInt() - offset;
                gridDates.add(DateMath.addDays(monthAnchor, dayOffset, DateUtils.dayUnit));
            }
            float spacing = appColors.spacing;
            // The column spaces its rows by appColors.spacing, so row spacing changes with the
            // theme value.
            ColumnMeasurePolicy columnPolicy = ColumnMeasure.measurePolicy(
                    new SpacedBy(spacing, true, new SharedLambda((byte) 6)), FlagHolder.columnAlignment, $composer, 0);
            int hash = Long.hashCode($composer.compoundKeyHash);
            LocalContextMap composition = $composer.currentCompositionLocalMap();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier materialized = ModifierUtils.resolveModifierWithGroup($composer, companion);
            Function0 factory = LayoutNodeFactories.layoutNodeConstructor;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeHelpers5.updateState($composer, columnPolicy, LayoutNodeFactories.maxIntrinsicWidth);
            ComposeHelpers5.updateState($composer, composition, LayoutNodeFactories.minIntrinsicHeight);
            ComposeHelpers5.updateState($composer, hash, LayoutNodeFactories.maxIntrinsicHeight);
            ComposeHelpers5.sideEffect($composer, LayoutNodeFactories.placeholderFactory);
            ComposeHelpers5.updateState($composer, materialized, LayoutNodeFactories.minIntrinsicWidth);
            $composer.startReplaceGroup(-299101235);
            // Each list CollectionsKt.J returns from gridDates and 7 becomes one full-width row of
            // day cells.
            for (List week : (ArrayList<List>) CollectionsKt.J(gridDates, 7)) {
                Modifier rowModifier = Padding2.fillMaxWidth(companion, 1.0F);
                RowMeasurePolicy rowPolicy = RowMeasure.measurePolicy(ColorSchemeDefaults.start,
                        FlagHolder.rowAlignment, $composer, 0);
                int rowHash = Long.hashCode($composer.compoundKeyHash);
                LocalContextMap rowComposition = $composer.currentCompositionLocalMap();
                Modifier rowMaterialized = ModifierUtils.resolveModifierWithGroup($composer, rowModifier);
                Function0 rowFactory = LayoutNodeFactories.layoutNodeConstructor;
                $composer.startNode();
                if ($composer.inserting) {
                    $composer.createNode(rowFactory);
                } else {
                    $composer.useNode();
                }
                ComposeHelpers5.updateState($composer, rowPolicy, LayoutNodeFactories.maxIntrinsicWidth);
                ComposeHelpers5.updateState($composer, rowComposition, LayoutNodeFactories.minIntrinsicHeight);
                ComposeHelpers5.updateState($composer, rowHash, LayoutNodeFactories.maxIntrinsicHeight);
                ComposeHelpers5.sideEffect($composer, LayoutNodeFactories.placeholderFactory);
                ComposeHelpers5.updateState($composer, rowMaterialized, LayoutNodeFactories.minIntrinsicWidth);
                $composer.startReplaceGroup(-252540311);
                for (CalendarDate date : (List<CalendarDate>) week) {
                    // Both month and year must match, so the same month of another year still
                    // counts as outside the current month.
                    boolean inCurrentMonth = date.month() == monthAnchor.month()
                            && date.localDate.getYear() == monthAnchor.localDate.getYear();
                    boolean isSelected = date.equals(selectedDate);
                    boolean isPreview2;
                    // Any date after the selected date is rendered as preview, which dims its
                    // number and hides its markers in DayCell.
                    if (date.compareTo(selectedDate) > 0) {
                        isPreview2 = true;
                    } else {
                        isPreview2 = false;
                    }
                    List dayMarkers = (List) mediaByDate.get(date);
                    // Dates missing from the map get an empty list, which makes DayCell take the
                    // plain-number branch.
                    if (dayMarkers == null) {
                        dayMarkers = EmptyLists.value;
                    }
                    // Weight 1 splits the row width evenly and aspect ratio 1 makes each cell
                    // square.
                    Modifier cellModifier = AspectRatios.aspectRatio(1.0F, new WeightElement(1.0F, true), false);
                    // The handler is rebuilt when the markers, selection, preview state, date or
                    // onDateClick's slot (bits 0xe000 equal to "changed") differ, and reused
                    // otherwise.
                    boolean isReconciling = $composer.changedInstance(dayMarkers) | $composer.changedBoolean(isSelected)
                            | $composer.changedBoolean(isPreview2) | (dirty & 0xe000) == 16384
                            | $composer.changedInstance(date);
                    Object rememberedValue = $composer.rememberedValue();
                    if (isReconciling || rememberedValue == ComposerEmpty.marker) {
                        DeferredPermissionAction handler = new DeferredPermissionAction(dayMarkers, isSelected,
                                isPreview2, onDateClick, date);
                        $composer.updateRememberedValue(handler);
                        rememberedValue = handler;
                    }
                    // MonthGrid's own isPreview goes into DayCell's singleMarker argument, while
                    // the per-date preview goes into isPreview; 1572864 fills DayCell's slot 6 so
                    // it does not query the composer for it.
                    DayCell(cellModifier, date, inCurrentMonth, isSelected, isPreview2, dayMarkers, isPreview,
                            (Function0) rememberedValue, $composer, 1572864);
                }
                $composer.endGroup(false);
                $composer.endGroup(true);
            }
            $composer.endGroup(false);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new GridRestartLambda(monthAnchor, selectedDate, mediaByDate, isPreview,
                    onDateClick, $changed, (byte) 1);
        }
    }

    // Video cell: thumbnail, player surface and a play button while not playing
    public static final void IconItem(Modifier modifier, SelectedMediaGroup group, Video3 item, boolean isVideo,
            Function1 onClick, Composer composer, int $changed) {
        // The overlay alignment places the play button inside the cell's box.
        Alignment2D overlay = FlagHolder.overlay;
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(1029964630);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= (($changed & 0x40) == 0 ? $composer.changed(group) : $composer.changedInstance(group)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= $composer.changedInstance(item) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= $composer.changedBoolean(isVideo) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            // As in ItemContent, slots 4 and 5 compare the constants false and 0 and so report
            // "same" after the first composition.
            dirty |= $composer.changedBoolean(false) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            dirty |= $composer.changedInt(0) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            dirty |= $composer.changedInstance(onClick) ? 1048576 : 524288;
        }
        // 599186 is 0x92492, the "same" pattern for slots 0 to 6.
        if ($composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            AppColors appColors = (AppColors) $composer.consume(DimensionPresets.localAppColors);
            MessageSender messageSender = PlayerFactory.rememberPlayer(null, true, $composer, 48, 1);
            // Reading state.getValue() below ties this composition to the player's playbackState,
            // so new frames recompose the cell.
            ReadableState state = androidx.compose.runtime.e.b(messageSender.playbackState, null, $composer, 0, 3);
            Object next = $composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.marker;
            // hasInit is created once as false and, unlike the other remembered values here, is
            // not reset when item changes.
            if (next == empty) {
                next = androidx.compose.runtime.e.i(Boolean.FALSE);
                $composer.updateRememberedValue(next);
            }
            WritableState hasInit = (WritableState) next;
            // The load effect is rebuilt and keyed on the player and the item, so a new video is
            // loaded into the same remembered player.
            boolean loadChanged = $composer.changedInstance(messageSender) | $composer.changedInstance(item);
            Object loadEffect = $composer.rememberedValue();
            if (loadChanged || loadEffect == empty) {
                loadEffect = new PlayerLoadEffect(messageSender, item, null, (byte) 0);
                $composer.updateRememberedValue(loadEffect);
            }
            EffectRunner.launchEffectWith(messageSender, item, (Function2) loadEffect, $composer);

            Boolean isVideoKey = isVideo;
            // Reading hasInit here both subscribes to it and uses its current value as an effect
            // key.
            Boolean playingState = (Boolean) hasInit.getValue();
            // The toggle effect lambda is rebuilt when the player instance changes or isVideo's
            // slot reports "changed" (bits 0x1c00 equal to 2048).
            boolean toggleChanged = $composer.changedInstance(messageSender) | (dirty & 0x1c00) == 2048;
            Object toggleEffect = $composer.rememberedValue();
            if (toggleChanged || toggleEffect == empty) {
                toggleEffect = new PlaybackToggleEffect(messageSender, isVideo, hasInit, null);
                $composer.updateRememberedValue(toggleEffect);
            }
            EffectRunner.launchEffect(messageSender, isVideoKey, playingState, (Function2) toggleEffect, $composer);

            MeasurePolicy measurePolicy = BoxAlign.measurePolicy(FlagHolder.topStart, false);
            int hash = Long.hashCode($composer.compoundKeyHash);
            LocalContextMap composition = $composer.currentCompositionLocalMap();
            Modifier materialized = ModifierUtils.resolveModifierWithGroup($composer, modifier);
            Function0 factory = LayoutNodeFactories.layoutNodeConstructor;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeHelpers5.updateState($composer, measurePolicy, LayoutNodeFactories.maxIntrinsicWidth);
            ComposeHelpers5.updateState($composer, composition, LayoutNodeFactories.minIntrinsicHeight);
            ComposeHelpers5.updateState($composer, hash, LayoutNodeFactories.maxIntrinsicHeight);
            ComposeHelpers5.sideEffect($composer, LayoutNodeFactories.placeholderFactory);
            ComposeHelpers5.updateState($composer, materialized, LayoutNodeFactories.minIntrinsicWidth);

            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier imageModifier = Padding2.fillMaxSize(companion, 1.0F);
            VideoThumbnail thumbnail = item.thumbnail;
            String version = item.url;
            String imageUrl;
            // Prefer the thumbnail address, fall back to the video's own
            if (thumbnail == null || (imageUrl = thumbnail.url) == null) {
                // The thumbnail address is used only when both the thumbnail and its url are
                // non-null; otherwise the video's own url is shown.
                imageUrl = version;
            }
            AsyncImageComposable.image(imageModifier, new MaskPath(imageUrl), null, null, null,
                    SharedInstances.dimensionAdapter, null, null, $composer, 221696, 200);
            // Emitted after the image, so the player surface is drawn on top of the thumbnail.
            VideoComposables.renderVideoPlaceholder(Padding2.fillMaxSize(companion, 1.0F),
                    ((VideoFrame) state.getValue()).surface.player, $composer, 70, 0);
            FlagSet scope = FlagSet.INSTANCE;
            // The play button is shown only when isVideo is false; its remembered toggle wraps
            // hasInit.
            if (!isVideo) {
                $composer.startReplaceGroup(-917256993);
                Modifier buttonModifier = FillModifiers.size(scope.align(companion, overlay), appColors.spacing);
                Object toggle = $composer.rememberedValue();
                // Created once with no keys, since hasInit itself is remembered and never
                // replaced.
                if (toggle == empty) {
                    toggle = new ToggleAction(hasInit, (byte) 22);
                    $composer.updateRememberedValue(toggle);
                }
                ButtonStyles.iconButton((Function0) toggle, buttonModifier, false,
                        ComposableLambdaFactory.composableLambda(733197523, new PlayIconContent(hasInit, (byte) 4),
                                $composer),
                        $composer, 24582, 12);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(-916783034);
                $composer.endGroup(false);
            }
            $composer.startReplaceGroup(-916524122);
            $composer.endGroup(false);
            // Checks the video's own url, not the thumbnail url, when deciding to show the
            // missing-media indicator.
            if (version.length() == 0) {
                $composer.startReplaceGroup(-916479048);
                MissingMediaIndicator.show(scope.matchParentSize(companion),
                        StringResources.resolve((StringResource) ResourceHolder.stringsState.getValue(), $composer, 0),
                        $composer, 0);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(-916311834);
                $composer.endGroup(false);
            }
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new IconItemRestartLambda(modifier, group, item, isVideo, onClick, $changed,
                    (byte) 3);
        }
    }

    // Row of lower-case short weekday names, starting at the current week's first day
    public static final void WeekdayHeader(Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-893593442);
        if ($composer.shouldExecute($changed & 1, $changed != 0)) {
            AppTypography typography = (AppTypography) $composer.consume(TypographyLocals.localTypography);
            TimeZoneHolder baseDates = EventStyle.defaultZone;
            EventStyle holder = ClockProvider.current();
            boolean zoneChanged = $composer.changed(holder);
            Object remembered = $composer.rememberedValue();
            // Labels are computed once per time-zone holder; they stay cached until the holder
            // ClockProvider.current returns is no longer equal to the remembered one.
            if (zoneChanged || remembered == ComposerEmpty.marker) {
                CalendarDate today = ClockExtKt.toZoned(SdkDependentFactory.FACTORY.now(), holder).getDate();
                // The weekday ordinal of today is used as the day shift that gives the date the
                // label row starts from.
                int start = today.dayOfWeek().ordinal();
                CalendarDate weekStart = DateMath.shiftDays(today, start, DateUtils.dayUnit);
                kotlin.ranges.a weekdays = MathUtils.intRange(0, 7);
                ArrayList labels = new ArrayList<>(ListSizeHelper.sizeOrDefault(weekdays, 10));
                Iterator iterator = weekdays.iterator();
                while (((ProgressionIterator) iterator).hasNext) {
                    int day = ((IntValueIterator) iterator).nextInt();
                    // Each date is formatted with the default locale's "EEE" short weekday name
                    // and lower-cased with the root locale, so "Mon" in an English locale becomes
                    // "mon".
                    String label = RuntimeHelpers.format(
                            ClockExtKt.atZone(DateMath.addDays(weekStart, day, DateUtils.dayUnit), holder).toDate(),
                            new SimpleDateFormat("EEE", Locale.getDefault())).toLowerCase(Locale.ROOT);
                    labels.add(label);
                }
                // The list is stored in the slot table; later recompositions read it back rather
                // than reformatting seven dates.
                $composer.updateRememberedValue(labels);
                remembered = labels;
            }
            List labels = (List) remembered;
            Modifier rowModifier = Padding2.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
            RowMeasurePolicy rowPolicy = RowMeasure.measurePolicy(ColorSchemeDefaults.start, FlagHolder.rowAlignment,
                    $composer, 0);
            int hash = Long.hashCode($composer.compoundKeyHash);
            LocalContextMap composition = $composer.currentCompositionLocalMap();
            Modifier materialized = ModifierUtils.resolveModifierWithGroup($composer, rowModifier);
            Function0 factory = LayoutNodeFactories.layoutNodeConstructor;
            $composer.startNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeHelpers5.updateState($composer, rowPolicy, LayoutNodeFactories.maxIntrinsicWidth);
            ComposeHelpers5.updateState($composer, composition, LayoutNodeFactories.minIntrinsicHeight);
            ComposeHelpers5.updateState($composer, hash, LayoutNodeFactories.maxIntrinsicHeight);
            ComposeHelpers5.sideEffect($composer, LayoutNodeFactories.placeholderFactory);
            ComposeHelpers5.updateState($composer, materialized, LayoutNodeFactories.minIntrinsicWidth);
            $composer.startReplaceGroup(-505496359);
            for (String day : (List<String>) labels) {
                // Weight 1 on each label splits the row evenly, the same split MonthGrid gives its
                // day cells.
                TextComposable.styledText(day, new WeightElement(1.0F, true),
                        Color2.withAlpha(0.5F, ColorFactory.fromArgb(4294967295L)), typography.caption, null,
                        FontWeights.medium, null, 0L, new BrushHolder(3), 0L, 0, false, 0, 0, null, null, $composer,
                        196992, 0, 130512);
            }
            $composer.endGroup(false);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LambdaDispatcher5((byte) 6, $changed);
        }
    }

    /**
     * Accepts 0 <= index < size and returns; for index 5 with size 5 it throws with "index (5)
     * must be less than size (5)".
     */
    public static void checkIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }

        String message;
        // A negative index is reported before size is looked at, so index -1 gives "index (-1)
        // must not be negative" whatever the size.
        if (index >= 0) {
            if (size < 0) {
                SharedLambda.illegalArgument(RuntimeHelpers.prefixed(size, "negative size: "));
                return;
            }

            message = Formatter2.format("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = Formatter2.format("%s (%s) must not be negative", "index", index);
        }

        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Accepts 0 <= start <= end <= size; any other combination ends in an
     * IndexOutOfBoundsException.
     */
    public static void checkFromToIndex(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            String message;
            // Reports a bad start first, then a bad end, and only when both lie within 0..size
            // does it report the order: start 3 and end 2 with size 5 give "end index (2) must not
            // be less than start index (3)".
            if (start >= 0 && start <= size) {
                if (end >= 0 && end <= size) {
                    message = Formatter2.format("end index (%s) must not be less than start index (%s)",
                            Integer.valueOf(end), Integer.valueOf(start));
                } else {
                    message = outOfBoundsMessage(end, "end index", size);
                }
            } else {
                message = outOfBoundsMessage(start, "start index", size);
            }

            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Builds the message for one bound: start 6 with size 5 gives "start index (6) must not be
     * greater than size (5)"; on a negative size it calls illegalArgument and returns null.
     */
    public static String outOfBoundsMessage(int index, String name, int size) {
        String message;
        if (index < 0) {
            message = Formatter2.format("%s (%s) must not be negative", name, index);
        } else if (size < 0) {
            SharedLambda.illegalArgument(RuntimeHelpers.prefixed(size, "negative size: "));
            message = null;
        } else {
            message = Formatter2.format("%s (%s) must not be greater than size (%s)", name, index, size);
        }

        return message;
    }
}
