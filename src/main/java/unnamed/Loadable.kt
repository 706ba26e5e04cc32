package unnamed

/** A value that loads; MappingFlow and MappingCollector wrap each group in [Loaded]. */
sealed interface Loadable<out T> {
    data class Loaded<out T>(val value: T) : Loadable<T>
}
