package unnamed

/**
 * Looks up the value of a descriptor element in [map]. With [skipValueKey] set, the element
 * named "value" gets the whole map instead.
 */
class DescriptorMapLookup(
  private val skipValueKey: Boolean,
  private val map: Map<String, Any?>
) : (AnnotatedDescriptor, Int) -> Any? {

    override operator fun invoke(desc: AnnotatedDescriptor, index: Int): Any? {
        return if(skipValueKey) {
            // Keys absent from map yield null, which cannot be told apart from a stored null
            // value.
            if(desc.elementName(index) != "value") map[desc.elementName(index)] else map
        } else map[desc.elementName(index)]
    }
}
