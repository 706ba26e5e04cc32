/*
 * Fills a class descriptor builder with a "type" string element and a "value" contextual element,
 * then copies the owner's annotations onto the builder.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

@InternalSerializationApi
class PolymorphicDescriptorBuilder(val owner: PolymorphicSerializer<*>): (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        builder.element(
            elementName = "type",
            descriptor = String.serializer().descriptor
        )
        // For a base class named Foo, the value descriptor's name becomes
        // kotlinx.serialization.Polymorphic<Foo>.
        builder.element(
            "value", buildSerialDescriptor(
                "kotlinx.serialization.Polymorphic<${owner.baseClass.simpleName}>",
                SerialKind.CONTEXTUAL
            )
        )
        // Assigning replaces any annotations already on the builder with the owner's list.
        builder.annotations = owner.annotations
    }
}
