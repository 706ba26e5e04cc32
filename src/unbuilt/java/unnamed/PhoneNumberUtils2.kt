/*
 * Wraps values in CompletableValue, builds a RegionInfo for the device's phone region, and tests
 * whether a RegionInfo's number is a valid fixed-line or mobile number. currentRegion reads both
 * the supported regions and the current region through the application's component, and its
 * country name is the region code that isFixedOrMobile later uses as the default region for
 * parsing.
 */
package unnamed

import android.content.Context
import app.salo.YopeApplication
import java.util.Locale

object PhoneNumberUtils2 {

    /**
     * Returns a value that is already completed, while pending returns one left uncompleted.
     */
    fun completed(value: Any?): CompletableValue {
        val deferred = CompletableValue(null)
        deferred.complete(value)
        return deferred
    }

    fun pending(): CompletableValue = CompletableValue(null)

    fun currentRegion(allowedRegionOnly: Boolean): RegionInfo {
        // Either context source works, but its application context must be a YopeApplication or
        // the cast throws.
        val context: Context = AppContextHolder.context ?: AppContextHolder.app
        val component =
            (context.applicationContext as YopeApplication).component
        val supported = component.provideFeatureFlags().snapshot().supportedRegions
        val current = component.localeModule.regionProvider.regionCode.invoke().uppercase()
        // When only supported regions are allowed, an unsupported one falls back to "US".
        val allowed = if (!allowedRegionOnly || supported.contains(current)) current else null
        // Example: with allowedRegionOnly true and a current region "XX" that is not in the
        // supported list, allowed is null and "US" is selected.
        val selected = (allowed ?: "US").uppercase()
        val country = Country(
            name = selected,
            countryCode = PhoneNumberUtil.getInstance().getCountryCodeForRegion(selected).toString(),
            image = CountryFlags.flagFor(selected),
            nicename = Locale("", selected).getDisplayCountry(Locale.US),
        )
        return RegionInfo(country, "")
    }

    /**
     * Any exception from parsing or metadata lookup becomes false through runCatching, so a
     * malformed number is not an error.
     */
    fun isFixedOrMobile(regionInfo: RegionInfo): Boolean = runCatching {
        PhoneNumberUtil.getInstance().let { util ->
            val parsed = util.parse(regionInfo.number, regionInfo.country.name)
            val nationalNumber = PhoneNumberUtil.getNationalSignificantNumber(parsed)
            val countryCode = parsed.countryCode
            // A calling code with no known region gets type 3. Only types 1 and 2 pass the check
            // below, and they also need isValidNumber.
            val type = if (!util.countryCallingCodeToRegionCodeMap.containsKey(countryCode)) {
                3
            } else {
                val regionCode = util.getRegionCodeForCountryCode(countryCode)
                // "001" marks non-geographical entities, which have their own metadata.
                PhoneNumberUtil.numberTypeCode(
                    nationalNumber,
                    if ("001" == regionCode) util.getMetadataForNonGeographicalRegion(countryCode)
                    else util.getMetadataForRegion(regionCode),
                    12,
                )
            }
            (type == 1 || type == 2) && util.isValidNumber(parsed)
        }
    }.getOrDefault(false)
}
