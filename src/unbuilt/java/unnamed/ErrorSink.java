/*
 * Singleton consumer that registers a MessageDescriptor binding once, at class load, and whose
 * accept never returns normally.
 */
package unnamed;

public final class ErrorSink implements ConsumerInterface {

    public static final ErrorSink INSTANCE = new ErrorSink();

    static {
        Class<MessageDescriptor> d = MessageDescriptor.class;
        TypeRegistry.register(
                TypeRegistry.bind(
                        MessageDescriptor.class,
                        TypeRegistry.withIndex(TypeRegistry.bind(d, new FieldSpec(1)), 2)));
    }

    @Override
    public final void accept(Object first, Object second) {
        // With a null first argument, second is cast to ErrorBase, so a non-ErrorBase value throws
        // ClassCastException; otherwise throw null raises NullPointerException. Any non-null first
        // argument throws ClassCastException.
        if (first == null) {
            ErrorBase target = (ErrorBase) second;
            throw null;
        } else {
            throw new ClassCastException ();
        }
    }
}
