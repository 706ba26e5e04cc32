/*
 * Each call builds an object-kind serial descriptor under the given serial name, with an empty
 * descriptor array and a builder tied to the owner serializer.
 */
package unnamed

import org.jetbrains.annotations.NotNull

class SerialDescriptorProvider(
	@NotNull val serialName: String,
	@NotNull private val owner: ObjectSerializer
) : () -> Any {
	public override fun invoke(): Any {
        return DescriptorBuilders.buildSerialDescriptor(this.serialName, StructureKinds.ObjectKind, emptyArray<SerialDescriptor>(), ObjectDescriptorBuilder(this.owner))
    }
}
