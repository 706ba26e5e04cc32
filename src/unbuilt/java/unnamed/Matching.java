/*
 * Singleton MatchMode case with no state. Every Matching instance equals every other one, the hash
 * is a fixed constant, and toString gives its name. serializer() returns the value held by the
 * lazily built serializerLazy.
 */
package unnamed;

@awf
public final class Matching extends MatchMode {
    public static final Matching INSTANCE = new Matching();
    public static final ej9 serializerLazy = pl9.a(gp9.PUBLICATION, new ResourceProvider((byte) 26));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // This accepts any Matching instance, not only INSTANCE.
        if (!(other instanceof Matching)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 712370319;
    }

    public final ec9 serializer() {
        return (ec9) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "Matching";
    }
}
