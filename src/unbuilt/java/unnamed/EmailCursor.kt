/*
 * Reads email columns from a Cursor through delegated properties: label and address as strings,
 * and type converted by EmailEntity.Type.fromValue.
 */
package unnamed

import android.database.Cursor

import contacts.core.entities.EmailEntity

internal class EmailCursor(
    cursor: Cursor,
    properties: Set<EmailField>?
) : EntityCursorBase<EmailField>(cursor, properties) {

    val type: EmailEntity.Type? by typeValue(Fields.Email.Type, EmailEntity.Type.Companion::fromValue)

    val label: String? by stringValue(Fields.Email.Label)

    val address: String? by stringValue(Fields.Email.Address)
}
