/*
 * Singleton whose serializer() returns y59.a, the same y59 named in its awf annotation.
 */
package unnamed;

@awf(with = y59.class)
public final class SerializedObject extends h69 {
    public static final SerializedObject INSTANCE = new SerializedObject();

    public final ec9 serializer() {
        return y59.a;
    }

}
