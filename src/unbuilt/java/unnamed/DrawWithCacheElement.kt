/*
 * Modifier element that creates a cache-drawing node and feeds it the build lambda.
 */
package unnamed

private class DrawWithCacheElement(
    val onBuildDrawCache: DrawCacheScope.() -> Any?
) : CachedFieldsModifier<DrawWithCacheNode>() {
    override fun createNode(): DrawWithCacheNode {
        val cacheDrawScope = DrawCacheScope()
        cacheDrawScope.cacheParams = UnitDensityProvider
        return DrawWithCacheNode(cacheDrawScope, onBuildDrawCache)
    }
    override fun update(node: DrawWithCacheNode) {
        node.onBuildDrawCache = onBuildDrawCache
        // Invalidating makes the next draw rerun the new lambda instead of reusing the old cache.
        node.invalidateDrawCache()
    }
    override fun PropertyInspector.collectFields() {
        name = "drawWithCache"
        properties.put("onBuildDrawCache", onBuildDrawCache)
    }
    override fun hashCode(): Int = onBuildDrawCache.hashCode()
    /**
     * Equality is by lambda identity, so a new lambda instance triggers update.
     */
    override fun equals(other: Any?) = other === this ||
        other is DrawWithCacheElement &&
        onBuildDrawCache === other.onBuildDrawCache
}
