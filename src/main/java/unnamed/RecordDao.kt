package unnamed

public interface RecordDao {
    public suspend fun getAll(): List<Group>

    /**
     * Returns null when there is no group.
     */
    public suspend fun findLatest(): Group?

    public suspend fun findOne(id: GroupId, offset: Int, limit: Int): Group

    public suspend fun findByGroup(groupId: Int): List<GroupQuizQuestion>

    /**
     * All paging arguments are nullable, so callers may omit any of them.
     */
    public suspend fun findPage(group: Int, offset: Long?, order: Int?, limit: Int?): List<Group>

    public suspend fun insert(id: GroupId)

    public suspend fun update(id: GroupId, update: GroupAppearanceUpdate)

    /** The P2P group with the participant, as the group API's p2p request answers it. */
    public suspend fun findP2P(participantId: String): Group

    /** The account's own group of a kind that has one per account: "saved" or "room". */
    public suspend fun findOwn(kind: String): Group
}
