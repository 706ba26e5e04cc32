/*
 * Keeps per-activity layout listeners and registers each activity's window with a
 * WindowInfoDelegate so layout state can reach them. initialize stores a holder for an activity
 * and then does one of three things: it reuses the state already known for that activity,
 * registers the window by its token, or waits for the decor view to attach. invokeHook removes the
 * holders for one callback and unregisters an activity once no remaining holder refers to it. Both
 * methods run under one static lock, and a null delegate makes initialize answer with an empty
 * state and invokeHook do nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

public final class ActivityWindowLayoutTracker implements AppInitializer {
    /**
     * Static, so even separate tracker instances serialize their list and registration changes
     * against each other.
     */
    public static final ReentrantLock lock = new ReentrantLock();
    public static volatile ActivityWindowLayoutTracker instance;
    public final WindowInfoDelegate tracker;
    /**
     * Holds ActivityHolder entries, and several may share one activity, one per registered
     * callback.
     */
    public final CopyOnWriteArrayList listeners;

    public ActivityWindowLayoutTracker(WindowInfoDelegate windowInfoDelegate) {
        this.tracker = windowInfoDelegate;
        this.listeners = new CopyOnWriteArrayList();
        if (windowInfoDelegate != null) {
            // The callback is only wired when a delegate exists, matching the null-delegate checks
            // in both methods; the tag is passed as it stands.
            windowInfoDelegate.setCallback(new TaggedAdapter((byte) 13, this));
        }
    }

    @Override // unnamed.AppInitializer
    public final void initialize(Context context, Config config, LayoutCallback layoutCallback) {
        Activity activity;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        // Only an Activity has a window to track, so any other context gets an empty layout state
        // at once and no holder is stored.
        if (activity == null) {
            layoutCallback.accept(new WindowLayoutInfoState(EmptyList.INSTANCE));
            return;
        }
        ReentrantLock reentrantLock = lock;
        reentrantLock.lock();
        try {
            WindowInfoDelegate windowInfoDelegate = this.tracker;
            if (windowInfoDelegate == null) {
                layoutCallback.accept(new WindowLayoutInfoState(EmptyList.INSTANCE));
                return;
            }
            CopyOnWriteArrayList copyOnWriteArrayList = this.listeners;
            // The scan runs before the new holder is added, so it can only find earlier
            // registrations of the same activity.
            boolean alreadyTracked = false;
            if (copyOnWriteArrayList == null || !copyOnWriteArrayList.isEmpty()) {
                for (Object obj : copyOnWriteArrayList) {
                    if (((ActivityHolder) obj).activity.equals(activity)) {
                        alreadyTracked = true;
                        break;
                    }
                }
            }
            ActivityHolder activityHolder = new ActivityHolder(activity, config, layoutCallback);
            // The holder is stored on every remaining path, so invokeHook can later remove it even
            // when no new window registration happens.
            copyOnWriteArrayList.add(activityHolder);
            if (alreadyTracked) {
                // The activity is already registered: hand the new callback its last known state.
                Iterator it = copyOnWriteArrayList.iterator();
                Object obj;
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    // The first match is the oldest holder for this activity, because new holders
                    // are appended at the end.
                    if (activity.equals(((ActivityHolder) obj).activity)) {
                        break;
                    }
                }
                ActivityHolder activityHolder2 = (ActivityHolder) obj;
                WindowLayoutInfoState windowLayoutInfoState = null;
                if (activityHolder2 != null) {
                    windowLayoutInfoState = activityHolder2.viewModel;
                }
                // If the earlier holder has not received a state yet, nothing is dispatched now
                // and the new holder stays without one until the delegate delivers it.
                if (windowLayoutInfoState != null) {
                    activityHolder.viewModel = windowLayoutInfoState;
                    activityHolder.dispatcher.accept(windowLayoutInfoState);
                    return;
                }
                return;
            }
            Window window = activity.getWindow();
            IBinder iBinder = null;
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                if (attributes != null) {
                    iBinder = attributes.token;
                }
            }
            // With a token the window is registered right away; without one, registration is left
            // to an AttachStateListener on the decor view.
            if (iBinder != null) {
                windowInfoDelegate.registerWindow(iBinder, activity);
                return;
            }
            AttachStateListener attachStateListener = new AttachStateListener(windowInfoDelegate, activity);
            activity.getWindow().getDecorView().addOnAttachStateChangeListener(attachStateListener);
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override // unnamed.AppInitializer
    public final void invokeHook(LayoutCallback layoutCallback) {
        lock.lock();
        try {
            if (this.tracker == null) {
                return;
            }
            CopyOnWriteArrayList copyOnWriteArrayList = this.listeners;
            ArrayList arrayList = new ArrayList();
            Iterator it = copyOnWriteArrayList.iterator();
            it.getClass();
            while (it.hasNext()) {
                Object next = it.next();
                // Holders are matched by identity, so an equal but distinct callback object is not
                // removed.
                if (((ActivityHolder) next).dispatcher == layoutCallback) {
                    arrayList.add(next);
                }
            }
            // Removal happens before the per-activity check below, so the list then holds only
            // other callbacks' entries. For example, with holders (A, c1) and (A, c2), removing c1
            // leaves (A, c2), so A stays registered; removing c2 afterwards leaves none and A is
            // unregistered.
            copyOnWriteArrayList.removeAll(arrayList);
            Iterator it2 = arrayList.iterator();
            outer:
            while (it2.hasNext()) {
                ActivityHolder activityHolder = (ActivityHolder) it2.next();
                Activity activity = activityHolder.activity;
                CopyOnWriteArrayList copyOnWriteArrayList2 = this.listeners;
                // Keep the window registered while another listener still tracks the activity.
                if (copyOnWriteArrayList2 == null || !copyOnWriteArrayList2.isEmpty()) {
                    Iterator it3 = copyOnWriteArrayList2.iterator();
                    while (it3.hasNext()) {
                        if (((ActivityHolder) it3.next()).activity.equals(activity)) {
                            continue outer;
                        }
                    }
                }
                WindowInfoDelegate windowInfoDelegate = this.tracker;
                if (windowInfoDelegate != null) {
                    windowInfoDelegate.unregisterWindow(activity);
                }
            }
        } finally {
            lock.unlock();
        }
    }
}
