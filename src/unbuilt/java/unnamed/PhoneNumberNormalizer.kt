/*
 * Removes every match of nonDigitRegex from a phone string, then reports whether the remainder
 * fully matches validNumberRegex.
 */
package unnamed

class PhoneNumberNormalizer : (String) -> Boolean {
    override operator fun invoke(phone: String): Boolean =
        DeviceContactsReader.validNumberRegex.matches(
            DeviceContactsReader.nonDigitRegex.replace(phone, "")
        )
}
