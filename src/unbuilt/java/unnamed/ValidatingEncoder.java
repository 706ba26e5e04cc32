/*
 * Singleton ConsumerInterface whose class initialization registers a nested MessageDescriptor
 * binding in ClassRegistry.
 */
package unnamed;

public final class ValidatingEncoder implements ConsumerInterface {
    public static final ValidatingEncoder INSTANCE;

    static {
        INSTANCE = new ValidatingEncoder();
        // Built inside out: FieldSpec(1) is bound to MessageDescriptor, then tagged 2 and bound
        // again, then tagged 3 and bound again before registration.
        ClassRegistry.register(ClassRegistry.bind(MessageDescriptor.class, ClassRegistry.tagged(ClassRegistry.bind(MessageDescriptor.class, ClassRegistry.tagged(ClassRegistry.bind(MessageDescriptor.class, new FieldSpec(1)), 2)), 3)));
    }

    @Override // unnamed.ConsumerInterface
    public final void encode(Object obj, Object obj2) {
        // A non-null first argument is rejected with ClassCastException.
        if (obj != null) {
            throw new ClassCastException();
        }
        ErrorBase errorBase = (ErrorBase) obj2;
        throw null;
    }
}
