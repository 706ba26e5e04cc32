/*
 * Exposes one address row of a cursor as typed, nullable properties, each read through a column
 * delegate from the base class that also receives the requested property set.
 */
package unnamed

import android.database.Cursor
import contacts.core.entities.AddressEntity

/**
 * Cursor for an [AddressEntity] with its requested [AddressProperty]s.
 */
class AddressEntityCursor internal constructor(
	cursor: Cursor,
	propertiesRequested: Set<AddressProperty>?
) : EntityCursorBase<AddressProperty>(cursor, propertiesRequested) {
	/**
	 * The stored integer is matched against each Type's value; a value with no matching Type gives
	 * null.
	 */
	val type: AddressEntity.Type? by intColumn(Fields.Address.type) { colValue -> AddressEntity.Type.values().find { it.value == colValue } }
	val label: String? by stringColumn(Fields.Address.label)
	val formattedAddress: String? by stringColumn(Fields.Address.formattedAddress)
	val street: String? by stringColumn(Fields.Address.street)
	val poBox: String? by stringColumn(Fields.Address.poBox)
	val neighborhood: String? by stringColumn(Fields.Address.neighborhood)
	val city: String? by stringColumn(Fields.Address.city)
	val region: String? by stringColumn(Fields.Address.region)
	val postcode: String? by stringColumn(Fields.Address.postcode)
	val country: String? by stringColumn(Fields.Address.country)
}
