/*
 * Sends one request object to a ContentLoader operation chosen by the kind byte. Kinds 0 and 1
 * pass a name or a value to the loader's fetch methods and return their result unchanged. Any
 * other kind wraps a user id in a UserAction and sends it through the loader's gateway.
 */
package unnamed;

import kotlin.Unit;

public final class ActionDispatcher extends FetcherBase {
    public final byte kind;
    public final ContentLoader service;

    public ActionDispatcher(final ContentLoader service, final byte kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final Object handle(final Object o, final FetchCallback fetchCallback) {
        byte b = this.kind;
        ContentLoader service = this.service;
        switch (b) {
            case 0: {
                return service.fetchByName(((Request3) o).name, fetchCallback);
            }
            case 1: {
                return service.fetchByRequest(((Response2) o).value, fetchCallback);
            }
            default: {
                String s = ((UserParams) o).userId;
                UserAction action = new UserAction(s);

                ServiceGateway gateway = service.gateway;
                Object result = gateway.send(action, fetchCallback);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

                // If the gateway suspended, the COROUTINE_SUSPENDED marker is passed back so the
                // caller suspends too; any finished result is replaced by Unit.
                return result != suspended ? Unit.INSTANCE : result;

            }
        }
    }

}
