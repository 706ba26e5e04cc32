/*
 * Serializable holder for a single double, with equality, hashing and text form all based on that
 * value.
 */
package unnamed;

@Serializable2
public final class DoubleValue implements SerializableType {
    public static final DoubleValueCompanion Companion = new DoubleValueCompanion();
    public final double value;

    public DoubleValue(double d) {
        this.value = d;
    }

    /**
     * Constructor used when deserializing. Bit 0 of mask i shows the value was present. If it is
     * clear, throwMissingFields reports the missing field, and the throw null ensures this
     * constructor never returns normally.
     */
    public DoubleValue(int i, double d) {
        if (1 != (i & 1)) {
            SerializationErrors.throwMissingFields(DoubleValueSerializer.INSTANCE.getDescriptor(), i, 1);
            throw null;
        }
        this.value = d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoubleValue)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode.
        return Double.compare(this.value, ((DoubleValue) obj).value) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "DoubleValue(value=" + this.value + ")";
    }
}
