/*
 * Base client that hands the context, looper, profile, wrapped connection callbacks and the
 * settings' third value to ClientTask, and keeps the settings' primary set as its scopes.
 * getScopes returns that same set, while getAccount and getExecutor return null.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Client whose scopes are taken from the supplied settings; expanding them
 * is rejected.
 */
public abstract class ScopedApiClient extends ClientTask {

    public final Set scopes;

    /** Builds the client with connection callbacks and the settings' scopes set. */
    public ScopedApiClient(Context context, Looper looper, int clientProfile, SharedHolder optionalApiSettings, ClientConnectionCallbacks connectionCallbacks, ConnectionFailedListener onConnectionFailedListener) {
        // Both callbacks pass through Preconditions.checkNotNull before being wrapped, so a null
        // callback or listener fails construction. optionalApiSettings itself must be non-null,
        // and its third value must be a String or null.
        super(context, looper, ClientKeys.forContext(context), ClientOptions.DEFAULT, clientProfile, new ConnectionCallbacksWrapper(Preconditions.checkNotNull(connectionCallbacks)), new MultiCallback((byte) 26, Preconditions.checkNotNull(onConnectionFailedListener)), (String) optionalApiSettings.third);
        Set scopes = (Set) optionalApiSettings.primary;
        Iterator it = scopes.iterator();
        while(it.hasNext()) {
            if (!scopes.contains((Scope)it.next())) {
                CoroutineErrors.reportError("Expanding scopes is not permitted, use implied scopes instead");
                throw null;
            }
        }
        this.scopes = scopes;
    }

    @Override
    public final Account getAccount() { return null; }

    @Override
    public final Executor getExecutor() { return null; }

    @Override
    public final Set getScopes() { return this.scopes; }
}
