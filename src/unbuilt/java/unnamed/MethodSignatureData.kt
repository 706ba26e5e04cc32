/*
 * Holds a method's return, parameter and type parameter types with its errors, and writes hashCode
 * and toString as if a null receiver and a false flag were present too.
 */
package unnamed

import java.util.ArrayList

data class MethodSignatureData(
    val returnType: KotlinType,
    val valueParameters: List<KotlinType>,
    val typeParameters: ArrayList<KotlinType>,
    val errors: List<String>,
) {
    // receiverType is always null and hasStableParameterNames always false.
    override fun hashCode(): Int {
        // The null receiver adds zero, which is why returnType is multiplied by 31 twice before
        // valueParameters is added.
        var result = returnType.hashCode() * 31 * 31
        result = (result + valueParameters.hashCode()) * 31
        result = (result + typeParameters.hashCode()) * 31
        result = (result + false.hashCode()) * 31
        return result + errors.hashCode()
    }

    override fun toString(): String =
        "MethodSignatureData(returnType=$returnType, receiverType=null, valueParameters=$valueParameters" +
            ", typeParameters=$typeParameters, hasStableParameterNames=false, errors=$errors)"
}
