/*
 * Pair of ints that the constructor always sets to 0 and 0, ignoring its ConfigRequest. All
 * instances are therefore equal, and each hashes to (16337 × 31 + 0) × 31 = 15,699,857.
 */
package unnamed;

public final class IntPair {
    public static final int DEFAULT = 0;
    public final int first;
    public final int second;

    static {
        String pattern = PercentFormat.value;
    }

    public IntPair(ConfigRequest configRequest) {
        this.first = 0;
        this.second = 0;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof IntPair) && this.first == ((IntPair) obj).first && this.second == ((IntPair) obj).second);
    }

    @Override
    public int hashCode() {
        return (((this.first + 16337) * 31) + this.second) * 31;
    }
}
