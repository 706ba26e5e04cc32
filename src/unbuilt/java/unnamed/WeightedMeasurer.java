/*
 * Holds two lookups of local values and the weighted measuring of one line of children. The
 * lookups return the first non-null value they find and fall back to the key's default.
 * measureWeightedChildren fills array with a placeable for each child from startIndex to endIndex
 * and collects main sizes in childSizes. It then lets engine arrange them into positions and
 * returns what engine.createMeasureResult builds from all of these.
 */
package unnamed;

import java.util.List;

/**
 * Measures a list of children that may declare weights by distributing the remaining space proportionally.
 *
 * <p>Measurement works in two phases:
 *
 * <ol>
 *   <li>Phase 1 - measure every non-weighted child within the space still left; sum the space they use.
 *   <li>Phase 2 - distribute the remaining space among weighted children in proportion to their weights.
 * </ol>
 */
public abstract class WeightedMeasurer {
    /**
     * Searches node's own locals, then its owner's locals, then the key default. A key mapped to
     * null is treated as absent and falls through.
     */
    public static final Object lookupValue(TargetState node, LocalKey key) {
        Object value = node.localValues.values.get(key);

        if (value == null) {
            Object ownerValue = node.owner.locals.values.get(key);
            if (ownerValue == null) {
                ownerValue = key.defaultValue;
            }
            return ownerValue;
        }
        return value;
    }

    /**
     * Single-level version: the holder's locals, then the key default.
     */
    public static final Object lookupLocalValue(LocalsHolder holder, LocalKey key) {
        Object value = holder.locals.values.get(key);
        if (value == null) {
            return key.defaultValue;
        }
        return value;
    }

