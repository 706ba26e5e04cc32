/*
 * Singleton consumer whose class loading registers a single FieldAnnotation binding over a
 * RegistryEntry tagged 1, with no nested extensions.
 */
package unnamed;

public final class UnitWriter implements ConsumerInterface {
    public static final UnitWriter INSTANCE = new UnitWriter();

    static {
        ClassRegistry.register(ClassRegistry.bindType(FieldAnnotation.class, new RegistryEntry(1)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Both paths throw.
        if (obj == null) {
            ErrorBase context = (ErrorBase) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
