/*
 * Describes a method by owner, name, parameters and return type, and joins them once into a
 * descriptor string.
 */
package unnamed

data class MethodSignature(
    val owner: String,
    val name: NameFilter,
    val parameters: String,
    val returnType: String
) {
    val descriptor = "$owner.$name($parameters)$returnType"

    override fun toString(): String {
        return "NameAndSignature(classInternalName=$owner, name=$name, parameters=$parameters, returnType=$returnType)"
    }
}
