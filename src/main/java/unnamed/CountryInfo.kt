/*
 * Holds one country's code, dialing number, flag and name, and derives a plus-prefixed dial code
 * and a flag-plus-dial-code label from them.
 */
package unnamed

data class CountryInfo(
    val countryCode: String,
    val phoneCode: String,
    val flag: String,
    val name: String,
) {
    val dialCode = "+$phoneCode"
    val label = "$flag $dialCode"

    override fun toString(): String =
        "Country(countryCode=$countryCode, phoneCode=$phoneCode, flag=$flag, name=$name)"
}
