/*
 * Wraps the inherited values in a PoolModel each time a Config is requested.
 */
package unnamed

class PoolConfig(size: Int = 8) : HeadersBuilderScope(true, size), PoolConfigSource {
    override fun createModel(): Config {
        return PoolModel(values)
    }
}
