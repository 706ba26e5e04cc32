/*
 * Extends Density2 with a view configuration, a millisecond time getter and a suspending block
 * runner.
 */
package unnamed

public interface PointerScope : Density2 {
    public val viewConfiguration: SizeConstraints

    public fun getTimeMillis(): Long

    public suspend fun <R> runWithScope(block: suspend LayoutScopeExt.() -> R): R
}
