/*
 * ConsumerInterface singleton whose class load registers a chain of RegisteredType entries.
 */
package unnamed;

public final class TwoLevelValueCaster implements ConsumerInterface {
    public static final TwoLevelValueCaster INSTANCE = new TwoLevelValueCaster();

    static {
        // Nests three register calls, with indexes 1, 2 and 3 around a RegistryEntry, and installs
        // the result once, when the class is first loaded.
        ClassRegistry.install(ClassRegistry.register(RegisteredType.class, ClassRegistry.withIndex(ClassRegistry.register(RegisteredType.class, ClassRegistry.withIndex(ClassRegistry.register(RegisteredType.class, new RegistryEntry(1)), 2)), 3)));
    }

    @Override // unnamed.ConsumerInterface
    public final void accept(Object obj, Object value) {
        if (obj == null) {
            ErrorBase errorBase = (ErrorBase) value;
            throw null;
        }
        throw new ClassCastException();
    }
}
