/*
 * Exposes one shared instance and, when the class loads, registers with ClassRegistry an encoder
 * for InferenceLogEvent built on TagEncoder(1); accept throws on every input.
 */
package unnamed;

public final class EmptyEncoder implements ConsumerInterface {
    public static final EmptyEncoder instance = new EmptyEncoder();

    static {
        ClassRegistry.register(ClassRegistry.encoderFor(InferenceLogEvent.class, new TagEncoder(1)));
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
