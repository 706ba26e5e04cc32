/*
 * A binder stub for the fused location provider callback interface that decodes incoming
 * transactions and forwards them to abstract handlers. Code 1 reads a location result parcelable
 * and then ApiMetadata, while code 2 reads only ApiMetadata. Both check the end of the parcel
 * before dispatching. Any other code returns false, marking the transaction as not handled.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.ApiMetadata;

public abstract class FusedLocationCallbackStub extends BinderStub implements LocationCallback {
    public FusedLocationCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback", (byte) 5);
    }

    @Override
    public final boolean onTransact(Parcel parcel, int i) {
        ApiMetadata apiMetadata;
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            apiMetadata = (ApiMetadata) ParcelUtils.readParcelable(parcel, ApiMetadata.CREATOR);
            ParcelUtils.checkEnd(parcel);
            onLocationAvailability();
        } else {
            com.google.android.gms.internal.location.zzk parcelable = (com.google.android.gms.internal.location.zzk) ParcelUtils
                    .readParcelable(parcel, com.google.android.gms.internal.location.zzk.CREATOR);
            apiMetadata = (ApiMetadata) ParcelUtils.readParcelable(parcel, ApiMetadata.CREATOR);
            ParcelUtils.checkEnd(parcel);
            onLocationResult(parcelable);
        }
        return true;
    }
}
