/*
 * Watches the activity's decor view for a SplashScreenView being added. For that child it computes
 * system window insets from the splash view's root and records in the splash state's hasInsets
 * flag whether any were consumed. It then clears the decor view's hierarchy listener, so later
 * additions no longer reach this code.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.window.SplashScreenView;

import app.salo.MainActivity;

public final class SplashHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final SplashState splash;
    public final MainActivity activity;

    public SplashHierarchyListener(final SplashState splash, final MainActivity activity) {
        this.splash = splash;
        this.activity = activity;
    }

    @Override
    public final void onChildViewAdded(final View parent, final View child) {
        if (child instanceof SplashScreenView) {
            final SplashScreenView splashView = (SplashScreenView) child;
            final WindowInsets windowInsets = new WindowInsets.Builder().build();
            // The rect starts as the widest possible span, which is not empty. The call below
            // writes the locally consumed insets into it.
            final Rect systemBarSystemInsets = new Rect(
                Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
            // Record whether the splash view's root consumes any system window insets
            final WindowInsets rootInsets = splashView.getRootView().computeSystemWindowInsets(
                windowInsets, systemBarSystemInsets);
            // The returned insets are compared by reference, so any new object counts as
            // consumption even if its content matches the empty input.
            this.splash.hasInsets = rootInsets != windowInsets || !systemBarSystemInsets.isEmpty();
            final ViewGroup decor = (ViewGroup) this.activity.getWindow().getDecorView();
            decor.setOnHierarchyChangeListener(null);
        }
    }

    @Override
    public final void onChildViewRemoved(final View parent, final View child) {
    }
}
