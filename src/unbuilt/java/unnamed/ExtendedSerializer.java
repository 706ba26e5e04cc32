package unnamed;

/**
 * Marker type that adds no members to SerializerBase.
 */
public interface ExtendedSerializer extends SerializerBase {
}
