/*
 * Singleton whose serializer() returns y59.a, the class named in its annotation's with argument.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

@awf(with = y59.class)
public final class SerializedObject extends h69 {
    public static final SerializedObject INSTANCE = new SerializedObject();

    public final KSerializer serializer() {
        return y59.a;
    }

}
