/*
 * Singleton SavedStateValueWrapper: every NullValue equals every other, hashCode and toString are
 * fixed, and serializer returns the value held in lazySerializer.
 */
package unnamed;

@awf
public final class NullValue implements SavedStateValueWrapper {
    public static final NullValue INSTANCE = new NullValue();
    public static final ej9 lazySerializer = pl9.a(gp9.PUBLICATION, new b2b((byte) 15));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NullValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with equals, because all instances compare equal.
        return 1031296800;
    }

    public final ec9 serializer() {
        return (ec9) NullValue.lazySerializer.getValue();
    }

    @Override
    public final String toString() {
        return "NullValue";
    }
}
