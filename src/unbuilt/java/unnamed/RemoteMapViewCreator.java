/*
 * Creates a remote map view and places it in a container, reporting request type 1. createView
 * copies the saved state into a fresh Bundle, sends it with transaction 2, and copies it back into
 * the saved state. It then requests a wrapped view with transaction 8, keeps the unwrapped view in
 * the holder's tertiary slot and makes it the only child of the primary ViewGroup.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

public final class RemoteMapViewCreator implements RemoteViewLifecycle {
    public final Bundle savedState;
    public final TransportWorker task;

    public RemoteMapViewCreator(TransportWorker task, Bundle bundle) {
        this.savedState = bundle;
        Objects.requireNonNull(task);
        this.task = task;
    }

    @Override
    public final int getRequestType() {
        return 1;
    }

    @Override
    public final void createView() {
        MultiHolder multiHolder = (MultiHolder) this.task.source;
        Bundle bundle = this.savedState;
        try {
            Bundle bundle2 = new Bundle();
            BundleUtils.copyExtras(bundle, bundle2);
            ViewDelegateProxy binderProxy = (ViewDelegateProxy) multiHolder.secondary;
            Parcel parcel = binderProxy.obtainParcel();
            ParcelUtils2.writeParcelable(parcel, bundle2);
            binderProxy.transactVoid(parcel, 2);
            BundleUtils.copyExtras(bundle2, bundle);
            Parcel reply = binderProxy.transactForReply(binderProxy.obtainParcel(), 8);
            IObjectWrapper objectWrapper = ObjectWrapperUtils.asInterface(reply.readStrongBinder());
            reply.recycle();
            multiHolder.tertiary = (View) ObjectWrapperUtils.unwrap(objectWrapper);
            ((ViewGroup) multiHolder.primary).removeAllViews();
            ((ViewGroup) multiHolder.primary).addView((View) multiHolder.tertiary);
        } catch (RemoteException e) {
            // Only the transactions throw RemoteException, so after it is logged here the
            // container is left unchanged.
            ErrorLogger.handleRemoteException(e);
        }
    }
}
