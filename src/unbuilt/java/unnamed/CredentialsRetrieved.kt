/*
 * CredentialsState variant that carries the retrieved token string.
 */
package unnamed

data class CredentialsRetrieved(val token: String) : CredentialsState()
