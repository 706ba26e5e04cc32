/*
 * Inserts a list of maps through primary when type is 0, otherwise through secondary.
 */
package unnamed

suspend fun MediaMapper.insertItems(type: Byte, scope: TransactionScope, list: List<AnyMap>) {
    when (type) {
        0.toByte() -> primary.insertAll(scope, list)
        else -> secondary.insertAll(scope, list)
    }
}
