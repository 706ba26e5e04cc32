/*
 * Singleton ConsumerInterface whose class setup chains ProtoMessage registrations through
 * ClassRegistry, and whose accept never returns normally.
 */
package unnamed;

public final class TypeMapRegistry implements ConsumerInterface {
    public static final TypeMapRegistry INSTANCE = new TypeMapRegistry();

    static {
        // Built inside-out: TagEncoder(1) is wrapped by withClass(ProtoMessage.class, ...), then
        // each withIndex adds the next index from 2 up to 14 before another withClass wraps it,
        // and finish runs on the outermost result. This happens once at class initialization,
        // after INSTANCE is assigned.
        ClassRegistry.finish(ClassRegistry.withClass(ProtoMessage.class,
                ClassRegistry.withIndex(ClassRegistry.withClass(ProtoMessage.class,
                ClassRegistry.withIndex(ClassRegistry.withClass(ProtoMessage.class,
                ClassRegistry.withIndex(ClassRegistry.withClass(ProtoMessage.class,
                ClassRegistry.withIndex(ClassRegistry.withClass(ProtoMessage.class,
                ClassRegistry.withIndex(ClassRegistry.withClass(ProtoMessage.class,
                ClassRegistry.withIndex(ClassRegistry.withClass(ProtoMessage.class,
                ClassRegistry.withIndex(ClassRegistry.withClass(ProtoMessage.class,
                ClassRegistry.withIndex(ClassRegistry.withClass(ProtoMessage.class,
                ClassRegistry.withIndex(ClassRegistry.withClass(ProtoMessage.class,
                ClassRegistry.withIndex(ClassRegistry.withClass(ProtoMessage.class,
                ClassRegistry.withIndex(ClassRegistry.withClass(ProtoMessage.class,
                ClassRegistry.withIndex(ClassRegistry.withClass(ProtoMessage.class,
                ClassRegistry.withIndex(ClassRegistry.withClass(ProtoMessage.class,
                new TagEncoder(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)), 13)), 14)));
    }

    @Override // unnamed.ConsumerInterface
    public final void accept(Object tag, Object receiver) {
        // A null tag casts receiver to Holder and then throws NullPointerException; any other tag
        // throws ClassCastException.
        if (tag == null) {
            Holder holder = (Holder) receiver;
            throw null;
        }
        throw new ClassCastException();
    }
}
