package unnamed

/**
 * Where the fandoms picker puts an item; TO_CART marks the ones picked in this session, which
 * RememberedCallback kind 16 adds to the selection.
 */
enum class ItemAction {
    TO_CART,
}

/** The fandoms picker's item: a fandom. */
typealias PickerItem = Fandom
