/*
 * Runs, through SafeRunnable, one binder call that tells the owner's remote channel about a
 * session. It packs the owner's name, a bundle holding session_id, the extras from
 * SessionHost.buildExtras and a ServiceBinder wrapping the callback into a parcel, then transacts
 * it with code 9. A RemoteException is logged as notifySessionFailed and not rethrown.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public final class SessionNotifyTask extends SafeRunnable {
    public final int sessionId;
    public final ResultCallback2 callback;
    public final SessionHost owner;

    public SessionNotifyTask(SessionHost owner, ResultCallback2 task, int sessionId, ResultCallback2 callback) {
        this.sessionId = sessionId;
        this.callback = callback;
        this.owner = owner;
        super(task);
    }

    @Override
    public final void execute() {
        SessionHost owner = this.owner;
        try {
            ChannelContract remote = owner.host.remote;
            String name = owner.name;
            int sessionId = this.sessionId;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", sessionId);
            Bundle extras = SessionHost.buildExtras();
            ServiceBinder binder = new ServiceBinder(owner, this.callback, ((byte)3));
            BinderProxyBase proxy = (RemoteTransactorImpl) remote;
            Parcel parcel = proxy.obtain();
            parcel.writeString(name);
            int marker = ParcelCodec.MARKER;
            // Each 1 written before a bundle flags a present Parcelable, and the write order must
            // match the order the receiving side reads.
            parcel.writeInt(1);
            bundle.writeToParcel(parcel, 0);
            parcel.writeInt(1);
            extras.writeToParcel(parcel, 0);
            parcel.writeStrongBinder(binder);
            proxy.transact(parcel, 9);
        }
        catch(RemoteException e) {
            SessionHost.LOG.error(e, "notifySessionFailed");
        }

    }
}
