/*
 * Serializable singleton passing 0 to OrdinalBase; readResolve makes deserialization yield
 * INSTANCE instead of a new copy.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableSingleton
        extends OrdinalBase
        implements Serializable {
    public static final SerializableSingleton INSTANCE = new SerializableSingleton();

    private Object readResolve() {
        return INSTANCE;
    }

    public SerializableSingleton() {
        super(0);
    }
}
