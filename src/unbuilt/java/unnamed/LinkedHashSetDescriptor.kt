/*
 * Gives a list-like serial descriptor the LinkedHashSet serial name.
 */
package unnamed

class LinkedHashSetDescriptor(
    elementDesc: SerialDescriptor
) : ListLikeDescriptor(elementDesc) {
    override val serialName: String = "kotlin.collections.LinkedHashSet"
}
