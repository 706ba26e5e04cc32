/*
 * Sealed base for factories that, when enabled, register modules and build readers, defaults or
 * specs for a category key.
 */
package unnamed

sealed class ComponentFactory {
    abstract val isEnabled: Boolean
    abstract fun configure(config: ModuleCollector)
    abstract fun <T : Any> createNamed(category: CategoryKey<in T>, name: String?): ValueReader<T>?
    abstract fun <T : Any> createDefault(category: CategoryKey<in T>, default: T): pe2<T>?
    abstract fun <T : Any> createSpec(category: CategoryKey<T>, preset: List<p21<*>>): p21<T>?
}
