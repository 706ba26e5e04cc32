/*
 * Inserts the stored items through one of four mappers chosen by variant, passing the received
 * item along; any variant above 2 goes to the room mapper.
 */
package unnamed

class SuspendForEachAction(
    private val variant: Byte,
    private val processor: GroupDataSyncer,
    private val items: List<Any>
) : suspend (pcf) -> Unit {
    override suspend operator fun invoke(item: pcf) {
        when (variant.toInt()) {
            0 -> processor.statusMapper.insertAll(item, items)
            1 -> processor.localMapper.insertAll(item, items)
            2 -> processor.recapMapper.insertAll(item, items)
            else -> processor.roomMapper.insertAll(item, items)
        }
    }
}
