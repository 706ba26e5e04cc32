/*
 * Abstract base that adds nothing to ParcelWriter; subclasses inherit it unchanged.
 */
package unnamed;

public abstract class TaskBase extends ParcelWriter {
}
