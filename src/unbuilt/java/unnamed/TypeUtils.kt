/*
 * Converts Kotlin reflection types into java.lang.reflect.Type values and renders them as text.
 * javaType reuses a Java type that a KTypeBase already carries, otherwise toJavaType dispatches on
 * the classifier. Type parameters become type variables, and classes without arguments return the
 * plain class. Arrays may become generic array types, and other generic classes go through
 * toParameterizedType. That function maps each argument with KTypeProjection.javaType, which
 * recurses back into toJavaType with primitives boxed.
 */
package unnamed

import java.lang.reflect.Modifier
import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

/**
 * A null javaType on a KTypeBase falls through to conversion, which keeps primitives such as int
 * unboxed.
 */
fun KType.javaType(): Type {
    if (this is KTypeBase) {
        javaType?.let { return it }
    }
    return toJavaType(convertPrimitiveToWrapper = false)
}

// Функция, которая преобразует KType в java.lang.reflect.Type.
fun KType.toJavaType(convertPrimitiveToWrapper: Boolean): Type {
    // Получение классификатора типа
    val typeClassifier = classifier
    // Если классификатор - это KTypeParameter, то возвращаем
    // TypeVariableImpl
    if (typeClassifier is KTypeParameter) {
        return TypeVariableImpl(typeClassifier)
    } else if (typeClassifier !is KClass<*>) {
        // Any classifier that is neither a type parameter nor a class is rejected.
        throw UnsupportedOperationException("Unsupported type classifier: $this")
    }

    // Получаем Java-класс (при необходимости — обёртку для примитива)
    val type: Type
    val c: Class<*>
    if (convertPrimitiveToWrapper) {
        c = typeClassifier.javaObjectType
        type = c
    } else {
        c = typeClassifier.java
        type = c
    }

    // Если аргументы типа отсутствуют, то возвращаем java-класс
    val list = arguments
    if (list.isEmpty()) {
        return type
    }

    // Если java-класс - это массив, то проверяем является ли его
    // компонент примитивным типом или нет.
    if (c.isArray) {
        if (c.componentType.isPrimitive) {
            return type
        }

        // Массив должен иметь ровно один аргумент типа
        val projection = list.singleOrNull() ?:
        throw IllegalArgumentException("kotlin.Array must have exactly one type argument: $this")
        val variance = projection.variance
        // Star projections have null variance and map to -1.
        val varianceCode: Int = when (variance) {
            null -> -1
            KVariance.IN -> 1
            KVariance.INVARIANT -> 2
            KVariance.OUT -> 3
        }
        // Only INVARIANT or OUT element types are converted. For these, an element that is a plain
        // class yields the array class itself, and anything generic is wrapped in a generic array
        // type.
        if (varianceCode != -1 && varianceCode != 1) {
            val elementType = projection.type!!
            val elementJavaType = elementType.toJavaType(false)
            return if (elementJavaType is Class<*>) type else GenericArrayTypeImpl(elementJavaType)
        } else {
            return type
        }
    } else {
        // Если java-класс не является массивом, то преобразуем его в ParameterizedType
        return toParameterizedType(c, list)
    }
}

val KTypeProjection.javaType: Type
    get() {
        // A null variance marks a star projection.
        val projectionVariance = variance ?: return WildcardTypeImpl.STAR
        val projectionType = type!!
        return when (projectionVariance) {
            // IN becomes a lower-bounded wildcard and OUT an upper-bounded one. Arguments are
            // boxed because Java type arguments cannot be primitives.
            KVariance.IN -> WildcardTypeImpl(upperBound = null, lowerBound = projectionType.toJavaType(true))
            KVariance.INVARIANT -> projectionType.toJavaType(true)
            KVariance.OUT -> WildcardTypeImpl(upperBound = projectionType.toJavaType(true), lowerBound = null)
        }
    }

fun toParameterizedType(c: Class<*>, list: List<KTypeProjection>): Type {
    val declaringClass = c.declaringClass
    if (declaringClass == null) {
        return ParameterizedTypeImpl(c, null, list.map { it.javaType })
    }
    // Static nested classes take the declaring class as owner without any of its type arguments.
    if (Modifier.isStatic(c.modifiers)) {
        return ParameterizedTypeImpl(c, declaringClass, list.map { it.javaType })
    }
    val size = c.typeParameters.size
    // For an inner class the list holds its own arguments first and the outer ones after. For
    // example, with Inner<B> inside Outer<A> and the list [B, A], Inner has one parameter, so [A]
    // goes to Outer and [B] to Inner.
    val type = toParameterizedType(declaringClass, list.subList(size, list.size))
    return ParameterizedTypeImpl(c, type, list.subList(0, size).map { it.javaType })
}

fun typeName(type: Type): String =
    when (type) {
        is Class<*> -> if (type.isArray) {
            // The sequence ends when componentType is null. For int[][] it yields int[][], int[]
            // and int, so the result is int plus two bracket pairs.
            val componentTypes = generateSequence<Class<*>>(type) { it.componentType }
            componentTypes.last().name + "[]".repeat(componentTypes.count() - 1)
        } else {
            type.name
        }
        else -> type.toString()
    }
