/*
 * Wraps a plain string id as one kind of DeviceIdentifier.
 */
package unnamed

data class DeviceId(val id: String): DeviceIdentifier()
