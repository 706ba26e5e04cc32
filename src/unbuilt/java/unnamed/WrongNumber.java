/*
 * Serializable singleton with no state: every WrongNumber equals every other, the hash is a fixed
 * constant, and toString gives the bare name. serializer() builds its serializer lazily on the
 * first request and reuses it after that.
 */
package unnamed;

@SerializableType
public final class WrongNumber extends WrongNumberBase {
    public static final WrongNumber INSTANCE = new WrongNumber();
    public static final LazySerializer lazySerializer = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new SerialDescriptorSupplier((byte) 10));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WrongNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2123651375;
    }

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
    }

    @Override
    public final String toString() {
        return "WrongNumber";
    }
}
