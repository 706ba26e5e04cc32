/*
 * A single shared consumer whose static block registers nested Annotated bindings, tagged 2 and 3
 * around a Version(1) base. accept never returns normally: a null first argument raises a
 * NullPointerException and any other raises ClassCastException.
 */
package unnamed;

public final class ThrowingBinder implements ConsumerInterface {

    static {
        ClassRegistry.register(ClassRegistry.bind(Annotated.class, ClassRegistry.tag(ClassRegistry.bind(Annotated.class, ClassRegistry.tag(ClassRegistry.bind(Annotated.class, new Version(1)), 2)), 3)));
    }

    public static final ThrowingBinder INSTANCE = new ThrowingBinder();

    @Override 
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            ErrorBase errorBase = (ErrorBase) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
