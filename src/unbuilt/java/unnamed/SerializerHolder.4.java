/*
 * Gives access to the ProfileSerializer singleton.
 */
package unnamed;

public final class SerializerHolder {
    /**
     * Returns ProfileSerializer.INSTANCE, the same object on every call.
     */
    public final ec9 serializer() {
        return ProfileSerializer.INSTANCE;
    }
}
