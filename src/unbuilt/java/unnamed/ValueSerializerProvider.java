/*
 * Returns the ValueSerializer singleton from its serializer method.
 */
package unnamed;

public final class ValueSerializerProvider {
    public final ec9 serializer() {
        return ValueSerializer.INSTANCE;
    }
}
