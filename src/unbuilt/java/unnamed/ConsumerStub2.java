/*
 * A shared singleton consumer whose accept never returns normally; loading the class registers
 * Annotated with version 1.
 */
package unnamed;

public final class ConsumerStub2 implements ConsumerInterface {
    public static final ConsumerStub2 INSTANCE = new ConsumerStub2();

    static {
        ClassRegistry.register(ClassRegistry.of(Annotated.class, new Version(1)));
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
