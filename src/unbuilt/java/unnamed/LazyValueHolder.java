/*
 * Declares ninety-five public static SynchronizedLazy fields, each made by LazyFactory.lazy from a
 * supplier that is chosen by its class and a byte code. Java runs field initializers and static
 * blocks in the order they appear in the source, so each of these LazyFactory.lazy calls runs
 * once, in that order, when LazyValueHolder is initialized. Across the class,
 * StringResourceProvider12, StringResourceFactory7 and StringResourceFactory8 each receive every
 * code from 0 to 29 exactly once. SerialDescriptorSupplier receives the codes 21 to 29, and
 * StringResourceProvider15 receives only 0.
 */
package unnamed;

/**
 * The class is abstract and has only static members, so its fields are reached through the class
 * name. The number in a field name follows declaration order and is not the supplier's code:
 * lazyValue04, for example, uses StringResourceProvider12 with code 17.
 */
public abstract class LazyValueHolder {
    /**
     * SerialDescriptorSupplier codes 21 and 23 come first, and 22 and 24 to 29 appear further
     * down, so a new code for this supplier has to be checked against all of those calls.
     */
    public static final SynchronizedLazy lazyValue01 = LazyFactory.lazy(new SerialDescriptorSupplier((byte) 21));
    public static final SynchronizedLazy lazyValue02 = LazyFactory.lazy(new SerialDescriptorSupplier((byte) 23));
    /**
     * StringResourceProvider12 codes 5, 17 and 29 sit here, apart from that supplier's main run,
     * which starts at lazyValue26.
     */
    public static final SynchronizedLazy lazyValue03 = LazyFactory.lazy(new StringResourceProvider12((byte) 5));
    public static final SynchronizedLazy lazyValue04 = LazyFactory.lazy(new StringResourceProvider12((byte) 17));
    public static final SynchronizedLazy lazyValue05 = LazyFactory.lazy(new StringResourceProvider12((byte) 29));
    /**
     * StringResourceFactory7 codes 11 and 23 sit here; the rest of its 0 to 29 range starts at
     * lazyValue48.
     */
    public static final SynchronizedLazy lazyValue06 = LazyFactory.lazy(new StringResourceFactory7((byte) 11));
    public static final SynchronizedLazy lazyValue07 = LazyFactory.lazy(new StringResourceFactory7((byte) 23));
    /**
     * StringResourceFactory8 codes 5, 17 and 29 sit here, codes 8 and 19 follow a few lines down,
     * and the rest starts at lazyValue72.
     */
    public static final SynchronizedLazy lazyValue08 = LazyFactory.lazy(new StringResourceFactory8((byte) 5));
    public static final SynchronizedLazy lazyValue09 = LazyFactory.lazy(new StringResourceFactory8((byte) 17));
    public static final SynchronizedLazy lazyValue10 = LazyFactory.lazy(new StringResourceFactory8((byte) 29));
    /**
     * A second scattered set begins here: StringResourceProvider12 codes 2, 13 and 24, then
     * StringResourceFactory7 codes 5, 16 and 27, then StringResourceFactory8 codes 8 and 19.
     */
    public static final SynchronizedLazy lazyValue11 = LazyFactory.lazy(new StringResourceProvider12((byte) 2));
    public static final SynchronizedLazy lazyValue12 = LazyFactory.lazy(new StringResourceProvider12((byte) 13));
    public static final SynchronizedLazy lazyValue13 = LazyFactory.lazy(new StringResourceProvider12((byte) 24));
    public static final SynchronizedLazy lazyValue14 = LazyFactory.lazy(new StringResourceFactory7((byte) 5));
    public static final SynchronizedLazy lazyValue15 = LazyFactory.lazy(new StringResourceFactory7((byte) 16));
    public static final SynchronizedLazy lazyValue16 = LazyFactory.lazy(new StringResourceFactory7((byte) 27));
    public static final SynchronizedLazy lazyValue17 = LazyFactory.lazy(new StringResourceFactory8((byte) 8));
    public static final SynchronizedLazy lazyValue18 = LazyFactory.lazy(new StringResourceFactory8((byte) 19));
    /**
     * This is the only field built from StringResourceProvider15, and it uses code 0.
     */
    public static final SynchronizedLazy lazyValue19 = LazyFactory.lazy(new StringResourceProvider15((byte) 0));

