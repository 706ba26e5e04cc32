/*
 * Client for the module install service that gives its ScopedApiClient base the start action,
 * binder descriptor, minimum APK version, binding-context requirement and required features, and
 * turns the bound IBinder into a ModuleInstallServiceProxy. Every value it returns is a fixed
 * constant, and the constructor only forwards its arguments to the base. The descriptor string
 * appears both here and in asInterface, so the two must stay identical for the local lookup to
 * match.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class ModuleInstallClient extends ScopedApiClient {
    public ModuleInstallClient(Context context, Looper looper, int i, SharedHolder sharedHolder,
            ConnectionCallback connectionCallback, ConnectionFailureListener connectionFailureListener) {
        super(context, looper, i, sharedHolder, connectionCallback, connectionFailureListener);
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
    }

    @Override
    public final IInterface asInterface(IBinder iBinder) {
        // A null binder yields null instead of a proxy.
        if (iBinder == null) {
            return null;
        }
        // When the binder is in-process and already answers to this descriptor with a
        // ModuleInstallServiceProxy, that object is reused; otherwise a new proxy wraps the remote
        // binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
        if (queryLocalInterface instanceof ModuleInstallServiceProxy) {
            return (ModuleInstallServiceProxy) queryLocalInterface;
        }
        return new ModuleInstallServiceProxy(iBinder, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService", (byte) 1);
    }

    @Override
    public final int getMinApkVersion() {
        return 17895000;
    }

    @Override
    public final String getServiceDescriptor() {
        // Must equal the descriptor queried and passed to the proxy in asInterface.
        return "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
    }

    @Override
    public final boolean requiresBindingContext() {
        return true;
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return ModuleInstallFeatures.FEATURES;
    }
}
