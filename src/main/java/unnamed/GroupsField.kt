/*
 * Exposes the column name as the element's name and the required flag as its inline status.
 */
package unnamed

internal data class GroupsField(
    val columnName: String,
    val required: Boolean = false,
) : NamedElement() {

    override val name: String
        get() = columnName

    override val isInline: Boolean
        get() = required
}
