/*
 * Combines a required enabled flag with optional start, stop and bounds callbacks whose defaults
 * do nothing.
 */
package unnamed;

public interface StateListener {
    boolean isEnabled();

    void setEnabled(boolean enabled);

    default void onStart(LifecycleOwner owner) {
    }

    default void onStop(LifecycleOwner owner) {
    }

    default void onBoundsChanged(Rect2 bounds) {
    }
}
