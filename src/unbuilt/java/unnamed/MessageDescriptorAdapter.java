/*
 * Registers a MessageDescriptor description with ClassRegistry when the class loads. consume ends
 * by throwing on every input: a NullPointerException when obj is null, and a ClassCastException
 * otherwise.
 */
package unnamed;

public final class MessageDescriptorAdapter implements ConsumerInterface {

    public static final MessageDescriptorAdapter INSTANCE = new MessageDescriptorAdapter();

    static {
        Class<MessageDescriptor> descriptorClass = MessageDescriptor.class;
        ClassRegistry.register(ClassRegistry.describe(MessageDescriptor.class, ClassRegistry.withTag(ClassRegistry.describe(descriptorClass, new FieldSpec(1)), 2)));
    }

    @Override
    public final void consume(Object obj, Object obj2) {
        if (obj == null) {
            ErrorBase error = (ErrorBase) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