    // Created but never kept
    static {
        LazyFactory.lazy(new SerialDescriptorSupplier((byte) 22));
    }

    /**
     * SerialDescriptorSupplier codes 24 to 29 follow in order, which completes that supplier's
     * range from 21.
     */
    public static final SynchronizedLazy lazyValue20 = LazyFactory.lazy(new SerialDescriptorSupplier((byte) 24));
    public static final SynchronizedLazy lazyValue21 = LazyFactory.lazy(new SerialDescriptorSupplier((byte) 25));
    public static final SynchronizedLazy lazyValue22 = LazyFactory.lazy(new SerialDescriptorSupplier((byte) 26));
    public static final SynchronizedLazy lazyValue23 = LazyFactory.lazy(new SerialDescriptorSupplier((byte) 27));
    public static final SynchronizedLazy lazyValue24 = LazyFactory.lazy(new SerialDescriptorSupplier((byte) 28));
    public static final SynchronizedLazy lazyValue25 = LazyFactory.lazy(new SerialDescriptorSupplier((byte) 29));
    /**
     * StringResourceProvider12 runs upward from 0 to 14 and skips 2, 5 and 13, which earlier
     * fields already hold; codes 15 and 16 go to the static block below.
     */
    public static final SynchronizedLazy lazyValue26 = LazyFactory.lazy(new StringResourceProvider12((byte) 0));
    public static final SynchronizedLazy lazyValue27 = LazyFactory.lazy(new StringResourceProvider12((byte) 1));
    public static final SynchronizedLazy lazyValue28 = LazyFactory.lazy(new StringResourceProvider12((byte) 3));
    public static final SynchronizedLazy lazyValue29 = LazyFactory.lazy(new StringResourceProvider12((byte) 4));
    public static final SynchronizedLazy lazyValue30 = LazyFactory.lazy(new StringResourceProvider12((byte) 6));
    public static final SynchronizedLazy lazyValue31 = LazyFactory.lazy(new StringResourceProvider12((byte) 7));
    public static final SynchronizedLazy lazyValue32 = LazyFactory.lazy(new StringResourceProvider12((byte) 8));
    public static final SynchronizedLazy lazyValue33 = LazyFactory.lazy(new StringResourceProvider12((byte) 9));
    public static final SynchronizedLazy lazyValue34 = LazyFactory.lazy(new StringResourceProvider12((byte) 10));
    public static final SynchronizedLazy lazyValue35 = LazyFactory.lazy(new StringResourceProvider12((byte) 11));
    public static final SynchronizedLazy lazyValue36 = LazyFactory.lazy(new StringResourceProvider12((byte) 12));
    public static final SynchronizedLazy lazyValue37 = LazyFactory.lazy(new StringResourceProvider12((byte) 14));

    static {
        LazyFactory.lazy(new StringResourceProvider12((byte) 15));
        LazyFactory.lazy(new StringResourceProvider12((byte) 16));
    }

