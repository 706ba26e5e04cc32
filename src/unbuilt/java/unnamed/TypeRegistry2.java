/*
 * Singleton consumer whose class loading also builds a chain of tagged markers through TagChains.
 * Its accept method never completes normally.
 */
package unnamed;

public final class TypeRegistry2 implements ConsumerInterface {
    public static final TypeRegistry2 INSTANCE;

    static {
        // The instance is published before the marker chain is built, so INSTANCE is already set
        // while TagChains runs.
        TypeRegistry2 instance = new TypeRegistry2();
        INSTANCE = instance;
        // Chains seven tagged markers, numbered 1 to 7.
        TagChains.finish(TagChains.attach(TagMarker.class,
                TagChains.next(TagChains.attach(TagMarker.class,
                TagChains.next(TagChains.attach(TagMarker.class,
                TagChains.next(TagChains.attach(TagMarker.class,
                TagChains.next(TagChains.attach(TagMarker.class,
                TagChains.next(TagChains.attach(TagMarker.class,
                TagChains.next(TagChains.attach(TagMarker.class, new TagSeed(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void accept(Object event, Object holder) {
        // A null event throws NullPointerException, and every other event throws
        // ClassCastException, so no input is accepted.
        if (event == null) {
            throw new NullPointerException();
        }
        throw new ClassCastException();
    }
}
