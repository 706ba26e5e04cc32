package unnamed;

public final class ObjectConsumer implements ConsumerInterface {

    public static final ObjectConsumer INSTANCE = new ObjectConsumer();

    static {
        // Three nested MessageDescriptor bindings, indexed 2 and 3, then completed.
        ClassRegistry.complete(ClassRegistry.bind(MessageDescriptor.class, ClassRegistry.indexed(ClassRegistry.bind(MessageDescriptor.class, ClassRegistry.indexed(ClassRegistry.bind(MessageDescriptor.class, new FieldSpec(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object value, Object extra) {
        // Every path throws: a null value fails after the cast check, any other with a ClassCastException.
        if (value == null) {
            // A non-null extra that is not an ErrorBase fails here with ClassCastException before
            // the throw below.
            ErrorBase errorBase = (ErrorBase) extra;
            // Throwing null raises a NullPointerException.
            throw null;
        }
        throw new ClassCastException();
    }
}
