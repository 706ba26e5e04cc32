package unnamed;

/**
 * Helper holder class to hold a nullable float value.
 */
public final class NullableFloatHolder {
    /**
     * Boxed so that null can be held; access is not synchronized.
     */
    public Float value;
}
