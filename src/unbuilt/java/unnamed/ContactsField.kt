/*
 * A column key with a column name and a required flag, false by default.
 */
package unnamed

data class ContactsField @JvmOverloads constructor(
    override val columnName: String,
    override val required: Boolean = false
) : ColumnKey()
