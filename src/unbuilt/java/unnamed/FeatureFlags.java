/*
 * Holds seven boolean flags plus two sparse-array tables, copied from a FeatureFlagsBuilder on top
 * of whatever the superclass takes from the same builder. DEFAULT is built from a fresh builder
 * when the class loads. Equality compares the superclass state, each boolean, the keys of
 * enabledKeys and the nested maps of valueMaps entry by entry. hashCode covers only the superclass
 * hash and the booleans.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class FeatureFlags extends sph {

    public static final FeatureFlags DEFAULT;
    public final boolean enabledA;
    public final boolean enabledB;
    public final boolean enabledC;
    public final boolean enabledD;
    public final boolean enabledE;
    public final boolean enabledF;
    public final boolean enabledG;
    public final SparseArray valueMaps;
    public final SparseBooleanArray enabledKeys;

    static {
        FeatureFlagsBuilder builder = new FeatureFlagsBuilder();
        DEFAULT = new FeatureFlags(builder);
        // Reads a static field so that PercentFormat gets initialized.
        String percentFormat = PercentFormat.a;
    }

    public FeatureFlags(FeatureFlagsBuilder builder) {
        super(builder);
        this.enabledA = builder.enabledA;
        this.enabledB = builder.enabledB;
        this.enabledC = builder.enabledC;
        this.enabledD = builder.enabledD;
        this.enabledE = builder.enabledE;
        this.enabledF = builder.enabledF;
        this.enabledG = builder.enabledG;
        // The sparse arrays are taken by reference, so later changes made to those same array
        // objects through the builder show up here.
        this.valueMaps = builder.valueMaps;
        this.enabledKeys = builder.enabledKeys;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        Class otherClass = other.getClass();
        if (FeatureFlags.class != otherClass) return false;
        FeatureFlags flags = (FeatureFlags) other;
        if (!super.equals(flags)) return false;
        if (this.enabledA != flags.enabledA) return false;
        if (enabledB != flags.enabledB) return false;
        if (enabledC != flags.enabledC) return false;
        if (enabledD != flags.enabledD) return false;
        if (enabledE != flags.enabledE) return false;
        if (enabledF != flags.enabledF) return false;
        if (enabledG != flags.enabledG) return false;
        return compareSparseBooleanArrays(this.enabledKeys, flags.enabledKeys)
                && compareNestedSparseArrays(this.valueMaps, flags.valueMaps);
    }

    // Only the keys are compared, not the values.
    private boolean compareSparseBooleanArrays(SparseBooleanArray a, SparseBooleanArray b) {
        int sizeA = a.size();
        int sizeB = b.size();
        if (sizeA != sizeB) return false;
        for (int i = 0; i < sizeA; i++) {
            int keyA = a.keyAt(i);
            if (b.indexOfKey(keyA) < 0) return false;
        }
        return true;
    }

    /**
     * Treats each value in both arrays as a Map. Two tables match when they have the same keys
     * and, under each key, maps of equal size in which every entry of a has an equal value in b.
     * Because the sizes match, this one-way check covers both directions. For example, {3: {"x":
     * 1}} and {3: {"x": 2}} differ on the value of "x".
     */
    private boolean compareNestedSparseArrays(SparseArray a, SparseArray b) {
        int sizeA = a.size();
        int sizeB = b.size();
        if (sizeA != sizeB) return false;
        for (int i = 0; i < sizeA; i++) {
            int key = a.keyAt(i);
            int index = b.indexOfKey(key);
            if (index < 0) return false;
            Map mapA = (Map) a.valueAt(i);
            Map mapB = (Map) b.valueAt(index);
            int mapASize = mapA.size();
            if (mapB.size() != mapASize) return false;
            Set entrySet = mapA.entrySet();
            Iterator iterator = entrySet.iterator();
            while (iterator.hasNext()) {
                Object entry = iterator.next();
                Map.Entry entryA = (Map.Entry) entry;
                Object entryKey = entryA.getKey();
                // containsKey is checked first so that a null value in a is not matched against a
                // key missing from b, which get would also report as null.
                if (mapB.containsKey(entryKey)) {
                    Object valueA = entryA.getValue();
                    Object valueB = mapB.get(entryKey);
                    if (!Objects.equals(valueA, valueB)) return false;
                    continue;
                }
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The sparse arrays are left out, and hashCode stays consistent with equals because equal
        // objects also agree on every field used here. 961 is 31 squared and 28629151 is 31 to the
        // fifth power.
        int hash = super.hashCode() + 31;
        hash = hash * 31 + (enabledA ? 1 : 0);
        hash = hash * 961 + (enabledB ? 1 : 0);
        hash = hash * 961 + (enabledC ? 1 : 0);
        hash = hash * 28629151 + (enabledD ? 1 : 0);
        hash = hash * 31 + (enabledE ? 1 : 0);
        hash = hash * 31 + (enabledF ? 1 : 0);
        hash = hash * 961 + (enabledG ? 1 : 0);
        return hash * 31;
    }
}
