/*
 * Error carrying the TYPE_UNKNOWN credential-creation type string and an optional message.
 */
package unnamed

class UnknownCredentialError @JvmOverloads constructor(message: CharSequence? = null) :
    AppException2("android.credentials.CreateCredentialException.TYPE_UNKNOWN", message) {
    companion object
}
