/*
 * Abstract subclass of FrameworkRoot that adds no members or behaviour.
 */
package unnamed;

public abstract class FrameworkBase extends FrameworkRoot {
}
