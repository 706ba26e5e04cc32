package unnamed

/**
 * Combines two DAOs with the account observer; [variant] records which: 0 participants, 1 media.
 */
class DaoCombiner(
    @JvmField val variant: Byte,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) {
    constructor(first: ParticipantDao, second: GroupDao, third: RoomConnector) : this(0, first, second, third)
    constructor(first: MediaDao, second: GroupInfoDao, third: RoomConnector) : this(1, first, second, third)
}
