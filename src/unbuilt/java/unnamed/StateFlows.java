/*
 * Shared static holders: an atomic state starting at the default locale, and a mutex.
 */
package unnamed;

public abstract class StateFlows {
    public static final AtomicState stateFlow;

    public static final Mutex eventFlow;

    static {
        stateFlow = StateFlowFactory.of(DefaultLocale.DEFAULT);
        eventFlow = MutexFactory.create();
    }
}
