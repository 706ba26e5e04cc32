/*
 * Exposes the main dispatcher as a shared static; class initialization first reads the scheduler
 * holder, which loads that class.
 */
package unnamed;

public abstract class DefaultsHolder3 {
    public static final HandlerDispatcher sharedDefault;

    static {
        SchedulerHolder scheduler = SchedulerDefaults.holder;
        sharedDefault = MainDispatcherLoader.mainDispatcher;
    }
}
