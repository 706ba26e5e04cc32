/*
 * Relation row read from a cursor; type, label and name are delegated reads of their relation
 * columns, with includeFields handed to the base class.
 */
package unnamed

import android.database.Cursor
import contacts.core.entities.RelationEntity

class RelationRow(
    cursor: Cursor,
    includeFields: Set<RelationField>?
) : EntityCursorBase<RelationField>(cursor, includeFields) {
    /**
     * The raw type column value is mapped through RelationEntity.Type.fromValue.
     */
    val type: RelationEntity.Type? by CursorFields.typeField(
        this,
        ContactColumns.relation.typeColumn,
        RelationEntity.Type::fromValue
    )
    val label: String? by CursorFields.stringField(this, ContactColumns.relation.labelColumn)
    val name: String? by CursorFields.stringField(this, ContactColumns.relation.nameColumn)
}
