/*
 * Exposes a Firebase AuthCredential through an open property that subclasses may override.
 */
package unnamed

import com.google.firebase.auth.AuthCredential

open class CredentialWrapper(android: AuthCredential) {
    open val credential: AuthCredential = android
}
