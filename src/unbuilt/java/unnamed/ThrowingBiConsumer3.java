/*
 * A shared instance whose class initialisation registers a tagged descriptor for
 * InferenceLogEvent, with tags 2 and 3 layered over an encoder built with tag 1. accept never
 * returns normally.
 */
package unnamed;

public final class ThrowingBiConsumer3 implements ConsumerInterface {
    public static final ThrowingBiConsumer3 INSTANCE = new ThrowingBiConsumer3();

    static {
        ClassRegistry.register(ClassRegistry.of(InferenceLogEvent.class, ClassRegistry.withTag(ClassRegistry.of(InferenceLogEvent.class, ClassRegistry.withTag(ClassRegistry.of(InferenceLogEvent.class, new TagEncoder(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object object, Object object2) {
        if (object == null) {
            ConsumerContext consumerContext = (ConsumerContext) object2;
            throw null;
        }
        throw new ClassCastException();
    }
}
