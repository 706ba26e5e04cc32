/*
 * Describes a field bound to a column name and flagged as required or optional; equality, hashing
 * and text all use both values.
 */
package unnamed

class DataContactsField(private val columnName: String, override val isRequired: Boolean): FieldBase() {
	
	/**
	 * A field built with this one-argument constructor is optional.
	 */
	constructor(columnName: String) : this(columnName, false)
	
	override fun getColumnName(): String = columnName
	
	override fun equals(other: Any?): Boolean { if (this === other) return true
		if (other !is DataContactsField) return false
		
		if (columnName != other.columnName) return false
		if (isRequired != other.isRequired) return false
		return true } override fun hashCode(): Int { var result = columnName.hashCode()
		result = 31 * result + isRequired.hashCode()
		return result } override fun toString(): String { return "DataContactsField(columnName=$columnName, required=$isRequired)" } }
