package unnamed

/**
 * Finds the first photo item of the page whose range matches the given layout position
 * and the target's size. Reports the page and the item type through [onFound], or
 * launches [PhotoFetch] when no item matches.
 */
class PhotoAttachmentLookup(
    val liveActivityPage: LiveActivityPage,
    val timeline: PointerTarget,
    val scope: TaskScope,
    val onFound: (Any) -> Unit,
    val onMissing: HorizontalChildrenAxis,
    val index: Int,
) : (ItemLayout) -> Unit {
    override fun invoke(layout: ItemLayout) {
        val design = liveActivityPage.design
        val start = layout.start
        // The timeline must be a PointerTargetNode, and any other PointerTarget fails this cast.
        val offset = ValueConversions.toLong((timeline as PointerTargetNode).offset)

        val item = design.items
            .filter { it.type == "photo" || it.content is Text }
            .sortedWith(BackgroundCorrection(26))
            .firstOrNull {
                it.timeRange.overlaps(start, offset)
            }

        val type = item?.type
        // A matched item with a null type also triggers the fetch.
        if (type == null) {
            CoroutineLauncher.launch(
                scope = scope,
                block = PhotoFetch(onMissing, index, null, 2),
            )
        } else {
            onFound(SelectPageEvent(liveActivityPage.id))
            onFound(PhotoFoundEvent(type))
        }
    }
}
