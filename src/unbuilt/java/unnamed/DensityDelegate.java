/*
 * Answers the density, font scale, width, layout direction and alignment-line queries of its
 * PlacementScope base from one of two sources chosen by a kind byte. With kind 0 each query goes
 * to the LayoutCoordinator held in target. Any other kind reads from the Owner's density, root
 * node and layout direction. For kind 0 the alignment-line lookup walks the coordinator chain,
 * using stored line values or a filtered calculation that is cached per key and whose state reads
 * are observed.
 */
package unnamed;

import androidx.compose.ui.node.Owner;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DensityDelegate extends PlacementScope {
    /**
     * 0 selects the LayoutCoordinator branch and every other value casts target to Owner, so
     * target must match kind or the cast throws ClassCastException.
     */
    public final byte kind;
    public final Object target;

    public DensityDelegate(byte b, Object obj) {
        this.kind = b;
        this.target = obj;
        super();
    }

    @Override
    public final float getFontScale() {
        switch (this.kind) {
            case 0:
                LayoutCoordinator layoutCoordinator = (LayoutCoordinator) this.target;
                return layoutCoordinator.getFontScale();
            default:
                Owner owner = (Owner) this.target;
                return owner.getDensity().getFontScale();
        }
    }

    @Override
    public final float getDensity() {
        switch (this.kind) {
            case 0:
                LayoutCoordinator layoutCoordinator = (LayoutCoordinator) this.target;
                return layoutCoordinator.getDensity();
            default:
                Owner owner = (Owner) this.target;
                return owner.getDensity().getDensity();
        }
    }

    @Override
    public final float calculateAlignmentLine(FloatPairTransform floatPairTransform) {
        // For kind 0, a transform function on the key takes priority and is called with this scope
        // and NaN. An attached coordinator returns NaN without searching.
        switch (this.kind) {
            case 0:
                Function2 function2 = floatPairTransform.transform;
                float fNaN = Float.NaN;
                if (function2 != null) {
                    return ((Number) function2.invoke(this, Float.NaN)).floatValue();
                }
                LayoutCoordinator layoutCoordinator = (LayoutCoordinator) this.target;
                if (layoutCoordinator.attached) {
                    return fNaN;
                }
                // The current coordinator is kept in a Holder because the calculation lambda below
                // captures it while the loop advances it.
                Holder holder0 = new Holder(0);
                holder0.value = layoutCoordinator;
                // Walk up the coordinator chain until one of them provides a value
                while (true) {
                    KeyValueArrays lineValues0 = ((LayoutCoordinator) holder0.value).alignmentLines;
                    int i0;
                    // Looks the key up in the coordinator's parallel keys and values arrays; a
                    // missing table or no match yields NaN.
                    float fNaN3 = lineValues0 == null || (i0 = ArraySearch.indexOf(floatPairTransform, (FloatPairTransform[]) lineValues0.keys)) < 0 ? Float.NaN : ((float[]) lineValues0.values)[i0];
                    if (!Float.isNaN(fNaN3)) {
                        ((LayoutCoordinator) holder0.value).measureIn(layoutCoordinator.getLayoutNode(), floatPairTransform);
                        // A found value is converted from the finding coordinator's offset to the
                        // starting coordinator's offset.
                        float fMapValue = floatPairTransform.mapValue(fNaN3, ((LayoutCoordinator) holder0.value).getOffset(), layoutCoordinator.getOffset());
                        return fMapValue;
                    }
                    LayoutCoordinator layoutCoordinator2 = (LayoutCoordinator) holder0.value;
                    Function2 function22 = layoutCoordinator2.calculation;
                    // When no value is stored, a coordinator whose calculation exists and whose
                    // filter accepts this key runs it, with one cache entry per key in a lazily
                    // created ValueCache.
                    if (function22 != null) {
                        Function1 function17 = layoutCoordinator2.filter;
                        if (function17 != null && ((Boolean) function17.invoke(floatPairTransform)).booleanValue()) {
                            LayoutCoordinator layoutCoordinator3 = (LayoutCoordinator) holder0.value;
                            ValueCache map1 = layoutCoordinator3.cache;
                            if (map1 == null) {
                                long[] emptyGroup = HashTableDefaults.emptyGroup;
                                map1 = new ValueCache();
                                layoutCoordinator3.cache = map1;
                            }
                            Object obj = map1.get(floatPairTransform);
                            if (obj == null) {
                                obj = new CacheEntry(layoutCoordinator3.getLayoutNodeRef(), layoutCoordinator3, floatPairTransform);
                                map1.put(floatPairTransform, obj);
                            }
                            CacheEntry cacheEntry = (CacheEntry) obj;
                            // The entry is pointed at the current layout-node reference on every
                            // lookup, not only when it is created.
                            cacheEntry.owner = layoutCoordinator3.getLayoutNodeRef();
                            Owner owner = layoutCoordinator.getLayoutNode().getOwner$androidx_compose_ui_ui();
                            if (owner != null) {
                                // The calculation runs under observeReads keyed by the cache
                                // entry, so its state reads are tracked. This happens only when an
                                // owner and a snapshot observer exist.
                                SnapshotObserver snapshotObserver = owner.getSnapshotObserver();
                                if (snapshotObserver != null) {
                                    DispatchingLambda6 dispatchingLambda0 = new DispatchingLambda6(function22, holder0, floatPairTransform, (byte) 28);
                                    snapshotObserver.stateObserver.observeReads(cacheEntry, LayoutCoordinator.ALIGNMENT_BLOCK, dispatchingLambda0);
                                }
                            }
                            ((LayoutCoordinator) holder0.value).measureIn(layoutCoordinator.getLayoutNode(), floatPairTransform);
                            KeyValueArrays lineValues1 = ((LayoutCoordinator) holder0.value).alignmentLines;
                            int i2;
                            // The calculation's result is read back from the same arrays, and NaN
                            // falls through to the next coordinator.
                            float fNaN2 = lineValues1 == null || (i2 = ArraySearch.indexOf(floatPairTransform, (FloatPairTransform[]) lineValues1.keys)) < 0 ? Float.NaN : ((float[]) lineValues1.values)[i2];
                            if (!Float.isNaN(fNaN2)) {
                                fNaN3 = floatPairTransform.mapValue(fNaN2, ((LayoutCoordinator) holder0.value).getOffset(), layoutCoordinator.getOffset());
                                return fNaN3;
                            }
                        }
                    }
                    // At the end of the chain, measureIn is still called on the last coordinator
                    // and NaN is returned.
                    LayoutCoordinator next = ((LayoutCoordinator) holder0.value).getNextCoordinator();
                    if (next == null) {
                        ((LayoutCoordinator) holder0.value).measureIn(layoutCoordinator.getLayoutNode(), floatPairTransform);
                        return fNaN;
                    }
                    holder0.value = next;
                }
            default:
                // Other kinds use the base class lookup.
                return super.calculateAlignmentLine(floatPairTransform);
        }
    }

    @Override
    public final int getWidth() {
        switch (this.kind) {
            case 0:
                LayoutCoordinator layoutCoordinator = (LayoutCoordinator) this.target;
                return layoutCoordinator.getMeasuredWidth();
            default:
                Owner owner = (Owner) this.target;
                return owner.getRoot().getWidth();
        }
    }

    @Override
    public final LayoutDirection getLayoutDirection2() {
        switch (this.kind) {
            case 0:
                LayoutCoordinator layoutCoordinator = (LayoutCoordinator) this.target;
                return layoutCoordinator.getLayoutDirection();
            default:
                Owner owner = (Owner) this.target;
                return owner.getLayoutDirection_2();
        }
    }
}
