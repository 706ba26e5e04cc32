/*
 * Sealed base for elements that expose a name and an inline flag, which defaults to false.
 */
package unnamed

sealed class NamedElement {

    abstract val name: String

    open val isInline: Boolean
        get() = false
}
