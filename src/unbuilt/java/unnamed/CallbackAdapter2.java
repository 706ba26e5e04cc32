/*
 * Abstract StartStopCallback whose start and stop handlers do nothing, so a subclass overrides
 * only the one it uses.
 */
package unnamed;

public abstract class CallbackAdapter2 implements StartStopCallback {
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
