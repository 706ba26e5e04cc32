/*
 * Callback contract for events carried by a StateFlowHolder, with or without an extra value.
 */
package unnamed;

public interface EventListener {
    void onEvent(StateFlowHolder deferredPreloadModelType);

    void onEventWithValue(StateFlowHolder deferredPreloadModelType, Object obj);
}
