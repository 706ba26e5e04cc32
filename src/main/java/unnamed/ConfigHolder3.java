/*
 * Creates two shared singletons at class load: a companion and a lazy value whose initializer may
 * run concurrently in PUBLICATION mode, with the first stored result kept.
 */
package unnamed;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;

public abstract class ConfigHolder3 {

    public static final ObjectSerializerCompanion Companion;
    public static final Lazy lazyValue;

    static {
        Companion = new ObjectSerializerCompanion();
        lazyValue = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SuggestedContactsBodyType());
    }

}
