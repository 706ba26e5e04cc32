/*
 * An abstract subclass of EventBase that adds no members.
 */
package unnamed;

public abstract class AbstractEventBase extends EventBase {
}
