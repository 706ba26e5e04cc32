/*
 * Lifecycle hooks with empty default bodies, so an implementer overrides only the events it needs.
 */
package unnamed;

public interface LifecycleCallbacks {
    default void onCreate() {
    }

    default void onResume() {
    }

    default void onPause() {
    }
}
