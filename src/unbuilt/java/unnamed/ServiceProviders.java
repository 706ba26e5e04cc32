/*
 * Builds twelve lazy values when the class loads, each through LazyKt.lazy around a
 * PluralResourceSupplier chosen by a byte from 10 to 21; seven are kept in fields, and each
 * supplier runs only when its value is first read.
 */
package unnamed;

import kotlin.LazyKt;

public abstract class ServiceProviders {
    public static final SynchronizedLazy lazyFirst = LazyKt.lazy(new PluralResourceSupplier((byte) 10));
    public static final SynchronizedLazy lazySecond;
    public static final SynchronizedLazy lazyThird;
    public static final SynchronizedLazy lazyFourth;
    public static final SynchronizedLazy lazyFifth;
    public static final SynchronizedLazy lazySixth;
    public static final SynchronizedLazy lazySeventh;

    static {
        LazyKt.lazy(new PluralResourceSupplier((byte) 15));
        LazyKt.lazy(new PluralResourceSupplier((byte) 16));
        // Field order does not follow the selector bytes: lazySecond and lazyThird use 17 and 19,
        // while lazyFourth to lazySeventh use 11 to 14.
        lazySecond = LazyKt.lazy(new PluralResourceSupplier((byte) 17));
        LazyKt.lazy(new PluralResourceSupplier((byte) 18));
        lazyThird = LazyKt.lazy(new PluralResourceSupplier((byte) 19));
        LazyKt.lazy(new PluralResourceSupplier((byte) 20));
        LazyKt.lazy(new PluralResourceSupplier((byte) 21));
        lazyFourth = LazyKt.lazy(new PluralResourceSupplier((byte) 11));
        lazyFifth = LazyKt.lazy(new PluralResourceSupplier((byte) 12));
        lazySixth = LazyKt.lazy(new PluralResourceSupplier((byte) 13));
        lazySeventh = LazyKt.lazy(new PluralResourceSupplier((byte) 14));
    }
}
