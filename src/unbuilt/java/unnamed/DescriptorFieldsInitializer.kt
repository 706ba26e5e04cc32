package unnamed

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/**
 * Adds one descriptor element for each named serializer of the owner
 */
internal class DescriptorFieldsInitializer(
    private val owner: NamedElementsSerializer
): (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        // Elements are added in owner.elements iteration order; each key becomes an element name.
        for ((key, value) in owner.elements) {
            builder.element(key, value.descriptor)
        }
    }
}
