package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * The files' obfuscated name for Kotlin's LazyKt: b(initializer) is lazy(initializer) and
 * a(mode, initializer) is lazy(mode, initializer).
 */
public final class pl9 {
    private pl9() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Lazy a(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Lazy b(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }
}