    /**
     * The StringResourceProvider12 run resumes at 18, because 17 belongs to lazyValue04, and ends
     * at 28, skipping 24, which lazyValue13 holds.
     */
    public static final SynchronizedLazy lazyValue38 = LazyFactory.lazy(new StringResourceProvider12((byte) 18));
    public static final SynchronizedLazy lazyValue39 = LazyFactory.lazy(new StringResourceProvider12((byte) 19));
    public static final SynchronizedLazy lazyValue40 = LazyFactory.lazy(new StringResourceProvider12((byte) 20));
    public static final SynchronizedLazy lazyValue41 = LazyFactory.lazy(new StringResourceProvider12((byte) 21));
    public static final SynchronizedLazy lazyValue42 = LazyFactory.lazy(new StringResourceProvider12((byte) 22));
    public static final SynchronizedLazy lazyValue43 = LazyFactory.lazy(new StringResourceProvider12((byte) 23));
    public static final SynchronizedLazy lazyValue44 = LazyFactory.lazy(new StringResourceProvider12((byte) 25));
    public static final SynchronizedLazy lazyValue45 = LazyFactory.lazy(new StringResourceProvider12((byte) 26));
    public static final SynchronizedLazy lazyValue46 = LazyFactory.lazy(new StringResourceProvider12((byte) 27));
    public static final SynchronizedLazy lazyValue47 = LazyFactory.lazy(new StringResourceProvider12((byte) 28));
    /**
     * StringResourceFactory7 runs from 0 to 4; 5 belongs to lazyValue14 and 6 goes to the static
     * block that follows.
     */
    public static final SynchronizedLazy lazyValue48 = LazyFactory.lazy(new StringResourceFactory7((byte) 0));
    public static final SynchronizedLazy lazyValue49 = LazyFactory.lazy(new StringResourceFactory7((byte) 1));
    public static final SynchronizedLazy lazyValue50 = LazyFactory.lazy(new StringResourceFactory7((byte) 2));
    public static final SynchronizedLazy lazyValue51 = LazyFactory.lazy(new StringResourceFactory7((byte) 3));
    public static final SynchronizedLazy lazyValue52 = LazyFactory.lazy(new StringResourceFactory7((byte) 4));

    static {
        LazyFactory.lazy(new StringResourceFactory7((byte) 6));
    }

    /**
     * The run resumes at 7 and goes to 29, leaving out 11, 16, 23 and 27 because earlier fields
     * hold them.
     */
    public static final SynchronizedLazy lazyValue53 = LazyFactory.lazy(new StringResourceFactory7((byte) 7));
    public static final SynchronizedLazy lazyValue54 = LazyFactory.lazy(new StringResourceFactory7((byte) 8));
    public static final SynchronizedLazy lazyValue55 = LazyFactory.lazy(new StringResourceFactory7((byte) 9));
    public static final SynchronizedLazy lazyValue56 = LazyFactory.lazy(new StringResourceFactory7((byte) 10));
    public static final SynchronizedLazy lazyValue57 = LazyFactory.lazy(new StringResourceFactory7((byte) 12));
    public static final SynchronizedLazy lazyValue58 = LazyFactory.lazy(new StringResourceFactory7((byte) 13));
    public static final SynchronizedLazy lazyValue59 = LazyFactory.lazy(new StringResourceFactory7((byte) 14));
    public static final SynchronizedLazy lazyValue60 = LazyFactory.lazy(new StringResourceFactory7((byte) 15));
    public static final SynchronizedLazy lazyValue61 = LazyFactory.lazy(new StringResourceFactory7((byte) 17));
    public static final SynchronizedLazy lazyValue62 = LazyFactory.lazy(new StringResourceFactory7((byte) 18));
    public static final SynchronizedLazy lazyValue63 = LazyFactory.lazy(new StringResourceFactory7((byte) 19));
    public static final SynchronizedLazy lazyValue64 = LazyFactory.lazy(new StringResourceFactory7((byte) 20));
    public static final SynchronizedLazy lazyValue65 = LazyFactory.lazy(new StringResourceFactory7((byte) 21));
    public static final SynchronizedLazy lazyValue66 = LazyFactory.lazy(new StringResourceFactory7((byte) 22));
    public static final SynchronizedLazy lazyValue67 = LazyFactory.lazy(new StringResourceFactory7((byte) 24));
    public static final SynchronizedLazy lazyValue68 = LazyFactory.lazy(new StringResourceFactory7((byte) 25));
    public static final SynchronizedLazy lazyValue69 = LazyFactory.lazy(new StringResourceFactory7((byte) 26));
    public static final SynchronizedLazy lazyValue70 = LazyFactory.lazy(new StringResourceFactory7((byte) 28));
    public static final SynchronizedLazy lazyValue71 = LazyFactory.lazy(new StringResourceFactory7((byte) 29));
    /**
     * StringResourceFactory8 runs from 0 to 3; 4 goes to the static block below and 5 belongs to
     * lazyValue08.
     */
    public static final SynchronizedLazy lazyValue72 = LazyFactory.lazy(new StringResourceFactory8((byte) 0));
    public static final SynchronizedLazy lazyValue73 = LazyFactory.lazy(new StringResourceFactory8((byte) 1));
    public static final SynchronizedLazy lazyValue74 = LazyFactory.lazy(new StringResourceFactory8((byte) 2));
    public static final SynchronizedLazy lazyValue75 = LazyFactory.lazy(new StringResourceFactory8((byte) 3));

