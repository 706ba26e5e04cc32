/*
 * An abstract subclass of MessageRoot that adds no members of its own.
 */
package unnamed;

public abstract class MessageBase extends MessageRoot {
}
