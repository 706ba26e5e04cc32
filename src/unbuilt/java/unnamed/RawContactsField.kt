/*
 * Names a contact column and says whether it is required; the one-argument constructor makes it
 * optional.
 */
package unnamed

data class RawContactsField(
    override val columnName: String,
    override val required: Boolean
) : ColumnKey() {
    constructor(colName: String) : this(colName, false)
}
