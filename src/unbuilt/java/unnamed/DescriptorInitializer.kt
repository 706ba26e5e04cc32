/*
 * Copies the owning serializer's annotations onto each descriptor builder it receives.
 */
package unnamed

class DescriptorInitializer(private val owner: SingletonSerializer) : Function1<DescriptorBuilder, Unit> {
    override fun invoke(builder: DescriptorBuilder) {
        builder.annotations = owner.annotations
    }
}
