/*
 * Queues an ApiCall on its API manager's Handler. The call's synchronous flag is combined with
 * BasePendingResult.j, the call is wrapped, and a message holding the wrapper, the manager's
 * current counter value and the API object is sent with code 4. The same call object is returned
 * to the caller.
 */
package unnamed;

import android.os.Handler;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class ResultPosterHandler {
    /**
     * Backed by a WeakHashMap, so membership does not keep an entry's object from being collected.
     */
    public static final Set pendingResults = Collections.newSetFromMap(new WeakHashMap<>());
    public final GoogleApiBase api;

    public ResultPosterHandler(GoogleApiBase api) {
        this.api = api;
    }

    public final ApiCall execute(ApiCall call) {
        // Once synchronous is true it stays true. Otherwise it takes the Boolean from
        // BasePendingResult.j.
        call.synchronous = call.synchronous || (Boolean) BasePendingResult.j.get();
        GoogleApiBase googleApiBase = this.api;
        ApiManager manager = googleApiBase.manager;
        manager.getClass();
        PendingCallWrapper wrapper = new PendingCallWrapper(call);
        AtomicInteger callCounter = manager.callCounter;
        // The counter is only read here, not incremented.
        ApiCallMessage message = new ApiCallMessage(wrapper, callCounter.get(), googleApiBase);
        Handler handler = manager.handler;
        handler.sendMessage(handler.obtainMessage(4, message));
        return call;
    }
}
