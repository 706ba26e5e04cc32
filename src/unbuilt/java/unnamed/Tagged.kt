/*
 * Extends BaseTagged with a content property that may hold any non-null value.
 */
package unnamed

interface Tagged : BaseTagged {
    val content: Any
}
