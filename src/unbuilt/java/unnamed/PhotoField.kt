/*
 * A field that reports the column name it was built with.
 */
package unnamed

import contacts.core.entities.b

internal data class PhotoField(
    private val columnName: String
) : EventFieldBase() {

    override fun columnName() = columnName

    override val type = b.m.b
}
