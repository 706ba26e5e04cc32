/*
 * Value object pairing a histogram key with a double value, whose equality and hash code both
 * cover the two fields.
 */
package unnamed;

public final class RecordHistogram extends HistogramBase {
    public final String key;
    public final double value;

    public RecordHistogram(String key, double value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecordHistogram)) {
            return false;
        }
        RecordHistogram that = (RecordHistogram) other;
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, matching
        // Double.hashCode; a null key throws here and in hashCode.
        return this.key.equals(that.key)
                && Double.compare(this.value, that.value) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * this.key.hashCode() + Double.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "RecordHistogram(key=" + this.key + ", value=" + this.value + ")";
    }
}
