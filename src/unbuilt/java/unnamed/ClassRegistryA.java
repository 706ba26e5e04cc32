/*
 * Registers a message descriptor during class initialization and exposes a singleton consumer.
 * That consumer never returns normally: accept throws on every input.
 */
package unnamed;

public final class ClassRegistryA implements ConsumerInterface {

    public static final ClassRegistryA INSTANCE = new ClassRegistryA();

    static {
        Class<MessageDescriptor> cls = MessageDescriptor.class;
        Class<MessageDescriptor> cls2 = MessageDescriptor.class;
        Class<MessageDescriptor> cls3 = MessageDescriptor.class;
        // The descriptor nests four annotations on MessageDescriptor, starting from FieldSpec(1)
        // and then tagged 2, 3 and 4 from the inside out.
        DescriptorBuilder.build(DescriptorBuilder.annotate(MessageDescriptor.class, DescriptorBuilder.withTag(DescriptorBuilder.annotate(cls3, DescriptorBuilder.withTag(DescriptorBuilder.annotate(cls2, DescriptorBuilder.withTag(DescriptorBuilder.annotate(cls, new FieldSpec(1)), 2)), 3)), 4)));
    }

    @Override // unnamed.ConsumerInterface
    public final void accept(Object obj, Object obj2) {
        // With a null first argument, obj2 is cast to ErrorBase, which can throw
        // ClassCastException, and then throw null raises NullPointerException.
        if (obj == null) {
            ErrorBase errorBase = (ErrorBase) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
