/*
 * An auth event that holds a map from string keys to string values.
 */
package unnamed

data class LocalLaReceived(val data: Map<String, String>) : AuthEvent()
