/*
 * Base handler whose handle method does nothing unless a subclass overrides it.
 */
package unnamed;

public abstract class EventHandler2 {

    public static final s95 NO_OP = new s95();

    public void handle(TargetState targetState, q35 payload) {
    }
}
