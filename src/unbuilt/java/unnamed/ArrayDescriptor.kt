/*
 * Describes an array as a list-like type whose serial name is kotlin.Array.
 */
package unnamed

internal class ArrayDescriptor(elementDesc: AnnotatedDescriptor) : ListLikeDescriptor(elementDesc) {
    override val serialName: String
        get() = "kotlin.Array"
}