    static {
        LazyFactory.lazy(new StringResourceFactory8((byte) 4));
    }

    /**
     * The run resumes at 6 and skips 8, 17 and 19, which lazyValue17, lazyValue09 and lazyValue18
     * hold.
     */
    public static final SynchronizedLazy lazyValue76 = LazyFactory.lazy(new StringResourceFactory8((byte) 6));
    public static final SynchronizedLazy lazyValue77 = LazyFactory.lazy(new StringResourceFactory8((byte) 7));
    public static final SynchronizedLazy lazyValue78 = LazyFactory.lazy(new StringResourceFactory8((byte) 9));
    public static final SynchronizedLazy lazyValue79 = LazyFactory.lazy(new StringResourceFactory8((byte) 10));
    public static final SynchronizedLazy lazyValue80 = LazyFactory.lazy(new StringResourceFactory8((byte) 11));
    public static final SynchronizedLazy lazyValue81 = LazyFactory.lazy(new StringResourceFactory8((byte) 12));
    public static final SynchronizedLazy lazyValue82 = LazyFactory.lazy(new StringResourceFactory8((byte) 13));
    public static final SynchronizedLazy lazyValue83 = LazyFactory.lazy(new StringResourceFactory8((byte) 14));
    public static final SynchronizedLazy lazyValue84 = LazyFactory.lazy(new StringResourceFactory8((byte) 15));
    public static final SynchronizedLazy lazyValue85 = LazyFactory.lazy(new StringResourceFactory8((byte) 16));
    public static final SynchronizedLazy lazyValue86 = LazyFactory.lazy(new StringResourceFactory8((byte) 18));
    public static final SynchronizedLazy lazyValue87 = LazyFactory.lazy(new StringResourceFactory8((byte) 20));
    public static final SynchronizedLazy lazyValue88 = LazyFactory.lazy(new StringResourceFactory8((byte) 21));
    public static final SynchronizedLazy lazyValue89 = LazyFactory.lazy(new StringResourceFactory8((byte) 22));
    public static final SynchronizedLazy lazyValue90 = LazyFactory.lazy(new StringResourceFactory8((byte) 23));
    public static final SynchronizedLazy lazyValue91 = LazyFactory.lazy(new StringResourceFactory8((byte) 24));
    public static final SynchronizedLazy lazyValue92 = LazyFactory.lazy(new StringResourceFactory8((byte) 25));
    public static final SynchronizedLazy lazyValue93 = LazyFactory.lazy(new StringResourceFactory8((byte) 26));
    public static final SynchronizedLazy lazyValue94 = LazyFactory.lazy(new StringResourceFactory8((byte) 27));
    /**
     * Code 28 ends the StringResourceFactory8 run, because lazyValue10 already holds 29.
     */
    public static final SynchronizedLazy lazyValue95 = LazyFactory.lazy(new StringResourceFactory8((byte) 28));
}
