package unnamed;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty1;

/**
 * The files' obfuscated name for Kotlin's reflection factory (reached as {@code cce.a}): b and
 * classRef give a class's KClass, toProperty a property reference's KProperty1.
 */
@SuppressWarnings("rawtypes")
public final class dce {
    public KClass b(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    public KClass classRef(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    public KProperty1 toProperty(PropertyReference1 property) {
        return Reflection.property1(property);
    }
}
