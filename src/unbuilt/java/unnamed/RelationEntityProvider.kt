/*
 * Builds a new Relation from the current relation row each time value is read. The raw contact id
 * and time come from the row's data cursor, and the final argument is always false.
 */
package unnamed

import contacts.core.entities.ExistingEntity
import contacts.core.entities.Relation

class RelationEntityProvider(private val relationCursor: RelationRow) : RelationSupplier {

    override val value: ExistingEntity
        get() = with(relationCursor) {
            Relation(
                getId(),
                dataCursor.getRawContactId2(),
                dataCursor.getTimeMillis(),
                isPrimary(),
                isSuperPrimary(),
                getType6(),
                getLabel6(),
                getName2(),
                false
            )
        }
}
