/*
 * A two-argument function reference to setOnMapLoadedCallback on MapDelegate. Calling it sends
 * transaction 42 through the delegate's RemoteTransactor, carrying either a null interface or the
 * callback wrapped together with its map delegate, and returns Unit. A RemoteException is passed
 * to ErrorLogger.handleRemoteException, and the call then returns null instead.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MapLoadedCallbackReference extends ReflectedFunctionReference implements Function2 {
    public static final MapLoadedCallbackReference INSTANCE = new MapLoadedCallbackReference(2, MapDelegate.class, "setOnMapLoadedCallback", "setOnMapLoadedCallback(Lcom/google/android/gms/maps/GoogleMap$OnMapLoadedCallback;)V", 0);

    public MapLoadedCallbackReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        MapDelegate mapDelegate = (MapDelegate) obj;
        ProviderHolder2 onMapLoadedCallback = (ProviderHolder2) obj2;
        // Throws NullPointerException for a null map delegate before any parcel is obtained.
        mapDelegate.getClass();
        try {
            RemoteTransactor remoteTransactor = mapDelegate.delegate;
            // A null callback still sends transaction 42, with a null interface in place of a
            // wrapper.
            if (onMapLoadedCallback == null) {
                Parcel parcel = remoteTransactor.obtainParcel();
                ParcelUtils2.writeStrongInterface(parcel, null);
                remoteTransactor.transactVoid(parcel, 42);
            } else {
                OnMapLoadedCallbackWrapper wrapper = new OnMapLoadedCallbackWrapper(mapDelegate, onMapLoadedCallback);
                Parcel parcel2 = remoteTransactor.obtainParcel();
                ParcelUtils2.writeStrongInterface(parcel2, wrapper);
                remoteTransactor.transactVoid(parcel2, 42);
            }
        } catch (RemoteException e) {
            ErrorLogger.handleRemoteException(e);
            return null;
        }
        return Unit.INSTANCE;
    }
}
