package unnamed

class FlowFilter(
    val source: FlowCollector5,
    val target: StickerId,
    val kind: Byte,
) : FlowCollector5 {

    // Forwards the first list element whose sticker id matches the target.
    override suspend fun emit(value: Any?) {
        // A list with no match emits nothing; a non-list value or a non-MessageAppearance element
        // throws.
        val match = (value as List<*>).firstOrNull { (it as MessageAppearance).stickerId == target }
        if (match != null) {
            source.emit(match)
        }
    }
}
