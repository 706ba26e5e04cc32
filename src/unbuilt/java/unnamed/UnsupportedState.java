/*
 * Singleton AvailabilityState that prints as "Unsupported" and has a constant hash code. Its
 * serializer is read through the delegate built by pl9.a with SerializerProvider14.
 */
package unnamed;

@awf
public final class UnsupportedState extends AvailabilityState {
    public static final UnsupportedState INSTANCE = new UnsupportedState();
    public static final ej9 serializerDelegate = pl9.a(gp9.PUBLICATION, new SerializerProvider14((byte) 6));

    public final ec9 serializer() {
        return (ec9) serializerDelegate.getValue();
    }

    public String toString() {
        return "Unsupported";
    }

    public int hashCode() {
        return -2037440525;
    }

    /**
     * Any UnsupportedState instance counts as equal, which matches the constant hash code.
     */
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof UnsupportedState;
        }
        return true;
    }

}
