package unnamed

/**
 * Maps a property and a value to a result.
 */
public interface ValueTransformer<in T, in V> {

    /**
     * The result is typed Any?, so it may be null or differ from V.
     */
    public fun transform(
        property: PropertyRef,
        newValue: V
    ): Any?
}
