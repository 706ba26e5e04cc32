/*
 * A callback contract with one method that receives each HandlerEvent.
 */
package unnamed;

public interface EventHandler {
    void handle(HandlerEvent event);
}
