/*
 * A singleton consumer whose class initializer registers three nested ClassRegistry bindings for
 * InferenceLogEvent, tagged 1, 2 and 3. accept always throws: NullPointerException through throw
 * null when the first argument is null, and ClassCastException otherwise.
 */
package unnamed;

public final class ThrowingBiConsumer2 implements ConsumerInterface {
    public static final ThrowingBiConsumer2 INSTANCE = new ThrowingBiConsumer2();

    static {
        Class<InferenceLogEvent> cls = InferenceLogEvent.class;
        Class<InferenceLogEvent> cls2 = InferenceLogEvent.class;
        ClassRegistry.register(ClassRegistry.bind(InferenceLogEvent.class, ClassRegistry.withTag(ClassRegistry.bind(cls2, ClassRegistry.withTag(ClassRegistry.bind(cls, new TagEncoder(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            EncoderContext context = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
