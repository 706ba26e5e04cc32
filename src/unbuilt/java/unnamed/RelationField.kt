/*
 * A contacts event field that names its column and has a fixed data type.
 */
package unnamed

import contacts.core.entities.b

data class RelationField(
    override val columnName: String,
) : EventFieldBase() {

    override val dataType = b.n.b
}
