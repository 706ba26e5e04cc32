/*
 * Client for the Phenotype service in Google Play services: it gives its ScopedApiClient base the
 * service descriptor, start action, required features and minimum APK version, and turns the
 * binder it receives into a proxy.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class PhenotypeServiceClient extends ScopedApiClient {
    @Override
    public final Feature[] getApiFeatures() {
        return ServiceFeatures.PHENOTYPE;
    }

    @Override
    public final int getMinApkVersion() {
        return 9410000;
    }

    public PhenotypeServiceClient(Context context, Looper looper, int i, SharedHolder sharedHolder, ClientConnectionCallbacks connectionCallbacks, ClientConnectionFailedListener connectionFailedListener) {
        super(context, looper, i, sharedHolder, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.phenotype.internal.IPhenotypeService";
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields a null interface rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // A local object for the same descriptor is reused when it is already a
        // BinderInterfaceProxy; otherwise the remote binder is wrapped in a new proxy under that
        // descriptor.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.phenotype.internal.IPhenotypeService");
        return queryLocalInterface instanceof BinderInterfaceProxy ? (BinderInterfaceProxy) queryLocalInterface : new BinderInterfaceProxy(iBinder, "com.google.android.gms.phenotype.internal.IPhenotypeService", (byte) 8);
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.phenotype.service.START";
    }
}
