/*
 * Binder stub for a location status callback interface. It unpacks transaction 1 into a Status and
 * a Location and hands both, together with the stored callback, to LocationCallbacks.deliver.
 */
package unnamed;

import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public final class LocationStatusStub extends BinderStub {

    public final ResultCallback2 callback;

    public LocationStatusStub(ResultCallback2 statusCallback) {
        super("com.google.android.gms.location.internal.ILocationStatusCallback", (byte) 5);
        callback = statusCallback;
    }

    @Override
    public final boolean onTransact(Parcel parcel, int i) {
        // Only transaction code 1 is handled. Any other code returns false to mark it as
        // unhandled.
        if (i != 1) {
            return false;
        }
        // Status is read before Location, which must match the order the sender wrote them.
        // ensureNoData runs before the callback is called.
        Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
        Location location = (Location) ParcelUtils.readParcelable(parcel, Location.CREATOR);
        ParcelUtils.ensureNoData(parcel);
        LocationCallbacks.deliver(status, location, callback);
        return true;
    }
}
