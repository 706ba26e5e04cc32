/*
 * Abstract subtype of AbstractEvent that declares no members of its own.
 */
package unnamed;

public abstract class BaseEvent extends AbstractEvent {
}
