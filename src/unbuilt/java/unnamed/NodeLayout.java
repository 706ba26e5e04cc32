/*
 * Computes a scattered collage layout and returns one NodeResult per item, holding position and
 * size as fractions of the canvas, a rotation and a stacking index. computeLayout reseeds the
 * static generator from the config and picks a size class per item. It drops items into shuffled
 * cells of a three-column grid, then moves them over a number of passes with repulsion, centre
 * pull and edge forces. After that it may attract or scatter nearby items, and finally ranks depth
 * by vertical position. Every random draw comes from nextRandom, and extractSize and isBeyondEdge
 * read values from a LayoutAxis.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

public abstract class NodeLayout {
    /**
     * Generator state shared by every call; computeLayout resets it from config.seed and each
     * nextRandom call advances it, so adding, removing or reordering a draw changes every later
     * value.
     */
    public static int seed;

    public static List computeLayout(CollageLayoutConfig config) {
        float canvasWidth = config.canvasWidth;
        float canvasHeight = config.canvasHeight;
        int count = config.count;
        // A non-positive count returns an empty list before the seed is touched.
        if (count <= 0) {
            return EmptyCollections.emptyList;
        }
        seed = config.seed;
        // Hero count by item count: 0 for up to 2 items, 2 for 3 to 12, 3 above 12.
        int heroCount = 2;
        if (count <= 2) {
            heroCount = 0;
        } else if (count > 12) {
            heroCount = 3;
        }

        int mediumCount;
        if (count > 0) {
            // 45% of the non-hero items, rounded down, become medium and the rest small; e.g.
            // count 10 gives 2 hero, (int)(8 × 0.45) = 3 medium and 5 small.
            mediumCount = (int) ((count - heroCount) * 0.45F);
        } else {
            mediumCount = 0;
        }

        int smallCount = Math.max(0, count - heroCount - mediumCount);
        ArrayList sizes = new ArrayList();
        for (int i = 0; i < heroCount; ++i) {
            sizes.add(NodeSize.HERO);
        }

        for (int i = 0; i < mediumCount; ++i) {
            sizes.add(NodeSize.MEDIUM);
        }

        for (int i = 0; i < smallCount; ++i) {
            sizes.add(NodeSize.SMALL);
        }

        // Shuffling puts heroes at random item indices; item i takes the class at position i.
        shuffle(sizes);
        // Nodes shrink as count grows, with counts below 3 treated as 3: count 10 gives sqrt(1.7)
        // ≈ 1.30, count 17 gives 1; sizes also scale with canvas width relative to 360.
        float density = (float) Math.sqrt(17.0F / Math.max(count, 3));
        float widthScale = canvasWidth / 360.0F;
        float base = config.baseScale * density * widthScale;
        float avg = 115.0F * base;
        float sizeVariation = config.sizeVariation;
        // Heroes grow and small nodes shrink with sizeVariation; at 0.5 the multipliers are 1.6,
        // 1.0 and 0.7 of avg.
        Map sizeMultipliers = kotlin.collections.a.c(new Pair[]{TuplesKt.to(NodeSize.HERO, 1.2F * sizeVariation + 1.0F), TuplesKt.to(NodeSize.MEDIUM, 1.0F), TuplesKt.to(NodeSize.SMALL, 1.0F - 0.6F * sizeVariation)});
        ArrayList photos = new ArrayList();

        for (int index = 0; index < count; ++index) {
            NodeSize sz = (NodeSize) sizes.get(index);
            Float multiplier = (Float) sizeMultipliers.get(sz);
            float sizeRandomFactor = multiplier != null ? multiplier.floatValue() : 1.0F;
            float targetSize = sizeRandomFactor * avg;
            // Adds up to ±7.5 × sizeVariation × base of random size change, and the width never
            // drops below 40 × widthScale.
            float varAmt = (nextRandom() - 0.5F) * sizeVariation * 15.0F * base;
            float w = Math.max(40.0F * widthScale, targetSize + varAmt);
            Float srcAspect = (Float) CollectionsKt.T(index, config.itemAspectRatios);
            // When the lookup yields null, the item is treated as portrait with ratio 0.75.
            float aspect = srcAspect != null ? srcAspect.floatValue() : 0.75F;
            float h;
            if (aspect >= 1.0F) {
                // Landscape: the computed size becomes the height and the width is stretched.
                float wide = Math.min(aspect, 1.5F) * w;
                h = w;
                w = wide;
            } else {
                // Portrait height is width over the ratio, with ratios below 0.65 raised to 0.65:
                // width 100 at ratio 0.5 gives height ≈ 153.8, not 200.
                h = w / Math.max(aspect, 0.65F);
            }

            float rotRand = (nextRandom() - 0.5F) * 2.0F;
            float rotation = config.maxRotation * rotRand;
            photos.add(new Photo2(w, h, rotation));
        }

        float countF = count;
        // Three columns and enough rows for every item: count 10 gives 4 rows and 12 cells, so
        // cells never run short and the modulo below never reuses a cell.
        int rows = (int) (float) Math.ceil(countF / 3.0F);
        float cellWidth = canvasWidth / 3.0F;
        float cellHeight = canvasHeight / rows;
        ArrayList cells = new ArrayList();

        for (int row = 0; row < rows; ++row) {
            for (int col = 0; col < 3; ++col) {
                cells.add(new GridCell(row, col));
            }
        }

        shuffle(cells);
        // Shuffling item order as well as cells gives each item a random, distinct cell.
        ArrayList indices = CollectionsKt.E0(CollectionUtils2.indices(photos));
        shuffle(indices);
        int cellIndex = 0;

        for (Object item : indices) {
            int nextCellIndex = cellIndex + 1;
            if (cellIndex < 0) {
                CollectionUtils2.throwIndexOverflow();
                throw null;
            }

            int photoIndex = ((Number) item).intValue();
            GridCell cell = (GridCell) cells.get(cellIndex % cells.size());
            Photo2 photo = (Photo2) photos.get(photoIndex);
            float jitterX = (nextRandom() - 0.5F) * cellWidth * 0.8F;
            float jitterY = (nextRandom() - 0.5F) * cellHeight * 0.8F;
            // Each item is centred in its cell, then shifted by up to 40% of the cell size either
            // way; x and y are top-left corners.
            photo.x = cellWidth / 2.0F + cell.col * cellWidth + jitterX - photo.width / 2.0F;
            photo.y = cellHeight / 2.0F + cell.row * cellHeight + jitterY - photo.height / 2.0F;
            cellIndex = nextCellIndex;
        }

        // Higher overlapDensity means fewer passes, weaker pushes and a smaller exclusion box: 0
        // gives 80 passes at strength 4.0, 1 gives 25 passes at strength 1.8.
        float overlapBoost = 1.0F - config.overlapDensity;
        int iterations = (int) (float) Math.rint(55.0F * overlapBoost + 25.0F);
        float pushStrength = 2.2F * overlapBoost + 1.8F;
        float centerPull = config.centerPull;
        float overflow = RangeUtils.clamp(0.0F, 0.0F, 0.8F);

        // Push overlapping nodes apart, pull them toward the center and keep them near the canvas.
        for (int pass = 0; pass < iterations; ++pass) {
            // Positions are written back as each item is processed, so later items in a pass
            // already see earlier items moved; the loop order affects the result.
            int size = photos.size();
            for (int idx = 0; idx < size; ++idx) {
                Photo2 current = (Photo2) photos.get(idx);
                int otherCount = photos.size();
                float forceX = 0.0F;
                float forceY = 0.0F;

                for (int index = 0; index < otherCount; ++index) {
                    if (idx != index) {
                        Photo2 other = (Photo2) photos.get(index);
                        float currentX = current.x;
                        float currentHeight = current.height;
                        float currentWidth = current.width;
                        float ay = currentHeight / 2.0F + current.y;
                        float otherX = other.x;
                        float otherHeight = other.height;
                        float otherWidth = other.width;
                        float by = otherHeight / 2.0F + other.y;
                        float deltaX = currentWidth / 2.0F + currentX - (otherWidth / 2.0F + otherX);
                        float deltaY = ay - by;
                        float distance = (float) Math.sqrt(deltaY * deltaY + deltaX * deltaX);
                        // Distance is floored at 1 so coincident centres do not divide by zero;
                        // their zero deltas then add no force.
                        if (distance < 1.0F) {
                            distance = 1.0F;
                        }

                        float repelRadiusX = (currentWidth + otherWidth) / 2.0F * overlapBoost;
                        float overlapX = repelRadiusX - Math.abs(deltaX);
                        float overlapY = (currentHeight + otherHeight) / 2.0F * overlapBoost - Math.abs(deltaY);
                        float pushForce;
                        // Overlapping boxes get a strong push, the smaller overlap over the larger
                        // width times 3; otherwise centres closer than the horizontal radius get a
                        // push falling linearly to zero at that radius, and pairs beyond both get
                        // nothing.
                        if (overlapX > 0.0F && overlapY > 0.0F) {
                            pushForce = Math.min(overlapX, overlapY) / Math.max(currentWidth, Math.max(otherWidth, 1.0F)) * pushStrength * 3.0F;
                        } else if (distance < repelRadiusX) {
                            pushForce = (repelRadiusX - distance) / repelRadiusX * pushStrength;
                        } else {
                            continue;
                        }

                        forceX = deltaX / distance * pushForce + forceX;
                        forceY = deltaY / distance * pushForce + forceY;
                    }
                }

                float x = current.x;
                float width = current.width;
                float y = current.y;
                float height = current.height;
                // Centre pull subtracts centerPull times the offset of the item's centre from the
                // canvas centre.
                float dx = forceX - (width / 2.0F + x - canvasWidth / 2.0F) * centerPull;
                float dy = forceY - (height / 2.0F + y - canvasHeight / 2.0F) * centerPull;
                float overflowMarginX = width * overflow;
                float overflowMarginY = height * overflow;
                float padding = widthScale * 2.0F;
                float maxLeft = -overflowMarginX + padding;
                // Bounds allow overflow × size outside the canvas, less a padding of 2 ×
                // widthScale; an item past a bound is pulled back by 30% of the excess per pass,
                // left and top via Checks.addScaledDelta with the same factor.
                if (x < maxLeft) {
                    dx = Checks.addScaledDelta(maxLeft, x, 0.3F, dx);
                }

                float maxTop = -overflowMarginY + padding;
                if (y < maxTop) {
                    dy = Checks.addScaledDelta(maxTop, y, 0.3F, dy);
                }

                float maxRight = x + width;
                if (maxRight > canvasWidth + overflowMarginX - padding) {
                    dx -= (maxRight - canvasWidth - overflowMarginX + padding) * 0.3F;
                }

                float maxBottom = y + height;
                if (maxBottom > canvasHeight + overflowMarginY - padding) {
                    dy -= (maxBottom - canvasHeight - overflowMarginY + padding) * 0.3F;
                }

                current.x = x + dx;
                current.y = y + dy;
            }
        }

        float compaction = config.compaction;
        // The sign of compaction picks the mode: zero skips this stage, positive runs 30
        // attraction passes, negative runs round(40 × |c| + 30) scattering passes, e.g. -0.5 gives
        // 50.
        int sign = compaction < 0.0F ? -1 : compaction == 0.0F ? 0 : 1;
        if (sign != 0) {
            int passes;
            if (sign < 0) {
                passes = (int) (float) Math.rint(Math.abs(compaction) * 40.0F + 30.0F);
            } else {
                passes = 30;
            }

            // Attract each node to its nearest neighbours (positive) or scatter them (negative).
            for (int pass = 0; pass < passes; ++pass) {
                int size = photos.size();
                for (int idx = 0; idx < size; ++idx) {
                    Photo2 current = (Photo2) photos.get(idx);
                    float currentX = current.x;
                    float height = current.height;
                    float width = current.width;
                    float cx = width / 2.0F + currentX;
                    float cy = height / 2.0F + current.y;
                    kotlin.ranges.a range = CollectionUtils2.indices(photos);
                    ArrayList others = new ArrayList();
                    Iterator iterator = range.iterator();

                    while (((IntRangeIterator) iterator).hasNext) {
                        Object value = ((IntIterable) iterator).next();
                        if (((Number) value).intValue() != idx) {
                            others.add(value);
                        }
                    }

                    // Holds one (index, centre distance) pair for every other item.
                    ArrayList neighbors = new ArrayList(CollectionsKt2.sizeOrDefault(others, 10));
                    for (Number number : (ArrayList<Number>) others) {
                        int otherIndex = number.intValue();
                        Photo2 other = (Photo2) photos.get(otherIndex);
                        float dxSquared = (float) Math.pow(cx - (other.width / 2.0F + other.x), 2.0);
                        float dist = (float) Math.sqrt((float) Math.pow(cy - (other.height / 2.0F + other.y), 2.0) + dxSquared);
                        neighbors.add(new Neighbor(otherIndex, dist));
                    }

                    float forceX = 0.0F;
                    float forceY = 0.0F;
                    for (Neighbor neighbor : (List<Neighbor>) CollectionsKt.w0((Iterable) CollectionsKt.v0(neighbors, new ComposeSpec((byte) 14)), 5)) {
                        Photo2 other = (Photo2) photos.get(neighbor.idx);
                        float otherWidth = other.width;
                        float nx = otherWidth / 2.0F + other.x - cx;
                        float ny = other.height / 2.0F + other.y - cy;
                        float dist = neighbor.dist;
                        if (dist < 1.0F) {
                            dist = 1.0F;
                        }

                        // Contact distance is 55% of the mean width; two 100-wide items give 55.
                        float contactRadius = (otherWidth + width) / 2.0F * 0.55F;
                        if (compaction > 0.0F && dist > contactRadius) {
                            // Attraction grows with the gap past contact: distance 155, contact 55
                            // and compaction 1 give a pull of 25 toward the other item; with
                            // positive compaction, items already within contact get no force.
                            float pull = (dist - contactRadius) * compaction * 0.25F;
                            forceX = nx / dist * pull + forceX;
                            forceY += ny / dist * pull;
                        } else if (sign < 0) {
                            // Scattering pushes away items within four contact radii, strongest up
                            // close: |c| × (1 − dist/R) × 3.5.
                            float aggressiveRadius = contactRadius * 4.0F;
                            if (dist < aggressiveRadius) {
                                float push = Math.abs(compaction) * ((aggressiveRadius - dist) / aggressiveRadius) * 3.5F;
                                forceX -= nx / dist * push;
                                forceY -= ny / dist * push;
                            }
                        }
                    }

                    // Same edge rule as the relaxation stage, with a gentler 0.2 factor.
                    float overflowMarginX = width * overflow;
                    float overflowMarginY = height * overflow;
                    float margin = widthScale * 2.0F;
                    float x = current.x;
                    float minLeft = -overflowMarginX + margin;
                    if (x < minLeft) {
                        forceX = Checks.addScaledDelta(minLeft, x, 0.2F, forceX);
                    }

                    float y = current.y;
                    float minTop = -overflowMarginY + margin;
                    if (y < minTop) {
                        forceY = Checks.addScaledDelta(minTop, y, 0.2F, forceY);
                    }

                    float right = width + x;
                    if (right > canvasWidth + overflowMarginX - margin) {
                        forceX -= (right - canvasWidth - overflowMarginX + margin) * 0.2F;
                    }

                    float bottom = height + y;
                    if (bottom > canvasHeight + overflowMarginY - margin) {
                        forceY -= (bottom - canvasHeight - overflowMarginY + margin) * 0.2F;
                    }

                    current.x = x + forceX;
                    current.y = y + forceY;
                }
            }
        }

        Iterator maxIterator = photos.iterator();
        if (maxIterator.hasNext()) {
            Photo2 first = (Photo2) maxIterator.next();
            float maxCenterY = first.height / 2.0F + first.y;

            while (maxIterator.hasNext()) {
                Photo2 it = (Photo2) maxIterator.next();
                maxCenterY = Math.max(maxCenterY, it.height / 2.0F + it.y);
            }

            Iterator minIterator = photos.iterator();
            if (minIterator.hasNext()) {
                Photo2 firstMin = (Photo2) minIterator.next();
                float minCenterY = firstMin.height / 2.0F + firstMin.y;

                while (minIterator.hasNext()) {
                    Photo2 it = (Photo2) minIterator.next();
                    minCenterY = Math.min(minCenterY, it.height / 2.0F + it.y);
                }

                // Spread is floored at 1 so items sharing one centre height do not divide by zero.
                float spread = maxCenterY - minCenterY;
                float safeSpread = spread < 1.0F ? 1.0F : spread;
                // Lower nodes are drawn on top, with a little random variation.
                for (Photo2 photo : (ArrayList<Photo2>) photos) {
                    // zIndex scales centre height into 0..count and adds 0 or 1 at random; with
                    // count 10 the item with the largest centre y gets 10 or 11 and the smallest 0
                    // or 1, so ties can occur.
                    photo.zIndex = (int) (float) Math.rint((photo.height / 2.0F + photo.y - minCenterY) / safeSpread * countF) + (int) (nextRandom() * 2.0F);
                }

                ArrayList results = new ArrayList(CollectionsKt2.sizeOrDefault(photos, 10));
                int resultIndex = 0;
                for (Object item : photos) {
                    int nextResultIndex = resultIndex + 1;
                    if (resultIndex < 0) {
                        CollectionUtils2.throwIndexOverflow();
                        throw null;
                    }

                    Photo2 photo = (Photo2) item;
                    // The first value is the item's position in photos, the same index used for
                    // itemAspectRatios; coordinates and sizes are fractions of canvas width and
                    // height.
                    results.add(new NodeResult(resultIndex, photo.x / canvasWidth, photo.y / canvasHeight, photo.width / canvasWidth, photo.height / canvasHeight, photo.rotation, photo.zIndex));
                    resultIndex = nextResultIndex;
                }

                return CollectionsKt.v0(results, new ComposeSpec((byte) 15));
            }
            com.adjust.sdk.sig.v3.a();
            return null;
        }
        com.adjust.sdk.sig.v3.a();
        return null;
    }

    public static final float extractSize(LayoutAxis axis) {
        // The packed long holds two float bit patterns: the high 32 bits for Horizontal, the low
        // 32 bits for any other orientation.
        return axis.getInfo().orientation == Orientation2.Horizontal ? Float.intBitsToFloat((int) (axis.getPacked() >> 32)) : Float.intBitsToFloat((int) (axis.getPacked() & 4294967295L));
    }

    public static final boolean isBeyondEdge(LayoutAxis axis, float offset) {
        axis.getInfo().getClass();
        // Returns true when the chosen value is not above zero, NaN included: for a reversed axis
        // it is -offset, so any offset ≥ 0 counts; otherwise offset is ignored and the packed size
        // is tested.
        return (axis.isReversed() ? -offset : extractSize(axis)) > 0.0F ^ true;
    }

    // Advances the seed and mixes it into a float in [0, 1).
    public static float nextRandom() {
        // Seed moves by a fixed increment per call, so the sequence depends only on the starting
        // seed and the number of calls; the shifts and multiplies below mix that counter's bits.
        int state = seed + 1831565813;
        seed = state;
        state = (state ^ state >>> 15) * (1 | state);
        state ^= state + ((state ^ state >>> 7) * (61 | state));
        state ^= state >>> 14;
        UnsignedIntCompanion companion = UnsignedInt.companion;
        // The int is read as unsigned: the top bit is rebuilt as 2^31 in double arithmetic, since
        // 1 << 31 would be negative as an int, then divided by about 2^32.
        return (float) ((state >>> 31 << 30) * 2.0 + (state & Integer.MAX_VALUE)) / 4.2949673E9F;
    }

    public static void shuffle(ArrayList list) {
        // Fisher–Yates from the end: position i swaps with j drawn from 0..i, so a list of n items
        // consumes n − 1 draws.
        for (int i = list.size() - 1; i > 0; --i) {
            int j = (int) (nextRandom() * (float) (i + 1));
            Object temp = list.get(i);
            list.set(i, list.get(j));
            list.set(j, temp);
        }
    }
}
