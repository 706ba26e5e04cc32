/*
 * Turns a coordinate into a short English place label plus a lower-case country code. doWork
 * passes the incoming LocationSource to an AddressLookupTask and runs it with withContext on the
 * default dispatcher, then resumes the given continuation with the result. reverseGeocode asks the
 * platform Geocoder for one address and formats it by the kind of key. It returns null when the
 * address, the label or the country code is missing.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import android.location.Address;
import android.location.Geocoder;
import android.util.LruCache;

import app.salo.YopeApplication;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class AddressGeocoder extends FetcherBase {
    public final YopeApplication application;
    /**
     * Holds at most 100 entries; past that, LruCache evicts the least recently used one.
     */
    public final LruCache addressCache;

    public AddressGeocoder(YopeApplication application) {
        this.application = application;
        this.addressCache = new LruCache(100);
    }

    @Override
    public final Object doWork(Object loc, Continuation callback) {
        return CoroutineBuildersKt.withContext(
                // The default dispatcher, as the other geocoder, GeocoderAddressResolver, runs its lookup.
                kotlinx.coroutines.Dispatchers.getDefault(),
                new AddressLookupTask(this, (LocationSource) loc, null),
                callback
        );
    }

    /**
     * cacheKey supplies the coordinate and key only picks the format. For an ImageUri key with
     * country France and locality Paris, the result is the label "France, Paris" with the code
     * "fr".
     */
    public final Location.Description reverseGeocode(LocationSource key, GeoPoint cacheKey) throws IOException {
        List addresses = new Geocoder(this.application, Locale.ENGLISH)
                .getFromLocation(cacheKey.getLatitude(), cacheKey.getLongitude(), 1);

        // A null list and an empty list both end here as a null address.
        Address address = addresses != null ? (Address) CollectionsKt.firstOrNull(addresses) : null;
        if (address == null) {
            CoroutineErrors.logError("Failed requirement.");
            return null;
        }

        StringBuilder sb = new StringBuilder();
        Objects.checkIndex(0, 3);

        if (key == null) {
            CodecUtilsHandler.throwUnsupported();
            return null;
        }

        if (key instanceof ImageUri) {
            String country = address.getCountryName();
            if (country != null && country.length() != 0) {
                sb.append(address.getCountryName());
            }

            String city = address.getLocality();
            if (city != null && city.length() != 0) {
                // The separator goes in only after a country, so an address without a country
                // yields just the city.
                if (sb.length() > 0) {
                    sb.append(", ");
                }
                sb.append(address.getLocality());
            }
        } else if (key instanceof OtherUri) {
            String city = address.getLocality();
            if (city != null && city.length() != 0) {
                sb.append(address.getLocality());
            }
        } else {
            CodecUtilsHandler.throwUnsupported();
            return null;
        }

        String addressText = sb.toString();
        String countryCode = address.getCountryCode();

        // An OtherUri key on an address with no locality leaves the label empty and returns null
        // here.
        if (addressText.length() <= 0 || countryCode == null || countryCode.length() == 0) {
            CoroutineErrors.logError("Failed requirement.");
            return null;
        }

        // Locale.ROOT keeps the lower-casing independent of the device's language rules.
        return new Location.Description(addressText, Objects.requireNonNull(countryCode.toLowerCase(Locale.ROOT)));
    }
}
