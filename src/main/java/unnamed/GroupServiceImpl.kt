/*
 * Implements the group data interface over HTTP by sending every call through one shared
 * KtorfitServiceCreator. Each method captures the reified type of its result, wraps its arguments
 * together with this service in a request configurator, and passes both to converter.request. The
 * result is then forced non-null with !!, so a null reply surfaces in the caller as a
 * NullPointerException. No state is kept beyond the configuration and the converter built from it
 * at construction.
 */
package unnamed

import io.ktor.util.reflect.typeInfo

class GroupServiceImpl(
    val ktorfit: ApiServiceConfig,
) : RecordDao {
    /**
     * Built once per service instance; every method below sends its request through it.
     */
    val converter = KtorfitServiceCreator(ktorfit)

    override suspend fun findByGroup(id: Int): List<GroupQuizQuestion> {
        // typeInfo keeps the List element type that a plain class reference would erase, so the
        // reply can be decoded as GroupQuizQuestion items.
        val actualTI = typeInfo<List<GroupQuizQuestion>>()
        return converter.request<List<GroupQuizQuestion>>(actualTI, QuizRequestConfigurator(this, id))!!
    }

    override suspend fun findOne(
        groupId: GroupId,
        firstValue: Int,
        secondValue: Int,
    ): Group {
        val actualTI = typeInfo<Group>()
        return converter.request<Group>(
            actualTI,
            FindOneRequestConfigurator(this, groupId, firstValue, secondValue),
        )!!
    }

    override suspend fun getAll(): List<Group> {
        val actualTI = typeInfo<List<Group>>()
        return converter.request<List<Group>>(actualTI, GetAllRequestConfigurator(this))!!
    }

    override suspend fun findLatest(): Group {
        val actualTI = typeInfo<Group>()
        return converter.request<Group>(actualTI, CreateRequestConfigurator(this))!!
    }

    override suspend fun findPage(
        number: Int,
        longValue: Long?,
        firstValue: Int?,
        secondValue: Int?,
    ): List<Group> {
        val actualTI = typeInfo<List<Group>>()
        return converter.request<List<Group>>(
            actualTI,
            FindPageRequestConfigurator(this, number, longValue, firstValue, secondValue),
        )!!
    }

    override suspend fun update(
        groupId: GroupId,
        appearance: GroupAppearanceUpdate,
    ): Unit {
        // Even for Unit the reply must be non-null, because the !! below throws otherwise.
        val actualTI = typeInfo<Unit>()
        return converter.request<Unit>(actualTI, SessionRequestConfigurator(appearance, this, groupId))!!
    }

    override suspend fun insert(groupId: GroupId): Unit {
        val actualTI = typeInfo<Unit>()
        return converter.request<Unit>(actualTI, InsertRequestConfigurator(this, groupId))!!
    }

    override suspend fun findP2P(participantId: String): Group {
        val actualTI = typeInfo<Group>()
        return converter.request<Group>(actualTI, P2PGroupRequestConfigurator(this, participantId))!!
    }

    override suspend fun findOwn(kind: String): Group {
        val actualTI = typeInfo<Group>()
        return converter.request<Group>(actualTI, OwnGroupRequestConfigurator(this, kind))!!
    }
}
