/*
 * Stateless serializable GroupAction singleton with equality by type, a constant hash code, a
 * fixed toString name and a lazily created serializer.
 */
package unnamed;

@Serializable2
public final class Unsupported extends GroupAction {
    public static final Unsupported INSTANCE = new Unsupported();

    /**
     * In PUBLICATION mode several threads may run the initializer at once, but only the first
     * stored value is returned.
     */
    public static final LazySerializer lazySerializer = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new InitializerLambda((byte) 10));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Unsupported)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 813173318;
    }

    public final KSerializer serializer() {
        return (KSerializer) lazySerializer.getValue();
    }

    @Override
    public final String toString() {
        return "Unsupported";
    }
}
