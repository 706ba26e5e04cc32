/*
 * A singleton verifier whose verify always throws. Loading the class passes a one-entry registry
 * for FieldAnnotation to Registries.freeze.
 */
package unnamed;

public final class TypeVerifier implements ConsumerInterface {
    public static final TypeVerifier INSTANCE = new TypeVerifier();
    static {
        RegistryEntry registryEntry = new RegistryEntry(1);
        Registries.freeze(Registries.singleEntry(FieldAnnotation.class, registryEntry));
    }

    @Override
    public final void verify(Object value, Object context) {
        if (value == null) {
            // The cast runs first and throws ClassCastException if context is not an ErrorBase.
            // After it, throw null raises NullPointerException.
            ErrorBase errorBase = (ErrorBase) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
