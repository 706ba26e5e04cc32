/*
 * Serializer that lists its element serializers; type-parameter serializers default to an empty
 * array.
 */
package unnamed;

public interface GeneratedSerializer extends KSerializer {
    KSerializer[] childSerializers();

    default KSerializer[] typeParametersSerializers() {
        return WidgetUiKt.EMPTY_ARRAY;
    }
}
