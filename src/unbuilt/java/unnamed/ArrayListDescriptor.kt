/*
 * List descriptor that always reports kotlin.collections.ArrayList as its serial name.
 */
package unnamed

internal class ArrayListDescriptor(elementDesc: AnnotatedDescriptor) :
    ListDescriptorBase(elementDesc) {
    override val serialName: String
        get() = "kotlin.collections.ArrayList"
}
