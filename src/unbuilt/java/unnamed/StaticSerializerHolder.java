/*
 * Returns the shared ElementSerializer instance, the same object on every call.
 */
package unnamed;

public final class StaticSerializerHolder {

    public final ValueSerializer serializer() {
        return ElementSerializer.INSTANCE;
    }
}