    /**
     * Measures the children from [startIndex] to [endIndex] in two phases and returns the resulting [MeasureResult].
     */
    public static final MeasureResult measureWeightedChildren(final TextLayoutEngine engine, final int mainAxisMin, final int crossAxisMin, final int mainAxisMax, final int crossAxisMax, final int spacing, final MeasureScope2 scope, final List list, final PlaceableNode[] array, final int startIndex, final int endIndex, final int[] alignmentOffsets, final int lineIndex) {
        final long spacingLong = spacing;
        final int count = endIndex - startIndex;
        // childSizes is indexed from 0 relative to startIndex, while array and list use absolute
        // indexes. In the first pass, placeables already in array are reused instead of being
        // measured again.
        final int[] childSizes = new int[count];
        int crossAxisSpace = 0;
        float totalWeight = 0.0f;
        int weightChildrenCount = 0;
        int i = startIndex;
        int spaceAfterLast = 0;
        int fixedSpace = 0;
        while (i < endIndex) {
            final LookaheadScope child = (LookaheadScope) list.get(i);
            final float weight = WeightUtils.getWeight(WeightUtils.getWeightInfo(child));
            if (weight > 0.0f) {
                totalWeight += weight;
                ++weightChildrenCount;
            }
            else {
                final int remaining = mainAxisMax - fixedSpace;
                PlaceableNode placeable = array[i];
                if (placeable == null) {
                    int maxSize;
                    // An unbounded main axis stays unbounded instead of shrinking by the space
                    // already used. A negative remainder becomes 0, so a child never gets a
                    // negative maximum.
                    if (mainAxisMax == Integer.MAX_VALUE) {
                        maxSize = Integer.MAX_VALUE;
                    }
                    else if (remaining < 0) {
                        maxSize = 0;
                    }
                    else {
                        maxSize = remaining;
                    }
                    placeable = child.measure(engine.createConstraints(0, maxSize, crossAxisMax, false));
                }
                final int mainSize = engine.mainAxisSize(placeable);
                final int crossSize = engine.crossAxisSize(placeable);
                childSizes[i - startIndex] = mainSize;
                int leftover;
                if ((leftover = remaining - mainSize) < 0) {
                    leftover = 0;
                }
                // The gap after a child shrinks to the space still left. Example: max 100, spacing
                // 8 and one 95-wide child leave 5, so fixedSpace becomes 100, not 103.
                spaceAfterLast = Math.min(spacing, leftover);
                fixedSpace += mainSize + spaceAfterLast;
                crossAxisSpace = Math.max(crossAxisSpace, crossSize);
                array[i] = placeable;
            }
            ++i;
        }
        int weightedSpace;
        if (weightChildrenCount == 0) {
            // No spacing follows the last child
            fixedSpace -= spaceAfterLast;
            weightedSpace = 0;
        }
        else {
            // Here spacing is counted only between weighted children, since the gaps after fixed
            // children are already in fixedSpace. With no upper bound, the weights share the
            // minimum size instead.
            final long totalSpacing = (weightChildrenCount - 1) * spacingLong;
            long targetSpace;
            if (mainAxisMax != Integer.MAX_VALUE) {
                targetSpace = mainAxisMax;
            }
            else {
                targetSpace = mainAxisMin;
            }
            long remainingToTarget = targetSpace - fixedSpace - totalSpacing;
            if (remainingToTarget < 0L) {
                remainingToTarget = 0L;
            }
            // totalWeight is above 0 here, because weightChildrenCount only grows with a positive
            // weight. Example: 100 pixels over three weights of 1 gives 33.33 each, which rounds
            // to 33, so 1 pixel remains.
            final float weightUnitSpace = remainingToTarget / totalWeight;
            // What is left after rounding is handed out one pixel at a time below
            for (int k = startIndex; k < endIndex; ++k) {
                remainingToTarget -= Math.round(WeightUtils.getWeight(WeightUtils.getWeightInfo((LookaheadScope) list.get(k))) * weightUnitSpace);
            }
            int index = startIndex;
            int weightedSize = 0;
            while (index < endIndex) {
                // After the first pass, slots that are still null belong to weighted children. A
                // null slot without a positive weight is an illegal state and stops measuring with
                // an exception.
                if (array[index] == null) {
                    final LookaheadScope weightedChild = (LookaheadScope) list.get(index);
                    final WeightInfo info = WeightUtils.getWeightInfo(weightedChild);
                    final float childWeight = WeightUtils.getWeight(info);
                    if (!(childWeight > 0.0f)) {
                        Checks.throwIllegalState("All weights <= 0 should have placeables");
                    }
                    // Each child takes one leftover pixel while any remain, or gives one back when
                    // rounding overshot. Continuing the example, the first child gets 34 and the
                    // others get 33, filling exactly 100.
                    final int signum = Long.signum(remainingToTarget);
                    final int childMainSize = Math.round(childWeight * weightUnitSpace) + signum;
                    remainingToTarget -= signum;
                    final int max = Math.max(0, childMainSize);
                    // A child that fills, including one with no weight info, gets an exact size
                    // with min equal to max; other weighted children may end up smaller. A size of
                    // Integer.MAX_VALUE leaves the minimum at 0.
                    final PlaceableNode weightedPlaceable = weightedChild.measure(engine.createConstraints(((info != null) ? info.fill : true) && max != Integer.MAX_VALUE ? max : 0, max, crossAxisMax, true));
                    final int mainSize = engine.mainAxisSize(weightedPlaceable);
                    final int crossSize = engine.crossAxisSize(weightedPlaceable);
                    childSizes[index - startIndex] = mainSize;
                    weightedSize += mainSize;
                    crossAxisSpace = Math.max(crossAxisSpace, crossSize);
                    array[index] = weightedPlaceable;
                }
                ++index;
            }
            final int totalWeighted = (int)(weightedSize + totalSpacing);
            // The weighted total is kept between 0 and what the fixed children left of the
            // maximum.
            final int available = mainAxisMax - fixedSpace;
            int clamped = totalWeighted;
            if (totalWeighted < 0) {
                clamped = 0;
            }
            weightedSpace = clamped;
            if (clamped > available) {
                weightedSpace = available;
            }
        }
        final int usedSpace = weightedSpace + fixedSpace;
        // The main size is at least mainAxisMin and never negative. The cross size is the largest
        // cross size of any child, and at least crossAxisMin.
        final int mainAxisSize = Math.max((usedSpace >= 0) ? usedSpace : 0, mainAxisMin);
        final int crossAxisSize = Math.max(crossAxisSpace, Math.max(crossAxisMin, 0));
        final int[] positions = new int[count];
        engine.arrange(mainAxisSize, childSizes, positions, scope);
        final MeasureResult result = engine.createMeasureResult(array, scope, positions, mainAxisSize, crossAxisSize, alignmentOffsets, lineIndex, startIndex, endIndex);
        return result;
    }
}
