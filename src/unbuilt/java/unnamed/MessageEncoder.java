/*
 * Singleton consumer. Its static initializer registers EncodedMessage with ClassRegistry, and its
 * write method throws for every input.
 */
package unnamed;

public final class MessageEncoder implements ConsumerInterface {
    public static final MessageEncoder instance = new MessageEncoder();

    static {
        Class<EncodedMessage> first = EncodedMessage.class;
        Class<EncodedMessage> second = EncodedMessage.class;
        Class<EncodedMessage> third = EncodedMessage.class;
        // Built from the inside out: RegistryEntry(1) is annotated with the class and tagged 2,
        // then annotated and tagged 3, then annotated and tagged 4, annotated a last time, and
        // registered.
        ClassRegistry.register(ClassRegistry.annotate(EncodedMessage.class, ClassRegistry.withTag(
                ClassRegistry.annotate(third, ClassRegistry.withTag(ClassRegistry.annotate(second, ClassRegistry.withTag(
                        ClassRegistry.annotate(first, new RegistryEntry(1)), 2)), 3)), 4)));
    }

    // No value can be written: null fails after the cast, anything else is rejected.
    @Override
    public final void write(Object value, Object context) {
        if (value == null) {
            ErrorBase target = (ErrorBase) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
