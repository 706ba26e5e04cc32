package unnamed

/**
 * A key into a navigator item's registry (NavigatorItem.store) made of its parts: equal parts give
 * the same key (NavigatorPresentation keys an item's visibility state by the stack's time, the
 * transition and the composable's name).
 */
data class StateKey(val parts: List<Any?>) {
    companion object {
        fun of(vararg parts: Any?): StateKey = StateKey(parts.toList())
    }
}
