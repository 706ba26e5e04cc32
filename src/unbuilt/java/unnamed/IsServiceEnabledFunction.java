/*
 * Function-reference object that reports whether a service component is enabled and returns the
 * answer as a Boolean. An explicit setting from PackageManager decides directly. In the default
 * state, the manifest's enabled flag is used, read once per component and kept in
 * ServiceStates.enabledCache.
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageManager;

import java.util.HashMap;

import kotlin.jvm.functions.Function2;

public final class IsServiceEnabledFunction extends ReflectedFunctionReference implements Function2 {
    /**
     * Shared instance that references ServiceStates.isServiceEnabled, which takes a PackageManager
     * and a ComponentName.
     */
    public static final IsServiceEnabledFunction INSTANCE = new IsServiceEnabledFunction(2, ServiceStates.class, "isServiceEnabled", "isServiceEnabled(Landroid/content/pm/PackageManager;Landroid/content/ComponentName;)Z", 1);

    public IsServiceEnabledFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object packageManager, Object componentName) {
        boolean z;
        PackageManager p0 = (PackageManager) packageManager;
        ComponentName p1 = (ComponentName) componentName;
        p0.getClass();
        p1.getClass();
        String str = ServiceStates.TAG;
        int componentEnabledSetting = p0.getComponentEnabledSetting(p1);
        // Setting 0 is the platform default state. Only 1, explicitly enabled, counts as true; any
        // other explicit setting, such as user-disabled or disabled-until-used, counts as false.
        if (componentEnabledSetting != 0) {
            z = true;
            if (componentEnabledSetting != 1) {
                z = false;
            }
        } else {
            // Default state: use the cached manifest value, or read it from the manifest and cache it
            HashMap hashMap = ServiceStates.enabledCache;
            Boolean bool;
            // The lookup and the later store are separate synchronized blocks, so two threads that
            // both miss the cache may both query PackageManager and both store a result.
            synchronized (hashMap) {
                bool = (Boolean) hashMap.get(p1);
            }
            if (bool != null) {
                z = bool.booleanValue();
            } else {
                boolean z2 = false;
                try {
                    ComponentInfo serviceInfo = p0.getServiceInfo(p1, 512);
                    if (serviceInfo != null) {
                        z2 = serviceInfo.enabled;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // A component missing from the manifest is logged and then cached as false, so
                    // later calls return false without querying again.
                    LogSink.get().error(str, p1.getClassName() + " could not be found in manifest", e);
                }
                HashMap hashMap2 = ServiceStates.enabledCache;
                synchronized (hashMap2) {
                    hashMap2.put(p1, Boolean.valueOf(z2));
                }
                z = z2;
            }
        }
        return Boolean.valueOf(z);
    }
}
