/*
 * Hands out the serializer kept in LogLevel2's lazy holder, cast to ec9.
 */
package unnamed;

public final class SerializerProvider3 {
    public final ec9 serializer() {
        return (ec9)LogLevel2.serializerLazy.getValue();
    }
}
