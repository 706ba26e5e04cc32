/*
 * Holds lazily computed values, each made by LazyFactory from a PluralResourceSupplier with its
 * own byte selector. Seven are kept in public fields; the static block also creates others that
 * are not stored. Each supplier runs only when its lazy is first read.
 */
package unnamed;

public abstract class ServiceProviders {
    /**
     * Set by its field initializer, which runs before the static block below.
     */
    public static final SynchronizedLazy lazyFirst = LazyFactory.create(new PluralResourceSupplier((byte) 10));
    public static final SynchronizedLazy lazySecond;
    public static final SynchronizedLazy lazyThird;
    public static final SynchronizedLazy lazyFourth;
    public static final SynchronizedLazy lazyFifth;
    public static final SynchronizedLazy lazySixth;
    public static final SynchronizedLazy lazySeventh;

    static {
        LazyFactory.create(new PluralResourceSupplier((byte) 15));
        LazyFactory.create(new PluralResourceSupplier((byte) 16));
        lazySecond = LazyFactory.create(new PluralResourceSupplier((byte) 17));
        LazyFactory.create(new PluralResourceSupplier((byte) 18));
        lazyThird = LazyFactory.create(new PluralResourceSupplier((byte) 19));
        LazyFactory.create(new PluralResourceSupplier((byte) 20));
        LazyFactory.create(new PluralResourceSupplier((byte) 21));
        lazyFourth = LazyFactory.create(new PluralResourceSupplier((byte) 11));
        lazyFifth = LazyFactory.create(new PluralResourceSupplier((byte) 12));
        lazySixth = LazyFactory.create(new PluralResourceSupplier((byte) 13));
        lazySeventh = LazyFactory.create(new PluralResourceSupplier((byte) 14));
    }
}
