/*
 * Strips configured keys from an event's Bundle and records which ones were removed. loadConfig
 * fills two shared static filters from remote flags: defaultKeys applies to every event, and
 * keyedFilters maps an event name to extra keys. filterBundle reads those filters while enabled is
 * true, removes each matching key and writes the removed names as a JSON array string under
 * "_filteredKey". Both methods return without work when the object they check is in
 * CrashReporter.reportedObjects, and failures go to CrashReporter.report.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BundleKeyFilter {

    public static final BundleKeyFilter instance = new BundleKeyFilter();
    public static HashSet defaultKeys;
    public static HashMap keyedFilters;
    public static boolean enabled;

    static {
        defaultKeys = new HashSet();
        keyedFilters = new HashMap();
    }

    public static final void filterBundle(String eventName, Bundle bundle) {
        if (!CrashReporter.reportedObjects.contains(BundleKeyFilter.class)) {
            try {
                if (enabled) {
                    // Nothing is filtered for a null bundle, or when defaultKeys is empty and the
                    // event has no entry of its own.
                    if (bundle != null && (!defaultKeys.isEmpty() || keyedFilters.containsKey(eventName))) {
                        JSONArray jSONArray = new JSONArray();
                        try {
                            HashSet hashSet = (HashSet) keyedFilters.get(eventName);
                            // Iterating over a copy of the key set lets keys be removed from the
                            // bundle mid-loop. For example, defaultKeys {a} and a "buy" filter {b}
                            // reduce a "buy" event's keys a, b, c to just c, with a and b
                            // recorded; other events lose only a.
                            Iterator it = new ArrayList(bundle.keySet()).iterator();
                            while (it.hasNext()) {
                                String str = (String) it.next();
                                BundleKeyFilter bundleKeyFilter = instance;
                                if (!CrashReporter.reportedObjects.contains(bundleKeyFilter)) {
                                    try {
                                        if (!defaultKeys.contains(str)) {
                                            if (hashSet == null || hashSet.isEmpty()) {
                                                continue;
                                            }
                                            if (!hashSet.contains(str)) {
                                                continue;
                                            }
                                        }
                                    } catch (Throwable th) {
                                        // A failure while checking one key is reported, that key
                                        // stays in the bundle, and the loop moves on.
                                        CrashReporter.report(bundleKeyFilter, th);
                                        continue;
                                    }
                                    bundle.remove(str);
                                    jSONArray.put(str);
                                }
                            }
                        } catch (Exception unused) {
                        }
                        // This runs even after a failure above, so keys already removed are still
                        // recorded.
                        if (jSONArray.length() > 0) {
                            bundle.putString("_filteredKey", jSONArray.toString());
                        }
                    }
                }
            } catch (Throwable th2) {
                CrashReporter.report(BundleKeyFilter.class, th2);
            }
        }
    }

    public final void loadConfig() {
        if (CrashReporter.reportedObjects.contains(this)) {
            return;
        }
        try {
            String appId = Flags.getAppId();
            RemoteFlags remoteFlags = ConfigLoader.load(appId, false);
            // A null result leaves the previous filters untouched; otherwise both are replaced
            // with fresh empty ones before parsing.
            if (remoteFlags != null) {
                try {
                    defaultKeys = new HashSet();
                    keyedFilters = new HashMap();
                    JSONArray configuredValue = remoteFlags.keyValues;
                    if (configuredValue != null && configuredValue.length() != 0) {
                        int length = configuredValue.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject jSONObject = configuredValue.getJSONObject(i);
                            boolean has = jSONObject.has("key");
                            boolean has2 = jSONObject.has("value");
                            // Entries lacking key or value are skipped, and a repeated key
                            // replaces the earlier set. A parse error stops the loop but keeps the
                            // entries read so far.
                            if (has && has2) {
                                String string = jSONObject.getString("key");
                                HashSet set = JsonSets.toSet(jSONObject.getJSONArray("value"));
                                if (set != null) {
                                    // This key holds the filter that applies to every event
                                    if (string.equals("_MTSDK_Default_")) {
                                        defaultKeys = set;
                                    } else {
                                        keyedFilters.put(string, set);
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception unused) {
                }
            }
        } catch (Throwable th) {
            CrashReporter.report(this, th);
        }
    }
}
