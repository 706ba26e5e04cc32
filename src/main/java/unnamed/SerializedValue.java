/*
 * Abstract base whose kotlinx serialization goes through CaptionSerializer; one companion instance
 * is shared statically.
 */
package unnamed;

@kotlinx.serialization.Serializable(with = CaptionSerializer.class)
public abstract class SerializedValue {
    public static final SerializedValueCompanion Companion = new SerializedValueCompanion();
}
