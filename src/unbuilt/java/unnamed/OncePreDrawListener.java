/*
 * installOnPreDraw registers one listener object twice on a view: as a pre-draw listener and as an
 * attach-state listener. The first pre-draw removes both registrations and then runs the action. A
 * detach removes them without running it, so the action runs at most once. The observer field
 * follows the view's current ViewTreeObserver, refreshed on each attach.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

// Runs the action once on the next pre-draw pass, then unregisters itself.
public final class OncePreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
	private final View view;
	public ViewTreeObserver observer;
	private final Runnable action;

	public OncePreDrawListener(View view, Runnable action) {
		this.view = view;
		this.observer = view.getViewTreeObserver();
		this.action = action;
	}

	public static void installOnPreDraw(View view, Runnable runnable) {
		if (view != null) {
			OncePreDrawListener listener = new OncePreDrawListener(view, runnable);
			view.getViewTreeObserver().addOnPreDrawListener(listener);
			view.addOnAttachStateChangeListener(listener);
			return;
		}
		// A null view is only reported; nothing is registered and the action never runs.
		ErrorLogger.report("view == null");
	}

	@Override
	public final boolean onPreDraw() {
		// The saved observer may no longer be alive, so the view's current observer is used
		// instead to remove the listener.
		if (observer.isAlive()) {
			observer.removeOnPreDrawListener(this);
		} else {
			view.getViewTreeObserver().removeOnPreDrawListener(this);
		}
		view.removeOnAttachStateChangeListener(this);
		// Both registrations are removed before the action runs, so the action cannot trigger this
		// listener again.
		action.run();
		// Returning true lets the current draw pass go ahead.
		return true;
	}

	@Override
	public final void onViewAttachedToWindow(View v) {
		observer = v.getViewTreeObserver();
	}

	@Override
	public final void onViewDetachedFromWindow(View v) {
		// Detaching before any pre-draw cancels the action; the same alive-or-current observer
		// choice as onPreDraw applies.
		if (observer.isAlive()) {
			observer.removeOnPreDrawListener(this);
		} else {
			view.getViewTreeObserver().removeOnPreDrawListener(this);
		}
		view.removeOnAttachStateChangeListener(this);
	}
}
