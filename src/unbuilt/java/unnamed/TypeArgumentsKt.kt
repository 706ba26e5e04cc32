package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.javaType

/**
 * Returns the type of the first type argument of this type information.
 *
 * Requires that firstTypeArgument must present
 */
@OptIn(ExperimentalStdlibApi::class)
internal val TypeInfo.firstTypeArgument: TypeInfo
    get() {
        // Throws if kotlinType is null or the first argument is a star projection.
        val firstTypeArgument = kotlinType!!.arguments[0].type!!
        // Throws ClassCastException if the classifier is not a class.
        val firstTypeProjection = firstTypeArgument.classifier as KClass<*>
        return TypeInfo(
            firstTypeProjection,
            firstTypeArgument.javaType,
            firstTypeArgument
        )
    }
