/*
 * Provides one shared instance of a SocketEvent subclass that adds no state or behavior.
 */
package unnamed;

public final class NoOpSingleton extends SocketEvent {
   public static final NoOpSingleton instance = new NoOpSingleton();
}
