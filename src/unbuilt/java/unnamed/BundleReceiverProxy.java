/*
 * Sends a Bundle across an IBinder: onBundle writes it into a fresh parcel and transacts it with
 * code 1 under the receiver interface descriptor given to the base class.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class BundleReceiverProxy extends RemoteTransactor implements BundleReceiver {
    public BundleReceiverProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IBundleReceiver", (byte) 8);
    }

    @Override
    public final void onBundle(Bundle bundle) {
        Parcel parcel = newParcel();
        ParcelHelper.writeParcelable(parcel, bundle);
        transact(parcel, 1);
    }
}
