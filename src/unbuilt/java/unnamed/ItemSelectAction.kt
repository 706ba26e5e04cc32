package unnamed

/**
 * Moved from SwitchedLambda kind 2: the GIF picker's top bar action, which hands the selected
 * item and the value made from it to the select callback.
 */
class ItemSelectAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
) :
    () -> Any? {

    /**
     * Takes the slots in GifPickerKt's order: the select callback, the item, the extra maker.
     */
    constructor(second: (Any?, Any?) -> Any?, first: NamedItem, third: (Any?) -> Any?) :
        this(first, second, third)

    override fun invoke(): Any? = run {
            val onItem = second as (Any?, Any?) -> Any?
            val item = first as NamedItem
            onItem(item, (third as (Any?) -> Any?)(item))
            Unit
        }
}
