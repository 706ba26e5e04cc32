/*
 * Serializable singleton role: every Unsupported2 equals any other, hashes to a fixed constant and
 * prints as Unsupported. Its serializer is created lazily through LazyProvider kind 18.
 * PUBLICATION mode lets concurrent callers compute it, but all of them see the single value that
 * gets published.
 */
package unnamed;

@Serializable
public final class Unsupported2 extends GroupRole {
    public static final Unsupported2 INSTANCE = new Unsupported2();
    public static final LazySerializer serializerDelegate = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyProvider((byte) 18));

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Unsupported2)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 1007392365;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerDelegate.getValue();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Unsupported";
    }
}
