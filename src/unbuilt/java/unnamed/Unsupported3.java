/*
 * A singleton whose equality depends only on type: every instance equals every other and hashes to
 * the same constant. Its serializer is created lazily in PUBLICATION mode, so concurrent first
 * calls may each build one, but all callers get the first value stored.
 */
package unnamed;

@SerializableClass
public final class Unsupported3 extends SchoolBase {
    public static final Unsupported3 INSTANCE = new Unsupported3();
    public static final LazySerializer lazySerializer = LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, new ItemFactory((byte) 14));

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof Unsupported3);
    }

    @Override
    public final int hashCode() {
        return -160941539;
    }

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
    }

    @Override
    public final String toString() {
        return "Unsupported";
    }
}
