/*
 * Adapts SessionApi calls onto a SessionHost in three ways. Commands such as sending events or
 * actions, setting extras and adding or removing entries are wrapped in task objects and posted to
 * the host without waiting. Queries for the requested package, session name, route and route id
 * post a RequestTask carrying a fresh ResultFuture and block the caller on await until the host
 * fills it or the wait bound passes. Timestamp and entry lookups call the host directly on the
 * caller's thread.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class SessionControllerBridge implements SessionApi {
    public final SessionHost controller;

    public SessionControllerBridge(SessionHost sessionHost) {
        this.controller = sessionHost;
    }

    @Override
    public final void sendEvent(String origin, String name, Bundle bundle) {
        SessionHost sessionHost = this.controller;
        // The trailing true goes to SendEventTask; sendAction posts a separate ActionTask without
        // such a flag.
        sessionHost.post(new SendEventTask(sessionHost, origin, name, bundle, true));
    }

    @Override
    public final String getRequestedPackage() {
        ResultFuture resultFuture = new ResultFuture();
        SessionHost sessionHost = this.controller;
        // Kinds 3 and 4 pass an extra false, while kinds 0 and 1 use the shorter constructor.
        sessionHost.post(new RequestTask(sessionHost, resultFuture, (byte) 3, false));
        return (String) ResultFuture.cast(resultFuture.await(500L), String.class);
    }

    @Override
    public final String getSessionName() {
        ResultFuture resultFuture = new ResultFuture();
        SessionHost sessionHost = this.controller;
        sessionHost.post(new RequestTask(sessionHost, resultFuture, (byte) 4, false));
        return (String) ResultFuture.cast(resultFuture.await(500L), String.class);
    }

    @Override
    public final void setSessionExtras(Bundle bundle) {
        SessionHost sessionHost = this.controller;
        sessionHost.post(new SetExtrasTask(sessionHost, bundle));
    }

    @Override
    public final void removeEntry(String name) {
        SessionHost sessionHost = this.controller;
        // EntryTask kind 2 is used for removal and kind 1 for addition, both with the same name
        // argument.
        sessionHost.post(new EntryTask(sessionHost, name, (byte) 2));
    }

    @Override
    public final void addEntry(String name) {
        SessionHost sessionHost = this.controller;
        sessionHost.post(new EntryTask(sessionHost, name, (byte) 1));
    }

    @Override
    public final long getTimestamp() {
        // Not posted: returns the host's value immediately.
        return this.controller.getTimestamp();
    }

    @Override
    public final void sendAction(String origin, String name, Bundle bundle) {
        SessionHost sessionHost = this.controller;
        sessionHost.post(new ActionTask(sessionHost, origin, name, bundle));
    }

    @Override
    public final List getEntries(String origin, String name) {
        return this.controller.getEntries(origin, name);
    }

    @Override
    public final int countEntries(String name) {
        return this.controller.countEntries(name);
    }

    @Override
    public final String getRoute() {
        ResultFuture resultFuture = new ResultFuture();
        SessionHost sessionHost = this.controller;
        sessionHost.post(new RequestTask(sessionHost, resultFuture, (byte) 1));
        // Waits with a bound of 50 here, one tenth of the 500 used by the other queries.
        return (String) ResultFuture.cast(resultFuture.await(50L), String.class);
    }

    @Override
    public final String getRouteId() {
        ResultFuture resultFuture = new ResultFuture();
        SessionHost sessionHost = this.controller;
        sessionHost.post(new RequestTask(sessionHost, resultFuture, (byte) 0));
        return (String) ResultFuture.cast(resultFuture.await(500L), String.class);
    }

    @Override
    public final Map findEntries(String origin, String name, boolean flag) {
        return this.controller.findEntries(origin, name, flag);
    }
}
