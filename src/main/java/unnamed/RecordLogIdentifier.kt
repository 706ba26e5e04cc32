/*
 * Data class pairing a session id with an optional device id.
 */
package unnamed

data class RecordLogIdentifier(val sessionId: String, val deviceId: String?)
