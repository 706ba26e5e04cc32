/*
 * Returns the shared location formatter as this holder's serializer.
 */
package unnamed;

public final class SerializerHolder7 {
    public final DataSerializer serializer() {
        return LocationSerializers.LOCATION_FORMATTER;
    }
}
