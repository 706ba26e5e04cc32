/*
 * Wraps a list of PhoneContact values in one serializable object.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Serialized form has a single field named contacts.
 */
@Serializable
data class UploadContactsBody(val contacts: List<PhoneContact>)
