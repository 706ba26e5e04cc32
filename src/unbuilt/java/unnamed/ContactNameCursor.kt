/*
 * Reads a contact's name columns as String properties: display, given, middle and family names,
 * prefix, suffix and the phonetic parts. Each property is delegated to a ColumnProperty bound to
 * this cursor and to a column from ContactColumns.dataColumns. The cursor and the optional field
 * set pass straight to ContactCursorBase.
 */
package unnamed

import android.database.Cursor

internal class ContactNameCursor(cursor: Cursor, fields: Set<ContactField>?) :
    ContactCursorBase<ContactField>(cursor, fields) {

    /**
     * Declared ahead of the delegated properties because their initializers read it during
     * construction.
     */
    private val columns: ContactColumns.DataColumns = ContactColumns.dataColumns

    val displayName: String by ColumnProperty(this, columns.displayName)

    val givenName: String by ColumnProperty(this, columns.givenName)

    val middleName: String by ColumnProperty(this, columns.middleName)

    val familyName: String by ColumnProperty(this, columns.familyName)

    val prefix: String by ColumnProperty(this, columns.prefix)

    val suffix: String by ColumnProperty(this, columns.suffix)

    val phoneticGivenName: String by ColumnProperty(this, columns.phoneticGivenName)

    val phoneticMiddleName: String by ColumnProperty(this, columns.phoneticMiddleName)

    val phoneticFamilyName: String by ColumnProperty(this, columns.phoneticFamilyName)
}
