package unnamed

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat

/**
 * A phone number as it is typed: the chosen [country] and the [localNumber] typed after its dial
 * code. It is read with libphonenumber in the country's region.
 */
data class PhoneNumber(val country: CountryInfo, val localNumber: String) {
    private val parsed by lazy {
        runCatching { PhoneNumberUtil.getInstance().parse(localNumber, country.countryCode) }.getOrNull()
    }

    val isValid: Lazy<Boolean> = lazy { parsed?.let { PhoneNumberUtil.getInstance().isValidNumber(it) } ?: false }

    /** The number as written inside its country; what was typed when it can't be read. */
    val formattedNational: String
        get() = parsed?.let { PhoneNumberUtil.getInstance().format(it, PhoneNumberFormat.NATIONAL) } ?: localNumber

    /** The number with its dial code, as the SMS code is asked for. */
    val formattedInternational: String
        get() = parsed?.let { PhoneNumberUtil.getInstance().format(it, PhoneNumberFormat.INTERNATIONAL) }
            ?: "${country.dialCode}$localNumber"
}
