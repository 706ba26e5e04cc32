package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;

/**
 * The files' obfuscated name for Kotlin's kotlin.jvm.internal.Reflection: {@code cce.a} is its
 * factory ({@link dce}) and b(class) is typeOf(class).
 */
public final class cce {
    public static final dce a = new dce();

    private cce() {
    }

    public static KType b(Class<?> javaClass) {
        return Reflection.typeOf(javaClass);
    }
}
