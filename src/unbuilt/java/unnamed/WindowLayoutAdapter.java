/*
 * Turns platform WindowLayoutInfo updates into WindowLayoutInfoState and fans each one out to
 * registered listeners. One lock guards both the latest state and the listener set, so an update
 * and a registration never interleave.
 */
package unnamed;

import android.content.Context;

import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.reflection.Consumer2;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.locks.ReentrantLock;

public final class WindowLayoutAdapter implements LayoutListener, Consumer2 {
    public final Context context;
    public final ReentrantLock lock;
    public final LinkedHashSet listeners;
    public WindowLayoutInfoState layoutInfo;

    public WindowLayoutAdapter(Context context) {
        this.context = context;
        this.lock = new ReentrantLock();
        this.listeners = new LinkedHashSet();
    }

    @Override
    public final void accept(Object obj) {
        WindowLayoutInfo windowLayoutInfo = (WindowLayoutInfo) obj;
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // The state is stored before listeners are notified, so a listener added later gets
            // this state replayed.
            WindowLayoutInfoState state = WindowLayoutMapper.toState(this.context, windowLayoutInfo);
            this.layoutInfo = state;
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((LayoutListener) it.next()).accept(state);
            }
        } finally {
            reentrantLock.unlock();
        }
    }

    public final void addListener(LayoutCallback layoutCallback) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            WindowLayoutInfoState windowLayoutInfoState = this.layoutInfo;
            // A new listener first receives the last state, if any update has arrived, and then
            // joins the set. The LinkedHashSet keeps registration order and ignores a repeat add,
            // though the replay still happens.
            if (windowLayoutInfoState != null) {
                layoutCallback.accept(windowLayoutInfoState);
            }
            this.listeners.add(layoutCallback);
        } finally {
            reentrantLock.unlock();
        }
    }
}
