/*
 * A single Disposable class that covers 29 cleanup routines. It switches on a byte kind fixed at
 * construction and casts target to whatever that routine expects. Many routines read the current
 * value out of a holder's AtomicState and then release, stop, cancel or close something it
 * references. Others clear callback fields, unregister a subscriber, or tear down a ComposeView
 * together with its navigation dispatcher tree. A kind and target that do not match surface only
 * at dispose time, as ClassCastException.
 */
package unnamed;

import android.os.Handler;
import android.view.ActionMode;

import androidx.lifecycle.ViewTreeLifecycleOwner;

import app.salo.R;

import kotlin.jvm.functions.Function1;

// Disposal action selected by kind; target is the object whose resources are released.
public final class TaggedDisposable implements Disposable {

    /**
     * Values 0 to 27 pick a case; any other value runs the default routine.
     */
    public final byte kind;
    /**
     * Only kind 14 checks target for null; every other kind casts and uses it directly.
     */
    public final Object target;

    public TaggedDisposable(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        switch(kind) {
            case 0:
                // The segmenter is released only if the current avatar state has one; null means
                // nothing was created to free.
                final ViewContext viewContext = (ViewContext)target;
                final Segmenter segmenter = ((AccountAvatarState)((AtomicState)viewContext.stateHolder.state).getValue()).segmenter;
                if (segmenter != null) {
                    segmenter.release();
                }
                return;

            case 1:
                // An unset launcher is passed to CoroutineErrors.illegalState with a message;
                // unregister runs only when the launcher exists.
                final LauncherHolder launcherHolder = (LauncherHolder)target;
                final ActivityResultLauncherImpl activityResultLauncherImpl = launcherHolder.launcher;
                if (activityResultLauncherImpl == null) {
                    CoroutineErrors.illegalState("Launcher has not been initialized");
                    return;
                }
                activityResultLauncherImpl.unregister();
                return;

            case 2:
                // Same null-checked segmenter release as kind 0, read from the
                // add-media-to-stickers state.
                final AddMediaHolder addMediaHolder = (AddMediaHolder)target;
                final Segmenter segmenter2 = ((AddMediaToStickersState)((AtomicState)addMediaHolder.stateHolder.state).getValue()).segmenter;
                if (segmenter2 != null) {
                    segmenter2.release();
                }
                return;

            case 3:
                final ComposeView composeView = (ComposeView)target;
                // The composition is disposed first, while the lifecycle owner and dispatcher tag
                // are still attached; both are cleared before the view leaves the window manager.
                composeView.disposeComposition();
                ViewTreeLifecycleOwner.set(composeView, null);
                composeView.setTag(R.id.view_tree_navigation_event_dispatcher_owner, null);
                // removeViewImmediate detaches synchronously, so the view is out of the window
                // before the dispatcher tree is torn down.
                composeView.windowManager.removeViewImmediate(composeView);
                final NavigationEventDispatcher navigationEventDispatcher = composeView.getNavigationEventDispatcher();
                // The root is disposed and flagged, then seeds the queue; inside the loop it is
                // flagged again like every other node.
                navigationEventDispatcher.dispose();
                navigationEventDispatcher.isDisposed = true;
                final ArrayDeque queue = new ArrayDeque();
                queue.addLast(navigationEventDispatcher);
                // Walk the dispatcher tree breadth-first, detaching every callback and handler
                while (!queue.isEmpty()) {
                    final NavigationEventDispatcher current = (NavigationEventDispatcher)queue.removeFirst();
                    current.isDisposed = true;
                    final CallbackSet handlers = current.handlers;
                    final CallbackSet callbacks = current.callbacks;
                    final CallbackSet children = current.children;
                    final Object[] childElements = children.elements;
                    final long[] childLinks = children.links;
                    int nextChild;
                    // The child set is a linked array walked from head: bits 31 to 61 of each link
                    // hold the next index, and Integer.MAX_VALUE ends the chain; for example, link
                    // 0x80000000L gives next index 1.
                    for (int index = children.head; index != Integer.MAX_VALUE; index = nextChild) {
                        nextChild = (int)(childLinks[index] >> 31 & 0x7fffffffL);
                        // Children are only queued here; they, and their own children, are handled
                        // in later passes of the loop.
                        queue.addLast((NavigationEventDispatcher)childElements[index]);
                    }
                    // Walks a copy, so the live set is not traversed while onRemoved runs; the
                    // live set is cleared only after every callback has been removed.
                    final CallbackSet callbackSnapshot = AccountComposables.copyOf(callbacks);
                    final Object[] callbackElements = callbackSnapshot.elements;
                    final long[] callbackLinks = callbackSnapshot.links;
                    int nextCallback;
                    for (int index = callbackSnapshot.head; index != Integer.MAX_VALUE; index = nextCallback) {
                        nextCallback = (int)(callbackLinks[index] >> 31 & 0x7fffffffL);
                        final BaseNavigationCallback callback = (BaseNavigationCallback)callbackElements[index];
                        // Each callback is taken out of the priority, normal and tracked lists of
                        // navigationEventDispatcher's registry, loses its owner and then gets
                        // onRemoved.
                        final BackCallbackRegistry registry = navigationEventDispatcher.registry;
                        registry.priorityCallbacks.remove(callback);
                        registry.normalCallbacks.remove(callback);
                        registry.trackedCallbacks.remove(callback);
                        callback.owner = null;
                        callback.onRemoved();
                    }
                    callbacks.clear();
                    // Handlers are cancelled from a snapshot in the same way; clearing handlers
                    // and children afterwards leaves the disposed node holding no references.
                    final CallbackSet handlerSnapshot = AccountComposables.copyOf(handlers);
                    final Object[] handlerElements = handlerSnapshot.elements;
                    final long[] handlerLinks = handlerSnapshot.links;
                    int nextHandler;
                    for (int index = handlerSnapshot.head; index != Integer.MAX_VALUE; index = nextHandler) {
                        nextHandler = (int)(handlerLinks[index] >> 31 & 0x7fffffffL);
                        ((CancellableHandler)handlerElements[index]).cancel();
                    }
                    handlers.clear();
                    children.clear();
                }
                return;

            case 4:
                final ActionModeHolder actionModeHolder = (ActionModeHolder)target;
                // The pending task is cancelled before reset; nulling actionMode means a second
                // dispose skips finish().
                final SelectionTracker selectionTracker = actionModeHolder.selectionTracker;
                final TaggedHandler pendingTask = selectionTracker.pendingTask;
                if (pendingTask != null) {
                    pendingTask.cancel();
                }
                selectionTracker.reset();
                final ActionMode actionMode = actionModeHolder.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                actionModeHolder.actionMode = null;
                return;

            case 5:
                // An empty value cell (null) means there is nothing to close.
                final ClosableResource closableResource = (ClosableResource)((ValueCell)((StatefulResource)target).resource).getValue();
                if (closableResource != null) {
                    closableResource.close();
                }
                return;

            case 6:
                // Releases the friends-wall settings snapshot only when one exists; kind 13 does
                // the same for the second view model type.
                final SettingsSnapshot snapshot = ((FriendsWallState)((AtomicState)((FriendsWallViewModel)target).stateHolder.state).getValue()).snapshot;
                if (snapshot != null) {
                    snapshot.release();
                }
                return;

            // The controller must be non-null here, since it is stopped without a check; kinds 9
            // and 10 follow the same rule for their states.
            case 7:
                ((ItemState)((AtomicState)((ChatActionHandler)target).stateHolder.state).getValue()).controller.stop();
                return;

            case 8:
                // Cancels the reply interactor's scope only if an interactor exists, then
                // deactivates the session in either case.
                final GroupLoadHolder groupLoadHolder = (GroupLoadHolder)target;
                final GroupReplyInteractor replyInteractor = ((GroupState)((AtomicState)groupLoadHolder.stateHolder.state).getValue()).replyInteractor;
                if (replyInteractor != null) {
                    CoroutineUtils.cancel(replyInteractor.scope, null);
                }
                groupLoadHolder.session.setActive(false);
                return;

            case 9:
                ((ChatSplitDayState)((AtomicState)((ReportSource)target).stateHolder.state).getValue()).controller.stop();
                return;

            case 10:
                ((ChatSplitState)((AtomicState)((ScheduleViewModel)target).stateHolder.state).getValue()).controller.stop();
                return;

            case 11:
                ((Finishable)target).finish();
                return;

            // Removes only the onboarding music entry; other registry entries are untouched.
            case 12:
                ((ButtonColors)target).remove("__onboarding_music");
                return;

            case 13:
                final SettingsSnapshot snapshot2 = ((FriendsWallState2)((AtomicState)((FriendsWallViewModel2)target).stateHolder.state).getValue()).snapshot;
                if (snapshot2 != null) {
                    snapshot2.release();
                }
                return;

            case 14:
                // Dispatches DisconnectEvent synchronously, then launches EventDispatchBlock on
                // the holder's scope, which may still be running after dispose returns.
                final EventHolder eventHolder = (EventHolder)target;
                if (eventHolder != null) {
                    eventHolder.dispatch(DisconnectEvent.INSTANCE);
                    CoroutineBuildersKt.launch(eventHolder.scope, null, null, new EventDispatchBlock(eventHolder, null, (byte)18), 3);
                }
                return;

            case 15:
                // Deactivates the player holder before releasing its player, then reads the state
                // again; the controller that is stopped comes from that second read.
                final StateHolder4 stateHolder = ((GroupMediaFullscreenViewModel)target).stateHolder;
                final GroupMediaFullscreenState fullscreenState = (GroupMediaFullscreenState)((AtomicState)stateHolder.state).getValue();
                fullscreenState.playerHolder.setActive(false);
                fullscreenState.playerHolder.player.release();
                ((GroupMediaFullscreenState)((AtomicState)stateHolder.state).getValue()).controller.stop();
                return;

            case 16:
                ((ServiceBundle)target).service.shutdown();
                return;

            case 17:
                // Only drops the stored callback; nothing is invoked or cancelled.
                final PendingCallbackHolder pendingCallbackHolder = (PendingCallbackHolder)target;
                pendingCallbackHolder.callback = null;
                return;

            case 18:
                // Marks the flag inactive before dropping it, so any holder still sharing that
                // flag object sees the request as inactive.
                final PendingRequest pendingRequest = (PendingRequest)target;
                final ActiveFlag activeFlag = pendingRequest.activeFlag;
                if (activeFlag != null) {
                    activeFlag.active = false;
                }
                pendingRequest.activeFlag = null;
                return;

            case 19:
                // disposed and refCount are set before dispose() runs, so the item's own teardown
                // sees no outstanding pins.
                final PinnableItem pinnableItem = (PinnableItem)target;
                pinnableItem.disposed = true;
                pinnableItem.refCount = 0;
                pinnableItem.dispose();
                return;

            case 20:
                ((Function1)target).invoke(ClearEvent.INSTANCE);
                return;

            case 21:
                // Fixed teardown order. First, CoroutineBody is launched on the cache. Then
                // messages 9 (with false) and 2 are posted to the callback handler, and
                // SuspendTaskRunner is launched on the cache. After that, the listener scope is
                // cancelled, the callback queue is purged before message 8, and message 1 goes to
                // the connection-state handler. Each reference is nulled after use, so a repeated
                // dispose touches nothing.
                final SessionHolder session = ((ViewerState)((AtomicState)((ViewerHolder)target).stateHolder.state).getValue()).session;
                final ScreenRecorder sessionCache = session.sessionCache;
                if (sessionCache != null) {
                    CoroutineBuildersKt.launch(sessionCache.scope, null, null, new CoroutineBody(sessionCache, null, null, (byte)3), 3);
                }
                final Handler callbacks2 = session.callbacks;
                if (callbacks2 != null) {
                    callbacks2.sendMessage(callbacks2.obtainMessage(9, Boolean.FALSE));
                }
                final Handler callbacks3 = session.callbacks;
                if (callbacks3 != null) {
                    callbacks3.sendMessage(callbacks3.obtainMessage(2));
                }
                final ScreenRecorder sessionCache2 = session.sessionCache;
                if (sessionCache2 != null) {
                    CoroutineBuildersKt.launch(sessionCache2.scope, null, null, new SuspendTaskRunner(sessionCache2, null, (byte)14), 3);
                }
                session.sessionCache = null;
                final CoroutineScope2 listener = session.listener;
                if (listener != null) {
                    CoroutineUtils.cancel(listener, null);
                }
                session.listener = null;
                final Handler callbacks4 = session.callbacks;
                if (callbacks4 != null) {
                    // removeCallbacksAndMessages(null) drops every queued message and runnable,
                    // including 9 and 2 above if still unhandled, before 8 is posted.
                    callbacks4.removeCallbacksAndMessages(null);
                    callbacks4.sendMessage(callbacks4.obtainMessage(8));
                }
                session.callbacks = null;
                final Handler connectionState = session.connectionState;
                if (connectionState != null) {
                    connectionState.sendMessage(connectionState.obtainMessage(1));
                }
                session.connectionState = null;
                session.sessionCache = null;
                return;

            case 22:
                ((MessageSender)target).controller.release();
                return;

            case 23:
                final PermissionState permissionState = (PermissionState)target;
                permissionState.pendingCallback = null;
                return;

            case 24:
                // Null-checked segmenter release again, read from the segmented state.
                final Segmenter segmenter3 = ((SegmentedState)((AtomicState)((SegmentedStateHolder)target).stateHolder.state).getValue()).segmenter;
                if (segmenter3 != null) {
                    segmenter3.release();
                }
                return;

            case 25:
                final Subscriber subscriber = (Subscriber)target;
                // subscribers is static, so the removal affects the registry shared by all
                // instances.
                ListenerRegistry.subscribers.remove(subscriber);
                return;

            case 26:
                // Reads the avatar state straight from the view model's mutableState rather than
                // through an AtomicState holder.
                final Segmenter segmenter4 = ((SetAvatarState)((ChatInputViewModel)target).mutableState.getValue()).segmenter;
                if (segmenter4 != null) {
                    segmenter4.release();
                }
                return;

            case 27:
                final SegmenterHolder segmenterHolder = (SegmenterHolder)target;
                final Segmenter segmenter5 = segmenterHolder.segmenter;
                if (segmenter5 != null) {
                    segmenter5.release();
                }
                return;

            // The target must be a MutableState whose current value is a Function1; it is invoked
            // with ActiveChanged(false).
            default:
                ((Function1)((MutableState)target).getValue()).invoke(new ActiveChanged(false));
        }
    }

}
