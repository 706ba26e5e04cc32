/*
 * Holds an owner, a payload and a byte kind so that one class can carry many different cleanup
 * actions. dispose() switches on kind, casts owner and payload to the types that branch expects
 * and runs one step. The steps remove observers and listeners, close one of two resources, clear a
 * selected group, write state values, set window brightness, post a navigation event and detach
 * view state. Whoever creates an instance must pair each kind with owner and payload types that
 * match its branch, or the casts throw ClassCastException. Every kind value without its own case
 * takes the default branch.
 */
package unnamed;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.WeakHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * All three fields are set once by the constructor, and the types they hold depend only on kind.
 */
public final class DisposableTask implements co4 {
    public final byte kind;
    public final Object owner;
    public final Object payload;

    public DisposableTask(Object owner, Object payload, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override // unnamed.co4
    public final void dispose() {
        byte kind = this.kind;
        ViewGroup viewGroup = null;
        Object payload = this.payload;
        Object owner = this.owner;
        // kind selects which cleanup this instance performs
        switch (kind) {
            // Closes the second resource when primary is set, otherwise the first when fallback is
            // set; if neither is set, it calls CoroutineErrors.fail with "Unreachable".
            case 0:
                ChoiceState choiceState = (ChoiceState) owner;
                ActionPair actionPair = (ActionPair) payload;
                if (choiceState.primary != null) {
                    actionPair.second.close();
                    return;
                } else if (choiceState.fallback != null) {
                    actionPair.first.close();
                    return;
                } else {
                    CoroutineErrors.fail("Unreachable");
                    return;
                }
            case 1:
                SelectionStore selectionStore = (SelectionStore) owner;
                GroupId groupId = (GroupId) payload;
                selectionStore.getClass();
                groupId.getClass();
                // Each pass rereads the state and recomputes the replacement from that fresh
                // value, and the loop ends only when atomicState.j returns true.
                oyg atomicState = selectionStore.state;
                while (true) {
                    Object value = atomicState.getValue();
                    ActionTarget actionTarget = (ActionTarget) value;
                    GroupId currentGroupId = null;
                    if (actionTarget != null) {
                        currentGroupId = actionTarget.groupId;
                    }
                    // The stored target becomes null only when its group equals the disposed
                    // groupId. A target for any other group is written back as a new ActionTarget
                    // with the same group, and a null state stays null.
                    if (currentGroupId == null ? false : currentGroupId.equals(groupId)) {
                        currentGroupId = null;
                    }
                    if (atomicState.j(value, currentGroupId != null ? new ActionTarget(currentGroupId) : null)) {
                        return;
                    }
                }
            case 2:
                // The payload state is set to TRUE only when the owner is non-null; the owner is
                // not otherwise used.
                if (((PicsChooserAnalytics) owner) != null) {
                    ((MutableState) payload).setValue(Boolean.TRUE);
                    return;
                }
                return;
            case 3:
                ((uqg) owner).remove(((Fandom) payload).id);
                return;
            case 4:
                ((Function1) owner).invoke((GroupMedia) payload);
                return;
            case 5:
                ((FloatStateHolder) owner).state.set((oq8) payload);
                return;
            case 6:
                ((StateHolder) owner).state.set(payload);
                return;
            case 7:
                ((LifecycleOwner) owner).getLifecycle().removeObserver((LifecycleObserverImpl) payload);
                return;
            case 8:
                // A null Float leaves the window untouched. Otherwise the brightness is written
                // into the attributes, which must be passed back through setAttributes before the
                // window uses them.
                Float f = (Float) owner;
                if (f != null) {
                    Window window = (Window) payload;
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    attributes.screenBrightness = f;
                    window.setAttributes(attributes);
                    return;
                }
                return;
            case 9:
                ((Lifecycle) owner).removeObserver((LifecycleEventObserver) payload);
                return;
            case 10:
                SessionController sessionController = (SessionController) owner;
                ScreenType screenType = (ScreenType) payload;
                screenType.getClass();
                // A DOORS screen posts a NavigationEvent for LA_PROMO and every other screen type
                // posts one for PROFILE_TAB; both carry the controller's dismissalState and
                // lastTimestamp.
                ConfigStore.post(new NavigationEvent(screenType == ScreenType.DOORS ? NavigationTab.LA_PROMO : NavigationTab.PROFILE_TAB, sessionController.dismissalState, sessionController.lastTimestamp));
                return;
            case 11:
                // Work starts only while the owner flag holds true: the payload is wrapped in a
                // DispatchLambda of kind 12 and handed to zhl.e together with IoScope.INSTANCE.
                if (((Boolean) ((MutableState) owner).getValue()).booleanValue()) {
                    zhl.e(IoScope.INSTANCE, null, null, new DispatchLambda((CleanupTarget) payload, null, (byte) 12), 3);
                    return;
                }
                return;
            case 12:
                MediaConsumer2 mediaConsumer2 = (MediaConsumer2) owner;
                View view = (FrameLayout) mediaConsumer2.view;
                payload.getClass();
                ArrayList queue = (ArrayList) mediaConsumer2.queue;
                // The payload leaves the queue before the new active value is taken from that
                // queue below, so the disposed item cannot be chosen again.
                queue.remove(payload);
                oyg activeState = (oyg) mediaConsumer2.metadata;
                // The view is detached only when the disposed item is the active one; removing an
                // inactive item only shortens the queue.
                if (activeState.getValue() == payload) {
                    ViewParent parent = view.getParent();
                    if (parent instanceof ViewGroup) {
                        viewGroup = (ViewGroup) parent;
                    }
                    if (viewGroup != null) {
                        viewGroup.removeView(view);
                    }
                    activeState.k(CollectionsKt.a0(queue));
                    // Once the last item is gone, any WebView is paused and the wrapper's base
                    // context is set back to mediaConsumer2.context.
                    if (queue.isEmpty()) {
                        WebView extra = (WebView) mediaConsumer2.extra;
                        if (extra != null) {
                            extra.onPause();
                        }
                        ((MutableContextWrapper) mediaConsumer2.wrapper).setBaseContext((Context) mediaConsumer2.context);
                    }
                    return;
                }
                return;
            case 13:
                ((LifecycleOwner) owner).getLifecycle().removeObserver((LifecycleObserverImpl) payload);
                return;
            case 14:
                MutableState mutableState = (MutableState) owner;
                // A stored value is wrapped in m2d, given to the emitter if one exists, and then
                // cleared, so a second dispose finds null and does nothing.
                n2d sourceValue = (n2d) mutableState.getValue();
                if (sourceValue != null) {
                    m2d sourceWrapper = new m2d(sourceValue);
                    agb eventEmitter = (agb) payload;
                    if (eventEmitter != null) {
                        eventEmitter.b(sourceWrapper);
                    }
                    mutableState.setValue(null);
                    return;
                }
                return;
            case 15:
                ((ListenerRegistry) owner).listeners.remove((Function1) payload);
                return;
            case 16:
                ListenerHolder listenerHolder = (ListenerHolder) owner;
                listenerHolder.commands.remove((Command) payload);
                return;
            case 17:
                ListenerHolder commandHolder = (Command) owner;
                LazyPropertyDelegate lazyPropertyDelegate = (LazyPropertyDelegate) ((StateValue) ((ValueCache) payload).cache).getValue();
                if (lazyPropertyDelegate != null) {
                    commandHolder.listeners.remove(lazyPropertyDelegate.state);
                    return;
                }
                return;
            case 18:
                ((ListenerHolder) owner).listeners.remove((Listener) payload);
                return;
            default:
                myi holder = (myi) owner;
                View targetView = (View) payload;
                // holder.t drops by one on each call, and only the call that brings it to 0 clears
                // the insets callbacks and removes holder.u. With t at 2, the first dispose leaves
                // 1 and changes nothing, and the second one does the teardown.
                int i = holder.t - 1;
                holder.t = i;
                if (i == 0) {
                    WeakHashMap weakHashMap = lmi.a;
                    emi.b(targetView, null);
                    ViewCompat.setWindowInsetsAnimationCallback(targetView, null);
                    targetView.removeOnAttachStateChangeListener(holder.u);
                    return;
                }
                return;
        }
    }
}
