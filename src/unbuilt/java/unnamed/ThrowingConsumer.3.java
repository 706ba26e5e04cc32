/*
 * Stateless consumer whose accept never completes normally: a null value raises
 * NullPointerException and any other value ClassCastException. The static block calls
 * ClassRegistry.build for InferenceLogEvent when the class loads.
 */
package unnamed;

public final class ThrowingConsumer implements ConsumerInterface {
    public static final ThrowingConsumer INSTANCE = new ThrowingConsumer();

    static {
        Class<InferenceLogEvent> cls = InferenceLogEvent.class;
        ClassRegistry.build(ClassRegistry.of(InferenceLogEvent.class, ClassRegistry.at(ClassRegistry.of(cls, new FieldConfig(1)), 2)));
    }

    @Override
    public final void accept(Object value, Object context) {
        if (value == null) {
            ErrorBase errorBase = (ErrorBase) context;
            throw new NullPointerException();
        }
        throw new ClassCastException();
    }
}
