/*
 * A singleton ConsumerInterface whose accept always throws: NullPointerException for a null
 * instance, ClassCastException for any other. Loading the class first registers InferenceLogEvent
 * descriptions through ClassRegistry.
 */
package unnamed;

public final class ThrowingConsumer2 implements ConsumerInterface {
    public static final ThrowingConsumer2 INSTANCE = new ThrowingConsumer2();

    static {
        ClassRegistry.finish(
                ClassRegistry.describe(
                        InferenceLogEvent.class,
                        ClassRegistry.withTag(ClassRegistry.describe(InferenceLogEvent.class, new TagEncoder(1)), 2)));
    }

    @Override // unnamed.ConsumerInterface
    public final void accept(Object instance, Object errorValue) {
        if (instance == null) {
            ErrorBase self = (ErrorBase) errorValue;
            throw null;
        }
        throw new ClassCastException();
    }
}
