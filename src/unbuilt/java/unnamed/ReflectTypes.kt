package unnamed

import java.lang.reflect.AnnotatedType
import java.lang.reflect.GenericDeclaration
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter

// The reflection types that TypeUtils' KType.javaType builds on.

/** A KType that already holds its Java type (null when it has none). */
interface KTypeBase : KType {
    val javaType: Type?
}

/** A Kotlin type parameter as a Java type variable; its bounds are its upper bounds. */
class TypeVariableImpl(private val typeParameter: KTypeParameter) : TypeVariable<GenericDeclaration> {
    override fun getName(): String = typeParameter.name

    override fun getGenericDeclaration(): GenericDeclaration =
        throw UnsupportedOperationException("No generic declaration for $typeParameter")

    override fun getBounds(): Array<Type> = typeParameter.upperBounds.map { it.toJavaType(true) }.toTypedArray()

    override fun getAnnotatedBounds(): Array<AnnotatedType> = emptyArray()

    override fun <T : Annotation> getAnnotation(annotationClass: Class<T>): T? = null

    override fun getAnnotations(): Array<Annotation> = emptyArray()

    override fun getDeclaredAnnotations(): Array<Annotation> = emptyArray()

    override fun getTypeName(): String = name

    override fun toString(): String = name
}
