/*
 * Reads organization fields from a contacts Cursor row, passing the cursor and optional projection
 * on to ContactCursorBase. Each nullable property delegates to one organizationFields column.
 */
package unnamed

import android.database.Cursor

class ProfileCursor(
    cursor: Cursor,
    projection: Set<OrganizationField>?,
) : ContactCursorBase<OrganizationField>(cursor, projection) {
    val company: String? by column(organizationFields.dataType1)

    val title: String? by column(organizationFields.dataType4)

    val department: String? by column(organizationFields.dataType5)

    val jobDescription: String? by column(organizationFields.dataType6)

    /**
     * The column numbers do not follow property order: officeLocation uses dataType9, symbol uses
     * 7 and phoneticName uses 8.
     */
    val officeLocation: String? by column(organizationFields.dataType9)

    val symbol: String? by column(organizationFields.dataType7)

    val phoneticName: String? by column(organizationFields.dataType8)
}
