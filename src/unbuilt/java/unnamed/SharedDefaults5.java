/*
 * Companion plus a Lazy named cachedSerializer. PUBLICATION mode lets racing threads each run the
 * initializer, but all of them see one published value.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

import kotlin.Lazy;

@awf
public abstract class SharedDefaults5 {
    public static final SharedDefaults5Companion Companion = new SharedDefaults5Companion();
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitializerLambda((byte) 7));
}
