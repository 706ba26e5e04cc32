/*
 * Singleton consumer whose static block binds InferenceLogEvent four times, wrapping tags 2, 3 and
 * 4 around TagEncoder(1), and hands the chain to ClassRegistry.build.
 */
package unnamed;

public final class SerializerRegistry2 implements ConsumerInterface {
    public static final SerializerRegistry2 INSTANCE = new SerializerRegistry2();

    static {
        ClassRegistry.build(ClassRegistry.bind(InferenceLogEvent.class, ClassRegistry.tag(ClassRegistry.bind(InferenceLogEvent.class, ClassRegistry.tag(ClassRegistry.bind(InferenceLogEvent.class, ClassRegistry.tag(ClassRegistry.bind(InferenceLogEvent.class, new TagEncoder(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object item, Object error) {
        // accept never returns normally: a null item throws NullPointerException through throw
        // null, and anything else throws ClassCastException.
        if(item == null) {
            throw null;
        }

        throw new ClassCastException();
    }
}
