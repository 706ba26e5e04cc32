/*
 * Returns a fixed list of three contact columns (contact id, name and phone number), whatever
 * ContactColumns value is passed in.
 */
package unnamed

class IncludeFieldsFunction : (ContactColumns) -> Collection<Column> {
    override fun invoke(io: ContactColumns): Collection<Column> {
        val pattern = DeviceContactsReader.validNumberRegex
        return CollectionUtils.toList(
            arrayOf<Column>(
                ContactColumns.contactIdColumns.idColumn,
                ContactColumns.contactIdColumns.nameColumn,
                ContactColumns.imColumns.phoneNumber
            )
        )
    }
}
