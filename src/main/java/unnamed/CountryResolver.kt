/*
 * Turns an ISO region code into a CountryInfo that carries the dialing code, flag emoji and
 * English country name. It also guesses the device's region to seed a PhoneNumber whose number
 * part is blank.
 */
package unnamed

import android.content.Context
import android.telephony.TelephonyManager
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

object CountryResolver {

    fun fromCountryCode(countryCode: String): CountryInfo {
        val upperCode = countryCode.uppercase()
        val dialCode = PhoneNumberUtil.getInstance().getCountryCodeForRegion(upperCode).toString()

        // Each letter is shifted to its regional indicator symbol; the pair renders as a flag.
        val regionCode = upperCode.uppercase()
        // For "US": 'U' is 85, and adding 127397 gives 127482 (U+1F1FA); codes shorter than two
        // characters throw here.
        val first = Character.codePointAt(regionCode, 0) + 127397
        val second = Character.codePointAt(regionCode, 1) + 127397
        val flag = String(Character.toChars(first)) + String(Character.toChars(second))

        val displayName = Locale("", upperCode).getDisplayCountry(Locale.US)

        return CountryInfo(upperCode, dialCode, flag, displayName)
    }

    fun detectCountry(): PhoneNumber {
        val context: Context = AppContextHolder.activity ?: AppContextHolder.app
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        // Tries the network's country first, then the first configured locale's country, then
        // "US"; lowercase results such as "us" are uppercased in fromCountryCode.
        var countryCode = telephonyManager.networkCountryIso
        if (countryCode.isBlank()) {
            countryCode = context.resources.configuration.locales[0].country
        }
        if (countryCode.isBlank()) {
            countryCode = "US"
        }

        return PhoneNumber(fromCountryCode(countryCode), "")
    }
}
