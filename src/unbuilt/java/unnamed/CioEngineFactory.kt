/*
 * Creates a CIOEngine from a fresh CioEngineConfig after applying the caller's block, and names
 * itself CIO.
 */
package unnamed

public object CioEngineFactory : HttpClientEngineFactory<CioEngineConfig> {
    override fun create(block: CioEngineConfig.() -> Unit): HttpClientEngine {
        val config = CioEngineConfig().apply(block)
        return CIOEngine(config)
    }

    override fun toString(): String = "CIO"
}
