/*
 * Provides one shared LifecycleCallbacks instance whose class overrides nothing.
 */
package unnamed;

public final class DefaultLifecycleCallbacks implements LifecycleCallbacks {
    public static final DefaultLifecycleCallbacks INSTANCE = new DefaultLifecycleCallbacks();
}
