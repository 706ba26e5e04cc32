/*
 * Names one column by columnName, with required defaulting to false.
 */
package unnamed

data class PhoneLookupField(
    override val columnName: String,
    override val required: Boolean = false
) : NamedElement()
