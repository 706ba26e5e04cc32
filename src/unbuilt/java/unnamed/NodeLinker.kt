/*
 * When run in an effect scope, adds second to first's dependents and returns an ObserverRemoval
 * for that pair.
 */
package unnamed

private class NodeLinker(
    @JvmField val first: Refresher2<Any?>,
    @JvmField val second: Refresher2<Any?>
) : (EffectScope) -> ObserverRemoval {
    override fun invoke(scope: EffectScope): ObserverRemoval {
        first.dependents.add(second)
        return ObserverRemoval(
            first,
            second
        )
    }

}
