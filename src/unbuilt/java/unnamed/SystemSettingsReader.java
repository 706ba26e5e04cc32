/*
 * Reads one device or context value per call, chosen by kind: 0 gives a brightness level from 0 to
 * 1, 1 the android_id, 2 the global device_name, 3 the first configured locale as a string, 4 all
 * configured locales as strings, 5 and 6 data store files, and any other kind whether the active
 * network has transport type 4. Nothing is cached, so each invoke queries the system again.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.LocaleList;
import android.provider.Settings;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

public final class SystemSettingsReader implements Function0 {
    public final byte kind;
    public final Context context;

    public SystemSettingsReader(Context context, byte kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Object brightness = null;
                try {
                    // The 0..255 setting is scaled to 0..12 and then bent so that both branches
                    // meet at 0.5 when the scaled value is 1. For example, 255 gives 12, then
                    // log(11.715)·0.1788+0.5599 ≈ 1.0; 21 gives about 0.99, then √0.99·0.5 ≈ 0.50;
                    // 0 gives 0. Any exception, such as a missing setting, leaves the result null.
                    float value = MathUtils.clamp(MathUtils.clampInt(
                            Settings.System.getInt(context.getContentResolver(), "screen_brightness"), 0, 255)
                            / 255.0F, 0.0F, 1.0F) * 12.0F;
                    // square-root curve up to 1, logarithmic curve above
                    brightness = MathUtils.clamp(value <= 1.0F ? (float) Math.sqrt(value) * 0.5F
                            : (float) Math.log(value - 0.28466892F) * 0.17883277F + 0.5599107F, 0.0F, 1.0F);
                } catch (Exception e) {
                }
                return brightness;

            case 1:
                return Settings.Secure.getString(context.getContentResolver(), "android_id");

            case 2:
                return Settings.Global.getString(context.getContentResolver(), "device_name");

            case 3:
                Locale locale = context.getResources().getConfiguration()
                        .getLocales()
                        .get(0);
                return locale.toString();

            case 4: {
                LocaleList localeList = context.getResources().getConfiguration().getLocales();
                localeList.getClass();

                // The locales are copied one by one into a list and then mapped to their toString
                // names in the same order.
                ArrayList locales = new ArrayList();
                int size = localeList.size();

                for (int i = 0; i < size; i++) {
                    Locale item = localeList.get(i);
                    item.getClass();
                    locales.add(item);
                }

                ArrayList names = new ArrayList(CollectionsKt2.sizeOrDefault(locales, 10));
                for (Locale item : (ArrayList<Locale>) locales) {
                    String name = item.toString();
                    name.getClass();
                    names.add(name);
                }

                return names;
            }

            case 5: {
                // Resolves the named data store file from the context and passes it to
                // ContentScale.checkFile before returning it.
                File file = NavigationBarUi.getDataStoreFile(context, "firebaseSessions/sessionConfigsDataStore.data");
                ContentScale.checkFile(file);
                return file;
            }

            case 6: {
                File file = NavigationBarUi.getDataStoreFile(context, "firebaseSessions/sessionDataStore.data");
                ContentScale.checkFile(file);
                return file;
            }

            default:
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService("connectivity");
                NetworkCapabilities capabilities;
                if (manager != null) {
                    capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
                } else {
                    capabilities = null;
                }

                // Null when the connectivity service or the capabilities are unavailable,
                // otherwise a Boolean for transport type 4.
                return capabilities != null ? Boolean.valueOf(capabilities.hasTransport(4)) : null;
        }
    }
}
