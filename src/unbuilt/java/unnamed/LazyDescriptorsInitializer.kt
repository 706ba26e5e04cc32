/*
 * On invocation, builds the owner's serial descriptor from the owner and its
 * typeParametersDescriptors value.
 */
package unnamed

class LazyDescriptorsInitializer(
    private val owner: GeneratedSerialDescriptor2
) : () -> Any? {
    override fun invoke(): Any? = SerialDescriptorFactory.build(
        owner,
        owner.typeParametersDescriptors.value
    )
}
