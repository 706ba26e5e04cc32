/*
 * Runs one of two suspend bodies, chosen by variant, against a shared StateUpdateHost. Variant 0
 * takes a HomeRootDeeplink, possibly forwards its room request to host.sender, then either
 * navigates to its screen or launches a task for a chat group id. Variant 1 takes a List and
 * stores it in host.items. Callers go through invoke, which builds a fresh coroutine holding the
 * argument via create and runs its body at once with Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;

public final class StateUpdateCoroutine3 extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    /**
     * Only 0 selects the deeplink body; any other value behaves like 1 in all three switches.
     */
    public final byte variant;
    /**
     * Written by create and read by invokeSuspend; it is cast to HomeRootDeeplink for variant 0
     * and to List otherwise, so a wrong argument type fails with ClassCastException.
     */
    public Object input;
    public final StateUpdateHost host;

    public StateUpdateCoroutine3(StateUpdateHost host, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.host = host;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A new instance per call keeps each argument out of this shared lambda; the host and
        // variant are copied unchanged.
        switch (this.variant) {
            case 0: {
                StateUpdateCoroutine3 coroutine = new StateUpdateCoroutine3(this.host, continuation, (byte) 0);
                coroutine.input = value;
                return coroutine;
            }
            case 1:
            default: {
                StateUpdateCoroutine3 coroutine = new StateUpdateCoroutine3(this.host, continuation, (byte) 1);
                coroutine.input = value;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.variant) {
            case 0:
                return ((StateUpdateCoroutine3) this.create((HomeRootDeeplink) arg1, (Continuation) arg2)).invokeSuspend(Unit.INSTANCE);
            case 1:
            default:
                return ((StateUpdateCoroutine3) this.create((List) arg1, (Continuation) arg2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0: {
                StateUpdateHost host = this.host;
                FeatureFlagsProvider cacheFetcher = host.fetcher;
                HomeRootDeeplink deeplink = (HomeRootDeeplink) this.input;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure, before any work is done.
                ResultKt.throwOnFailure(result);

                ScreenRequest room = deeplink.getRoom();
                if (room != null) {
                    // The room request is sent only while the current cache entry is enabled.
                    // Otherwise it is dropped without any signal.
                    // guess: that entry is the rooms flag (roomUpdatesEnabled).
                    if (!cacheFetcher.snapshot().getRoomUpdatesEnabled()) {
                        room = null;
                    }
                    if (room != null) {
                        ScreenSender sender = host.sender;
                        String ownerId = room.getOwnerId();
                        String page = room.getPage();
                        // A new ScreenRequest is built from the same owner id and page, and it
                        // goes out with null as the first argument.
                        sender.sink.send(null, new ScreenRequest(ownerId, page));
                    }
                }

                // The screen is handled whether or not a room was present or sent, so one deeplink
                // can do both.
                Screen2 screen = deeplink.getScreen();
                if (screen != null) {
                    // Each cast in this chain yields null on a mismatch, so only a HomeScreenRoute
                    // whose route is a ChatScreen with an Id click state produces a group id.
                    HomeScreenRoute screenRoute = (screen instanceof HomeScreenRoute) ? (HomeScreenRoute) screen : null;
                    NavigationDestination route = (screenRoute != null && screenRoute.route != null) ? screenRoute.route.route : null;
                    ChatScreen clickRoute = (route instanceof ChatScreen) ? (ChatScreen) route : null;
                    NavigationTarget clickState = (clickRoute != null) ? clickRoute.clickState : null;
                    NavigationTarget.Id idWithDeeplink = (clickState instanceof NavigationTarget.Id) ? (NavigationTarget.Id) clickState : null;
                    GroupId id = (idWithDeeplink != null) ? idWithDeeplink.getId() : null;

                    // The flag is read from a fresh snapshot, so it can differ from the room check
                    // above. Example: a ChatScreen with an Id and the flag on launches the task; a
                    // screen of any other type navigates directly.
                    if (id != null && cacheFetcher.snapshot().getRoomUpdatesEnabled()) {
                        // The launched task runs in host.scope and is not awaited, so this body
                        // returns Unit right away.
                        CoroutineBuildersKt.launch(host.scope, null, null, new SuspendTaskLambda4(id, host, screen, null, (byte) 21), 3);
                    } else {
                        host.navigate(screen, true);
                    }
                }

                return Unit.INSTANCE;
            }

            case 1:
            default: {
                List list = (List) this.input;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // The old value is read only to feed compareAndSet, so the loop ends with list
                // stored whatever items held before.
                MutableStateFlow state = this.host.items;
                Object value;
                // retry until the new list is swapped into the current state atomically
                while (!state.compareAndSet(value = state.getValue(), list)) {
                }
                return Unit.INSTANCE;
            }
        }
    }
}
