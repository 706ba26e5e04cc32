/*
 * Singleton consumer whose class initialization registers a description of InferenceLogEvent with
 * ClassRegistry.
 */
package unnamed;

public final class InferenceLogRegistrar implements ConsumerInterface {
    public static final InferenceLogRegistrar INSTANCE = new InferenceLogRegistrar();

    static {
        // Built inside out: the message around TagEncoder(1) is tagged 2, wrapped in another
        // message, then tagged 3 and wrapped once more.
        ClassRegistry.register(ClassRegistry.message(InferenceLogEvent.class, ClassRegistry.tag(ClassRegistry.message(InferenceLogEvent.class, ClassRegistry.tag(ClassRegistry.message(InferenceLogEvent.class, new TagEncoder(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object target, Object error) {
        if(target == null) {
            ErrorBase errorBase = (ErrorBase)error;
            throw null;
        }
        throw new ClassCastException();
    }
}
