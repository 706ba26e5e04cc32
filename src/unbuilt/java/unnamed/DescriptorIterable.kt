/*
 * Makes a descriptor iterable by handing each iterator call a new DescriptorIterator over it.
 */
package unnamed

class DescriptorIterable(val descriptor: AnnotatedDescriptor) : Iterable<AnnotatedDescriptor> {
    override fun iterator(): Iterator<AnnotatedDescriptor> = DescriptorIterator(descriptor)
}
