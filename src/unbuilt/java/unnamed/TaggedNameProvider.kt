/*
 * Builds dotted string tags for a tagged decoder. Each element's tag is its name joined to the
 * last entry in tags, or to nothing if tags is empty. Subclasses may override the name and join
 * steps, but the decoder's tag lookup is final.
 */
package unnamed

abstract class TaggedNameProvider : TaggedDecoder<String>() {

    final override fun decodeTag(descriptor: SerialDescriptor, index: Int) = composeTag(descriptor, index)

    open fun elementName(descriptor: SerialDescriptor, index: Int): String {
        return descriptor.getElementName(index)
    }

    open fun joinNames(parentName: String, childName: String): String {
        // Example: parent "user" with child "name" gives "user.name", and an empty parent gives
        // just "name".
        return if (parentName.isNotEmpty()) "$parentName.$childName" else childName
    }

    fun composeTag(descriptor: SerialDescriptor, index: Int): String {
        val currentElementName = elementName(descriptor, index)
        return joinNames(tags.lastOrNull() ?: "", currentElementName)
    }

    fun currentPath(): String {
        // No tags gives "$"; tags ["a"] gives "$.a".
        return if (tags.isEmpty()) {
            "$"
        } else {
            tags.joinToString(separator = ".", prefix = "$.")
        }
    }
}
