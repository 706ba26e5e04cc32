/*
 * Wraps a PhoneAuthCredential and exposes that same object as the base AuthCredential through the
 * credential property.
 */
package unnamed

import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.PhoneAuthCredential

// Class: PhoneAuthWrapper
// Super types: [CredentialWrapper]
class PhoneAuthWrapper(val android: PhoneAuthCredential) : CredentialWrapper(android) {

    override val credential: AuthCredential

            get() = android
}
