/*
 * Supplies list-state defaults: a prebuilt empty result constant, and a remembered state holder
 * whose factory is cached in the composer until its inputs change.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class DefaultSettings {
    /**
     * Built once at class load with zero counts, zero constraints, unit density, vertical
     * orientation and the emptyItems value.
     */
    public static final pn9 emptyResult;

    static {
        mk9 layoutCallback = new mk9((byte) 1);
        f05 emptyItems = f05.a;
        o4c orientation = o4c.Vertical;
        sk3 scope = rtl.a(kotlin.coroutines.g.a);
        uc4 unitDensity = jwl.a(1.0F);
        long zeroConstraints = ah3.b(0, 0, 0, 0, 15);
        emptyResult = new pn9(null, 0, false, 0.0F, layoutCallback, 0.0F, false, scope, unitDensity, zeroConstraints, 0,
                null, null, emptyItems, 0, 0, 0, false, orientation, 0, 0);
    }

    public static final wn9 rememberState(int initialIndex, qa3 composer, int defaultsMask) {
        // Bit 1 of defaultsMask means the caller omitted initialIndex, so it falls back to 0.
        if ((defaultsMask & 1) != 0) {
            initialIndex = 0;
        }
        Object[] inputs = new Object[0];
        wm9 saver = wn9.w;
        boolean changed = ((fj6) composer).d(initialIndex) | ((fj6) composer).d(0);
        fj6 impl = (fj6) composer;
        Object factory = impl.S();
        if (changed || factory == oa3.a) {
            factory = new vk2((byte) 2, initialIndex);
            impl.r0(factory);
        }
        return (wn9) qxl.d(inputs, saver, (Function0) factory, impl, 0);
    }
}
