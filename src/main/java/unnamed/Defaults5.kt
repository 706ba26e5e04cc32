/*
 * An empty interface with only a companion object named Holder.
 */
package unnamed

public interface Defaults5 {
    public companion object Holder
}
