/*
 * Keeps a single shared instance. Its static initializer chains ClassRegistry.bind calls for
 * InferenceLogEvent, starting from a TagEncoder built with 1 and calling registerAll with 2
 * through 7 in turn, then seals the result. accept throws on every call: a NullPointerException
 * from throw null when the first argument is null, and a ClassCastException otherwise.
 */
package unnamed;

public final class ClassRegistry2 implements ConsumerInterface {
    public static final ClassRegistry2 INSTANCE = new ClassRegistry2();

    static {
        ClassRegistry.seal(ClassRegistry.bind(InferenceLogEvent.class,
                ClassRegistry.registerAll(ClassRegistry.bind(InferenceLogEvent.class,
                ClassRegistry.registerAll(ClassRegistry.bind(InferenceLogEvent.class,
                ClassRegistry.registerAll(ClassRegistry.bind(InferenceLogEvent.class,
                ClassRegistry.registerAll(ClassRegistry.bind(InferenceLogEvent.class,
                ClassRegistry.registerAll(ClassRegistry.bind(InferenceLogEvent.class,
                ClassRegistry.registerAll(ClassRegistry.bind(InferenceLogEvent.class, new TagEncoder(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            ErrorBase errorBase = (ErrorBase) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
