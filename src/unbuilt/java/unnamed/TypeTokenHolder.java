/*
 * Holds a shared instance whose class loading registers RegisteredType four times in a nested
 * ClassRegistry chain tagged 2, 3 and 4, then freezes it. verifyCast always throws:
 * NullPointerException after casting the second argument for a null first, else
 * ClassCastException.
 */
package unnamed;

public final class TypeTokenHolder implements CastVerifier {

    public static final TypeTokenHolder INSTANCE = new TypeTokenHolder();

    static {
        ClassRegistry.freeze(ClassRegistry.register(RegisteredType.class,
                ClassRegistry.tagged(ClassRegistry.register(RegisteredType.class,
                        ClassRegistry.tagged(ClassRegistry.register(RegisteredType.class,
                                ClassRegistry.tagged(ClassRegistry.register(RegisteredType.class, new RegistryEntry(1)), 2)), 3)), 4)));
    }

    @Override
    public final void verifyCast(Object obj, Object obj2) {
        if (obj == null) {
            ErrorBase target = (ErrorBase) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
