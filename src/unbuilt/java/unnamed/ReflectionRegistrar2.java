/*
 * Singleton ConsumerInterface whose class initialization registers a three-level chain of
 * MessageDescriptor field specs with ClassRegistry: the innermost level is built from FieldSpec(1)
 * and is then wrapped with nested at 2 and at 3.
 */
package unnamed;

public final class ReflectionRegistrar2 implements ConsumerInterface {
    public static final ReflectionRegistrar2 INSTANCE;

    @Override
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            EncoderContext context = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        ReflectionRegistrar2 reflectionRegistrar2 = new ReflectionRegistrar2();
        INSTANCE = reflectionRegistrar2;
        ClassRegistry.register(ClassRegistry.field(MessageDescriptor.class, ClassRegistry.nested(ClassRegistry.field(MessageDescriptor.class, ClassRegistry.nested(ClassRegistry.field(MessageDescriptor.class, new FieldSpec(1)), 2)), 3)));
    }
}
