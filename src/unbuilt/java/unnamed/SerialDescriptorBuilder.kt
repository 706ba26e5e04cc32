/*
 * Function object that builds an object-kind serial descriptor, set up by an initializer bound to
 * the owner.
 */
package unnamed

class SerialDescriptorBuilder(
  private val serialName: String,
  private val owner: DescriptorOwner
) : () -> SerialDescriptor {

  override operator fun invoke(): SerialDescriptor = buildSerialDescriptor(
    serialName,
    StructureKind.OBJECT,
    builder = DescriptorInitializer(owner = owner)
  )

}
