package unnamed

/**
 * A registry of remembered values kept under keys: each navigator item has its own
 * (NavigatorItem.store), and widget states nest one under a key (LibraryWidgetUtilsKt). It compares
 * by identity, so an item stays equal to itself while its registry fills.
 */
class StateStore {
    private val values = HashMap<Any?, Any?>()

    operator fun get(key: Any?): Any? = values[key]

    fun put(key: Any?, value: Any?) {
        values[key] = value
    }
}

/** A registry's name for NavigatorItem.toString: its identity, not the values it holds. */
fun storeToString(store: StateStore): String =
    "StateStore@" + Integer.toHexString(System.identityHashCode(store))
