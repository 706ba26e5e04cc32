/*
 * Static holder for a companion helper and a lazily created descriptor value; PUBLICATION mode
 * lets concurrent first reads each run the supplier, but only one result is kept.
 */
package unnamed;

import kotlin.LazyKt;

import kotlin.Lazy;

import kotlinx.serialization.Serializable;

@Serializable
public abstract class LazyHolder {
    public static final ContentHelper Companion;
    public static final Lazy lazyValue;

    static {
        Companion = new ContentHelper();
        lazyValue = LazyKt.lazy(LazyMode.PUBLICATION, new SerialDescriptorSupplier((byte) 0));
    }
}
