/*
 * Callback pair that receives a SignalEvent, one for start and one for stop.
 */
package unnamed;

public interface SignalListener {
    void onStart(SignalEvent event);
    
    void onStop(SignalEvent event);
}
