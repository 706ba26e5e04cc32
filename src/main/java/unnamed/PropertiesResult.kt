/*
 * An AuthEvent that carries a property map and is compared and hashed by that map's contents
 * alone.
 */
package unnamed

class PropertiesResult(@JvmField val properties: Map<String, Any?>) : AuthEvent() {
	override fun equals(other: Any?): Boolean =
			other is PropertiesResult && properties == other.properties

	override fun hashCode(): Int = properties.hashCode()

	override fun toString(): String = "Result(properties=$properties)"
}
