/*
 * A singleton consumer whose static initializer registers a MessageDescriptor binding nested three
 * deep with tags 1, 2 and 3, and whose accept always throws.
 */
package unnamed;

public final class ClassCastDispatcher implements ConsumerInterface {
    public static final ClassCastDispatcher INSTANCE = new ClassCastDispatcher();

    static {
        Class<MessageDescriptor> descriptorClass = MessageDescriptor.class;
        Class<MessageDescriptor> descriptorClass2 = MessageDescriptor.class;
        Namespace.register(Namespace.bind(MessageDescriptor.class,
                Namespace.tagged(Namespace.bind(descriptorClass2,
                        Namespace.tagged(Namespace.bind(descriptorClass, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object value, Object context) {
        // A null value ends in throw null, which raises NullPointerException; any other value
        // raises ClassCastException.
        if (value == null) {
            ConsumerContext consumerContext = (ConsumerContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
