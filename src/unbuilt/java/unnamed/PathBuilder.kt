/*
 * Keeps a stack of path elements in two parallel arrays, with size as the top index, and renders
 * them as a JSON-path-style string that starts with $. Each slot pairs an element, such as a
 * descriptor, a marker or a key, with an index, where -1 means no position has been recorded. path
 * reads slots 0 through size.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind

private const val INITIAL_CAPACITY = 8
private const val COLLECTION_NOT_FOUND = -1

internal class PathBuilder(configuration: PathConfiguration) {
    val nameLength = configuration.nameLength
    val flag = configuration.flag

    var elements = arrayOfNulls<Any?>(INITIAL_CAPACITY)
    var indices = IntArray(INITIAL_CAPACITY) { -1 }
    /**
     * -1 means the stack is empty, so path then produces just $.
     */
    var size = -1

    override fun toString(): String = path()

    /**
     * For a list descriptor the index is appended in brackets, for any other descriptor the
     * element name is appended after a dot, and other keys are quoted; a class at index 2 named
     * items followed by a list at index 0 gives $.items[0].
     */
    fun path(): String {
        StringBuilder("$").run {
            for (i in 0..size) {
                when (val cur = elements[i]) {
                    is SerialDescriptor -> {
                        when {
                            cur.kind == StructureKind.LIST -> {
                                if (indices[i] != COLLECTION_NOT_FOUND) {
                                    append("[")
                                    append(indices[i])
                                    append("]")
                                }
                            }
                            indices[i] >= 0 -> {
                                append(".")
                                append(cur.getElementName(indices[i]))
                            }
                        }
                    }
                    DEBUG_MARKER -> {
                        append("[<debug info disabled>]")
                    }
                    NONE -> {
                        continue
                    }
                    else -> {
                        append("['")
                        append(cur)
                        append("']")
                    }
                }
            }
            return toString()
        }
    }

    fun grow() {
        val newSize = size shl 1
        elements = elements.copyOf(newSize)
        // The new indices array starts filled with -1, so slots that were not copied read as
        // COLLECTION_NOT_FOUND.
        indices = IntArray(newSize) { -1 }.also { newArray ->
            indices.copyInto(newArray)
        }
    }
}
