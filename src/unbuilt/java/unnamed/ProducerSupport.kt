/*
 * Helpers for tearing down consumers, draining a map, and converting between Kotlin and Java class
 * objects, including primitive and wrapper forms. They are independent of one another and share no
 * state.
 */
package unnamed

import java.lang.annotation.Annotation
import kotlin.reflect.KClass

internal suspend fun deactivateSenders(
    consumers: List<ConsumerRemoval>,
    transportHandler: TransportHandler,
    logger: Logger2,
    reason: String
) {
    // Consumers are processed in list order; a failure to deactivate one sender is logged with its
    // producer and local ids and does not stop the loop.
    for (item in consumers) {
        try {
            transportHandler.deactivateSender(item.localId)
        } catch (exception: Exception) {
            logger.logWarningWithExtras(
                "Failed to deactivate media sender",
                mapOf("producerId" to item.producerId, "localId" to item.localId),
                exception
            )
        }
        // closeLocally runs whether or not deactivation succeeded.
        item.closeLocally(reason)
    }
}

internal suspend fun <K, V> takeAllValues(
    mutex: shb,
    map: LinkedHashMap<K, V>
): List<V> {
    // a() is called before reading, and c(null) sits in finally, so c runs even if copying or
    // clearing throws.
    mutex.a()
    try {
        // The values are copied in the map's insertion order before clear, so the returned list
        // stays intact after the map is emptied.
        val values: List<V> = map.values.toList()
        map.clear()
        return values
    } finally {
        mutex.c(null)
    }
}

fun kotlinClassOf(annotation: Annotation): KClass<*> = annotation.annotationType().kotlin

fun javaClassOf(kClass: KClass<*>): Class<*> = kClass.java

// Maps a primitive class to its wrapper class; any other class is returned as is.
fun javaObjectClassOf(kClass: KClass<*>): Class<*> {
    val jClass = kClass.java
    if (jClass.isPrimitive) {
        // The match is on the primitive's name, so int gives java.lang.Integer, while a
        // non-primitive such as String falls through and is returned unchanged.
        when (jClass.name) {
            "double" -> return java.lang.Double::class.java
            "int" -> return java.lang.Integer::class.java
            "byte" -> return java.lang.Byte::class.java
            "char" -> return java.lang.Character::class.java
            "long" -> return java.lang.Long::class.java
            "void" -> return java.lang.Void::class.java
            "boolean" -> return java.lang.Boolean::class.java
            "float" -> return java.lang.Float::class.java
            "short" -> return java.lang.Short::class.java
        }
    }
    return jClass
}

// Maps a wrapper class to its primitive class; null when there is none.
fun javaPrimitiveClassOf(kClass: KClass<*>): Class<*>? {
    val jClass = kClass.java
    // A primitive input is returned as itself; otherwise Integer gives int and String gives null,
    // for example.
    if (jClass.isPrimitive) {
        return jClass
    }
    return when (jClass.name) {
        "java.lang.Integer" -> java.lang.Integer.TYPE
        "java.lang.Float" -> java.lang.Float.TYPE
        "java.lang.Short" -> java.lang.Short.TYPE
        "java.lang.Character" -> java.lang.Character.TYPE
        "java.lang.Boolean" -> java.lang.Boolean.TYPE
        "java.lang.Byte" -> java.lang.Byte.TYPE
        "java.lang.Long" -> java.lang.Long.TYPE
        "java.lang.Void" -> java.lang.Void.TYPE
        "java.lang.Double" -> java.lang.Double.TYPE
        else -> null
    }
}
