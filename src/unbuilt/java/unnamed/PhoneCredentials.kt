/*
 * Serializable phone credentials holding a number and an SMS code, with equality and hashing over
 * both fields.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public class PhoneCredentials(public val phoneNumber: String, public val smsCode: String) :
    Credentials() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneCredentials) return false

        if (phoneNumber != other.phoneNumber) return false
        if (smsCode != other.smsCode) return false

        return true
    }

    /**
     * Combines the two fields with the multiplier 31, matching equals, so equal credentials hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = phoneNumber.hashCode()
        result = 31 * result + smsCode.hashCode()
        return result
    }

    override fun toString(): String {
        return "Phone(phoneNumber=$phoneNumber, smsCode=$smsCode)"
    }
}
