/*
 * Singleton consumer whose class loading registers a MessageDescriptor binding with ClassRegistry.
 */
package unnamed;

public final class MessageTagRegistrar implements ConsumerInterface {
    public static final MessageTagRegistrar INSTANCE = new MessageTagRegistrar();

    static {
        // A FieldSpec tagged 1 is bound to MessageDescriptor, extended with 2, bound again, and so
        // on up to 4. Only the outermost result is registered.
        ClassRegistry.register(ClassRegistry.bind(MessageDescriptor.class, ClassRegistry.extend(ClassRegistry.bind(MessageDescriptor.class, ClassRegistry.extend(ClassRegistry.bind(MessageDescriptor.class, ClassRegistry.extend(ClassRegistry.bind(MessageDescriptor.class, new FieldSpec(1)), 2)), 3)), 4)));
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
