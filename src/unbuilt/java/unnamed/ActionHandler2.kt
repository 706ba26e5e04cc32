/*
 * A BaseNode whose handle turns a value, given a Density2, into another value.
 */
package unnamed

public interface ActionHandler2 : BaseNode {
    public fun handle(density: Density2, value: Any?): Any?
}
