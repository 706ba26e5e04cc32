/*
 * Singleton consumer whose class loading registers a FieldAnnotation binding with ClassRegistry.
 */
package unnamed;

public final class FieldTagRegistrar implements ConsumerInterface {
    public static final FieldTagRegistrar INSTANCE = new FieldTagRegistrar();

    static {
        // A RegistryEntry tagged 1 is bound to FieldAnnotation, extended with 2, bound again, and
        // so on up to 5. Only the outermost result is registered.
        ClassRegistry.register(ClassRegistry.bindType(FieldAnnotation.class, ClassRegistry.extendType(ClassRegistry.bindType(FieldAnnotation.class, ClassRegistry.extendType(ClassRegistry.bindType(FieldAnnotation.class, ClassRegistry.extendType(ClassRegistry.bindType(FieldAnnotation.class, ClassRegistry.extendType(ClassRegistry.bindType(FieldAnnotation.class, new RegistryEntry(1)), 2)), 3)), 4)), 5)));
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
